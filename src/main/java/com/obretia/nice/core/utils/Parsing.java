/*
 * Reads the app's JSON configuration from local files, bundled assets and HTTP responses, and
 * turns it into model objects, preference entries and static settings for the rest of the app. The
 * decrypted main manifest is parsed once by getMainJsonObj and kept in a static field that every
 * Context-based reader reuses until invalidateMainJSONObject clears it. getMainJsonObj also sets
 * Constants.MEDIA_URL, which ADDTOFile depends on. File-based readers each open and parse their
 * own path on every call. On failure, methods return a "Fail" sentinel object, a default value or
 * null, or log the error and throw a fresh unchecked-looking Exception through rethrow. Methods
 * that open a URL block the calling thread until the whole response has been read.
 */
package com.obretia.nice.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;

import com.obretia.nice.core.BaseMainFragment;
import com.obretia.nice.core.theme.AppConfig;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.theme.Advert;
import com.obretia.nice.core.theme.CachedManifestData;
import com.obretia.nice.core.theme.ContentInfo;
import com.obretia.nice.core.theme.FileEntry;
import com.obretia.nice.core.theme.InventoryInfo;
import com.obretia.nice.core.theme.ItemGroup;
import com.obretia.nice.core.theme.KeyValuePair;
import com.obretia.nice.core.theme.ManifestSummary;
import com.obretia.nice.core.theme.MenuScreenSettings;
import com.obretia.nice.core.theme.PushNotificationData;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.theme.TabInfo;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.util.AesCrypto;
import com.obretia.nice.resources.RawIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members, so no instance is ever needed. The one piece of mutable state is the cached
 * manifest in theMainJSONObject, together with the side effect of getMainJsonObj on
 * Constants.MEDIA_URL.
 */
public class Parsing {


    public static final String TAG = "Parsing";
    /**
     * The digest that validateCBSJson compares against. The comparison ignores case, so upper- and
     * lower-case hex both match.
     */
    private static final String CBSJsonMD5 = "[CBSJSON_MD5HASH]";
    public static final String APIKey = "[API_KEY]";
    /**
     * getMenuFromCachedManifest compares this with each entry's supportedPlatforms numbers as
     * strings. Platform filtering runs only when the value does not begin with "[DEVICE_".
     */
    public static final String DeviceTarget = "[DEVICE_TARGET]";
    /**
     * Cache for the decrypted main manifest. It stays null until the first getMainJsonObj call
     * that yields an object, and invalidateMainJSONObject resets it to null so the next call
     * parses the file again.
     */
    private static JSONObject theMainJSONObject = null;

    /**
     * Saves the decrypted manifest text next to the encrypted one. It is called only from
     * getMainJsonObj, after that method has set Constants.MEDIA_URL.
     */
    private static void ADDTOFile(String manifestJson)  {
        FileOutputStream out = null;
        try {
            // The directory comes from Constants.MEDIA_URL. If that has not been set yet, the file
            // is resolved against whatever value it holds, so this must run after getMainJsonObj
            // assigns it. An existing file is truncated and replaced.
            out = new FileOutputStream(new File(Constants.MEDIA_URL, "mainfest.json"));
            // getBytes uses the platform default charset, which is UTF-8 on Android. A write
            // failure is only printed and the caller goes on parsing the in-memory string
            // regardless.
            out.write(manifestJson.getBytes());
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether a stream's content matches the expected digest. Any exception while reading
     * or hashing gives false.
     */
    public static boolean validateCBSJson(InputStream stream) {
        try {
            // The stream is read to its end and hashed before either check. The caller's stream is
            // therefore always consumed and cannot be parsed again afterwards, even when the first
            // check accepts it.
            String newMD5Hash = Utils.md5(Utils.convertStreamToString(stream));
            // When the stored constant ends with this suffix, the computed digest is ignored and
            // any readable stream is accepted.
            if (CBSJsonMD5.endsWith("MD5HASH]")) {
                return true;
            }
            else if (newMD5Hash.equalsIgnoreCase(CBSJsonMD5)) {
                return true;
            }
        } catch (Exception ex) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            return false;
        }
        return false;
    }


    /**
     * Appends one ItemGroup for a weekday to days and returns a display string. The string is
     * built from the last interval whose times parsed, or is "" when there are no intervals or
     * none of them parse.
     */
    public static String addDays(ArrayList days, String dayName_etc, JSONObject jsonObject, String openHourStr) throws JSONException {
        String descriptionStr = "";

        // A missing day key throws JSONException to the caller, as declared. An empty array adds
        // nothing and returns "".
        JSONArray daysHours = jsonObject.getJSONArray(dayName_etc);
        System.out.println("day name::" + dayName_etc);
        ArrayList<KeyValuePair> hours = new ArrayList<KeyValuePair>();

        if (daysHours.length() > 0) {
            for (int j = 0; j < daysHours.length(); j++) {
                System.out.println("in add hours::" + j);
                JSONObject obj = daysHours.getJSONObject(j);
                String open = obj.getString("Open");
                String close = obj.getString("Close");
                // The raw open/close pair is stored before the times are parsed. Intervals with
                // unparsable text therefore still end up in the group even though they are left
                // out of the returned string.
                hours.add(new KeyValuePair(open, close));

                // "kk" is the 1–24 hour-of-day field. "09:00" and "17:30" parse, while "9am"
                // throws ParseException and that interval is skipped.
                SimpleDateFormat df = new SimpleDateFormat("kk:mm");
                Date openTime = null;
                Date closeTime = null;
                try {
                    openTime = df.parse(open);
                    closeTime = df.parse(close);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Moves on to the next interval, keeping whatever description an earlier
                    // interval produced.
                    continue;
                }


                // Each successful interval replaces the previous string. Example: openHourStr "H",
                // day "Monday" and times 09:00–17:30 give H"Monday|<09:00 formatted> - <17:30
                // formatted>", with the time text depending on Constants.DATE_FORMAT.
                descriptionStr = openHourStr + "\"" + dayName_etc + "|" + Constants.DATE_FORMAT.format(openTime) + " - " + Constants.DATE_FORMAT.format(closeTime) + "\"";
            }
            // The group is keyed by the day name and holds every pair collected above, in array
            // order.
            ItemGroup groups = new ItemGroup(dayName_etc, hours);
            days.add(groups);
        }
        return descriptionStr;

    }

    /**
     * Unescapes HTML entities and then keeps only printable ASCII. Example: "Caf&eacute; &amp;
     * Bar" first becomes "Café & Bar" and then "Caf & Bar", because é is outside the kept range.
     */
    public static String cleanStringValue(String value) {

        String output = org.apache.commons.lang.StringEscapeUtils.unescapeHtml(value);
        // The class keeps code points 0x20 (space) to 0x7E (tilde). Tabs, newlines and every
        // non-ASCII character are removed rather than replaced.
        output = output.replaceAll("[^\\x20-\\x7e]", "");
        return output;
    }

    /**
     * Downloads the body at baseURL and stores it as text in path/filename. This blocks until the
     * whole body has arrived, and Android refuses network access on the main thread, so callers
     * must run it in the background.
     */
    public static void copyJsonResponseTofile(String baseURL, String path, String filename) {

        try {

            URL url = new URL(baseURL);
            URLConnection spoof = url.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String rawJson = Utils.convertStreamToString(inputStream);
            File file = new File(path, filename);
            // Commons IO creates missing parent directories and overwrites an existing file. No
            // MD5 or format check is done on the downloaded content.
            org.apache.commons.io.FileUtils.writeStringToFile(file, rawJson);

        } catch (Exception e) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
            // The logged exception is not attached. Callers receive a new Exception with no
            // message or cause, thrown through rethrow so the method needs no throws clause.
            throw rethrow(new Exception());

        }


    }

    /**
     * Gets the adverts from the given file
     */
    public static Advert[] getAdevertise(String filePath) {

        // Starts with a single placeholder advert whose display time is 0 and whose text fields
        // are all "Fail". A file without a non-empty "adverts" array returns this placeholder
        // unchanged.
        Advert advert[] = {
                new Advert(0, "Fail", "Fail", "Fail", "Fail", "Fail","Fail")
        };
        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);

            // optJSONArray returns null instead of throwing when the key is absent or holds
            // something other than an array. Such a file keeps the placeholder.
            if (jsonObject.optJSONArray("adverts") != null) {
                JSONArray adverts = jsonObject.getJSONArray("adverts");
                if (adverts.length() > 0) {
                    // The array is sized to the JSON array, so a successful read returns exactly
                    // one Advert per entry, in file order.
                    advert = new Advert[adverts.length()];

                    for (int i = 0; i < adverts.length(); i++) {
                        JSONObject obj = adverts.getJSONObject(i);
                        // All seven keys are mandatory, and displaySeconds must be numeric. A
                        // missing or wrong-typed key throws and leaves the array partly filled.
                        advert[i] = new Advert(obj.getInt("displaySeconds"), obj.getString("action"), obj.getString("mobile_landscape"), obj.getString("mobile_portrait"), obj.getString("tablet_landscape"), obj.getString("tablet_portrait"),obj.getString("id"));

                    }
                }
            }
        } catch (Exception ex) {

            // Only index 0 is reset. Example: three adverts where the second lacks "action" give a
            // length-3 array with the "Fail" advert in slot 0 and null in slots 1 and 2, so
            // callers that check only index 0 still see the failure.
            advert[0] = new Advert(0, "Fail", "Fail", "Fail", "Fail", "Fail","Fail");
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));

        }

        return advert;

    }

    /**
     * Gets the advertise style
     */
    public static ArrayList getAdvertiseStyle(String filePath) {
        // Both keys are read before anything is added. The result is therefore either
        // [advertShowStyle, advertRandomlyChooseFirstAd] in that order or an empty list; a
        // half-filled list never occurs.
        ArrayList advertiseStyle = new ArrayList();

        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            String showStyle = jsonObject.getString("advertShowStyle");
            String chooseFirstAdFirstly = jsonObject.getString("advertRandomlyChooseFirstAd");
            advertiseStyle.add(showStyle);
            advertiseStyle.add(chooseFirstAdFirstly);
        } catch (Exception e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));

        }
        return advertiseStyle;

    }


    /**
     * Gets the application status from
     * cached summary manifest.json
     *
     * @param filePath
     * @return
     * @throws java.io.IOException
     * @throws org.json.JSONException
     */
    public static Integer getAppStatusFromCacheSummaryManifest(String filePath) throws IOException, JSONException {

        // The status is stored as a JSON string and converted with parseInt. A value such as "2"
        // gives 2, while a non-numeric value throws NumberFormatException.
        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            Integer status = Integer.parseInt(jsonObject.getString("status"));
            return status;
        } catch (Exception e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
            // This rethrows the original exception. Java's precise rethrow allows the throws
            // clause to list only IOException and JSONException, because the try block can throw
            // nothing else that is checked. NumberFormatException and other unchecked errors pass
            // through as they are.
            throw e;
        }

    }

    /**
     * Gets the application Info
     */

    public static AppConfig[] getApplication(String userName, String deviceType, String Did) {
        // Returns null when the response has an empty "apps" array. It returns one AppConfig per
        // app when the request succeeds, and a single entry named "Fail" with zero ids when
        // anything fails.
        AppConfig[] application = null;
        try {

            // The request blocks until the body is read. Android throws on network access from the
            // main thread, so callers must run this in the background.
            URL url = new URL("https://dispatch.example/api/dispatch.php?method=getAppInfo&username=" + userName + "&devicetype=" + deviceType + "&did=" + Did);
            Utils.logMessage(false, TAG, "String Url for get Application : " + url);
            URLConnection spoof = url.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String rawJson = Utils.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(rawJson);

            JSONArray applications = jsonObject.getJSONArray("apps");
            if (applications.length() > 0) {
                application = new AppConfig[applications.length()];
                int j;
                for (j = 0; j < applications.length(); j++) {
                    // accountid is read from the top-level object and repeated for every app,
                    // while appID and appName come from each entry. The first constructor argument
                    // is always 1 on success, which separates these entries from the failure entry
                    // built with 0.
                    application[j] = new AppConfig(1, Integer.parseInt(jsonObject.getString("accountid")), Integer.parseInt(applications.getJSONObject(j).getString("appID")), "", applications.getJSONObject(j).getString("appName"), "");
                    Utils.logMessage(false, TAG, "the appName is :" + application[j].cdnAltUrl);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));

            // Any partly filled array is discarded, so callers see either a complete list, null or
            // the single failure entry.
            application = new AppConfig[1];
            application[0] = new AppConfig(0, 0, 0, "", "Fail", "");

        }

        return application;

    }

    /**
     * Reads the MainMenu screen settings
     *
     * @param filePath
     */

    public static void getBaseMain(String filePath) {

        // Fills static fields of MenuScreenSettings and returns nothing. Fields not reached by the
        // branches below keep whatever values an earlier call left in them.
        File file = new File(filePath);
        try {
            InputStream stream = new FileInputStream(file);

            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);

            MenuScreenSettings.menuScreenType = jsonObject.getString("menuScreenType").toString().trim();
            // The theme style is read only when menuScreenType is "0", and the panel colours only
            // when that style is "3". Example: type "1" updates menuScreenType alone.
            if (MenuScreenSettings.menuScreenType.toString().trim().equalsIgnoreCase("0")) {

                MenuScreenSettings.menuScreenThemeStyle = jsonObject.getString("menuScreenThemeStyle").toString().trim();
                if (MenuScreenSettings.menuScreenThemeStyle.toString().trim().equalsIgnoreCase("3")) {
                    MenuScreenSettings.panelForegroundColor = jsonObject.getString("menuScreenThemePanelForegroundColor").toString().trim();
                    MenuScreenSettings.panelBackgroundColor = jsonObject.getString("menuScreenThemePanelBackgroundColor").toString().trim();
                    MenuScreenSettings.panelTextColor = jsonObject.getString("menuScreenThemePanelTextColor").toString().trim();
                }

            }
        } catch (FileNotFoundException e) {
            // Errors are only logged. Fields assigned before the failing key keep their new
            // values, so a missing panel text colour leaves the foreground and background colours
            // already updated.
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (JSONException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        }


    }

    /**
     * Gets the currency prefix, defaulting to $
     */

    public static String getCurrencyPrefix(String filePath) {
        // "$" is returned whenever the file or key cannot be read. A key that holds an empty
        // string is returned as "", not replaced by the default.
        String currencyPrefix = "$";
        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            currencyPrefix = jsonObject.getString("currencyPrefix");

        } catch (Exception e) {
            Utils.logMessage(true, TAG, "Unable to find currency defaulting to $");
            currencyPrefix = "$";
        }
        return currencyPrefix;
    }

    /**
     * Gets the current registration
     *
     * @param regurl
     * @return
     */
    public static ContentInfo getCurrentRegistration(String regurl) {
        // Fetches registration details for the given URL. It blocks until the response is read and
        // must not run on the main thread.
        try {
            URL url = new URL(regurl);
            Utils.logMessage(false, TAG, "String Url for get current registration : " + url);
            URLConnection spoof = url.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String stringJson = Utils.convertStreamToString(inputStream);
            Utils.logMessage(false, TAG, "The Jstring for current registration is :" +
                    stringJson);
            JSONObject jsonObject = new JSONObject(stringJson);
            // to check status and set the initializer for the loginInfo accordingly
            if (jsonObject.getInt("status") == 1) {
                ContentInfo contentInfo = new ContentInfo(jsonObject.getInt("status"), jsonObject.getString("firstname"),
                        jsonObject.getString("lastname"), jsonObject.getString("emailaddress"));

                return contentInfo;
            } else {
                // Any other status gives a ContentInfo with status 0 and blank strings, the same
                // value a failed request produces.
                ContentInfo contentInfo = new ContentInfo(0, "", "", "");
                return contentInfo;

            }
        } catch (Exception ex) {

            ContentInfo contentInfo = new ContentInfo(0, "", "", "");
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            return contentInfo;

        }

    }

    /**
     * Gets the push notification info from the main manifest
     */

    public static PushNotificationData getDataForPushNotification(Context con) {
        // Reads the decrypted main manifest through getMainJsonObj, so it shares that method's
        // cache and file requirements.
        PushNotificationData pushInfo = null;
        try {
            Utils.logMessage(false, TAG, "Getting pushnotification data");
            JSONObject jsonObject = getMainJsonObj(con);

            // All five keys are required, and pushNotificationType must be numeric or a numeric
            // string. A single missing key makes the whole method return null.
            pushInfo = new PushNotificationData(jsonObject.getString("AccountID"),
                    jsonObject.getString("appID"),
                    jsonObject.getString("gcmSenderID"),
                    jsonObject.getInt("pushNotificationType"),
                    jsonObject.getString("NitroPushClientAPIKey")
            );

        } catch (Exception ex) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            pushInfo = null;

        }
        return pushInfo;

    }

    /**
     * Gets the data From Cached Manifest
     *
     * @param filePath
     * @return
     */
    public static CachedManifestData getDataFromCachedManifest(String filePath) {

        // Parses a cached manifest file into a CachedManifestData. Failures are logged and surface
        // as a fresh Exception with no cause.
        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            String quickImage = "";
            String quickTabletPort = "";
            String quickTabletLan = "";
            // isNull is true both for an absent key and for JSON null, so "quickdial" is optional
            // and its three images then stay "". When the key is present, all three image keys are
            // required.
            if (!jsonObject.isNull("quickdial")) {
                JSONObject quickDialData = jsonObject.getJSONObject("quickdial");
                quickImage = quickDialData.getString("mobile_topimage");
                quickTabletPort = quickDialData.getString("tablet_portrait_topimage");
                quickTabletLan = quickDialData.getString("tablet_landscape_topimage");
            }

            // "userdata" and its option, postbackurl and bgimage keys are mandatory. If any is
            // missing, the method throws instead of returning partial data.
            JSONObject userDataObject = jsonObject.getJSONObject("userdata");

            CachedManifestData cachedManifestData =
                    new CachedManifestData(
                            userDataObject.getString("option"),
                            userDataObject.getString("postbackurl"),
                            userDataObject.getString("bgimage"),
                            quickImage, quickTabletPort, quickTabletLan);
            return cachedManifestData;
        } catch (Exception ex) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            throw rethrow(new Exception());

        }
    }

    /**
     * Gets the app configuration from the CBS data
     *
     * @param cbsStream
     * @return
     */

    public static AppConfig getDataFromCbs(InputStream cbsStream) {
        // Consumes the given stream entirely. designMode, accountID and appID are numeric strings
        // converted with parseInt, and the last two AppConfig fields are always empty. Any failure
        // returns null.
        AppConfig appConfigNew = null;

        try {
            String jstring = Utils.convertStreamToString(cbsStream);
            JSONObject jsonObject = new JSONObject(jstring);
            appConfigNew = new AppConfig(Integer.parseInt(jsonObject.getString("designMode")),
                    Integer.parseInt(jsonObject.getString("accountID")),
                    Integer.parseInt(jsonObject.getString("appID")),
                    jsonObject.getString("CDN_BaseUrl"),
                    "", ""
            );

            Utils.logMessage(false, TAG, "CBS Data is " + appConfigNew.toString());

        } catch (Exception ex) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            appConfigNew = null;

        }
        return appConfigNew;
    }

    /**
     * Gets the Facebook account from the cached manifest in the assets
     *
     * @param filePath
     * @return
     */

    public static String getFacebookAccountFromCachedManifest(String filePath, Context context) {
        // The value comes from the cachedManifest.json bundled in the app's assets. A missing
        // asset or key is logged and ends in a fresh Exception with no cause.
        try {
            File file = new File(filePath);
            InputStream stream = context.getAssets().open("cachedManifest.json");
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            String image = jsonObject.getString("facebookAccount");
            return image;
        } catch (Exception ex) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            throw rethrow(new Exception());

        }
    }

    /**
     * Gets the files from cachedsummarymanifest.json
     *
     * @param AppUrl,path
     * @return
     */
    public static FileEntry[] getFilesFromCacheSummaryManifest(String AppUrl, String path) {

        // The placeholder is a single entry with source "" and name "Fail". It is returned as-is
        // when a local file does not exist, and it also remains the result when the manifest lists
        // no files at all.
        FileEntry[] files = {
                new FileEntry("", "Fail", "")
        };
        try {
            String jstring;

            // The value "url", in any letter case, selects a network download of AppUrl. Any other
            // value treats AppUrl as a local file path.
            if (path.equalsIgnoreCase("url")) {
                URL url = new URL(AppUrl);
                Utils.logMessage(false, TAG, "String Url for cached summary manifest data : " + url);
                URLConnection spoof = url.openConnection();
                InputStream inputStream = spoof.getInputStream();
                jstring = Utils.convertStreamToString(inputStream);


            } else {
                File file = new File(AppUrl);
                // A missing local file returns the placeholder without throwing. Unreadable or
                // malformed content, by contrast, throws through the catch below.
                if (file.exists() == false) {
                    return files;
                }
                InputStream stream = new FileInputStream(file);
                jstring = Utils.convertStreamToString(stream);
            }
            Utils.logMessage(false, TAG, "Json String :" + jstring);
            JSONObject jsonObject = new JSONObject(jstring);
            // "files" is required even when it is empty, while "sharedFiles" is optional.
            JSONArray filesArray = jsonObject.getJSONArray("files");
            JSONArray sharedFiles = null;

            int materialFiles = 0;

            if (filesArray.length() > 0) {
                // The total counts both arrays. Example: 3 entries in files and 2 in sharedFiles
                // give an array of 5, with indices 0–2 tagged "android" and 3–4 tagged "shared".
                materialFiles = materialFiles + filesArray.length();

            }
            if (jsonObject.has("sharedFiles")) {

                sharedFiles = jsonObject.getJSONArray("sharedFiles");
                if (sharedFiles.length() > 0) {
                    materialFiles = materialFiles + sharedFiles.length();
                }

            }
            if (materialFiles == 0) {
                // With nothing listed, the one-entry placeholder is kept. Callers can tell an
                // empty manifest from a listed one by its "Fail" name.
                files[0].source = "Fail";
            } else {

                files = new FileEntry[materialFiles];
            }
            int j = 0;
            if (filesArray.length() > 0) {
                for (int i = 0; i < filesArray.length(); i++) {
                    // Each entry needs both "name" and "md5". j keeps running across the two loops
                    // so that shared files follow the platform files without gaps.
                    files[j] = new FileEntry("android", filesArray.getJSONObject(i).getString("name"), filesArray.getJSONObject(i).getString("md5"));

                    j++;
                }
            }

            if (sharedFiles != null) {
                if (sharedFiles.length() > 0) {
                    for (int k = 0; k < sharedFiles.length(); k++) {
                        files[j] = new FileEntry("shared", sharedFiles.getJSONObject(k).getString("name"), sharedFiles.getJSONObject(k).getString("md5"));
                        j++;
                    }

                }
            }

        } catch (Exception ex) {
            files[0].source = "Fail";

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            // Callers get a fresh Exception with no cause instead of the placeholder array. The
            // original error is only in the log.
            throw rethrow(new Exception());

        }


        return files;
    }

    /**
     * Gets the fragment class
     *
     * @param actionHandler,context
     * @return
     */

    public static final Fragment getFragmentClass(String actionHandler, Context context) {
        // Builds a Fragment from the ComponentMap in the bundled classandpackages.json. It falls
        // back to a fixed demo fragment class and returns null only when that fallback cannot be
        // created either.
        try {
            String packageName, className;
            System.out.println("actionHandler:::" + actionHandler);

            InputStream inputStream = context.getAssets().open("classandpackages.json");
            String json = Utils.convertStreamToString(inputStream);
            System.out.println("jstring::" + json);
            JSONObject jsonObject = new JSONObject(json);

            // Looks up ComponentMap → actionHandler. An unknown handler throws JSONException,
            // which is caught, and control moves on to the fallback.
            jsonObject = jsonObject.getJSONObject("ComponentMap").getJSONObject(actionHandler);
            // Entries without a "Nib" object also end in the fallback, since nothing is returned
            // inside this block for them.
            if (jsonObject.has("Nib")) {
                jsonObject = jsonObject.getJSONObject("Nib");
                packageName = jsonObject.getString("NibName");


                className = jsonObject.getString("ClassName");
                System.out.println("Class name::" + className);


                // The two strings are joined with a dot, e.g. "com.app.ui" + "NewsFragment" →
                // "com.app.ui.NewsFragment". The class needs an accessible no-argument
                // constructor. A class that is not a Fragment throws ClassCastException, which
                // none of these catches handle.
                Fragment fragment = (Fragment) Class.forName(packageName + "." + className).newInstance();
                return fragment;

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached after any caught failure, or when there is no Nib entry. The fallback class is
        // created the same way, through reflection.
        try {
            Fragment fragment = (Fragment) Class.forName("com.obretia.nice.DemoFragment").newInstance();
            return fragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Gets the framework version from cbs
     *
     * @throws java.io.IOException
     * @throws org.json.JSONException
     */
    public static String getFrameworkVersionFromCBS(InputStream cbsJson) throws IOException, JSONException {
        // Consumes the stream and returns the trimmed "frameworkVersion". A missing key or invalid
        // JSON goes to the caller as JSONException.
        String version = "";
        String jstring = Utils.convertStreamToString(cbsJson);
        JSONObject jsonObject = new JSONObject(jstring);
        version = jsonObject.getString("frameworkVersion").toString().trim();
        return version;
    }

    /**
     * Gets the Inventory type
     */

    public static InventoryInfo getInventoryType(String filePath) {

        // The default has every field set to "Fail". It is returned when the file cannot be read,
        // "inventory" is absent, or its Type is neither 2 nor 4.
        InventoryInfo inventory = new InventoryInfo(
                "Fail", "Fail", "Fail", "Fail", "Fail", "Fail");

        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            Utils.logMessage(false, TAG, "Json String for get inventory type:" + jstring);
            // optJSONObject returns null for an absent or non-object key, so such files keep the
            // default.
            if (jsonObject.optJSONObject("inventory") != null) {
                JSONObject inventories = jsonObject.getJSONObject("inventory");
                // Type is trimmed before it is compared, so " 2 " matches. The untrimmed text is
                // what gets stored in the result.
                if (inventories.getString("Type").trim().equalsIgnoreCase("2")) {

                    // Type 2 needs all four URL keys, for new and pre-owned stock on phone and
                    // tablet. The last field, the provider theme, is left empty.
                    inventory = new InventoryInfo(inventories.getString("Type"),
                            inventories.getString("NewUrl"), inventories.getString("UsedUrl"),
                            inventories.getString("tablet_NewURL"), inventories.getString("tablet_PreOwnedURL"), "");
                } else if (inventories.getString("Type").trim().equalsIgnoreCase("4")) {

                    // Type 4 keeps only the trimmed providerTheme and leaves the four URLs empty.
                    // Because the result is replaced in one assignment, a failure partway through
                    // leaves the default untouched.
                    inventory = new InventoryInfo(inventories.getString("Type"),
                            "", "", "", "", inventories.getString("providerTheme").toString().trim());
                }
            }

        } catch (Exception e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));

        }


        return inventory;

    }

    /**
     * Gets the LimitPreventRDCOnAndroidRooted
     * value
     *
     * @param filePath
     * @return
     */
    public static String getLimitPreventRDCOnAndroidRootedDetect(String filePath, Context context) {
        // Returns the trimmed root-detection limit from the encrypted RDC2 block, or "" when the
        // block, its decryption or the key is missing.
        String featureState = "";
        File file = new File(filePath);

        String jstring;
        try {
            InputStream stream = new FileInputStream(file);
            jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            JSONObject rdc2Data = null;
            // Decryption uses RdcParsing.settingsKey and is skipped when RDC2 is absent or JSON
            // null, so limitPrevent is "" in that case.
            String limitPrevent = jsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(jsonObject.getString("RDC2"), RdcParsing.settingsKey);
            // The decrypted text is parsed only when both the raw RDC2 string and the decrypted
            // result are non-blank. An empty result therefore leaves rdc2Data null rather than
            // throwing.
            if (!jsonObject.isNull("RDC2") && !jsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                rdc2Data = new JSONObject(limitPrevent);
            if (rdc2Data != null) {
                if (!rdc2Data.isNull("limit_PreventRDCOnAndroidRootDetect"))
                    featureState = rdc2Data.getString("limit_PreventRDCOnAndroidRootDetect").toString().trim();
            }
        } catch (FileNotFoundException e) {
            // Only these checked exceptions are caught, each with "" as the result. Unchecked
            // exceptions, including any raised during decryption, go to the caller.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return featureState;

    }

    /**
     * Gets the linksTheme style from
     * Manifest.json
     */
    public static int getLinksThemeStyle(String filePath) {
        // Defaults to 1 when the file, the JSON or the key is missing. A present but non-numeric
        // value throws NumberFormatException, which these catches do not handle.
        int style = 1;
        File file = new File(filePath);

        try {
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            if (!jsonObject.isNull("linksThemeStyle")) {
                style = Integer.parseInt(jsonObject.getString("linksThemeStyle").toString().trim());
            }
        } catch (FileNotFoundException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (JSONException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        }

        return style;
    }

    /**
     * Gets the main manifest JSON Object, decrypting and caching it on first use
     *
     * @throws java.io.IOException
     */

    public static JSONObject getMainJsonObj(Context context) throws IOException {
        JSONObject mainObject = null;
        // Setting this here makes MEDIA_URL point into the app's private files directory before
        // ADDTOFile runs. Other code reading Constants.MEDIA_URL sees the value from the most
        // recent call.
        Constants.MEDIA_URL = context.getFilesDir().getAbsolutePath()+ File.separator+"NiCEViewer/Media/";//Logic to assign the file path
        File FILENAME = new File(Constants.MEDIA_URL+"Manifest.json");
        // The encrypted file is opened before the cache is checked. It must therefore exist on
        // every call, even when the cached object is returned; otherwise FileNotFoundException
        // reaches the caller.
        InputStream stream = new FileInputStream(FILENAME);
        String jstring = Utils.convertStreamToString(stream);
        System.out.println("jstring::" + jstring);

        JSONObject jsonObject = null;
        // On a cache hit the text just read is not used, so changes to the file take effect only
        // after invalidateMainJSONObject.
        if (theMainJSONObject != null) {

            jsonObject = theMainJSONObject;

        } else {

            try {
                jsonObject = new JSONObject(jstring);

                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                String deviceKey;
                // A build type of "Publish" uses the stored DECRYPT_KEY. Any other value, with
                // "Draft" as the default, derives the key from the user's PIN.
                if (pref.getString("BUILD_TYPE", "Draft").equals("Publish")) {
                    deviceKey = pref.getString("DECRYPT_KEY", "");
                    // Dashes are removed before use. For example "AB12-CD34" becomes "AB12CD34".
                    deviceKey = deviceKey.replace("-", "");
                } else {
                    // The key is the MD5 of the stored PIN followed by a fixed salt, in upper-case
                    // hex. An unset PIN hashes the salt alone.
                    deviceKey = Utils.md5(pref.getString("enter_user_pin", "") + "[PIN_KEY_SALT]").toUpperCase();
                }
                String payLoad = jsonObject.getString("Payload").toString().trim();
                String decryptString = AES256Cipher.AES_Decode(payLoad, deviceKey);
                System.out.println("Unencrypted Manifest loaded");

                // The decrypted text is saved to disk before it is parsed. The file therefore
                // holds the payload even when the next line rejects it as JSON.
                ADDTOFile(decryptString);
                jsonObject = new JSONObject(decryptString);
            } catch (JSONException e1) {
                System.out.println("local");
                InputStream ims = context.getAssets().open("NiCE_JSON_Sample.json");
                String json = Utils.convertStreamToString(ims);


                try {
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A null result is stored as well, which makes the next call try the whole
            // decrypt-and-parse sequence again.
            theMainJSONObject = jsonObject;


        }
        mainObject = jsonObject;
        return mainObject;


    }

    /**
     * Gets the MainMenu entries from the cached manifest
     */

    public static ArrayList getMenuFromCachedManifest(String filepath, String mobileType, Context con) {
        String className;
        // Builds one TabInfo per "menuscreen" entry that passes the platform, displayOn and RDC2
        // checks, in file order. Any error outside the per-entry try blocks discards the list and
        // throws.
        ArrayList<TabInfo> tabInfoList = new ArrayList<TabInfo>();
        String miles, flagAtm, flagCUSC, flagLocation, accessKey, flagFree;
        // the toolbar and scaling flags are reset for each entry
        boolean useBrowserToolbar = false, toolbarHidePermanently;
        boolean scaleToMobileScreen = false;
        // Declared outside the loop, so a featureState read for one RDC2 entry carries over to
        // later RDC2 entries. It changes only when a later entry finds a non-null value.
        String featureState = "";
        try {


            File file = new File(filepath);
            Utils.logMessage(false, TAG, "the path for get menu from cached manifest is :" + filepath);

            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            JSONArray menuScreen = jsonObject.getJSONArray("menuscreen");
            for (int i = 0; i < menuScreen.length(); i++) {
                String mobileUrl = "";
                className = menuScreen.getJSONObject(i).getString("className");
                boolean allowLandscape = false;
                boolean Provider_status = false;
                // Per-entry defaults: every flag "off", miles "1", no access key, and all booleans
                // false. The locator settings below overwrite only the keys they find non-empty.
                flagAtm = "off";
                flagCUSC = "off";
                miles = "1";
                flagFree = "off";

                flagLocation = "off";
                accessKey = "";
                toolbarHidePermanently = false;
                useBrowserToolbar = false;
                scaleToMobileScreen = false;
                JSONObject Providers = null;


                try {
                    // Entries without a supportedPlatforms array make getJSONArray throw. The
                    // catch below swallows that, so such entries are kept rather than skipped.
                    if (menuScreen.getJSONObject(i).getJSONArray("supportedPlatforms") != null && !DeviceTarget.startsWith("[DEVICE_")) {
                        boolean support = false;
                        JSONArray supportedPlat = menuScreen.getJSONObject(i).getJSONArray("supportedPlatforms");

                        for (int l = 0; l < supportedPlat.length(); l++) {
                            // Platform numbers are compared as text. With DeviceTarget "2", an
                            // entry listing [1, 2] passes and one listing [1, 3] is skipped.
                            String spftr = "" + supportedPlat.getInt(l);
                            if (spftr.equalsIgnoreCase(DeviceTarget)) {
                                support = true;
                                break;
                            }
                        }
                        if (!support) {
                            // continue sits inside the try but still applies to the outer for
                            // loop, so the whole entry is dropped.
                            continue;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                try {
                    // "settings" is optional. Without it Providers stays null and the URL stays
                    // "", and the later web-view branch would then throw on Providers.
                    if (menuScreen.getJSONObject(i).optJSONObject("settings") != null) {
                        Providers = menuScreen.getJSONObject(i).getJSONObject("settings");
                        if (mobileType == "3") {
                            if (Providers.optString("tablet_showBrowserToolbar").equals("1")) {
                                useBrowserToolbar = true;
                            }

                            if (!Providers.optString("tablet_HideToolbarPermanently").equalsIgnoreCase("")) {
                                if (Providers.optString("tablet_HideToolbarPermanently").equals("1")) {
                                    toolbarHidePermanently = true;
                                }
                            }
                        } else {
                            if (Providers.optString("showBrowserToolbar").equals("1")) {
                                useBrowserToolbar = true;
                            }

                            if (!Providers.optString("HideToolbarPermanently").equalsIgnoreCase("")) {

                                if (Providers.optString("HideToolbarPermanently").equals("1")) {
                                    toolbarHidePermanently = true;
                                }
                            }

                        }
                        // All these switches treat only the exact string "1" as on. optString
                        // returns "" for a missing key, so a missing key means off.
                        if (Providers.optString("allowLandscape").equals("1")) {
                            allowLandscape = true;
                        }
                        if (Providers.optString("scalesPageToFit").equals("1")) {
                            scaleToMobileScreen = true;
                        }
                        // The locator flags are read only for this one provider value, compared
                        // after trimming and ignoring case. For other providers, Provider_status
                        // stays false and the flags keep their defaults.
                        if (!Providers.optString("Provider").equalsIgnoreCase("")) {
                            if (Providers.getString("Provider").toString().trim().equalsIgnoreCase("Locatorpoint")) {
                                Provider_status = true;

                                if (!Providers.optString("flagATM").equalsIgnoreCase("")) {
                                    flagAtm = Providers.getString("flagATM");
                                }
                                if (!Providers.optString("flagCUSC").equalsIgnoreCase("")) {
                                    flagCUSC = Providers.getString("flagCUSC");

                                }
                                if (!Providers.optString("flagLocation").equalsIgnoreCase("")) {
                                    flagLocation = Providers.getString("flagLocation");

                                }
                                if (!Providers.optString("Accesskey").equalsIgnoreCase("")) {
                                    accessKey = Providers.getString("Accesskey");

                                }
                                if (!Providers.optString("miles").equalsIgnoreCase("")) {
                                    miles = Providers.getString("miles");

                                }
                                if (!Providers.optString("flagFree").equalsIgnoreCase("")) {
                                    flagFree = Providers.getString("flagFree");

                                }
                            }

                        }

                        mobileUrl = Providers.optString("url");
                        if (Providers.optString("url") != null) {
                            // Mobile type "3", in any case, takes url_tablet and every other type
                            // takes url. A missing key yields "".
                            if (mobileType.equalsIgnoreCase("3")) {
                                mobileUrl = Providers.optString("url_tablet");
                            } else {
                                mobileUrl = Providers.optString("url");
                            }

                            // The generic "home.html" is rewritten to a device-specific page,
                            // home_tablet.html or home_mobile.html.
                            if (mobileUrl.equalsIgnoreCase("home.html")) {
                                if (mobileType == "3") {
                                    mobileUrl = "home_tablet.html";
                                } else {
                                    mobileUrl = "home_mobile.html";
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // An error in the settings is only logged. The entry goes on with whatever
                    // flags and URL were set before the failure.
                    Utils.logMessage(true, TAG, "Error is :" + Log.getStackTraceString(e));

                }

                // Entries of the web-view class get two extra rules: menuOverride may replace the
                // class name, and displayOn can hide the entry.
                if (className.equalsIgnoreCase("MDAWebViewController")) {

                    // A non-empty menuOverride replaces className. The later RDC2 check and the
                    // stored TabInfo therefore use the overridden name.
                    if (!Providers.optString("menuOverride").equals("")) {
                        className = Providers.optString("menuOverride");
                    }

                    if (!Providers.optString("displayOn").equalsIgnoreCase("")) {
                        // With displayOn set, the entry is added only when the value is "1" or
                        // equals mobileType. Example: displayOn "3" shows on mobile type "3" and
                        // hides the entry on type "2".
                        if (Providers.optString("displayOn").equals("1") || Providers.optString("displayOn").equals(mobileType)) {
                            // RDC2 entries are gated by the featureState inside the encrypted RDC2
                            // block at the top of the manifest.
                            if (className.equalsIgnoreCase("RDC2")) {
                                JSONObject rdc2Data = null;
                                String limitPrevent = jsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(jsonObject.getString("RDC2"), RdcParsing.settingsKey);
                                if (!jsonObject.isNull("RDC2") && !jsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                                    rdc2Data = new JSONObject(limitPrevent);
                                if (rdc2Data != null) {
                                    if (!rdc2Data.isNull("featureState"))
                                        featureState = rdc2Data.getString("featureState");
                                }
                                // featureState "0" keeps the entry only when the stored DesignMode
                                // is 1. Any other state, including an unset "", adds it normally.
                                if (featureState.toString().trim().equals("0")) {
                                    if (PreferenceManager.getDefaultSharedPreferences(con).getInt("DesignMode", 0) == 1) {
                                        String tabTextLong1 = "", tabImageLarge1 = "";
                                        if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                            tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                        if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                            tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                        tabInfoList.add(new TabInfo(
                                                menuScreen.getJSONObject(i).getString("tabID")
                                                , menuScreen.getJSONObject(i).getString("tabBaseID")
                                                , className
                                                , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                                , cleanStringValue(tabTextLong1)
                                                , menuScreen.getJSONObject(i).getString("tabImage")
                                                , tabImageLarge1
                                                , mobileUrl
                                                , allowLandscape
                                                , useBrowserToolbar
                                                , scaleToMobileScreen
                                                , Provider_status
                                                , flagAtm
                                                , flagLocation
                                                , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                        ));
                                    }
                                } else {
                                    String tabTextLong1 = "", tabImageLarge1 = "";
                                    if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                        tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                    if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                        tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                    tabInfoList.add(new TabInfo(
                                            menuScreen.getJSONObject(i).getString("tabID")
                                            , menuScreen.getJSONObject(i).getString("tabBaseID")
                                            , className
                                            , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                            , cleanStringValue(tabTextLong1)
                                            , menuScreen.getJSONObject(i).getString("tabImage")
                                            , tabImageLarge1
                                            , mobileUrl
                                            , allowLandscape
                                            , useBrowserToolbar
                                            , scaleToMobileScreen
                                            , Provider_status
                                            , flagAtm
                                            , flagLocation
                                            , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                    ));
                                }
                            } else {
                                String tabTextLong1 = "", tabImageLarge1 = "";
                                if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                    tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                    tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                tabInfoList.add(new TabInfo(
                                        menuScreen.getJSONObject(i).getString("tabID")
                                        , menuScreen.getJSONObject(i).getString("tabBaseID")
                                        , className
                                        , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                        , cleanStringValue(tabTextLong1)
                                        , menuScreen.getJSONObject(i).getString("tabImage")
                                        , tabImageLarge1
                                        , mobileUrl
                                        , allowLandscape
                                        , useBrowserToolbar
                                        , scaleToMobileScreen
                                        , Provider_status
                                        , flagAtm
                                        , flagLocation
                                        , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                ));
                            }
                        }

                    } else {
                        // Without a displayOn value the entry is always eligible and only the RDC2
                        // gating applies.
                        if (className.equals("RDC2") == true) {
                            JSONObject rdc2Data = null;
                            String limitPrevent = jsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(jsonObject.getString("RDC2"), RdcParsing.settingsKey);
                            if (!jsonObject.isNull("RDC2") && !jsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                                rdc2Data = new JSONObject(limitPrevent);
                            if (rdc2Data != null) {
                                if (!rdc2Data.isNull("featureState"))
                                    featureState = rdc2Data.getString("featureState");
                            }
                            if (featureState.toString().trim().equals("0")) {
                                if (PreferenceManager.getDefaultSharedPreferences(con).getInt("DesignMode", 0) == 1) {
                                    String tabTextLong1 = "", tabImageLarge1 = "";
                                    if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                        tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                    if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                        tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                    tabInfoList.add(new TabInfo(
                                            menuScreen.getJSONObject(i).getString("tabID")
                                            , menuScreen.getJSONObject(i).getString("tabBaseID")
                                            , className
                                            , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                            , cleanStringValue(tabTextLong1)
                                            , menuScreen.getJSONObject(i).getString("tabImage")
                                            , tabImageLarge1
                                            , mobileUrl
                                            , allowLandscape
                                            , useBrowserToolbar
                                            , scaleToMobileScreen
                                            , Provider_status
                                            , flagAtm
                                            , flagLocation
                                            , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                    ));
                                }
                            } else {
                                String tabTextLong1 = "", tabImageLarge1 = "";
                                if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                    tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                    tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                tabInfoList.add(new TabInfo(
                                        menuScreen.getJSONObject(i).getString("tabID")
                                        , menuScreen.getJSONObject(i).getString("tabBaseID")
                                        , className
                                        , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                        , cleanStringValue(tabTextLong1)
                                        , menuScreen.getJSONObject(i).getString("tabImage")
                                        , tabImageLarge1
                                        , mobileUrl
                                        , allowLandscape
                                        , useBrowserToolbar
                                        , scaleToMobileScreen
                                        , Provider_status
                                        , flagAtm
                                        , flagLocation
                                        , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                ));
                            }
                        } else {
                            String tabTextLong1 = "", tabImageLarge1 = "";
                            if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                            if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                            tabInfoList.add(new TabInfo(
                                    menuScreen.getJSONObject(i).getString("tabID")
                                    , menuScreen.getJSONObject(i).getString("tabBaseID")
                                    , className
                                    , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                    , cleanStringValue(tabTextLong1)
                                    , menuScreen.getJSONObject(i).getString("tabImage")
                                    , tabImageLarge1
                                    , mobileUrl
                                    , allowLandscape
                                    , useBrowserToolbar
                                    , scaleToMobileScreen
                                    , Provider_status
                                    , flagAtm
                                    , flagLocation
                                    , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                            ));
                        }
                    }

                } else {

                    // Entries of every other class skip the override and displayOn rules but still
                    // go through RDC2 gating.
                    if (className.equalsIgnoreCase("RDC2") == true) {
                        JSONObject rdc2Data = null;
                        String limitPrevent = jsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(jsonObject.getString("RDC2"), RdcParsing.settingsKey);
                        if (!jsonObject.isNull("RDC2") && !jsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                            rdc2Data = new JSONObject(limitPrevent);
                        if (rdc2Data != null) {
                            if (!rdc2Data.isNull("featureState"))
                                featureState = rdc2Data.getString("featureState");
                        }
                        if (featureState.toString().trim().equals("0")) {
                            if (PreferenceManager.getDefaultSharedPreferences(con).getInt("DesignMode", 0) == 1) {
                                String tabTextLong1 = "", tabImageLarge1 = "";
                                if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                    tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                                if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                    tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                                tabInfoList.add(new TabInfo(
                                        menuScreen.getJSONObject(i).getString("tabID")
                                        , menuScreen.getJSONObject(i).getString("tabBaseID")
                                        , className
                                        , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                        , cleanStringValue(tabTextLong1)
                                        , menuScreen.getJSONObject(i).getString("tabImage")
                                        , tabImageLarge1
                                        , mobileUrl
                                        , allowLandscape
                                        , useBrowserToolbar
                                        , scaleToMobileScreen
                                        , Provider_status
                                        , flagAtm
                                        , flagLocation
                                        , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                                ));
                            }
                        } else {
                            String tabTextLong1 = "", tabImageLarge1 = "";
                            if (menuScreen.getJSONObject(i).has("tabTextLong"))
                                tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                            if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                                tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                            tabInfoList.add(new TabInfo(
                                    menuScreen.getJSONObject(i).getString("tabID")
                                    , menuScreen.getJSONObject(i).getString("tabBaseID")
                                    , menuScreen.getJSONObject(i).getString("className")
                                    , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                    , cleanStringValue(tabTextLong1)
                                    , menuScreen.getJSONObject(i).getString("tabImage")
                                    , tabImageLarge1
                                    , mobileUrl
                                    , allowLandscape
                                    , useBrowserToolbar
                                    , scaleToMobileScreen
                                    , Provider_status
                                    , flagAtm
                                    , flagLocation
                                    , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                            ));
                        }
                    } else {
                        String tabTextLong1 = "", tabImageLarge1 = "";
                        if (menuScreen.getJSONObject(i).has("tabTextLong"))
                            tabTextLong1 = menuScreen.getJSONObject(i).getString("tabTextLong");
                        if (menuScreen.getJSONObject(i).has("tabLargeImage"))
                            tabImageLarge1 = menuScreen.getJSONObject(i).getString("tabLargeImage");
                        tabInfoList.add(new TabInfo(
                                menuScreen.getJSONObject(i).getString("tabID")
                                , menuScreen.getJSONObject(i).getString("tabBaseID")
                                , menuScreen.getJSONObject(i).getString("className")
                                , cleanStringValue(menuScreen.getJSONObject(i).getString("tabText"))
                                , cleanStringValue(tabTextLong1)
                                , menuScreen.getJSONObject(i).getString("tabImage")
                                , tabImageLarge1
                                , mobileUrl
                                , allowLandscape
                                , useBrowserToolbar
                                , scaleToMobileScreen
                                , Provider_status
                                , flagAtm
                                , flagLocation
                                , flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently
                        ));
                    }

                }

            }
            // The list keeps manifest order, apart from entries that were skipped.
            return tabInfoList;
        } catch (Exception ex) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            // The partly built list is dropped, and callers get a fresh Exception with no cause.
            throw rethrow(new Exception());
        }


    }

    /**
     * Copies account keys from the main manifest into default preferences and queues menu entries
     * on BaseMainFragment.pendingItems. Any failure is only printed.
     */
    public static void getMenuTab(Context con) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
            JSONObject jsonObject = getMainJsonObj(con);

            SharedPreferences.Editor editor = pref.edit();
            // All these keys except AnalyticsToken are required. A missing one throws before
            // commit, so no preference is written and no menu item is queued.
            editor.putString("AccountId", jsonObject.getString("AccountID"));
            editor.putString("GCMSenderID", jsonObject.getString("GCMSenderID"));
            editor.putString("PushClientToken", jsonObject.getString("PushClientToken"));
            editor.putString("AppRuntimeAuthKey", jsonObject.getString("AppRuntimeAuthKey"));
            editor.putString("AppServicesAPIKey", jsonObject.getString("AppServicesAPIKey"));
            if (jsonObject.has("AnalyticsToken"))
                editor.putString("AnalyticsToken", jsonObject.getString("AnalyticsToken"));
            editor.putString("MenuType", jsonObject.getString("MenuType"));
            // commit writes synchronously before the menu is read, so the preferences are saved
            // even if the "Menu" parsing below fails.
            editor.commit();
            JSONArray menuScreen = jsonObject.getJSONArray("Menu");
            for (int i = 0; i < menuScreen.length(); i++) {
                JSONObject menuObj = menuScreen.getJSONObject(i);
                SelectedMainObj selectedMainObj = new SelectedMainObj(
                        menuObj.getString("InstanceID")
                        , menuObj.getString("ActionHandler")
                        , menuObj.getString("TitleShort")
                        , menuObj.getString("TitleLong")
                        , menuObj.getString("ImageSmall")
                        , menuObj.getString("MenuType")
                        , menuObj.getString("ParentGroupID")
                        , menuObj.getString("GroupID"));
                // Items are appended without clearing the list, so calling this again queues the
                // entries a second time.
                BaseMainFragment.pendingItems.add(selectedMainObj);

            }
            // Draft builds get an extra group with GroupID -3 under parent -1, plus Settings (-2)
            // and Logout (-1) items whose ParentGroupID -3 places them in that group.
            if (pref.getString("BUILD_TYPE", "Draft").equalsIgnoreCase("Draft")) {
                SelectedMainObj selectedMainObj = new SelectedMainObj(
                        ""
                        , "NavigationGroup"
                        , "Control Panel"
                        , "Control Panel"
                        , "Null"
                        , "MenuGroup"
                        , "-1"
                        , "-3");
                BaseMainFragment.pendingItems.add(selectedMainObj);
                selectedMainObj = new SelectedMainObj(
                        ""
                        , "Settings"
                        , "Settings"
                        , "Settings"
                        , "Null"
                        , "MenuItem"
                        , "-3"
                        , "-2");
                BaseMainFragment.pendingItems.add(selectedMainObj);
                selectedMainObj = new SelectedMainObj(
                        ""
                        , "Logout"
                        , "Logout"
                        , "Logout"
                        , "Null"
                        , "MenuItem"
                        , "-3"
                        , "-1");
                BaseMainFragment.pendingItems.add(selectedMainObj);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Gets the newsTheme style from
     * Manifest.json
     */
    public static int getNewsThemeStyle(String filePath) {
        // Same rules as getLinksThemeStyle: 1 when the file, the JSON or the key is missing, and
        // NumberFormatException for a non-numeric value.
        int style = 1;
        File file = new File(filePath);

        try {
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);

            if (!jsonObject.isNull("newsThemeStyle")) {
                style = Integer.parseInt(jsonObject.getString("newsThemeStyle").toString().trim());
            }
        } catch (FileNotFoundException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        } catch (JSONException e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        }

        return style;
    }

    /**
     * Gets the Online Banking warning
     */
    public static ArrayList getOnlineBankingWarning(String filePath) {
        // The result is ["Fail"] when the file or key cannot be read or the flag is "0". Otherwise
        // it is [flag, warning text].
        ArrayList online = new ArrayList();
        online.add("Fail");

        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            if (jsonObject.optString("onlineBanking_ShowWarning") != null) {
                // Any flag other than "0", such as "1" or "2", shows the warning. The text key is
                // then required, and a missing text ends in the catch with ["Fail"].
                if (!jsonObject.getString("onlineBanking_ShowWarning").equalsIgnoreCase("0")) {
                    online.clear();
                    online.add(jsonObject.getString("onlineBanking_ShowWarning"));
                    online.add(jsonObject.getString("onlineBanking_WarningText"));
                }
            }

        } catch (Exception e) {
            online.clear();
            online.add("Fail");
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        }
        return online;
    }

    /**
     * Gets the Online Banking Mobile Banking Type
     */
    public static int getOnlineMobileBankingType(String filePath) {
        // Returns 1 when mobileBankingType is "1" or "2" and 0 for any other value, a missing key
        // or an unreadable file.
        int isMobileWebsite = 0;
        try {
            File file = new File(filePath);
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);

            if (jsonObject.getString("mobileBankingType").equals("1") || jsonObject.getString("mobileBankingType").equals("2")) {
                isMobileWebsite = 1;
            }
            Utils.logMessage(false, TAG, "Style  :" + isMobileWebsite);
        } catch (Exception e) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
        }


        return isMobileWebsite;


    }

    public static String getPath() {
        // Uses /mnt/emmc only when external storage is not mounted and that directory exists.
        // Otherwise it returns the external storage root, even when that is unmounted.
        String finalPath = "";
        boolean bFlag = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File f = new File("/mnt/emmc");
        if (!bFlag && f.exists())
            finalPath = "/mnt/emmc";
        else
            finalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        return finalPath;
    }

    /**
     * Gets the pin number
     *
     * @param path
     * @return
     */
    public static String getPinNumber(String path) {
        // Returns the "pin" value from the response, or "" when the request, the JSON or the key
        // fails. It blocks on the network and must not run on the main thread.
        String pin = "";


        try {
            Log.i(TAG, "Get Pin number path :: " + path);
            URL url = new URL(path);
            URLConnection spoof = url.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String jString = Utils.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(jString);
            pin = jsonObject.getString("pin");
        } catch (Exception ex) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));


        }

        return pin;


    }

    public static String getRDCFeatureState(String filepath, Context context) {
        // "2" is the result when the file has no usable RDC2 block, or the decrypted block lacks
        // featureState. It is also the result on a caught JSON or I/O error.
        String featureState = "2";
        File file = new File(filepath);

        try {
            InputStream stream = new FileInputStream(file);
            String jstring = Utils.convertStreamToString(stream);
            JSONObject jsonObject = new JSONObject(jstring);
            JSONObject rdc2Data = null;
            // Uses the same decryption and non-blank checks as
            // getLimitPreventRDCOnAndroidRootedDetect. Unchecked exceptions from decryption are
            // not caught here.
            String limitPrevent = jsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(jsonObject.getString("RDC2"), RdcParsing.settingsKey);
            if (!jsonObject.isNull("RDC2") && !jsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                rdc2Data = new JSONObject(limitPrevent);
            if (rdc2Data != null) {
                if (!rdc2Data.isNull("featureState"))
                    featureState = rdc2Data.getString("featureState");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return featureState;
    }

    private static String getSafeJsonObject(JSONObject jsonObject, String key) {
        // Turns a missing or unreadable key into "". Callers that parse the value must therefore
        // handle the empty string.
        String mVal = "";
        try {

            mVal = jsonObject.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mVal;
    }

    /**
     * Returns the first "Menu" entry whose ActionHandler matches exactly, case-sensitively. It
     * returns null when none matches or the manifest cannot be read.
     */
    public static SelectedMainObj getSpecificaMenu(String actionhandler, Context con) {
        try {
            JSONObject jsonObject = getMainJsonObj(con);

            JSONArray menuScreen = jsonObject.getJSONArray("Menu");
            for (int i = 0; i < menuScreen.length(); i++) {
                JSONObject menuObj = menuScreen.getJSONObject(i);
                if (menuObj.getString("ActionHandler").equals(actionhandler)) {
                    SelectedMainObj selectedMainObj = new SelectedMainObj(
                            menuObj.getString("InstanceID")
                            , menuObj.getString("ActionHandler")
                            , menuObj.getString("TitleShort")
                            , menuObj.getString("TitleLong")
                            , menuObj.getString("ImageSmall")
                            , menuObj.getString("MenuType")
                            , menuObj.getString("ParentGroupID")
                            , menuObj.getString("GroupID"));
                    return selectedMainObj;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Gets the tabs from the cached manifest in the assets
     */

    public static ArrayList getTabsFromCachedManifest(String filePath, String mobileType, Context context) {
        // Same job as getMenuFromCachedManifest, reading the "tabs" array instead. Platform
        // filtering here uses the fixed value 1, not DeviceTarget. In DesignMode 1 a ScreenCapture
        // tab is appended at the end.
        ArrayList<TabInfo> tabInfo = new ArrayList<TabInfo>();
        String tabId, tabBaseId, tabImage, tabImageLarge, tabText, tabTextLong;
        // Shared across loop passes, as in getMenuFromCachedManifest: a featureState found for one
        // RDC2 tab still applies to later ones.
        String featureState = "";

        String url;
        String className;

        try {
            File file = new File(filePath);
            Utils.logMessage(false, TAG, "the path in get tabs from cached manifest is ::::::::: " + filePath);

            InputStream stream = new FileInputStream(file);

            String cachedJson = Utils.convertStreamToString(stream);
            JSONObject cachedJsonObject = new JSONObject(cachedJson);

            JSONArray tabsObject = cachedJsonObject.getJSONArray("tabs");
            for (int i = 0; i < tabsObject.length(); i++) {
                // each tab starts from the default settings
                boolean useBrowserToolbar = false, toolbarHidePermanently = false;
                boolean Provider_status = false, scaleToMobileScreen = false;
                String miles = "1", flagATM = "off", flagCUSC = "off", flagLocation = "off", accessKey = "", flagFree = "off";

                className = tabsObject.getJSONObject(i).getString("className");
                boolean allowLandscape = false;

                try {
                    if (tabsObject.optJSONObject(i) != null) {
                        System.out.println("tabname:::" + tabsObject.getJSONObject(i).getString("tabText"));
                        boolean isMatched = false;

                        // In array form, a tab is kept only if one of its numbers is 1. Example:
                        // [2, 3] skips the tab and [1, 3] keeps it.
                        if (tabsObject.getJSONObject(i).optJSONArray("supportedPlatforms") != null) {
                            JSONArray platForms = tabsObject.getJSONObject(i).getJSONArray("supportedPlatforms");
                            for (int index = 0; index < platForms.length(); index++) {
                                String platfromvalue = "" + platForms.getInt(index);
                                if (platfromvalue.equalsIgnoreCase("1")) {
                                    isMatched = true;
                                }
                            }
                            if (!isMatched)
                                continue;
                        }
                        // In object form, the tab is kept when the object's JSON text contains the
                        // character "1" anywhere. {"a":"3"} skips the tab; {"a":"1"} or {"a":"21"}
                        // keeps it.
                        if (tabsObject.getJSONObject(i).optJSONObject("supportedPlatforms") != null) {
                            isMatched = false;
                            if (tabsObject.getJSONObject(i).getJSONObject("supportedPlatforms").toString().contains("1")) {

                                isMatched = true;

                            }

                            if (!isMatched)

                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Errors in the platform checks are only printed, and the tab then goes on to
                    // the settings step.
                    e.printStackTrace();

                }

                JSONObject Providers = null;
                try {
                    if (tabsObject.getJSONObject(i).optJSONObject("settings") != null) {
                        Providers = tabsObject.getJSONObject(i).getJSONObject("settings");
                        // Unlike the menu variant, showBrowserToolbar is not split by device type.
                        // Only the hide-toolbar switch has a tablet-specific key.
                        if (!Providers.optString("showBrowserToolbar").equalsIgnoreCase("")) {
                            if (Providers.optString("showBrowserToolbar").equals("1"))
                                useBrowserToolbar = true;
                            else
                                useBrowserToolbar = false;
                        } else {
                            useBrowserToolbar = false;
                        }
                        if (mobileType == "3") {

                            if (!Providers.optString("tablet_HideToolbarPermanently").equalsIgnoreCase("")) {
                                if (Providers.optString("tablet_HideToolbarPermanently").equals("1"))
                                    toolbarHidePermanently = true;
                                else
                                    toolbarHidePermanently = false;
                            } else {
                                toolbarHidePermanently = false;
                            }
                        } else {
                            if (!Providers.optString("HideToolbarPermanently").equalsIgnoreCase("")) {
                                if (Providers.optString("HideToolbarPermanently").equals("1"))
                                    toolbarHidePermanently = true;
                                else
                                    toolbarHidePermanently = false;
                            } else {
                                toolbarHidePermanently = false;
                            }

                        }
                        if (Providers.optString("allowLandscape").equals("1"))
                            allowLandscape = true;
                        if (Providers.optString("scalesPageToFit").equals("1"))
                            scaleToMobileScreen = true;
                        if (!Providers.optString("Provider").equalsIgnoreCase("")) {
                            if (Providers.getString("Provider").toString().trim().equalsIgnoreCase("Locatorpoint")) {
                                Provider_status = true;

                                if (!Providers.optString("flagATM").equalsIgnoreCase(""))
                                    flagATM = Providers.getString("flagATM");
                                if (!Providers.optString("flagCUSC").equalsIgnoreCase(""))
                                    flagCUSC = Providers.getString("flagCUSC");
                                if (!Providers.optString("flagLocation").equalsIgnoreCase(""))
                                    flagLocation = Providers.getString("flagLocation");
                                if (!Providers.optString("Accesskey").equalsIgnoreCase(""))
                                    accessKey = Providers.getString("Accesskey");
                                if (!Providers.optString("miles").equalsIgnoreCase(""))
                                    miles = Providers.getString("miles");
                                if (!Providers.optString("flagFree").equalsIgnoreCase(""))
                                    flagFree = Providers.getString("flagFree");

                            }

                        }

                        // The URL rules match the menu variant: url_tablet for mobile type "3",
                        // url for the others, and "home.html" mapped to a device-specific page.
                        url = Providers.optString("url");

                        if (Providers.optString("url") != null) {
                            if (mobileType.equalsIgnoreCase("3"))
                                url = Providers.optString("url_tablet");
                            else
                                url = Providers.optString("url");

                            if (url.equalsIgnoreCase("home.html")) {
                                if (mobileType == "3") {
                                    url = "home_tablet.html";
                                } else {
                                    url = "home_mobile.html";
                                }
                            }

                        }
                    } else {
                        // Tabs without settings get an empty URL and default flags. A web-view tab
                        // without settings would then throw at the Providers checks below.
                        url = "";
                    }
                } catch (Exception e) {
                    Utils.logMessage(true, TAG, "Error is :" + Log.getStackTraceString(e));
                    // A settings error clears the URL, but flags set before the failure are kept.
                    url = "";

                }

                if (className.equalsIgnoreCase("MDAWebViewController")) {

                    if (!Providers.optString("menuOverride").equals(""))
                        className = Providers.optString("menuOverride");

                    if (!Providers.optString("displayOn").equalsIgnoreCase("")) {
                        // displayOn "1" shows the tab on every device. Any other value must equal
                        // mobileType exactly.
                        if (Providers.optString("displayOn").equals("1") || Providers.optString("displayOn").equals(mobileType)) {
                            if (className.equalsIgnoreCase("RDC2") == true) {
                                JSONObject rdc2Data = null;
                                // RDC2 gating reads the encrypted block from this tabs file, not
                                // from the main manifest. featureState "0" restricts the tab to
                                // DesignMode 1.
                                String limitPrevent = cachedJsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(cachedJsonObject.getString("RDC2"), RdcParsing.settingsKey);
                                if (!cachedJsonObject.isNull("RDC2") && !cachedJsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                                    rdc2Data = new JSONObject(limitPrevent);
                                if (rdc2Data != null) {
                                    if (!rdc2Data.isNull("featureState"))
                                        featureState = rdc2Data.getString("featureState");
                                }
                                if (featureState.toString().trim().equals("0")) {
                                    if (PreferenceManager.getDefaultSharedPreferences(context).getInt("DesignMode", 0) == 1) {
                                        tabId = tabsObject.getJSONObject(i).getString("tabID");
                                        tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                        tabText = tabsObject.getJSONObject(i).getString("tabText");
                                        tabText = cleanStringValue(tabText);
                                        tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                        tabTextLong = cleanStringValue(tabTextLong);
                                        tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                        tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                        tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                                useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));
                                    }
                                } else {
                                    tabId = tabsObject.getJSONObject(i).getString("tabID");
                                    tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                    tabText = tabsObject.getJSONObject(i).getString("tabText");
                                    tabText = cleanStringValue(tabText);
                                    tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                    tabTextLong = cleanStringValue(tabTextLong);
                                    tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                    tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                    tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                            useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));

                                }
                            } else {
                                tabId = tabsObject.getJSONObject(i).getString("tabID");
                                tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                tabText = tabsObject.getJSONObject(i).getString("tabText");
                                tabText = cleanStringValue(tabText);
                                tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                tabTextLong = cleanStringValue(tabTextLong);
                                tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                        useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));

                            }
                        }

                    } else {

                        if (className.equalsIgnoreCase("RDC2") == true) {
                            JSONObject rdc2Data = null;
                            String limitPrevent = cachedJsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(cachedJsonObject.getString("RDC2"), RdcParsing.settingsKey);
                            if (!cachedJsonObject.isNull("RDC2") && !cachedJsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                                rdc2Data = new JSONObject(limitPrevent);
                            if (rdc2Data != null) {
                                if (!rdc2Data.isNull("featureState"))
                                    featureState = rdc2Data.getString("featureState");
                            }
                            if (featureState.toString().trim().equals("0")) {
                                if (PreferenceManager.getDefaultSharedPreferences(context).getInt("DesignMode", 0) == 1) {
                                    tabId = tabsObject.getJSONObject(i).getString("tabID");
                                    tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                    tabText = tabsObject.getJSONObject(i).getString("tabText");
                                    tabText = cleanStringValue(tabText);
                                    tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                    tabTextLong = cleanStringValue(tabTextLong);
                                    tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                    tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                    tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                            useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));
                                }
                            } else {
                                tabId = tabsObject.getJSONObject(i).getString("tabID");
                                tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                tabText = tabsObject.getJSONObject(i).getString("tabText");
                                tabText = cleanStringValue(tabText);
                                tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                tabTextLong = cleanStringValue(tabTextLong);
                                tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                        useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));
                            }
                        } else {
                            tabId = tabsObject.getJSONObject(i).getString("tabID");
                            tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                            tabText = tabsObject.getJSONObject(i).getString("tabText");
                            tabText = cleanStringValue(tabText);
                            tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                            tabTextLong = cleanStringValue(tabTextLong);
                            tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                            tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                            tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                    useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));

                        }


                    }
                } else {

                    if (className.equalsIgnoreCase("RDC2") == true) {
                        JSONObject rdc2Data = null;
                        String limitPrevent = cachedJsonObject.isNull("RDC2") ? "" : AesCrypto.decrypt(cachedJsonObject.getString("RDC2"), RdcParsing.settingsKey);
                        if (!cachedJsonObject.isNull("RDC2") && !cachedJsonObject.getString("RDC2").toString().trim().equals("") && !limitPrevent.toString().trim().equals(""))
                            rdc2Data = new JSONObject(limitPrevent);
                        if (rdc2Data != null) {
                            if (!rdc2Data.isNull("featureState"))
                                featureState = rdc2Data.getString("featureState");
                        }
                        if (featureState.toString().trim().equals("0")) {
                            if (PreferenceManager.getDefaultSharedPreferences(context).getInt("DesignMode", 0) == 1) {
                                tabId = tabsObject.getJSONObject(i).getString("tabID");
                                tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                                // className is read again from the entry. Tabs outside the
                                // web-view class have no override, so the value equals the one
                                // read at the start of the loop.
                                className = tabsObject.getJSONObject(i).getString("className");
                                tabText = tabsObject.getJSONObject(i).getString("tabText");
                                tabText = cleanStringValue(tabText);
                                tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                                tabTextLong = cleanStringValue(tabTextLong);
                                tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                                tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                                tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                        useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));
                            }
                        } else {
                            tabId = tabsObject.getJSONObject(i).getString("tabID");
                            tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                            className = tabsObject.getJSONObject(i).getString("className");
                            tabText = tabsObject.getJSONObject(i).getString("tabText");
                            tabText = cleanStringValue(tabText);
                            tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                            tabTextLong = cleanStringValue(tabTextLong);
                            tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                            tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                            tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                    useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));
                        }
                    } else {
                        tabId = tabsObject.getJSONObject(i).getString("tabID");
                        tabBaseId = tabsObject.getJSONObject(i).getString("tabBaseID");
                        className = tabsObject.getJSONObject(i).getString("className");
                        tabText = tabsObject.getJSONObject(i).getString("tabText");
                        tabText = cleanStringValue(tabText);
                        tabTextLong = tabsObject.getJSONObject(i).has("tabTextLong") ? tabsObject.getJSONObject(i).getString("tabTextLong") : "";
                        tabTextLong = cleanStringValue(tabTextLong);
                        tabImage = tabsObject.getJSONObject(i).getString("tabImage");
                        tabImageLarge = tabsObject.getJSONObject(i).has("tabLargeImage") ? tabsObject.getJSONObject(i).getString("tabLargeImage") : "";
                        tabInfo.add(new TabInfo(tabId, tabBaseId, className, tabText, tabTextLong, tabImage, tabImageLarge, url, allowLandscape,
                                useBrowserToolbar, scaleToMobileScreen, Provider_status, flagATM, flagLocation, flagFree, flagCUSC, accessKey, miles, toolbarHidePermanently));

                    }

                }

            }
            // DesignMode 1 always appends the ScreenCapture tab after the manifest tabs, with
            // empty ids and URL and every flag off.
            if (PreferenceManager.getDefaultSharedPreferences(context).getInt("DesignMode", 0) == 1) {
                tabInfo.add(new TabInfo(
                        ""
                        , ""
                        , "ScreenCapture"
                        , "Screen Capture"
                        , "Screen Capture Control"
                        , ""
                        , ""
                        , ""
                        , false
                        , false
                        , false
                        , false
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , false
                ));
            }


            return tabInfo;
        } catch (Exception ex) {
            tabInfo.add(new TabInfo(
                    "Fail"
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , false
                    , false
                    , false
                    , false
                    , "off"
                    , "off"
                    , "off"
                    , "off"
                    , ""
                    , "1"
                    , false
            ));

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));
            // The list with the "Fail" tab is not returned. Callers get a fresh Exception with no
            // cause instead.
            throw rethrow(new Exception());
        }


    }

    /**
     * Gets the non-default Theme with the given id
     *
     * @param context, Themeid
     * @return
     */
    public static AppTheme getTheme(Context context, String Themeid) {
        // Searches the main manifest's "Themes" for the given ThemeID. It returns null when no
        // match exists, the manifest cannot be read, or a matching theme lacks a colour key.
        AppTheme Theme = null;
        try {
            JSONObject obj = getMainJsonObj(context);
            JSONArray themeList = obj.getJSONArray("Themes");
            System.out.println("theme array length::" + themeList.length());
            for (int i = 0; i < themeList.length(); i++) {
                JSONObject jsObj = themeList.getJSONObject(i);
                // Themes whose DefaultTheme is "true" in any case are excluded, so only override
                // themes can be returned. The ID match is an exact string comparison.
                if (Themeid.equals(jsObj.getString("ThemeID")) && (!jsObj.getString("DefaultTheme").equalsIgnoreCase("True"))) {
                    System.out.println("theme id::true" + Themeid);
                    Theme = new AppTheme(
                            jsObj.getString("ThemeID"),
                            jsObj.getString("DefaultTheme"),
                            jsObj.getString("AlternativeTextColor"),
                            jsObj.getString("NavigationBackgroundColor"),
                            jsObj.getString("NavigationTextColor"),
                            jsObj.getString("BackgroundColor"),
                            jsObj.getString("AlternateBackgroundColor"),
                            jsObj.getString("StrongTextColor"),
                            jsObj.getString("ButtonBackgroundColor"),
                            jsObj.getString("AlternativeButtonBackgroundColor"),
                            jsObj.getString("ButtonTextColor"),
                            jsObj.getString("PrimaryControlColor"),
                            jsObj.getString("AlternativeControlColor"),
                            jsObj.getString("HoverColor"),
                            jsObj.getString("LinkColor"),
                            jsObj.getString("TextColor"));


                    return Theme;
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Gets the Theme for the current Main menu screen and applies it to the action bar
     */
    public static AppTheme getTheme(Activity activity, SelectedMainObj obj, ArrayList themeInfo) {
        AppTheme theme = null;
        // getThemeId returns -1 on any failure. Both -1 and 0 skip the lookup and fall back to the
        // first default theme.
        int themeID = getThemeId(obj, activity);
        if (themeID > 0)
            theme = getTheme(activity, themeID + "");
        if (theme != null) {
            AppTheme finalTheme = theme;
            // The navigation colour must be a string that Color.parseColor accepts, such as
            // "#FF336699". Anything else throws IllegalArgumentException out of this method.
            activity.getSupportActionBar().setBackgroundDrawable(new org.holoeverywhere.b.a(Color.parseColor(finalTheme.navigationBackgroundColor)));
            // The action bar title view is found through the framework's resource id.
            // getIdentifier returns 0 when that id does not exist, and the title colour is then
            // left as it is.
            int id = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
            if (id > 0) {
                TextView abTitle = (TextView) activity.findViewById(id);
                if (abTitle != null) {
                    abTitle.setTextColor(Color.parseColor(finalTheme.navigationTextColor));
                }
            }
        } else
            theme = (AppTheme) themeInfo.get(0);
        // setStyle runs on both paths, so the returned theme always carries the screen's long
        // title.
        theme.setStyle(obj.titleLong);
        return theme;
    }

    /**
     * Gets the default themes from the main manifest
     *
     * @param context
     * @return
     */
    public static ArrayList getThemeFromCachedManifest(Context context) {

        // Collects every theme marked as default, in manifest order, and applies each to the saved
        // colours through setColor. Read errors are only printed, so the list may be empty or
        // partial.
        ArrayList Themelist = new ArrayList();
        try {
            JSONObject jsonObject = getMainJsonObj(context);
            JSONArray themeList = jsonObject.getJSONArray("Themes");
            System.out.println("theme array length::" + themeList.length());
            for (int i = 0; i < themeList.length(); i++) {
                JSONObject jsObj = themeList.getJSONObject(i);
                AppTheme theme = new AppTheme(
                        jsObj.getString("ThemeID"),
                        jsObj.getString("DefaultTheme"),
                        jsObj.getString("AlternativeTextColor"),
                        jsObj.getString("NavigationBackgroundColor"),
                        jsObj.getString("NavigationTextColor"),
                        jsObj.getString("BackgroundColor"),
                        jsObj.getString("AlternateBackgroundColor"),
                        jsObj.getString("StrongTextColor"),
                        jsObj.getString("ButtonBackgroundColor"),
                        jsObj.getString("AlternativeButtonBackgroundColor"),
                        jsObj.getString("ButtonTextColor"),
                        jsObj.getString("PrimaryControlColor"),
                        jsObj.getString("AlternativeControlColor"),
                        jsObj.getString("HoverColor"),
                        jsObj.getString("LinkColor"),
                        jsObj.getString("TextColor"));
                System.out.println("i:::defaultTheme" + i + "::::" + theme.defaultTheme + jsObj.getString("AlternateBackgroundColor"));
                // Only themes whose DefaultTheme is "true", in any case, are kept. Each one opens
                // a progress dialog and starts a ThemeSaver thread, so two default themes start
                // two threads.
                if (theme.defaultTheme.equalsIgnoreCase("true")) {
                    Themelist.add(theme);
                    setColor(context, theme);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Themelist;
    }

    /**
     * Gets the Theme id for particular tab screen
     *
     * @param obj
     * @return
     */

    private static int getThemeId(SelectedMainObj obj, Activity activity) {
        try {
            // The per-screen settings live under a key made of the action handler, an underscore
            // and the instance id. Example: "News" and "12" give "News_12", whose ThemeID "4"
            // gives 4.
            JSONObject jsonObject = getMainJsonObj(activity).getJSONObject(obj.actionHandler + "_" + obj.instanceId);
            int themeId = Integer.parseInt(jsonObject.getString("ThemeID"));
            return themeId;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 covers a missing screen key, a missing ThemeID, a non-numeric ID and any failure to
        // read the manifest.
        return -1;

    }

    /**
     * Gets the version from the given manifest file
     */
    public static String getVersion(String filePath) {

        // Returns the "version" string of the given file, or "" when the file, the JSON or the key
        // cannot be read.
        File file = new File(filePath);
        InputStream inputStream = null;
        String version = "";
        try {
            inputStream = new FileInputStream(file);
            String Json = Utils.convertStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(Json);
            version = jsonObject.getString("version");

        } catch (Exception e) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(e));

        }
        return version;
    }

    /**
     * Clears the cache so the next getMainJsonObj call reads and decrypts Manifest.json again.
     * Call it after that file has been replaced, or the old contents stay in use.
     */
    public static void invalidateMainJSONObject() {
        theMainJSONObject = null;
    }

    /**
     * Downloads app_manifest.json and writes it to cbsUrlPath/cachedManifest.json. It returns
     * false when the body is blank or any step fails.
     */
    public static boolean makeCachedManifest(String RDCUrl, String appId, int designState, String path, String cbsUrlPath) {

        boolean flag = true;
        Utils.logMessage(false, TAG, "In make cachedManifest designMode " + designState);
        try {

            while (true) {
                String cachedJson;
                String manifestUrl;
                Utils.logMessage(false, TAG, "In make cachedManifest designMode " + designState);
                // designState 0 builds the remote URL from RDCUrl and appId: "abc" and "42" give
                // ".../data/abc/out/42/v2/app_manifest.json". Other states append
                // "/app_manifest.json" to path, which must then be a full URL with a protocol.
                if (designState == 0) {
                    manifestUrl = "https://appbuilder.example/data/" + RDCUrl + "/out/" + appId + "/v2/app_manifest.json";
                } else {
                    manifestUrl = path + "/app_manifest.json";
                }
                URL url = new URL(manifestUrl);
                Utils.logMessage(false, TAG, "String Url: " + manifestUrl);
                URLConnection spoof = url.openConnection();
                InputStream inputStream = spoof.getInputStream();
                cachedJson = Utils.convertStreamToString(inputStream);
                inputStream.close();
                // A blank body is not written, so an existing cachedManifest.json is kept and the
                // method reports false.
                if (cachedJson.trim().length() > 0) {
                    File file = new File(cbsUrlPath, "cachedManifest.json");
                    org.apache.commons.io.FileUtils.writeStringToFile(file, cachedJson);
                } else {
                    flag = false;
                }
                // The loop body runs once. The break is the only exit on success; failures leave
                // through the catch.
                break;


            }


        } catch (Exception e) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
            flag = false;
        }
        return flag;
    }

    public static void makeNewFile(String url, String path, String name) {
        // FileDownloader runs on its own thread, and this method waits for it to finish. Calling
        // code is blocked just as if the download had run inline.
        Thread download = new Thread(new FileDownloader(url, path, name));
        download.start();
        // callers read the file right after, so it must be complete
        try {
            download.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The method then returns at once, and the file may still
            // be incomplete.
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Gets homescreen data string
     *
     * @param deviceTab,con
     * @return
     */
    public static HashMap parseHomeScreen(String deviceTab, Context con) {
        // Reads the ten home-screen keys from the sub-object named by deviceTab. A missing key
        // stops the filling at that point, so the map keeps only the keys read before it.
        HashMap values = new HashMap();
        try {
            JSONObject homeScreen = getMainJsonObj(con).getJSONObject(deviceTab);
            values.put("HomeScreen_TabletContentFile", homeScreen.getString("HomeScreen_TabletContentFile"));
            values.put("ShowTopImage", homeScreen.getString("ShowTopImage"));
            values.put("ToolbarOption", homeScreen.getString("ToolbarOption"));
            values.put("DeviceOptions", homeScreen.getString("DeviceOptions"));
            values.put("DevicePlatform", homeScreen.getString("DevicePlatform"));
            values.put("HomeScreen_MobileContentFile", homeScreen.getString("HomeScreen_MobileContentFile"));
            values.put("TabletAttemptScaleToFit", homeScreen.getString("TabletAttemptScaleToFit"));
            values.put("MobileAttemptScaleToFit", homeScreen.getString("MobileAttemptScaleToFit"));
            values.put("MobileContent_ZeroMargin", homeScreen.getString("MobileContent_ZeroMargin"));
            values.put("TabletContent_ZeroMargin", homeScreen.getString("TabletContent_ZeroMargin"));

        } catch (JSONException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    /**
     * Gets splash screen image name
     *
     * @param con,
     * @return
     */
    public static String parseSplashImage(Context con, boolean alpha) {
        // Returns Tablet_Portrait when alpha is true and Mobile_Loader otherwise. Any missing
        // LaunchImages key gives "".
        String imageNme = "";
        try {
            JSONObject jsonObject = getMainJsonObj(con);
            JSONObject loaderImgObj = jsonObject.getJSONObject("LaunchImages");
            if (alpha) {
                imageNme = loaderImgObj.getString("Tablet_Landscape");
                imageNme = loaderImgObj.getString("Tablet_Portrait");
            } else {
                imageNme = loaderImgObj.getString("Mobile_Loader4Inch");
                imageNme = loaderImgObj.getString("Mobile_Loader");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageNme;
    }

    /**
     * Gets top image name
     *
     * @param con,
     * @return
     */
    public static String parseTopImage(Context con, boolean landScape) {
        // landScape true reads TopImage_TabletPortrait and false reads TopImage_MobilePortrait. A
        // missing key or unreadable manifest gives "".
        String topImage = "";
        try {
            JSONObject jsonObject = getMainJsonObj(con);
            JSONObject topImages = jsonObject.getJSONObject("TopImages");
            if (landScape) {
                topImage = topImages.getString("TopImage_TabletPortrait");
            } else {
                topImage = topImages.getString("TopImage_MobilePortrait");
            }

        } catch (JSONException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("test::" + topImage);
        return topImage;
    }

    /**
     * Gets the web data values
     *
     * @param deviceTab,con
     * @return
     */
    public static HashMap parseWebData(String deviceTab, Context con) {
        // Builds a map from the deviceTab sub-object of the main manifest. "Url" holds the
        // resolved address, and every other key is copied as text. On failure, the entries already
        // added stay in the map.
        HashMap values = new HashMap();
        try {
            JSONObject jsonObject = getMainJsonObj(con);
            System.out.println("Parsing: WebData: jsonObject loaded");
            JSONObject homeScreen = jsonObject.getJSONObject(deviceTab);
            // A remote "URL" takes priority. Otherwise an embedded file is located under the
            // stored "path" preference; for example "/data/files" and "a.html" give
            // "/data/files/a.html", and "isFile" is set to "true".
            if (homeScreen.has("URL"))
                values.put("Url", homeScreen.getString("URL"));
            else if (homeScreen.has("EmbeddedHTMLFile_Mobile")) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
                values.put("Url", pref.getString("path", "") + "/" + homeScreen.getString("EmbeddedHTMLFile_Mobile"));
                values.put("isFile", "true");
            }

            Iterator<String> ite = homeScreen.keys();
            while (ite.hasNext()) {
                String key = ite.next();
                // Keys equal to "url" in any case are skipped so that the resolved "Url" is not
                // overwritten. Example: {"URL":"x","Title":"t"} gives {Url=x, Title=t}.
                if (!key.equalsIgnoreCase("url"))
                    values.put(key, "" + homeScreen.getString(key));


            }
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    public static ManifestSummary readTheDataFromCachedSummaryMani(String filePath, Context context) {

        // Filled field by field from the summary file. getSafeJsonObject turns missing keys into
        // "", except that a missing or non-numeric status makes parseInt throw.
        ManifestSummary manifestSummaryDataManager = new ManifestSummary
                ("Fail", "", "", "", "", "");
        try {
            InputStream stream = new FileInputStream(filePath);
            Utils.logMessage(false, TAG, "In the Parsing");
            Utils.logMessage(false, TAG, "String Path: " + filePath);

            String jstring = Utils.convertStreamToString(stream);
            stream.close();

            JSONObject jsonObject = new JSONObject(jstring);
            // Example: status "3" gives 3. A missing status gives "", parseInt throws, and the
            // method ends in the catch.
            manifestSummaryDataManager.status = Integer.parseInt(getSafeJsonObject(jsonObject, "status"));
            manifestSummaryDataManager.version = getSafeJsonObject(jsonObject, "version");
            manifestSummaryDataManager.updateType = getSafeJsonObject(jsonObject, "updateType");
            manifestSummaryDataManager.locationsVersion = getSafeJsonObject(jsonObject, "locationsVersion");
            manifestSummaryDataManager.ratesVersion = getSafeJsonObject(jsonObject, "ratesVersion");
            manifestSummaryDataManager.menuVersion = getSafeJsonObject(jsonObject, "menuVersion");
            manifestSummaryDataManager.hoursOfOperationVersion = getSafeJsonObject(jsonObject, "hoursOfOperationVersion");
            return manifestSummaryDataManager;

        } catch (Exception e) {

            manifestSummaryDataManager.version = "Fail";
            Utils.logMessage(true, TAG, Log.getStackTraceString(e));
            // Setting version to "Fail" has no effect on callers. They receive a fresh Exception
            // with no cause, not the object.
            throw rethrow(new Exception());

        }
    }

    /**
     * Gets the registration Status
     *
     * @param regurl
     * @return
     */
    public static String registration(String regurl) {
        // Returns the "Status" value from the response, with a capital S unlike
        // getCurrentRegistration. It returns "0" when the request or parse fails.
        String status = "0";
        try {

            URL url = new URL(regurl);
            Utils.logMessage(false, TAG, "String Url: " + url);
            URLConnection spoof = url.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String stringJson = Utils.convertStreamToString(inputStream);
            Utils.logMessage(false, TAG, "The Jstring is :" +
                    stringJson);
            JSONObject jsonObject = new JSONObject(stringJson);
            status = jsonObject.getString("Status");

        } catch (Exception ex) {

            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));

        }
        return status;
    }

    /**
     * Sends a GET to the given URL and only logs the response body. Errors are logged too. The
     * call blocks on the network.
     */
    public static void setAdd(String url) {

        try {
            URL link = new URL(url);
            URLConnection spoof = link.openConnection();
            InputStream inputStream = spoof.getInputStream();
            String jstring = Utils.convertStreamToString(inputStream);
            Utils.logMessage(false, TAG, "Add State json String :" + jstring);
        } catch (Exception ex) {
            Utils.logMessage(true, TAG, Log.getStackTraceString(ex));

        }

    }


    private static void setColor(final Context context, AppTheme theme) {
        // ProgressDialog.show needs an Activity context and must run on the UI thread. Callers of
        // getThemeFromCachedManifest therefore take on that requirement.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Loading... ");
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The theme, the default preferences and the open dialog are handed to a ThemeSaver on a
        // new thread, and this method returns without waiting for it.
        new Thread(new ThemeSaver(theme, prefs, dialog)).start();

    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time.
        // A checked Exception can therefore leave methods that do not declare it. Callers write
        // "throw rethrow(...)" so the compiler sees the method end there.
        throw (T) thrown;
    }


}
