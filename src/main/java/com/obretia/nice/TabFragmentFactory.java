/*
 * Maps a tab description to the Fragment that shows it, creating each Fragment by reflection from
 * a fully qualified class name, so screens are looked up at run time. getFragment packs the
 * TabInfo settings into a Bundle, picks a branch on the tab's class name, and returns either a
 * configured Fragment or null for tab types that get none. The RDC2 branch hands off to
 * getRdcFragment, which chooses among the locked, beta and security-check screens. It decides from
 * the cached manifest, a root check, the DesignMode preference and a beta-code file. Its file
 * paths are built from the directory stored under the "path" preference.
 */
package com.obretia.nice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.theme.ManifestSummary;
import com.obretia.nice.core.theme.TabInfo;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.ExecShell;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.io.FileUtils;
import org.holoeverywhere.app.Fragment;

/**
 * Holds three flags that only the MDANavContainer branch of getFragment writes; the static helpers
 * keep no state, so only getFragment depends on which instance is used.
 */
public final class TabFragmentFactory {

    /**
     * Set to true when the current and backup summary manifests differ in locationsVersion or
     * hoursOfOperationVersion; nothing in this class sets it back to false, so once true it stays
     * true for this instance and every later MDANavContainer call rebuilds locations.json.
     */
    boolean manifestVersionChanged = false;
    /**
     * Set to true when the two summary manifests' version strings differ, ignoring case; like
     * manifestVersionChanged it is only ever set to true here.
     */
    boolean summaryChanged = false;
    /**
     * Recomputed on every MDANavContainer call: true only when the manifest's menuVersion, parsed
     * as an int, is greater than the stored MenuVersion preference, which defaults to -1.
     */
    boolean menuUpdated = false;

    /**
     * Names the class by its name, so a class missing from this build still gives an intent.
     */
    private static Intent buildIntent(final String str, final Activity activity) {
        Intent localIntent;
        localIntent = new Intent().setClassName(activity, str);
        return localIntent;
    }

    /**
     * Chooses the RDC screen in stages: a rooted device, checked only when the manifest's
     * root-prevention flag is "1", gets the locked-message fragment; otherwise a feature state of
     * "1" leads to the beta or security-check fragment by DesignMode and the beta-code file, and
     * any other state leads to the security-check fragment. Returns null if reflective creation
     * fails.
     */
    public static Fragment getRdcFragment(final Activity activity) {
        boolean isDeviceRooted = false;
        final Bundle args = new Bundle();
        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        final String jsonpath = preferences.getString("path", "");
        final String cachedjsonpath = jsonpath + "/cachedManifest.json";

        // The root checks run only when the cached manifest's root-prevention value, trimmed, is
        // exactly "1"; any other value leaves isDeviceRooted false, so a rooted device then
        // follows the same path as any other.
        if (Parsing
                .getLimitPreventRDCOnAndroidRootedDetect(cachedjsonpath,
                        activity).toString().trim().equals("1")) {
            // The || operator short-circuits, so the second and third checks run only when the
            // earlier ones return false, and one true result is enough.
            if (ExecShell.checkRootMethod1() || ExecShell.checkRootMethod2()
                    || ExecShell.checkRootMethod3()) {
                isDeviceRooted = true;
            }

        }
        if (isDeviceRooted) {
            System.out.println("::::::isDeviceRooted::::::");
            final Intent lockIntent = buildIntent("com.obretia.nice.rdc.fragment.RDCLockedMessageFragment", activity);
            Fragment localFragment = null;
            try {
                // Both fields are read with get(String.class); for a static field Field.get
                // ignores that argument and returns the stored value, and a missing class or field
                // lands in the catches below.
                final Class<?> loadedClass = Class
                        .forName("com.obretia.nice.rdc.RdcConstants");

                lockIntent.putExtra(
                        (String) loadedClass.getDeclaredField("RDC_LOCK_REASON").get(String.class),
                        (String) loadedClass.getDeclaredField("RDC_LOCK_FOR_DEVICE_ROOTED").get(
                                String.class));
                localFragment = instantiateFragment("com.obretia.nice.rdc.fragment.RDCLockedMessageFragment");
                // The same reason key and value go into the fragment's arguments, so the locked
                // screen can read why it was shown; the RDC2 branch of getFragment merges these
                // into its own Bundle before replacing them.
                args.putString(
                        (String) loadedClass.getDeclaredField("RDC_LOCK_REASON").get(String.class),
                        (String) loadedClass.getDeclaredField("RDC_LOCK_FOR_DEVICE_ROOTED").get(
                                String.class));
                localFragment.setArguments(args);
            } catch (final NoSuchFieldException e) {
            } catch (final IllegalAccessException e) {
            } catch (final ClassNotFoundException e) {
            }
            // Depending on where an exception struck, this is null (RdcConstants or a field not
            // found before creation) or a fragment without the lock reason (failure after
            // creation).
            return localFragment;
        } else {
            // readRdcFeatureState yields "2" when parsing fails; that is not "1", so a manifest
            // read error ends in the security-check branch below.
            final String rdcFeatureState = readRdcFeatureState(activity);
            if (rdcFeatureState.trim().equalsIgnoreCase("1")) {
                final SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                Fragment fragment = null;
                // DesignMode defaults to 0 when unset, so without that preference this branch runs
                // and the beta-code file decides the screen.
                if (prefs.getInt("DesignMode", 0) == 0) {
                    final File betaCode = new File(prefs.getString("path", ""),
                            "RDCBetaCode");
                    // Only a beta-code file that exists and holds at least one byte leads to the
                    // security check; an empty or absent file gives the beta screen.
                    if (betaCode.exists() && betaCode.length() > 0) {
                        buildIntent(
                                "com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment",
                                activity)
                                .addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out
                                .println("::::::DESIGN_MODE = 0 RDCCheckSecurityOption::::::");
                        fragment = instantiateFragment("com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment");
                    } else {
                        buildIntent("com.obretia.nice.rdc.fragment.RDCBetaFragment", activity)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("::::::DESIGN_MODE = 0 RDCBetaScreen::::::");
                        fragment = instantiateFragment("com.obretia.nice.rdc.fragment.RDCBetaFragment");
                    }

                } else {
                    // Any nonzero DesignMode shows the beta screen without looking at the
                    // beta-code file.
                    System.out.println("::::::DESIGN_MODE != 0 RDCBetaScreen::::::");
                    buildIntent("com.obretia.nice.rdc.fragment.RDCBetaFragment", activity)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment = instantiateFragment("com.obretia.nice.rdc.fragment.RDCBetaFragment");
                }
                return fragment;
            } else {
                System.out.println("::::::RDCCheckSecurityOption::::::");
                buildIntent("com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment", activity).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return instantiateFragment("com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment");
            }
        }
    }

    /**
     * Creates a Fragment through the named class's public no-argument constructor, as
     * Class.newInstance requires; a missing class or a failed construction returns null.
     * asSubclass throws ClassCastException, which is not caught here, when the named class is not
     * a Fragment.
     */
    private static Fragment instantiateFragment(final String className) {
        Fragment fragment = null;
        try {
            final Class<? extends Fragment> rdcFragmentClass = Class.forName(className)
                    .asSubclass(
                            Fragment.class);
            fragment = rdcFragmentClass.newInstance();

        } catch (final ClassNotFoundException e) {

        } catch (final InstantiationException e) {

        } catch (final IllegalAccessException e) {

        }
        return fragment;
    }

    /**
     * Reads the RDC feature state from the cached manifest under the "path" directory; any
     * exception from Parsing is printed and replaced by "2", which getRdcFragment treats like
     * every state other than "1".
     */
    private static String readRdcFeatureState(final Activity activity) {
        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        final String jsonpath = preferences.getString("path", "");
        final String cachedjsonpath = jsonpath + "/cachedManifest.json";
        String state;
        try {
            state = Parsing.getRDCFeatureState(cachedjsonpath,
                    activity);

        } catch (final Exception e) {
            e.printStackTrace();
            state = "2";
        }
        return state;
    }

    /**
     * Returns the Fragment for one tab, or null for MenuLayout, MyIdentitiesScreen,
     * MDANavContainer, WhereParked, 757DiningCustom, SpecialsScreen and the names marked as having
     * no fragment. MenuLayout, MyIdentitiesScreen, MDAWebViewController and MDANavContainer are
     * compared case-sensitively and the rest ignore case, so "mdawebviewcontroller" misses the web
     * view branch, matches no other name and ends at UnknownClass.
     */
    public final Fragment getFragment(final Activity activity, final TabInfo ti) {
        Fragment localFragment = null;
        System.out.println("::::::::::: GET FRAGMENT ::::::::::" + ti.className);

        // Branches that call setArguments pass this Bundle, so each such fragment sees the tab's
        // orientation, toolbar and scaling flags plus its class name, id and text; the Messages
        // fragments get no arguments.
        final Bundle args = new Bundle();
        args.putBoolean("AllowLandScape", ti.allowLandscape);
        args.putBoolean("ShowToolbar", ti.showToolbar);
        args.putBoolean("HideToolbarPermanently", ti.hideToolbarPermanently);
        args.putBoolean("ScalePage", ti.scalePage);
        args.putString("ClassName", ti.className);
        args.putString("TabId", ti.tabId);
        args.putString("TabText", ti.tabText);
        if (!ti.className.equals("MenuLayout") && !ti.className.equals("MyIdentitiesScreen")) {
            if (ti.className.equals("MDAWebViewController")) {

                Utils.logMessage(false, "TabUtil", "IN Main Url is :" + ti.url);
                // For a tab whose text is About in any case, the local page is rewritten before
                // loading so that its {deviceBin_version} and {deviceManifest_version}
                // placeholders show the installed versionName and the cached manifest version,
                // each with a leading space.
                if (ti.tabText
                        .equalsIgnoreCase("About")) {

                    final String aboutUrl = ti.url;
                    final SharedPreferences prefs = PreferenceManager
                            .getDefaultSharedPreferences(activity);
                    final File file = new File(prefs.getString("path", "") + "/" + aboutUrl);
                    FileInputStream is;
                    try {

                        final String deviceManifestVersion = Parsing
                                .getVersion(prefs.getString("path", "")
                                        + "/cachedManifest.json");
                        is = new FileInputStream(file);
                        // The file is deleted after the stream opens; on Android's Linux file
                        // system the open stream still reads the old contents, and the rewritten
                        // text is then saved under the same path.
                        file.delete();
                        // After the first rewrite the placeholders are gone, so later visits write
                        // the same text back unchanged.
                        String fileString = Utils.convertStreamToString(is).replace("{deviceBin_version}",
                                " " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName)
                                .replace("{deviceManifest_version}", " " + deviceManifestVersion);

                        FileUtils.writeStringToFile(
                                new File(prefs.getString("path", ""), aboutUrl),
                                fileString);

                    } catch (final Exception e) {
                        Utils.logMessage(true, "TabUtil", Log.getStackTraceString(e));
                    }

                    // IsAbout is set even when the rewrite above failed, because its catch only
                    // logs.
                    args.putBoolean("IsAbout", true);
                }
                args.putString("Url", ti.url);
                // the app's default theme, as a screen without a theme of its own gets it
                args.putSerializable("app_theme", (AppTheme) Parsing.getThemeFromCachedManifest(activity).get(0));

                buildIntent("com.obretia.nice.menu.webviewer.NiCEWebview", activity)
                        .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(
                                        args);
                localFragment = instantiateFragment(
                        "com.obretia.nice.menu.webviewer.NiCEWebview");
                localFragment.setArguments(args);

                Utils.logMessage(false, "TabUtil", "The Name of the Tab :" + ti.tabText);
                Utils.logMessage(false, "TabUtil", "After set content view " + ti.tabText + " - "
                        + ti.tabId + "- " + ti.className);

            } else if (ti.className.equals("MDANavContainer")) {

                // prefs and summarysharedprefs are the same default preferences; mes reports
                // failures building locations.json and msgsinmanifest reports failures reading the
                // summary manifests.
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                final AlertMessages mes = new AlertMessages(activity);

                final SharedPreferences summarysharedprefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                final AlertMessages msgsinmanifest = new AlertMessages(activity);

                ManifestSummary extractSummaryMani = null;
                ManifestSummary extractCachedSummaryMani = null;

                // A failure here leaves extractSummaryMani null, which disables every version
                // comparison below and forces menuUpdated to false.
                try {
                    extractSummaryMani = Parsing.readTheDataFromCachedSummaryMani(
                            summarysharedprefs.getString("path", "") + "/cachedSummaryManifest.json", activity);
                } catch (final Exception e) {
                    Utils.logMessage(true, "TabUtil", Log.getStackTraceString(e));
                    msgsinmanifest.showNetworkAlert();
                }

                // The BAK copy is the baseline the current summary is compared against; if it
                // fails to load, no version flag is set, though the menu check still runs.
                try {
                    extractCachedSummaryMani = Parsing.readTheDataFromCachedSummaryMani(
                            summarysharedprefs.getString("path", "") + "/cachedSummaryManifestBAK.json", activity);
                } catch (final Exception e) {
                    Utils.logMessage(true, "TabUtil", Log.getStackTraceString(e));
                    msgsinmanifest.showNetworkAlert();

                }

                // Both manifests and both locationsVersion values must be present; a mismatch
                // ignoring case, such as "4" against "3", sets manifestVersionChanged, while equal
                // values leave the flag as it was.
                if (extractSummaryMani != null && extractCachedSummaryMani != null
                        && extractSummaryMani.locationsVersion != null) {
                    if (extractCachedSummaryMani.locationsVersion != null) {
                        Utils.logMessage(false, "TabUtil","Manifest locationsversion = " + extractSummaryMani.locationsVersion
                                      + " cachedVersion = " + extractCachedSummaryMani.locationsVersion);
                        if (!extractSummaryMani.locationsVersion.equalsIgnoreCase(extractCachedSummaryMani.locationsVersion)) {
                            manifestVersionChanged = true;
                        }
                    }

                }

                // hoursOfOperationVersion feeds the same flag, so a change in either version
                // triggers the locations rebuild below.
                if (extractSummaryMani != null && extractCachedSummaryMani != null
                        && extractSummaryMani.hoursOfOperationVersion != null) {
                    if (extractCachedSummaryMani.hoursOfOperationVersion != null) {
                        Utils.logMessage(false, "TabUtil","Manifest hoursOfOperationVersion = "
                                                + extractSummaryMani.hoursOfOperationVersion + " cachedVersion = "
                                                + extractCachedSummaryMani.hoursOfOperationVersion);
                        if (!extractSummaryMani.hoursOfOperationVersion
                                .equalsIgnoreCase(extractCachedSummaryMani.hoursOfOperationVersion)) {
                            manifestVersionChanged = true;
                        }
                    }

                }

                if (extractSummaryMani != null && extractCachedSummaryMani != null
                        && !extractSummaryMani.version
                        .equalsIgnoreCase(extractCachedSummaryMani.version)) {
                    summaryChanged = true;
                }
                // Example: a menuVersion of "5" with MenuVersion stored as 4 gives true; with no
                // stored value the default -1 makes any version of 0 or more count as an update.
                if (extractSummaryMani != null
                        && Integer.parseInt(extractSummaryMani.menuVersion) > summarysharedprefs.getInt(
                        "MenuVersion", -1)) {
                    menuUpdated = true;
                } else {
                    menuUpdated = false;
                }
                /*******************
                 * Making a new folder
                 ***********************************/

                new File(prefs.getString("path", "") + "/json/locations").mkdirs();
                // mkdirs just above creates json/locations first so makeNewFile has a folder to
                // write into; it returns false without error when the folder already exists.
                final File file = new File(prefs.getString("path", "") + "/json/locations/locations.json");

                // locations.json is built from the BASE_URL preference plus /locations.json when
                // absent, and built again when a location or hours version changed; an existing
                // file with unchanged versions is kept. Either failure logs and shows the network
                // alert.
                if (!file.exists()) {
                    try {

                        Parsing.makeNewFile(
                                prefs.getString("BASE_URL", "")
                                        + "/locations.json",
                                prefs.getString("path", "") + "/json/locations",
                                "locations.json");
                    } catch (final Exception e) {
                        Utils.logMessage(true, "TabUtil", Log.getStackTraceString(e));
                        mes.showNetworkAlert();
                    }

                } else if (manifestVersionChanged) {
                    try {
                        Parsing.makeNewFile(
                                prefs.getString("BASE_URL", "")
                                        + "/locations.json",
                                prefs.getString("path", "")
                                        + "/json/locations",
                                "locations.json");

                    } catch (final Exception e) {

                        Utils.logMessage(true, "TabUtil", Log.getStackTraceString(e));
                        mes.showNetworkAlert();
                    }
                }
                PreferenceManager
                        .getDefaultSharedPreferences(
                                activity);

            } else if (ti.className.equalsIgnoreCase("rates")
                    || ti.className.equalsIgnoreCase("News")) {
                // no fragment for this tab type
            } else if (ti.className.equalsIgnoreCase("Messages")) {

                // Either tablet test selects MessagesTablet; other devices get Messages.
                if (Utils.is7IncheTablet(activity) || Utils.isTablet(activity)) {
                    buildIntent("com.obretia.nice.messages.MessagesTablet", activity);
                    localFragment = instantiateFragment("com.obretia.nice.messages.MessagesTablet");
                } else {
                    buildIntent("com.obretia.nice.messages.Messages", activity).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    localFragment = instantiateFragment("com.obretia.nice.messages.Messages");
                }

            } else if (ti.className.equalsIgnoreCase("EventCalendar") ||
                    ti.className.equalsIgnoreCase("twitter") || ti.className
                        .equalsIgnoreCase("QRScan")
                    || ti.className.equalsIgnoreCase("ATMLocator") || ti.className
                        .equalsIgnoreCase("Facebook")
                    || ti.className.equalsIgnoreCase("Links") || ti.className
                            .equalsIgnoreCase("MDAQuickDial")) {
                // no fragment for this tab type
            } else if (ti.className.equalsIgnoreCase("OnlineBanking")) {
                // OnlineBanking reuses the web view fragment with the tab's url and the default
                // theme, but unlike the About path never rewrites a local file or sets IsAbout.
                args.putString("Url", ti.url);
                args.putSerializable("app_theme", (AppTheme) Parsing.getThemeFromCachedManifest(activity).get(0));
                buildIntent("com.obretia.nice.menu.webviewer.NiCEWebview", activity).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(
                                args);
                localFragment = instantiateFragment("com.obretia.nice.menu.webviewer.NiCEWebview");
                localFragment.setArguments(args);

            } else if (ti.className.equalsIgnoreCase("PrayerRequest") || ti.className
                    .equalsIgnoreCase("FoodMenu")
                    || ti.className.equalsIgnoreCase("TipCalculator")
                    || ti.className.equalsIgnoreCase("Inventory")
                    || ti.className.equalsIgnoreCase("FinancialCalculators") || ti.className
                        .equalsIgnoreCase("UserProfile")
                    || ti.className.equalsIgnoreCase("Videos") || ti.className
                        .equalsIgnoreCase("FormBuilder")
                    || ti.className.equalsIgnoreCase("Audio")
                    || ti.className.equalsIgnoreCase("Flashlight")
            ) {
                // no fragment for this tab type
            } else if (ti.className.equalsIgnoreCase("RDC2")) {

                // setArguments replaces the Bundle set inside getRdcFragment, so the lock reason
                // stored there on the rooted path is copied into the new arguments first.
                localFragment = getRdcFragment(activity);
                if (localFragment != null) {
                    if (localFragment.getArguments() != null) {
                        args.putAll(localFragment.getArguments());
                    }
                    localFragment.setArguments(args);
                }
            } else if (!ti.className.equalsIgnoreCase("WhereParked")
                    && !ti.className.equalsIgnoreCase("757DiningCustom")
                    && !ti.className.equalsIgnoreCase("SpecialsScreen")) {
                // Every class name not matched by an earlier branch arrives here except
                // WhereParked, 757DiningCustom and SpecialsScreen, which leave the result null.
                if (ti.className.equalsIgnoreCase("ScreenCapture")) {
                    buildIntent("com.obretia.nice.core.screencapture.ScreenCaptureSettings", activity)
                            .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    localFragment = instantiateFragment("com.obretia.nice.core.screencapture.ScreenCaptureSettings");
                    localFragment.setArguments(args);
                } else {
                    buildIntent("com.obretia.nice.misctab.UnknownClass", activity).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtras(
                                    args);
                    // Arguments are attached only to a created fragment, so a null from
                    // instantiateFragment goes straight back to the caller.
                    localFragment = instantiateFragment("com.obretia.nice.misctab.UnknownClass");
                    // there is no screen for an unknown tab type in this build
                    if (localFragment != null) {
                        localFragment.setArguments(args);
                    }
                }
            }
        }

        // Each branch ends here, so branches that assign no fragment return null.
        return localFragment;
    }

}
