/*
 * Runs a FileSyncer's download on a background thread and reports the outcome through the syncer's
 * handler. In foreground mode it checks the local Files.json hash and the force-update flag. It
 * then downloads every manifest entry into tempmanifestfiles under the target directory,
 * publishing percentage progress, and copies the results over the target directory. In background
 * mode it downloads only when the remote manifest hash differs, adds Files.json to the list, stops
 * early if cancelled, and leaves the files in the temp folder with backgroundDone set for a later
 * transfer. All state lives in fields of the shared syncer, which onPostExecute reads on the UI
 * thread.
 */
package com.obretia.nice.core.sync;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

final class DownloadTask extends AsyncTask {
	final FileSyncer syncer;

	DownloadTask(FileSyncer syncer2) {

		syncer = syncer2;

	}

	/**
	 * Returns the file for fileName inside folder and throws for any name whose canonical path
	 * lands outside it, such as one climbing out with "../".
	 */
	private static File resolveInFolder(File folder, String fileName) throws IOException {
		File file = new File(folder, fileName);
		// The trailing separator stops a sibling such as "/data/media2" from passing as inside
		// "/data/media".
		String base = folder.getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid file name: " + fileName);
		}
		return file;
	}

	private String syncFiles() {

		if (!syncer.backgroundSync) {
			System.out
					.println("DownloadFileAsync: doInBackground: notSyncingInBackground");

			syncer.downloadFailed = false;

			syncer.localHash = syncer.getLocalManifestHash();
			System.out.println("DownloadFileAsync: localHash: "
					+ syncer.localHash);

			// A download happens on first install, when there is no local Files.json, or when the
			// server manifest sets ForceUpdate; otherwise nothing is fetched and onPostExecute
			// sends 0.
			if (syncer.localHash == null || syncer.fetchForceUpdateFlag()) {
				try {
					// Message 9 makes SyncHandler open the progress dialog on the main thread.
					syncer.syncHandler.sendEmptyMessage(9);
					syncer.entries = syncer.parseManifest(syncer
							.fetchManifestText());
										
					System.out
							.println("DownloadFileAsync: getFileContents(): "
									+ syncer.getFileContents());
					// Parsed from the local Files.json; only its size is printed.
					ArrayList<ManifestEntry> listDataHeader = syncer
							.parseManifest(syncer.getFileContents());
					long totalSize = 0;
					long downloaded = 0;
					// Sizes are summed first so that progress is a share of all bytes; a
					// non-numeric size throws NumberFormatException, which the catch below treats
					// as a failed download.
					for (int i = 0; i < syncer.entries.size(); i++) {
						totalSize = totalSize
								+ Long.parseLong(((ManifestEntry) syncer.entries
										.get(i)).size);
					}

					System.out.println("size:::" + listDataHeader.size());
					for (int i = 0; i < syncer.entries.size(); i++) {
						ManifestEntry nso = (ManifestEntry) syncer.entries
								.get(i);
						File tempfolder = new File((syncer.targetDir + "/tempmanifestfiles/"));
						if(!tempfolder.exists()){
							tempfolder.mkdir();
						}
						// Tells SyncHandler, once it receives message 0, that Files.json itself
						// must be fetched into the media folder.
						syncer.needsManifestDownload = true;
						String filename = nso.fileName;

						// Spaces in names are percent-encoded; every other character goes into the
						// URL unchanged.
						URL url = new URL(syncer.getBaseUrl()
								+ filename.replaceAll(" ", "%20"));

						HttpURLConnection urlConnection = (HttpURLConnection) url
								.openConnection();

						urlConnection.setRequestMethod("GET");
						urlConnection.connect();
						File file = resolveInFolder(tempfolder, filename);
						if(file.exists()){
							file.delete();
						}
						System.out.println("FILE NAME GOT:: "
								+ file.getAbsolutePath());

						OutputStream fileOutputStream = new BufferedOutputStream(
								new FileOutputStream(file));

						InputStream inputStream = new BufferedInputStream(
								urlConnection.getInputStream());

						int fileLength = urlConnection.getContentLength();

						byte[] buffer = new byte[4096];
						int len1 = 0;
						while ((len1 = inputStream.read(buffer)) > 0) {
							downloaded += len1;
							// Example: 3000 of 12000 total bytes gives 25. If the sizes sum to
							// zero, this division throws and the download is marked failed.
							int percent = (int) (downloaded * 100 / totalSize);
							publishProgress(new String[]{percent + ""});
							fileOutputStream.write(buffer, 0, len1);
						}
						fileOutputStream.close();
						urlConnection.disconnect();
					}

					// The target directory's files are replaced only after every entry has
					// downloaded; any exception skips this and keeps the old files.
					syncer.applyDownloadedFiles();

				} catch (Exception e) {
					// onPostExecute reads this flag together with localHash to decide whether to
					// send 502.
					syncer.downloadFailed = true;
					e.printStackTrace();
				}
			}
		} else {
			System.out.println("DownloadFileAsync: doInBackground: syncingInBackground");

			// Runs only when the hashes differ, no other background sync is running and no
			// finished download is waiting to be transferred.
			if (syncer.isUpdateAvailable() && !syncer.syncing && !syncer.backgroundDone) {
				try {
					syncer.syncing = true;

					syncer.entries = (syncer.parseManifest(syncer.fetchManifestText()));
					
					// Files.json is downloaded with the listed files so that the new manifest
					// arrives in the same batch as the content it describes.
					ManifestEntry ents = new ManifestEntry("Files.json", "" , "" , "");
					syncer.entries.add(ents);
					File tempfolder = new File((syncer.targetDir + "/tempmanifestfiles/"));
					if(!tempfolder.exists()){
						tempfolder.mkdir();
					}
					System.out.println("size:::" + syncer.entries.size());
					// cancelled is checked before each file, so a cancel takes effect only after
					// the current file finishes.
					for (int i = 0; i < syncer.entries.size() && !syncer.cancelled; i++) {
						ManifestEntry nso = (ManifestEntry) syncer.entries.get(i);
						syncer.needsManifestDownload = true;

						String filename = nso.fileName;

						URL url = new URL(syncer.getBaseUrl() + filename.replaceAll(" ", "%20"));

						HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

						urlConnection.setRequestMethod("GET");
						urlConnection.connect();
						File file = resolveInFolder(tempfolder, filename);
						if(file.exists()){
							file.delete();
						}
						System.out.println("FILE NAME GOT:: " + file.getAbsolutePath());

						OutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(file));

						InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

						int fileLength = urlConnection.getContentLength();

						byte[] buffer = new byte[4096];

						int len1 = 0;
						while ((len1 = inputStream.read(buffer)) > 0) {
							fileOutputStream.write(buffer, 0, len1);
						}

						fileOutputStream.close();
						urlConnection.disconnect();
					}

					// The files stay in the temp folder until transferBackgroundFilesIfNeeded
					// copies them during a later startSync.
					syncer.backgroundDone = true;

				} catch (Exception e) {
					syncer.backgroundDone = false;

					e.printStackTrace();
				}
			}
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] aobj) {
		return syncFiles();
	}

	@Override
	protected final void onPostExecute(Object obj) {

		// After cancel, no result is sent to the handler.
		if (!syncer.cancelled) {

			if (syncer.progressDialog != null) {
				syncer.progressDialog.dismiss();
			}

			if (!syncer.backgroundSync) {
				// 502 is sent only when there was no local manifest to fall back on; a failed
				// update over an existing manifest still sends 0.
				if (syncer.localHash == null && syncer.downloadFailed == true) {

					syncer.syncHandler.sendEmptyMessage(502);

				} else {
					syncer.syncHandler.sendEmptyMessage(0);
				}

			} else {

				// Background completion always sends 1 and clears syncing, even when the hash
				// check skipped the download or the download failed.
				syncer.syncHandler.sendEmptyMessage(1);
				syncer.syncing = false;
			}
			
		}

	}

	@Override
	protected final void onPreExecute() {
		System.out.println("DownloadFileAsync: onPreExecute");
		super.onPreExecute();
		// The hash is computed here only to be printed.
		String localHash = syncer.getLocalManifestHash();
		System.out.println("DownloadFileAsync: localHash: " + localHash);
	}

	@Override
	protected final void onProgressUpdate(Object[] aobj) {
		// The dialog exists only in foreground mode, where message 9 opens it; the progress value
		// arrives as a decimal string.
		if (!syncer.backgroundSync) {
			syncer.progressDialog.setProgress(Integer
					.parseInt(((String[]) aobj)[0]));
		}
	}
}
