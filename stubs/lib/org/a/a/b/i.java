// Stand-in for Apache commons-lang 2's org.apache.commons.lang.StringUtils under its obfuscated
// name org.a.a.b.i: a(String, String) = split(String, String separatorChars) (its only caller uses
// the result as a String[]), handed on to commons-lang 2.6.
package org.a.a.b;

import org.apache.commons.lang.StringUtils;

public final class i {

	/** split: any of separatorChars separates; empty tokens are dropped; null stays null. */
	public static String[] a(String str, String separatorChars) {
		return StringUtils.split(str, separatorChars);
	}
}
