// Stand-in for jsoup's parse entry point (org.jsoup.Jsoup.parse(String html, String baseUri))
// under its obfuscated name org.b.c.c: a(String, String) = parse, and j() on the parsed document =
// Element.text(). Handed on to jsoup.
package org.b.c;

import org.jsoup.Jsoup;

public final class c {

	/** parse(html, baseUri) */
	public static Document a(String html, String baseUri) {
		return new Document(Jsoup.parse(html, baseUri));
	}

	/** The parsed document (jsoup's org.jsoup.nodes.Document; the code never names its type). */
	public static final class Document {

		private final org.jsoup.nodes.Document document;

		Document(org.jsoup.nodes.Document document) {
			this.document = document;
		}

		/** text(): the document's text, whitespace normalised. */
		public String j() {
			return document.text();
		}
	}
}
