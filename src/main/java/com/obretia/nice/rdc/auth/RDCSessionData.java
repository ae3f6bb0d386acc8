/*
 * Keeps the RDC session state in static fields shared across the whole process: configuration,
 * account list, captured check images, credentials, server address, allowed zones, login type and
 * the lowest supported framework version. Nothing is held per instance, so every reader sees the
 * last value any writer stored, and values last until they are overwritten. The nested
 * ApiEndpoints groups screen texts and a server address so that activity screens can read them
 * without being handed a configuration object.
 */
package com.obretia.nice.rdc.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stores the RDC session data
 * 
 * 
 */
public final class RDCSessionData {
    /**
     * Holds the configuration values for RDC.
     */
    public static RdcConfig config;

    /**
     * Holds list of accounts.
     */
    public static ArrayList<HashMap<String, String>> accounts = new ArrayList<HashMap<String, String>>();

    /**
     * Stores back image byte data.
     */
    public static byte[] backImage;
    /**
     * Stores front image byte data.
     */
    public static byte[] frontImage;

    /**
     * Holds user name.
     */
    public static String userName = null;

    /**
     * Holds password.
     */
    public static String password = null;

    /**
     * Holds account id.
     */
    public static String accountId = null;

    /**
     * Holds app id.
     */
    public static String applicationId = null;

    /**
     * Base URL of the RDC server (the manifest's NitroServerURL, ending in "/"); deposits are
     * posted to it.
     */
    public static String loginUrl = "";

    /**
     * Zones (centre and radius in miles) inside which RDC may be used.
     */
    public static ArrayList<AllowedGeoZone> geoZones = new ArrayList<AllowedGeoZone>();

    /**
     * The security option code: "0" user name and password, "1" remember user name, "2" PIN.
     */
    public static String loginType = "";

    /**
     * Lowest framework version (major.minor.fix.patch) RDC still runs on.
     */
    public static String supportedMajorVersion = "0";
    /**
     * All four parts are kept as strings and stay "0" until setSupportedVersion runs; anything
     * comparing them with a running version must parse them first.
     */
    public static String supportedMinorVersion = "0";
    public static String supportedFixVersion = "0";
    public static String supportedPatchVersion = "0";

    /**
     * Takes the lowest supported framework version, e.g. "4.2.0.0"; missing parts count as 0.
     */
    public static void setSupportedVersion(String version) {
        // Appending four zero parts makes the split yield at least four entries, so parts[0] to
        // parts[3] always exist. For example, "4.2" becomes "4.2.0.0.0.0", giving 4, 2, 0 and 0,
        // and any parts beyond the fourth are ignored. A null version turns into the text "null",
        // so the major part becomes "null".
        String[] parts = (version + ".0.0.0.0").split("\\.");
        // Blank parts fall back to "0" instead of being stored empty. For example, "4..1" becomes
        // "4..1.0.0.0.0", giving major 4, minor "0", fix 1 and patch 0.
        supportedMajorVersion = parts[0].trim().length() > 0 ? parts[0].trim() : "0";
        supportedMinorVersion = parts[1].trim().length() > 0 ? parts[1].trim() : "0";
        supportedFixVersion = parts[2].trim().length() > 0 ? parts[2].trim() : "0";
        supportedPatchVersion = parts[3].trim().length() > 0 ? parts[3].trim() : "0";
    }

    /**
     * The screen texts and server address of the current RDC configuration, for the screens that
     * are activities and read them statically. RdcConfig sets them when it is built.
     */
    public static final class ApiEndpoints {
        /**
         * Every text here starts empty, so a screen drawn before configuration shows blank text
         * rather than failing on null.
         */
        public static String baseUrl = "";
        public static String alertTitle = "";
        public static String rdcScreenTitle = "";
        public static String continueButtonText = "";

        // account list and account editor
        public static String allAccountsTitle = "";
        public static String allAccountsScreenTitle = "";
        public static String addAccountButtonText = "";
        public static String addAccountTitle = "";
        public static String addButtonLabel = "";
        public static String updateButtonLabel = "";
        public static String deleteButtonLabel = "";
        public static String cancelButtonLabel = "";
        public static String accountNamePlaceholder = "";
        public static String accountNumberPlaceholder = "";
        public static String accountTypePlaceholder = "";
        /**
         * Starts as an empty list, so screens can iterate it before any account type has been
         * loaded.
         */
        public static List<EnrollmentAccount> accountTypes = new ArrayList<EnrollmentAccount>();

        // sign up and change password
        public static String signupBackTitle = "";
        public static String signupScreenTitle = "";
        public static String changePasswordTitle = "";

        // deposits
        public static String depositsBackTitle = "";
        public static String depositsScreenTitle = "";
        public static String addDepositButtonText = "";
        public static String addDepositTitle = "";
        public static String depositDetailBackTitle = "";
        public static String depositDetailScreenTitle = "";

        // check capture
        public static String frontOverlayText = "";
        public static String frontInstructionsText = "";
        public static String backOverlayText = "";
        public static String backInstructionsText = "";
        /**
         * The endorsement instructions of the RDC settings (cachedManifest.json's RDC2), when they
         * are to be shown.
         */
        public static String backInstructionsExtraText = "";

        // help and terms
        public static String helpScreenTitle = "";
        public static String helpHtml = "";
        public static String termsBackTitle = "";
        public static String termsScreenTitle = "";
        public static String termsHtml = "";
        public static String termsAcceptButtonText = "";

        /**
         * The private constructor keeps this a holder of static fields that cannot be instantiated
         * from outside.
         */
        private ApiEndpoints() {
        }
    }
}
