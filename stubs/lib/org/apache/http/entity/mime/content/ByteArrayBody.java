// Stand-in for httpmime 4.1's org.apache.http.entity.mime.content.ByteArrayBody (the build has
// httpmime 4.0.1, which lacks it): a part of a multipart entity holding bytes, with a MIME type and
// a file name; it is httpmime's InputStreamBody over those bytes, with their length known.
package org.apache.http.entity.mime.content;

import java.io.ByteArrayInputStream;

public class ByteArrayBody extends InputStreamBody {

	private final int length;

	public ByteArrayBody(byte[] data, String mimeType, String filename) {
		// The bytes sit in one stream, unlike httpmime's ByteArrayBody, so a second write of this
		// body sends nothing.
		super(new ByteArrayInputStream(data), mimeType, filename);
		this.length = data.length;
	}

	@Override
	public long getContentLength() {
		return length;
	}
}
