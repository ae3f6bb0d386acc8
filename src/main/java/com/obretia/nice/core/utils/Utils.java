/*
 * Static helpers shared across the app: dialogs and toasts, number and currency formatting, MD5
 * hashing, asset and file reading, HTTP downloads, cache clearing and device capability checks.
 * The methods are mostly independent. Several of them log through logMessage, which writes only
 * when its flag is true and writeDebug is non-null. copyFile reads its input through
 * convertStreamToString, and downloadFile strips the same density prefixes that getDensityPrefix
 * produces. Mutable static state is limited to writeDebug, applicationPreferences and the public
 * cache map.
 */
package com.obretia.nice.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;
import com.obretia.nice.resources.ResourceIds;
import org.holoeverywhere.app.AlertDialog;

/***
 * Common utility class to be used for various feature operations in the
 * application.
 * 
 */

public class Utils {
	/**
	 * Gate for logMessage: setting it to null silences all logging, even for calls whose flag is
	 * true.
	 */
	public static String writeDebug = " ";
	/**
	 * Assigned to the default shared preferences on each saveJsonfromURL call.
	 */
	static SharedPreferences applicationPreferences;
	private static final String TAG = "Utils";

	/**
	 * Imports the public key into a native CkRsa object and returns the base64 ciphertext of
	 * plainText. A failed library load is only printed, and execution continues. Any unlock or
	 * error text is prepended to the returned string rather than thrown.
	 */
	public static String RSAEncrypt(String publicKey, String plainText) {
		try {
			System.loadLibrary("chilkatrsa");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		String result = "";
		com.chilkatsoft.CkRsa rsa = new com.chilkatsoft.CkRsa();
		if (!rsa.UnlockComponent("CHILKAT_UNLOCK_CODE")) {
			result = "" + "RSA component unlock failed\n";
		}
		if (!rsa.get_LastMethodSuccess()) {
			result = result + rsa.lastErrorText() + "\n";
		}
		rsa.put_EncodingMode("base64");
		rsa.ImportPublicKey(publicKey);
		return result + rsa.encryptStringENC(plainText);
	}

	/**
	 * Scales by 10^places, rounds to the nearest whole number and scales back in float precision;
	 * for example, Round(3.14159, 2) gives 314.159, then 314, then 3.14.
	 */
	public static float Round(double value, int places) {
		float factor = (float) Math.pow(10.0, places);
		return Math.round(factor * value) / factor;
	}

	/**
	 * Shows a titled message dialog with a single neutral OK button that runs the caller's
	 * listener.
	 */
	public static void showAlert(Context c, String strAlertTitle,
			String strDisplayMessage, android.content.DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle(strAlertTitle);
		builder.setMessage(strDisplayMessage);
		builder.setNeutralButton("OK", clickListener);
		builder.show();

	}
    
	public static void showFunctionNotSupportedDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Function Not Supported");
		builder.setMessage("This function is not supported by your phone.");
		// The Ok button's listener has an empty body, so it adds no behaviour of its own.
		builder.setNeutralButton("Ok", new SecondDialogDismissListener());
		builder.show();

	}

	private static class SecondDialogDismissListener implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			
		}
	}
	/**
	 * Math.random() lies in [0,1), so the raw value lies in [lower, upper+1) and is clamped to
	 * upper; for example, lower 1, upper 5 and random 0.9 give 5.5, which becomes 5. Locale.US
	 * keeps a dot as the decimal separator, so parseDouble accepts the formatted text.
	 */
	@SuppressLint("UseValueOf")
	public static double rand(int lower, int upper) {
		Double bounded = new Double (Math.random() * (upper-lower+1) + lower);
		return Double.parseDouble(String.format(Locale.US, "%.2f", bounded >= upper?upper:bounded));
	}
	/**
	 * Reads an asset into a UTF-8 string, sizing the buffer from available() and calling read
	 * once; any IOException returns null.
	 */
	public static String loadJSONFromPath(String strPath, Context c) {
		String json = null;
		try {

			InputStream is = c.getAssets().open(strPath);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
	
	/**
	 * Formats with exactly two decimals, so "3.456" becomes "3.46"; text that is not a number
	 * throws NumberFormatException.
	 */
	public static String amountFormatter(String a){
		float num = Float.parseFloat(a);
		DecimalFormat formatterShort = new DecimalFormat("0.00");
		formatterShort.setMaximumFractionDigits(2);
		
		String formatted = formatterShort.format(num);
		return formatted;
	}
	
	/**
	 * Puts the stored "currencyprefix" (default "$") in front of a grouped number with up to two
	 * decimals; for example, 1234.5 becomes $1,234.5.
	 */
	public static String decimalFormate(double value, Context c) {

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(c);
		String currency_prefix = pref.getString("currencyprefix","$");
		
		java.text.DecimalFormat df = new java.text.DecimalFormat(currency_prefix+"#,###.##");
		return df.format(value);
	}
	
	/**
	 * Always prints two decimals and at least one integer digit, so 0.5 becomes 0.50.
	 */
	public static String decimalFormate(double value) {
		
		java.text.DecimalFormat df = new java.text.DecimalFormat("##0.00");
		return df.format(value);
	}
	
	/**
	 * Groups digits and drops the decimals, so "1234567.8" becomes "1,234,568"; null input also
	 * ends in the catch.
	 */
	public static String decimalFormate(String value) {

		String field = "",decimalFormat;
		try
		{ 
			Double.parseDouble(value); 
			decimalFormat = "#,###";
			field = new java.text.DecimalFormat(decimalFormat).format(Double.parseDouble(value));
		} 
		catch(Exception e) 
		{
			// unparsable input yields an empty string
		}
		return field;
	}

	/**
	 * A toast that fails to build or show, for example on a thread without a looper, is swallowed
	 * silently.
	 */
	public static void displayMessage(String strDisplayMessage, Context context) {
		try {
			System.out.println("msg:::" + strDisplayMessage);
			org.holoeverywhere.widget.Toast.makeText(context,
					strDisplayMessage, Toast.LENGTH_SHORT)
					.show();
		} catch (Exception exception) {
		}
	}

	public static boolean doesResourceExist(Context context, String strResName,
			String strResType) {
		Resources resource = context.getResources();
		String package_Name = context.getPackageName();
		// getIdentifier returns 0 only when the app package has no resource with that name and
		// type.
		int resourceId = resource.getIdentifier(strResName, strResType, package_Name);
		if (resourceId == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * fromFileName is the source stream; it is read fully as UTF-8, which also closes it. The text
	 * is written with the platform default charset to toFileName inside the fromFilePath
	 * directory. Any exception gives false.
	 */
	public static boolean copyFile(InputStream fromFileName,
			String fromFilePath, String toFileName) {
		boolean isSuccess = false;
		try {
			System.out.println("COPY PATH :: " + fromFilePath + " toFileName :: "+ toFileName);
			String content = convertStreamToString(fromFileName);
			org.apache.commons.io.FileUtils.writeStringToFile(new File(fromFilePath, toFileName), content);
			isSuccess = true;

		} catch (Exception e) {
			Utils.logMessage(false, TAG, e.toString());
		}
		return isSuccess;
	}

	/**
	 * Downloads with a 4 KB copy loop, first turning spaces in the URL into %20; it returns true
	 * only after the whole body has been written.
	 */
	public static boolean downloadFile(String fileUrl, String fileName,
			String folderName) {
		try {
			System.out.println("DOWNLOAD FILE URL :: " + fileUrl + " NAME :: " + fileName + " FOLDERNAME :: " + folderName);
			logMessage(false, TAG, "the url for downloading is :" + fileUrl);
			HttpURLConnection con = (HttpURLConnection) new URL(fileUrl.replaceAll(" ", "%20"))
					.openConnection();
			con.setRequestMethod("GET");
			con.connect();
			// the density prefix is not part of the stored file name
			String targetName = fileName;
			// Removes "xhdpi_" (6 characters) or the 5-character prefixes that getDensityPrefix
			// returns, so "hdpi_logo.png" is saved as "logo.png".
			if (fileName.startsWith("xhdpi_")) {
				targetName = fileName.substring(6);
			} else if (fileName.startsWith("hdpi_") || fileName.startsWith("mdpi_")
					|| fileName.startsWith("ldpi_")) {
				targetName = fileName.substring(5);
			}
			File file = new File(folderName, targetName);
			OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
			try {
				InputStream is = new BufferedInputStream(con.getInputStream());
				byte[] buffer = new byte[4096];
				int n;
				while ((n = is.read(buffer)) > 0) {
					os.write(buffer, 0, n);
				}
			} catch (Exception e) {
				try {
					os.close();
				} catch (IOException ignored) {
				}
				file.delete();
				throw e;
			}
			os.close();
			con.disconnect();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logMessage(false, TAG, e.toString());
		}
		return false;
	}

	/**
	 * Streams the file through MD5 in 1 KB chunks and returns 32 lowercase hex characters; an
	 * unreadable file gives an empty string.
	 */
	public static String getHASHFromFile(String filename) {
		String digest = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			FileInputStream fis = new FileInputStream(filename);
			try {
				byte[] dataBytes = new byte[1024];
				int nread = 0;
				while ((nread = fis.read(dataBytes)) != -1) {
					md.update(dataBytes, 0, nread);
				}
			} finally {
				fis.close();
			}
			byte[] mdbytes = md.digest();
			// convert the byte to hex format
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdbytes.length; i++) {
				// The 0xff mask treats the byte as unsigned, so -1 becomes "ff"; a single digit is
				// padded, so 10 becomes "0a".
				String hex = Integer.toHexString((mdbytes[i]) & 0xff);
				if (hex.length() == 1)
					sb.append('0');
				sb.append(hex);
			}
			digest = sb.toString();
			System.out.println("Digest(in hex format):: " + filename + " -- "+ digest);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return digest;

	}

	/**
	 * Hashes the string's bytes in the platform default charset and writes one hex digit per
	 * nibble, so byte 0x3c gives '3' then 'c'. Null input throws.
	 */
	public static String md5(String input) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(input.getBytes());
			byte[] digest = md.digest();
			int length = digest.length;
			StringBuilder sb = new StringBuilder(length << 1);
			for (int i = 0; i < length; i++) {
				sb.append(Character.forDigit((digest[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(digest[i] & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void clearCache(Activity activity) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(activity);

		int cleanedFiles = Utils.clearCacheFolder(activity
				.getApplicationContext().getCacheDir());

		cleanedFiles += Utils.clearCacheFolder(activity
				.getApplicationContext().getFilesDir());
		logMessage(false, TAG, String.format(
				"Cache pruning completed, %d files deleted", cleanedFiles));
		// Zero deletions select MsgClearedData; any deletion selects MsgClearData.
		if (cleanedFiles == 0)
			Utils.displayMessage(activity.getApplicationContext()
					.getResources()
					.getString(ResourceIds.MsgClearedData), activity
					.getApplicationContext());
		else
			Utils.displayMessage(
					activity.getApplicationContext().getResources()
							.getString(ResourceIds.MsgClearData), activity
							.getApplicationContext());
	}

	/**
	 * Empties dir without deleting dir itself and counts every entry removed; for example, a.txt
	 * plus sub/b.txt counts 3. Subdirectories are emptied first so that their own delete can
	 * succeed. Null or non-directory input gives 0, and an exception stops the walk with the count
	 * reached so far.
	 */
	public static int clearCacheFolder(final File dir) {
		int deletedFiles = 0;
		if (dir != null && dir.isDirectory()) {
			try {
				for (File child : dir.listFiles()) {
					if (child.isDirectory()) {
						deletedFiles += clearCacheFolder(child);
					}
					if (child.delete()) {
						deletedFiles++;
					}
				}
			} catch (Exception e) {
				logMessage(false, TAG, String.format(
						"Failed to clean the cache, error %s", e.getMessage()));
			}
		}
		return deletedFiles;
	}

	/**
	 * Buffers the whole response before decoding it. URL, protocol or I/O errors give null, and
	 * decodeStream gives null for data that is not an image. The network call blocks, so keep it
	 * off the main thread.
	 */
	public static Bitmap getBitmapFromUrl(String strImgUrl) {
		try {
			URL url = new URL(strImgUrl);
			HttpGet httpRequest = new HttpGet(url.toURI());
			HttpClient httpclient = new DefaultHttpClient();
			HttpResponse response = httpclient
					.execute(httpRequest);
			HttpEntity entity = response.getEntity();
			BufferedHttpEntity b_entity = new BufferedHttpEntity(entity);
			InputStream input = b_entity.getContent();
			Bitmap bitmap = BitmapFactory.decodeStream(input);
			return bitmap;

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Children are deleted before their directory because File.delete fails on a non-empty
	 * directory.
	 */
	public static void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles())
				deleteRecursive(child);
		fileOrDirectory.delete();
	}

	/**
	 * The result is the deletion of path itself, so it is false when path is missing or anything
	 * beneath it survived.
	 */
	public static boolean deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		return (path.delete());
	}

	public static void logMessage(boolean flag, String className,
			String strLogMsg) {
		logMessage(flag, className, strLogMsg, null);
	}

	/**
	 * Every call inside this class passes false, so those calls reach Log.e only if a caller
	 * changes the flag.
	 */
	public static void logMessage(boolean flag, String className,
			String strLogMsg, Exception exception) {
		// Logs only when the flag is set and writeDebug is not null
		if (writeDebug != null && flag) {
			if (exception != null)
				Log.e(className, "+++++NJ++++++" + strLogMsg, exception);
			else
				Log.e(className, "+++++NJ++++++" + strLogMsg);
		}
	}

	/**
	 * The whole string must match Android's built-in email pattern; null input throws.
	 */
	public static boolean emailValidation(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static int getDeviceResolution(Activity parent) {

		DisplayMetrics outMetrics = new DisplayMetrics();
		parent.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		// The width follows the current rotation of the display.
		return outMetrics.widthPixels;
	}

	public static int getOrientation(Activity parent) {
		DisplayMetrics outMetrics = new DisplayMetrics();
		parent.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		// A square screen counts as portrait because the test is height >= width.
		if (outMetrics.heightPixels >= outMetrics.widthPixels) {
			return Configuration.ORIENTATION_PORTRAIT;
		} else {
			return Configuration.ORIENTATION_LANDSCAPE;
		}
	}

	/**
	 * Reads in 2 KB chunks as UTF-8 and closes the stream even on failure; a null stream gives "".
	 */
	public static String convertStreamToString(InputStream is)
			throws IOException {
		if (is != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[2048];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is,
						"UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				is.close();
			}
			return writer.toString();
		} else {
			return "";
		}
	}

	public static boolean isOnline(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// No active network, or one that is not connected, gives false.
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	public static void showAlert(Context c, String strAlertTitle,
			String strDisplayMessage) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(c);
		alertDialogBuilder.setTitle(strAlertTitle);
		alertDialogBuilder.setMessage(strDisplayMessage);
		// Same dialog as the listener overload, but here OK only dismisses it.
		alertDialogBuilder.setNeutralButton("OK", new DialogDismissListener());
		alertDialogBuilder.show();

	}

	public static boolean checkPattern(String strData, String pattern) {
		Pattern data = Pattern.compile(pattern);
		Matcher match = data.matcher(strData.toString());

		// matches() needs the whole string to fit the pattern, so "\\d+" rejects "12a".
		if (match.matches()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns a 130-bit random number in base 32, up to 26 characters; the logged value is drawn
	 * separately, so it differs from the returned one.
	 */
	public static String getRandomString() {
		SecureRandom random = new SecureRandom();
		Utils.logMessage(false,"Util", "Random String is :"+new BigInteger(130, random).toString(32));
		return new BigInteger(130, random).toString(32);
	}

	/**
	 * HashMap is not synchronized, so callers on several threads must lock around it.
	 */
	public static HashMap cache = new HashMap();

	/**
	 * Buffers the whole download in memory before opening fileName, so a failed download does not
	 * create or truncate the file; errors are only printed.
	 */
	public static void saveJsonfromURL(String fileUrl, String fileName,
			Context c) {

		applicationPreferences = PreferenceManager
				.getDefaultSharedPreferences(c);
		try {
			URL url = new URL(fileUrl);
			URLConnection ucon = url.openConnection();
			InputStream is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			ByteArrayBuffer baf = new ByteArrayBuffer(64);

			int current = 0;
			try {
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);

				}
			} finally {
				bis.close();
			}
			FileOutputStream fos = new FileOutputStream(new File(fileName));
			try {
				fos.write(baf.toByteArray());
			} finally {
				fos.close();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Decodes with the platform default charset; any failure to open, map or decode returns null.
	 */
	public static String loadJSONFromLocal(File sdcardpath, String filename) {

		String json = null;

		try {

			File file = new File(sdcardpath, filename);
			// Get the text file
			FileInputStream fis = new FileInputStream(file);
			try {
				FileChannel fc = fis.getChannel();
				// Create a read-only MappedByteBuffer
				MappedByteBuffer mbb = fc.map(FileChannel.MapMode.READ_ONLY, 0,
						fc.size());

				// Decode the file into a char buffer
				Charset charset = Charset.defaultCharset();
				CharBuffer cb = charset.decode(mbb);
				json = cb.toString();
			} finally {
				fis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;

	}

	public static boolean verifyUrl(String url) {
		boolean isStatusFound = false;
		try {

			HttpURLConnection con = (HttpURLConnection) new URL(url)
					.openConnection();
			con.setRequestMethod("GET");
			con.connect();
			int responseCode = con.getResponseCode();
			// True only for HTTP 404; any other status or a connection failure gives false.
			if (responseCode == 404) {
				isStatusFound = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isStatusFound;
	}

	public static boolean is7IncheTablet(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);

		float x, y;

		x = dm.widthPixels / dm.xdpi;
		y = dm.heightPixels / dm.ydpi;

		// Squared diagonal in inches, compared with 6.5² and 7.5² so no square root is needed; for
		// example, 4 by 6 inches gives 52, within 42.25 to 56.25.
		double screenInches = (x * x + y * y);
		return screenInches >= 6.5 * 6.5 && screenInches <= 7.5 * 7.5;
	}

	public static boolean isLegalText(String text) {
		// After the HTML is stripped, the text passes if it contains an ASCII letter, digit or
		// punctuation mark; "<b> </b>" leaves only a space and fails.
		String plainText = Html.fromHtml(text).toString();
		return Pattern.compile(".*[A-Z].*", Pattern.MULTILINE).matcher(plainText).matches()
				|| Pattern.compile(".*[a-z].*", Pattern.MULTILINE).matcher(plainText).matches()
				|| Pattern.compile(".*\\d.*", Pattern.MULTILINE).matcher(plainText).matches()
				|| Pattern.compile(".*[\\p{Punct}].*", Pattern.MULTILINE).matcher(plainText).matches();
	}

	/**
	 * Button listener used by the two-argument showAlert; it closes the dialog.
	 */
	private static class DialogDismissListener implements
			android.content.DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialogInterface, int i) {
			dialogInterface.dismiss();
		}
	}

	public static void CancelNotification(Context ctx, int notifyId) {
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager nMgr = (NotificationManager) ctx
				.getSystemService(ns);
		// Cancels this app's notification with that id; an id with no notification has no effect.
		nMgr.cancel(notifyId);
	}

	/**
	 * Matches exact densityDpi values: 120 gives ldpi_, 160 gives mdpi_, 240 and 320 give hdpi_.
	 * Any other value, such as 480, falls back to hdpi_.
	 */
	public static String getDensityPrefix(DisplayMetrics info) {
		if (info.densityDpi == 160) {
			return "mdpi_";
		} else if (info.densityDpi == 240 || info.densityDpi == 320) {
			return "hdpi_";
		} else if (info.densityDpi == 120) {
			return "ldpi_";
		} else if (info.densityDpi == 160) {
			return "mdpi_";
		}
		
		return "hdpi_";
	}

	public static String html2text(String html) {
		// Jsoup parses with an empty base URI and returns the visible text with whitespace
		// normalized.
		return org.jsoup.Jsoup.parse(html, "").text();
	}

	/**
	 * Resolves a content Uri to the path stored in its data column.
	 */
	public static String getPath(Uri imageUri, Activity acitivy) {
		String[] store = { MediaStore.Images.Media.DATA };
		// managedQuery ties the cursor to the activity, so it is not closed here; an empty result
		// or a missing column throws.
		Cursor cursor = acitivy.managedQuery(imageUri, store, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(store[0]);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}
	
	/**
	 * Substring test, not an extension test: true if any SUPPORTED_VIDEO_FORMATE entry appears
	 * anywhere in the path, case-sensitively.
	 */
	public static boolean checkForVideo(String path){
		boolean isVideo = false;
		for(int i = 0; i< Constants.SUPPORTED_VIDEO_FORMATE.length; i++){
			if(path.contains(Constants.SUPPORTED_VIDEO_FORMATE[i])){
				isVideo = true;
				break;
			}
		}
		return isVideo;
	}
	
	/**
	 * Same case-sensitive substring test against SUPPORTED_AUDIO_FORMATE.
	 */
	public static boolean checkForAudio(String path){
		boolean isAudio = false;
		for(int i = 0; i<Constants.SUPPORTED_AUDIO_FORMATE.length; i++){
			if(path.contains(Constants.SUPPORTED_AUDIO_FORMATE[i])){
				isAudio = true;
				break;
			}
		}
		return isAudio;
	}
	/**
	 * The array is sized from File.length(), so a missing file gives an empty array. Read errors
	 * are printed and return whatever was filled.
	 */
	public static byte[] getByteArray(String path){
		  File imagefile=new File(path);
		  FileInputStream fis=null;
		  BufferedInputStream bis=null;
		  byte[] data = new byte[(int)imagefile.length()];
		          try{
			              fis = new FileInputStream(imagefile);
			              bis = new BufferedInputStream(fis);
			              bis.read(data);
		               }catch(Exception e){
			                 e.printStackTrace();
		               }
		         finally{
			             try{
			            	 bis.close();
				               fis.close();
				            }catch(Exception e){}
		           }
		  return data;
	}
	
	public static LinearLayout getLinearLayout(Context c){
		LinearLayout ll = new LinearLayout(c);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ll.setLayoutParams(params);
		return ll;
	}
	
	public static boolean isTablet(Context context) {
		boolean isTablet = false;
		try {
			// Inches come from pixels divided by xdpi and ydpi; for example, 720 by 1280 pixels at
			// 320 dpi is 2.25 by 4 inches, a diagonal of about 4.6, so false.
			DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
			float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
			float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
			// screen diagonal of six inches or more
			if (Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0)) >= 6.0) {
				isTablet = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isTablet;
	}
	
	 /**
	  * Any exception from the package manager gives false.
	  */
	 public static boolean checkForCamera(Context ctx) {
	  boolean hasCamera = false;
	  try {
	   hasCamera = ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	  } catch (Exception e) {      
	   logMessage(false, TAG, "fail to connect Camera");    
	   }

	  return hasCamera;
	 }
	 
	 @SuppressLint("NewApi")
	public static boolean findFrontFacingCamera() {

			// Camera.getNumberOfCameras and CameraInfo need API level 9
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				int numberOfCameras = Camera.getNumberOfCameras();
				// Returns true at the first front-facing camera; older API levels, or no such
				// camera, give false.
				for (int i = 0; i < numberOfCameras; i++) {
					CameraInfo info = new Camera.CameraInfo();
					Camera.getCameraInfo(i, info);
					if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
						return true;
					} 
				}
			}
	        return false;
	    }
	 public static boolean checkForMaps(){
		 String versionString = "Debug-infos:";
		 String strOSVersion = System.getProperty("os.version");
		 versionString += "\n OS Version: " + strOSVersion ;
		 versionString += "(" + android.os.Build.VERSION.INCREMENTAL + ")";
		 versionString += "\n OS API Level: " + android.os.Build.VERSION.SDK;
		 versionString += "\n Device: " + android.os.Build.DEVICE;
		 versionString += "\n Model (and Product): " + android.os.Build.MODEL + " ("+ android.os.Build.PRODUCT + ")";
		 
		  boolean isSupportedVersion = true;
		  try {
		    // Succeeds only if the MapView class is on the class path; a ClassNotFoundException
		    // gives false.
		    Class.forName("com.google.android.maps.MapView" );
		  } catch (Exception e) {
			  e.printStackTrace();
		   isSupportedVersion = false;
		  }
		  return isSupportedVersion;
		 }
	 /**
	  * True if any activity resolves a plain-text ACTION_SEND. Extras do not affect resolution, so
	  * any text-sharing app counts, not only email clients.
	  */
	 public static boolean checkForEMail(Context ctx) {

		  boolean isEmailInstalled = false;

		  Intent sendTo = new Intent(Intent.ACTION_SEND);
		  sendTo.setType("text/plain");
		  sendTo.putExtra(Intent.EXTRA_EMAIL, new String[] { "test@mail.example" });

		  PackageManager pManager = ctx
		    .getPackageManager();
		  List<ResolveInfo> emailAppsStack = pManager
		    .queryIntentActivities(sendTo, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);

		  if (emailAppsStack.size() == 0) {
			  logMessage(false, TAG, "No email program");
		  } else {
			  isEmailInstalled = true;
		  }
		
		  return isEmailInstalled;
		 }
	
}
