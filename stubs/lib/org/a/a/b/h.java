// Stand-in for Apache commons-lang 2's org.apache.commons.lang.StringEscapeUtils under its
// obfuscated name org.a.a.b.h: a(String) = unescapeHtml, handed on to commons-lang 2.6.
package org.a.a.b;

import org.apache.commons.lang.StringEscapeUtils;

public final class h {

	/** unescapeHtml: "&amp;" becomes "&", "&eacute;" "é" and so on; null stays null. */
	public static String a(String str) {
		return StringEscapeUtils.unescapeHtml(str);
	}
}
