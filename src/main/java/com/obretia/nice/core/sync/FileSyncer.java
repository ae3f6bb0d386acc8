/*
 * Keeps all the state of one manifest sync, along with the network and file steps that
 * DownloadTask runs. start and startInBackground store the context, listener and target directory,
 * then launch a DownloadTask; results come back through syncHandler, a SyncHandler that forwards
 * codes to the listener. Updates are detected by comparing MD5 hashes of the local Files.json in
 * the media folder and the server's Files.json, and a forced update is read from an encrypted
 * Manifest.json. Downloads land in tempmanifestfiles and are copied into the target directory by
 * applyDownloadedFiles, either at once or at the next transferBackgroundFilesIfNeeded.
 */
package com.obretia.nice.core.sync;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.obretia.nice.core.utils.AES256Cipher;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FileSyncer
{
	/**
	 * Used when no BASE_URL preference is set; because it is public and static, changing it
	 * affects every syncer.
	 */
	public static String DEFAULT_BASE_URL = "https://files.sync-server.example/";

	ProgressDialog progressDialog;
	Context context;
	private String storagePath;
	/**
	 * The manifest entries to download, replaced by each parseManifest result and read by
	 * DownloadTask.
	 */
	ArrayList entries;
	Handler listener;
	String targetDir;
	private final int mode;
	/**
	 * Set by startInBackground and cleared only by transferBackgroundFilesIfNeeded; it selects
	 * DownloadTask's branch and whether the progress dialog is used.
	 */
	boolean backgroundSync;
	boolean syncing;
	/**
	 * Set when a background download finishes, meaning the temp folder holds files waiting to be
	 * copied in.
	 */
	boolean backgroundDone;
	Handler syncHandler;
	/**
	 * Set once any file is downloaded, which tells SyncHandler to fetch Files.json into the media
	 * folder afterwards.
	 */
	boolean needsManifestDownload;
	boolean downloadFailed;
	String localHash;
	/**
	 * Once cancel sets it, nothing clears it, so later start calls on this syncer launch nothing.
	 */
	boolean cancelled;
	private com.obretia.nice.core.sync.DownloadTask downloadTask;

	public FileSyncer()
	{
		super();
		this.mode = 0;
		this.backgroundSync = false;
		this.syncing = false;
		this.backgroundDone = false;
		this.needsManifestDownload = false;
		this.downloadFailed = false;
		this.localHash = null;
		this.cancelled = false;
		this.storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		this.syncHandler = new SyncHandler(this);
	}

	/**
	 * Turns manifest JSON into a flat list with one entry per file across all Payload.Sections,
	 * each tagged with its SectionName. Null or empty text gives an empty list, while any parse
	 * error or missing key gives null. Example: two sections holding 2 and 3 files give five
	 * entries in section order.
	 */
	public static ArrayList parseManifest(String jstring)
	{
		ArrayList arrayList;
		JSONObject appObj;
		String appStatus;
		ManifestEntry nso;
		String sectionName;
		JSONArray appSectionArray;
		ArrayList niceAppSections;
		JSONArray appFilesArray;
		JSONObject sectionObj;
		JSONObject fileObj;
		int i;
		int i2;
		niceAppSections = new ArrayList();
		System.out.println("NiceSyncNew: getManifestFiles");
		System.out.println("NiceSyncNew: getManifestFiles: jstring: " + jstring);
		if (jstring != null && !jstring.equals("")) {
			try {
				appObj = new JSONObject(jstring);
				appStatus = appObj.getString("Status");
				appSectionArray = appObj.getJSONObject("Payload").getJSONArray("Sections");
				for (i = 0; i < appSectionArray.length(); i += 1) {
					sectionObj = appSectionArray.getJSONObject(i);
					appFilesArray = sectionObj.getJSONArray("files");
					for (i2 = 0; i2 < appFilesArray.length(); i2 += 1) {
						fileObj = appFilesArray.getJSONObject(i2);
						nso = new ManifestEntry(
								fileObj.getString("file"), sectionObj
								.getString("SectionName"),
								fileObj.getString("hash"), fileObj
								.getString("size"));
						System.out.println("NiCESyncObject: nso.toString()"
								+ nso.toString());
						niceAppSections.add(nso);
					}
					sectionName = sectionObj.getString("SectionName");
				}
				appStatus = appObj.getString("Message");
			} catch (JSONException e) {
				arrayList = null;
				e.printStackTrace();
				return arrayList;
			} catch (Exception e) {
				arrayList = null;
				e.printStackTrace();
				return arrayList;
			}
		}
		arrayList = niceAppSections;
		return arrayList;
	}

	/**
	 * True only when both hashes exist and differ, so a missing local manifest or an unreachable
	 * server reports no update.
	 */
	final boolean isUpdateAvailable()
	{
		boolean available;
		String localHash;
		String remoteHash;
		available = false;
		localHash = this.getLocalManifestHash();
		remoteHash = this.getRemoteManifestHash();
		System.out.println("NiceSyncNew: localHash: " + localHash);
		System.out.println("NiceSyncNew: remoteHash: " + remoteHash);
		if (!(localHash == null || remoteHash == null || localHash.equals(remoteHash))) {
			available = true;
		} else {
			available = false;
		}
		return available;
	}

	/**
	 * Deletes every plain file directly in targetDir, then copies each temp file there and deletes
	 * the temp copy. The tempmanifestfiles folder also sits in targetDir; File.delete fails on a
	 * non-empty directory, so the downloads survive the first loop.
	 */
	final void applyDownloadedFiles() throws IOException
	{
		File[] existingFiles = new File(this.targetDir).listFiles();
		for (int i = 0; i < existingFiles.length; i += 1) {
			existingFiles[i].delete();
		}
		File tempFolder = new File((this.targetDir + "/tempmanifestfiles/"));
		File[] newFiles = tempFolder.listFiles();
		for (int i2 = 0; i2 < newFiles.length; i2 += 1) {
			File tempFile = newFiles[i2];
			File destFile = new File((this.targetDir + "/" + newFiles[i2].getName()));
			OutputStream output = new FileOutputStream(destFile);
			InputStream input = new FileInputStream(tempFile);
			byte[] buffer = new byte[4096];
			while (true) {
				int bytesRead = input.read(buffer);
				if (bytesRead <= 0) {
					break;
				}
				output.write(buffer, 0, bytesRead);
			}
			input.close();
			output.flush();
			output.close();
			tempFile.delete();
		}
	}

	/**
	 * True only when an update is available and the server's Manifest.json decrypts to JSON with
	 * ForceUpdate set to true; any network, decryption or JSON error leaves it false.
	 */
	final boolean fetchForceUpdateFlag()
	{
		boolean forceUpdate;
		boolean result2;
		forceUpdate = false;
		try {
			result2 = this.isUpdateAvailable();
			if (result2) {
				URL url = new URL(this.getBaseUrl() + "Manifest.json");
				System.out.println("Syncing...getting file for = " + url);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.connect();
				String convertStreamToString = Utils.convertStreamToString(urlConnection.getInputStream());
			
				try {
					JSONObject jsonNewlyArrivedFile = new JSONObject(convertStreamToString);
					SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
					String key = null;
					
					// published builds use the stored decrypt key, drafts derive it from the user pin
					if (pref.getString("BUILD_TYPE", "Draft").equals("Publish")) {
						// Dashes are stripped from the stored key before it is used.
						String deviceId = pref.getString("DECRYPT_KEY", "").replace("-", "");

						key = deviceId;
					} else {
						String pin = pref.getString("enter_user_pin", "");
						String deviceId = pin + "[PIN_KEY_SALT]";

						key = Utils.md5(deviceId).toUpperCase();
					}
					// Payload holds the encrypted manifest text, which is trimmed before decoding.
					String payload = jsonNewlyArrivedFile.getString("Payload");
					String test3 = payload.toString().trim();
					String decryptedData = AES256Cipher
							.AES_Decode(
									test3, key);
					JSONObject jsonContent = new JSONObject(decryptedData);
					System.out.println("Manifest json == " + jsonContent.toString());
					// A missing or null ForceUpdate keeps the default of false.
					if (!jsonContent.isNull("ForceUpdate")) {
						System.out.println("FOUND ForceUpdate in manifest!!!!");
						forceUpdate = jsonContent.getBoolean("ForceUpdate");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} 
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 

		System.out.println("forceUpdate = " + forceUpdate);
		return forceUpdate;
	}

	/**
	 * Returns the lowercase hex MD5 of Files.json in the media folder, or null when the file is
	 * missing or unreadable; hasLocalManifest and the foreground first-install test both depend on
	 * that null.
	 */
	final String getLocalManifestHash()
	{
		String result;
		String hash;
		String result2;
		File file;
		File filesJsonFile;
		Constants.MEDIA_URL = (context.getFilesDir().getAbsolutePath() + File.separator + "NiCEViewer/Media/");
		file = new File(Constants.MEDIA_URL);
		filesJsonFile = new File(file, "Files.json");
		if (filesJsonFile.exists()) {
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				hash = "";
				// The whole file is read with a single read call into a buffer sized to the file's
				// length.
				byte[] b = new byte[(int) filesJsonFile.length()];
				FileInputStream fs = new FileInputStream(filesJsonFile);
				fs.read(b);
				fs.close();
				byte[] thedigest;
				int i;
				int pos;
				String h;
				md.update(b);
				thedigest = md.digest();
				i = 0;
				// hex-encode the digest, two characters per byte
				while (true) {
					pos = i;
					if (pos >= thedigest.length) {
						break;
					}
					// Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and
					// only the last two characters are kept; 10 gives "a" and is padded to "0a".
					h = Integer.toHexString(thedigest[pos]);
					if (h.length() == 1) {
						h = "0" + h;
					}
					result = hash + h.substring(h.length() - 2);
					i += 1;
					hash = result;
				}
				result2 = hash;
			} catch (NoSuchAlgorithmException e) {
				result2 = null;
			} catch (FileNotFoundException e) {
				result2 = null;
			} catch (IOException e) {
				result2 = null;
			}
		} else {
			result2 = null;
		}
		return result2;
	}

	/**
	 * Hashes the server's Files.json as it streams through a DigestInputStream, in the same hex
	 * form as the local hash so the two compare as strings; any network failure returns null.
	 */
	private String getRemoteManifestHash()
	{
		String result;
		result = null;

		try {
			HttpResponse response = new DefaultHttpClient()
					.execute(new HttpGet(this.getBaseUrl() + "Files.json"));
			InputStream in = response.getEntity().getContent();
			MessageDigest md = MessageDigest.getInstance("MD5");
			try {
				InputStream dis = new DigestInputStream(in, md);

				int read = -1;
				// The loop body is empty because reading alone feeds the digest.
				while ((read = dis.read()) > 0) {
				}
			} finally {
				in.close();
			}

			byte[] thedigest = md.digest();

			String hash = "";
			for (int i = 0; i < thedigest.length; i++) {
				String h = Integer.toHexString(thedigest[i]);
				if (h.length() == 1)
					h = "0" + h;
				h = h.substring(h.length() - 2);
				hash += h;
			}
			result = hash;

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			result = null;
		} catch (NoSuchAlgorithmException e) {
			result = null;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			result = null;
		} catch (IOException e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * Downloads Files.json from the base URL and returns it as ISO-8859-1 text, with each line
	 * ending in a newline. When the request fails, the null stream makes the reader throw, and
	 * null is returned.
	 */
	final String fetchManifestText()
	{
		String result;
		InputStream inputStream;
		String result2;
		System.out.println("NiceSyncNew: readManifest");
		result2 = null;
		result = "";

		try {
			inputStream = new DefaultHttpClient().execute(
					new HttpGet(getBaseUrl() + "Files.json")).getEntity().getContent();
		} catch (UnsupportedEncodingException e) {
			inputStream = null;
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			inputStream = null;
			e.printStackTrace();
		} catch (IOException e) {
			inputStream = null;
			e.printStackTrace();
		}

		try {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(inputStream, "iso-8859-1"), 8);
			StringBuilder stringBuilder = new StringBuilder();

			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line + "\n");
			}

			inputStream.close();
			result = stringBuilder.toString();
			result2 = result;
		} catch (Exception e) {
			Log.e("Buffer Error", "Error converting result " + e.toString());
		}

		return result2;
	}

	/**
	 * Builds the server folder URL from preferences: BASE_URL or the default, followed by
	 * "/Android.<lang>/" for Publish builds or "/<app_id>/<BUILD_TYPE>/Android.<lang>/" otherwise.
	 * Example: app_id 1019, Draft and en-US append "/1019/Draft/Android.en-US/". Every request
	 * appends a file name to this.
	 */
	final String getBaseUrl()
	{
		String base_url;
		SharedPreferences pref;
		base_url = DEFAULT_BASE_URL;
		System.out.println("NiceSyncNew: setBaseUrl");
		pref = PreferenceManager.getDefaultSharedPreferences(this.context);
		if (pref.getString("BASE_URL", "").equals(""))
		{
			base_url = DEFAULT_BASE_URL;
		}
		else
		{
			base_url = pref.getString("BASE_URL", "");
		}
		if (pref.getString("BUILD_TYPE", "Draft").equals("Publish"))
		{
			base_url += "/Android."+pref.getString("app_lan", "en-US")+"/";
		}
		else
		{
			base_url += "/" + pref.getString("app_id", "1019") + "/" + pref.getString("BUILD_TYPE", "Draft")+"/Android."+pref.getString("app_lan", "en-US")+"/";
		}
		System.out.println("base_url:::"+base_url);
		return base_url;
	}

	/**
	 * Sets MEDIA_URL first so that Utils.loadJSONFromLocal reads the same Files.json that is
	 * hashed locally.
	 */
	final String getFileContents()
	{
		System.out.println("NiceSyncNew: getFileContents");
		Constants.MEDIA_URL = (context.getFilesDir().getAbsolutePath() + File.separator + "NiCEViewer/Media/");
		return Utils.loadJSONFromLocal(new File(Constants.MEDIA_URL), "Files.json");
	}

	/**
	 * Creates and shows a non-cancelable horizontal progress dialog and keeps it in
	 * progressDialog, where DownloadTask updates and dismisses it; it touches UI, so it is called
	 * through message 9 on the handler's thread.
	 */
	protected final Dialog showProgressDialog(String message, Context _context)
	{
		System.out.println("DownloadFileAsync: onCreateDialog");
		
		System.out.println("SHOW DIALOG .........................");
	
		progressDialog = new ProgressDialog(_context);
		progressDialog.setMessage(message);
		progressDialog.setProgressStyle(1);
		progressDialog.setCancelable(false);
		progressDialog.show();
		return progressDialog;
	}

	/**
	 * Only a task launched by this syncer can be cancelled; with no task, the cancelled flag is
	 * not set.
	 */
	public final void cancel()
	{
		if (this.downloadTask != null) {
			this.downloadTask.cancel(true);
			this.cancelled = true;
			this.downloadTask = null;
		}
	}

	public final void setContext(Context context)
	{
		this.context = context;
	}

	/**
	 * backgroundSync is left as it stands, so this runs in foreground mode only on a syncer where
	 * startInBackground was never called or its result has since been transferred.
	 */
	public final void start(Context context, Handler listener, String targetPath)
	{
		DownloadTask task;
		this.context = context;
		this.listener = listener;
		this.targetDir = targetPath;
		if (!this.cancelled) {
			task = new DownloadTask(this);
			task.execute(new String[0]);
			this.downloadTask = task;
		}
		return;
	}

	/**
	 * The task is stored so that cancel can interrupt it; after a cancel, nothing is launched.
	 */
	public final void startInBackground(Context context, Handler listener, String targetPath)
	{
		DownloadTask task;
		this.backgroundSync = true;
		this.context = context;
		this.listener = listener;
		this.targetDir = targetPath;
		if (!this.cancelled) {
			task = new DownloadTask(this);
			task.execute(new String[0]);
			this.downloadTask = task;
		}
		return;
	}

	public final boolean hasLocalManifest()
	{
		String hash;
		hash = this.getLocalManifestHash();
		if (hash == null) {
			return false;
		}
		return true;
	}

	/**
	 * If a background download has finished, copies the temp files into targetDir, resets the
	 * three sync flags and clears the cached main JSON via Parsing, then returns true; copy errors
	 * are ignored. Otherwise it changes nothing and returns false.
	 */
	public final boolean transferBackgroundFilesIfNeeded()
	{
		boolean syncing;
		System.out.println("NiceSyncNew: transferBackgroundFilesIfNeeded");
		if (this.backgroundDone)
		{
			syncing = true;
			System.out.println("NiceSyncNew: transferBackgroundFilesIfNeeded: " + syncing);
			this.backgroundDone = false;
			this.syncing = false;
			this.backgroundSync = false;
			try {
				this.applyDownloadedFiles();
			} catch (Exception ignored) {
			}
			Parsing.invalidateMainJSONObject();
		}
		else
		{
			syncing = false;
			System.out.println("NiceSyncNew: transferBackgroundFilesIfNeeded: " + syncing);
		}
		return syncing;
	}

	

}
