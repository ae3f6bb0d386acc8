// Stand-in for Apache commons-io's org.apache.commons.io.FileUtils under its obfuscated name
// org.a.a.a.a: a(File, String) = writeStringToFile(File, String), handed on to commons-io.
package org.a.a.a;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.FileUtils;

public final class a {

	/** writeStringToFile in the platform's default charset; makes the parent folders if needed. */
	public static void a(File file, String data) throws IOException {
		FileUtils.writeStringToFile(file, data, Charset.defaultCharset());
	}
}
