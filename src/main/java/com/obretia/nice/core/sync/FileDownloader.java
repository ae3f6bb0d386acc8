/*
 * Downloads one named file from the syncer's base URL straight into the media folder under the
 * app's private files directory, replacing any file of that name. It recomputes
 * Constants.MEDIA_URL before writing. Failures are only printed, so the caller cannot tell success
 * from failure.
 */
package com.obretia.nice.core.sync;

import com.obretia.nice.core.utils.Constants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class FileDownloader implements Runnable {
	final String fileName;
	final FileSyncer syncer;

	FileDownloader(FileSyncer syncer, String s) {

		this.syncer = syncer;

		fileName = s;
	}

	@Override
	public final void run() {
		try {
			// Unlike DownloadTask, this appends the name without encoding spaces.
			URL url = new URL(syncer.getBaseUrl() + fileName);
			System.out.println("base url::" + syncer.getBaseUrl() + fileName);
			HttpURLConnection urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.connect();
			// The shared media path is set each time so that the write lands where
			// getLocalManifestHash later reads Files.json.
			Constants.MEDIA_URL = (syncer.context.getFilesDir()
					.getAbsolutePath() + File.separator + "NiCEViewer/Media/");
			// The media folder is not created here; if it is absent, FileOutputStream throws and
			// the IOException is only printed.
			File file = new File(Constants.MEDIA_URL, fileName);
			// create a new file, to save the downloaded file
			OutputStream fileOutputStream = new BufferedOutputStream(
					new FileOutputStream(file));
			InputStream inputStream = new BufferedInputStream(
					urlConnection.getInputStream());
			// this will be used in reading the data from the internet
			byte[] buffer = new byte[4096];
			int len1 = 0;
			while ((len1 = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, len1);
			}
			fileOutputStream.close();
			urlConnection.disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
