/*
 * Collects the program's shared string keys, a few fixed paths and addresses, two time formatters
 * and two media-extension lists as public static fields, so other classes can use one name instead
 * of retyping a literal. There are no methods and no logic: each value is set once when the class
 * is initialized, in textual order, and callers read the fields directly. Most fields are final
 * String literals, which makes them compile-time constants that the Java compiler copies into each
 * class that uses them; MEDIA_URL and TITLE are instead mutable statics shared by every reader.
 * Several differently named constants hold the same string, so they are interchangeable wherever
 * the value is compared.
 */
package com.obretia.nice.core.utils;

import java.text.SimpleDateFormat;

/**
 * Every member is static and reached through the class name. Because the final literal values are
 * compiled into the classes that use them, a changed value takes effect only after every such
 * class is recompiled, and any text saved earlier under the old value will no longer match the new
 * one.
 */
public class Constants {

    /**
     * Short lowercase keys like these are matched by their exact string value, so case and
     * spelling both count: "item" and "Item" would be two different keys.
     */
    public static final String ENCRYPT_KEY = "encrypt";
    public static final String KEY_MENU_ITEM = "item";
    public static final String KEY_MENU_ICON = "icon";
    public static final String KEY_MENU_DIVIDER = "divider";
    public static final String MY_GARAGE_BACKGROUND = "garageBackground";
    public static final String IDENTITY_BACKGROUND = "identityBackground";
    public static final String QUICK_CONTCTS = "quick_contacts";
    /**
     * Snake case "contacts_group" is a different string from the "ContactGroup" held by
     * TAG_CONTACTGROUP, so the two constants never address the same entry.
     */
    public static final String CONTACTS_GROUP = "contacts_group";
    public static final String LINKS_LIST = "linklist";
    public static final String SELECTED_CONTACT = "selected_contact";
    public static final String SELECTED_LINK = "selected_link";
    /**
     * The modifier order final static means the same as static final, so these are compile-time
     * constants like their neighbours.
     */
    public final static String ALLOW_SCREENSHOT = "allowScreenShot";
    public final static String ABOUT_EXTRAS = "abt_extra";
    public final static String SHOULD_SHOW_SCREEN_CAPTURE = "shouldShowScreenCaptureTab";
    /**
     * This field is not final, so any class can reassign it at run time and every later reader
     * sees the new path. Because it is not a compile-time constant, its current value is read from
     * this class on each access instead of being copied into callers. The path ends with a
     * separator, so a bare file name can be appended directly: MEDIA_URL + "a.mp4" names the file
     * a.mp4 inside that folder.
     */
    public static String MEDIA_URL = "/data/data/com.obretia.nice.viewer/files/NiCEViewer/Media/";
    /**
     * Holds a full address ending in a slash, so a relative service path can be concatenated onto
     * it without adding a separator; BASE_URL further down, by contrast, holds only a key name.
     */
    public static final String DOWNLOAD_URL = "http://downloads.example/server/app_services/";
    public static final String EVENT_TIME = "eventtime";
    /**
     * The five car-parked keys are distinct lowercase strings without separators; if two of them
     * were given the same value, anything keyed by them would collide.
     */
    public static final String IS_CARPARKED_TIMER_SET = "carparkedtimer";
    public static final String CARPARKED_HASPARKED = "carparkedhasparked";
    public static final String CARPARKED_ISSET = "carparkedisset";
    public static final String CARPARKED_LATITUDE = "carparkedlatitude";
    public static final String CARPARKED_LONGITUDE = "carparkedlongitude";
    public static final String RATES_GROUP = "ratesgroup";
    // Keys for Online Banking values
    public static final String ONLINEBANKING_TOKEN = "onlinebankingtoken";
    /**
     * Values in this group differ in shape: the token, display-ad and warning keys are lowercase
     * identifiers, while the two transfer values below are label text.
     */
    public static final String ONLINEBANKING_DISPLAYAD = "onlinebankingdisplayad";
    /**
     * This value is readable label text, with a space before the trailing colon, so any equality
     * check against it must use exactly this text; "Transfer From Account:" without that space
     * would not match.
     */
    public static final String ONLINEBANKING_FROMACCOUNTS = "Transfer From Account :";
    public static final String ONLINEBANKING_TOACCOUNTS = "Transfer To :";
    public static final String ONLINEBANK_WARNING = "onlinewarning";
    public static final String ONLINEBANK_WARNING_ONCE = "onlinewarningonce";
    public static final String SHOW_ONLINEBANKING_WARNING = "showOnlineBankingWarning";
    /**
     * THEME, APP_THEME, THEMESET and TAG_THEMES are four different strings, so they name separate
     * entries even though the names look alike.
     */
    public static final String THEME = "theme";
    public static final String FILTER_VALUES_SET = "filterValueSet";
    public static final String APP_NAME = "AppName";
    public static final String APP_THEME = "app_theme";
    /**
     * This holds "app_id", while APPLICATION_ID holds "AppId"; the two differ in case and
     * separator and are not interchangeable.
     */
    public static final String APP_ID = "app_id";
    public static final String APPLICATION_ID = "AppId";
    public static final String ENDORSE_INSTRUCTION = "enorsement";
    public static final String APP_LAN = "app_lan";
    public static final String THEMESET = "themeset";
    public static final String CURRENCY_PREFIX = "currencyprefix";
    public static final String EVENTS_LIST = "eventList";
    public static final String SPECIALS = "specials";
    public static final String DESIGN_MODE = "DesignMode";
    public static final String LOCATION_LIST = "location_list";
    public static final String LOCATION_HOURSMODEL_LIST = "location_hours_models_list";
    public static final String SECTION_MODEL_LIST = "sectionList";
    public static final String PATH = "path";
    
    /**
     * From here most TAG_ constants use the capitalised spelling of their key, but several are
     * lowercase, for example "author", "alternate" and "buttonbackgroundcolor", and that case is
     * part of the value.
     */
    public static final String TAG_SECURITYOPTION = "SecurityOption";
    public static final String DISPLAY_USERNAME = "isDisplayUserName";
    /**
     * TAG_CALCULATEDLATITUDE and TAG_CALCULATEDLONGITUDE hold the same strings as TAG_LATITUDE and
     * TAG_LONGITUDE further down, so a lookup made with either name reads the same entry; changing
     * one pair's value does not change the other pair.
     */
    public static final String TAG_CALCULATEDLATITUDE = "Latitude";
    public static final String TAG_CALCULATEDLONGITUDE = "Longitude";
    public static final String TAG_COUNTRIESDENIEDMESSAGE = "CountriesDeniedMessage";
    public static final String TAG_JAILBREAKROOTEDMESSAGETEXT = "JailbreakRootedMessageText";
    public static final String TAG_UNABLETODETECTLOCATIONACTION = "UnableToDetectLocationAction";
    public static final String TAG_RADIUSEXCEEDEDMESSAGE = "RadiusExceededMessage";
    public static final String TAG_PREVENT_IOSJAILBREAK = "Prevent_iOSJailbreak";
    public static final String TAG_PREVENT_LOGIN_OUTSIDE_RADIUS = "Prevent_Login_Outside_Radius";
    public static final String TAG_RANDOMCHOOSEFIRST = "RandomChooseFirst";
    public static final String TAG_AUTHOR = "author";
    public static final String TAG_ACTIONURL = "ActionURL";
    public static final String TAG_ADDRESS1 = "Address1";
    public static final String TAG_ADDRESS2 = "Address2";
    public static final String TAG_ADVERTISEMENTGROUPID = "AdvertisementGroupID";
    public static final String TAG_ALLOWFURTHERATTEMPTS = "AllowFurtherAttempts";
    public static final String TAG_ALLOWREGISTERDEVICEOPTION = "AllowRegisterDeviceOption";
    public static final String TAG_ALTERNATE = "alternate";
    public static final String TAG_ALTERNATIVEBUTTONBACKGROUNDCOLOR = "alternativebuttonbackgroundcolor";
    public static final String TAG_ALTERNATIVECONTROLCOLOR = "AlternativeControlColor";
    public static final String TAG_ALTERNATIVETEXTCOLOR = "AlternativeTextColor";
    public static final String TAG_AVAILABILITY = "Availability";
    public static final String TAG_BUTTONBACKGROUNDCOLOR = "buttonbackgroundcolor";
    public static final String TAG_BUTTONTEXTCOLOR = "buttontextcolor";
    public static final String TAG_CATEGORIES = "categories";
    public static final String TAG_COMMENTS = "comments";
    /**
     * Lowercase "title" is a different key from the capitalised "Title" in TAG_TITLE, and
     * lowercase "name" below likewise differs from TAG_NAME's "Name"; TAG_ENTRIES_OBJ_TITLE holds
     * the same lowercase "title" as this constant.
     */
    public static final String TAG_FEED_TITLE = "title";
    public static final String TAG_FEED_NAME = "name";
    public static final String TAG_SELF = "self";
    public static final String TAG_LIKES = "likes";
    public static final String TAG_COMPANY = "Company";
    public static final String TAG_COMPONENTMAP = "ComponentMap";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_DEPARTMENT = "Department";
    public static final String TAG_DESCRIPTION = "Description";
    public static final String TAG_DISPLAYNAME = "DisplayName";
    public static final String TAG_DRIVINGDIRECTIONS = "DrivingDirections";
    public static final String TAG_EMAILADDRESS = "EmailAddress";
    public static final String TAG_ENTRIES = "entries";
    /**
     * The _OBJ_ part of a constant's name is not reflected in its value: TAG_ENTRIES_OBJ_TITLE is
     * just "title" and TAG_ENTRIES_OBJ_UPDATED equals TAG_UPDATED, so the string alone carries no
     * parent key.
     */
    public static final String TAG_ENTRIES_OBJ_TITLE = "title";
    public static final String TAG_ENTRIES_OBJ_UPDATED = "updated";
    public static final String TAG_EVENTID = "EventID";
    public static final String TAG_EVENTS = "Events";
    public static final String TAG_FEATURESTATE = "FeatureState";
    public static final String TAG_FIRSTNAME = "FirstName";
    public static final String TAG_GROUPS = "Groups";
    public static final String TAG_HOURS = "Hours";
    public static final String TAG_CONTACTTYPE = "ContactType";
    public static final String TAG_COUNTRY = "Country";
    public static final String TAG_LASTNAME = "LastName";
    public static final String TAG_LINK = "link";
    public static final String TAG_PHONENUMBER = "PhoneNumber";
    public static final String TAG_POSTALCODE = "PostalCode";
    public static final String TAG_PRICE = "Price";
    public static final String TAG_PRIMARYCONTROLCOLOR = "PrimaryControlColor";
    public static final String TAG_PUBLISHED = "published";
    public static final String TAG_RATEGROUPTITLE = "RateGroupTitle";
    public static final String TAG_SECTIONID = "SectionID";
    public static final String TAG_SECTIONITEMS = "SectionItems";
    public static final String TAG_SECTIONNAME = "SectionName";
    public static final String TAG_SECTIONS = "Sections";
    public static final String TAG_SPECIALID = "SpecialID";
    public static final String TAG_STATE = "State";
    public static final String TAG_TAPACTION = "TapAction";
    public static final String TAG_TAPACTIONCONTENT = "TapActionContent";
    public static final String TAG_THEMEID = "ThemeID";
    public static final String TAG_THEMES = "Themes";
    public static final String TAG_TITLE = "Title";
    public static final String TAG_UPDATED = "updated";
    public static final String TAG_URL = "URL";
    public static final String TAG_VERB = "verb";
    public static final String TAG_ID = "id";
    public static final String TAG_MESSAGE = "Message";
    /**
     * TAG_DATA is the capitalised "Data", a different key from DATA ("data") declared later;
     * TAG_DATA1 to TAG_DATA3 add a digit suffix and match neither of them.
     */
    public static final String TAG_DATA = "Data";
    public static final String TAG_DATA1 = "Data1";
    public static final String TAG_DATA2 = "Data2";
    public static final String TAG_DATA3 = "Data3";
    public static final String TAG_IGNOREGPSINVIEWERMODE = "IgnoreGPSInViewerMode";
    public static final String TAG_LINKGROUP = "LinkGroup";
    public static final String TAG_LIMITTOCOUNTRIESLIST = "LimitToCountriesList";
    public static final String TAG_MENUSCREENADGROUPID = "MenuScreenAdGroupID";
    public static final String TAG_MENUSCREENSHOWADS = "MenuScreenShowAds";
    public static final String TAG_OVERRIDELATITUDE = "OverrideLatitude";
    public static final String TAG_OVERRIDELONGITUDE = "OverrideLongitude";
    public static final String TAG_LATITUDE = "Latitude";
    public static final String TAG_LONGITUDE = "Longitude";
    public static final String TAG_CHALLENGEREQUIRED = "ChallengeRequired";
    public static final String TAG_MANIFESTVERSIONNUMBER = "ManifestVersionNumber";
    public static final String TAG_MENUSCREENSHOWTOPIMAGE = "MenuScreenShowTopImage";
    public static final String TAG_NITROVIRTUALCORESERVERURL = "NitroVirtualCoreServerURL";
    public static final String TAG_NITROVIRTUALCOREAPIKEY = "NitroVirtualCoreAPIKey";
    public static final String TAG_NITROSERVERURL = "NitroServerURL";
    public static final String TAG_RATES = "Rates";
    public static final String TAG_RATES_OBJ_BUNDLENAME = "BundleName";
    /**
     * Both this constant and the deeper _OBJ_STORYBOARD_OBJ_STORYBOARD one hold "Storyboard", as
     * do the matching pairs for the other screens below, so the longer name never yields a
     * different string.
     */
    public static final String TAG_RATES_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_RATES_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_ZEROMARGIN = "ZeroMargin";
    // Keys for Rate Values
    public static final String TAG_COLUMN1TITLE = "Column1Title";
    /**
     * The three columns share one naming pattern, ColumnNTitle and ColumnNWidthPercent, with N
     * running from 1 to 3.
     */
    public static final String TAG_COLUMN1WIDTHPERCENT = "Column1WidthPercent";
    public static final String TAG_COLUMN2TITLE = "Column2Title";
    public static final String TAG_COLUMN2WIDTHPERCENT = "Column2WidthPercent";
    public static final String TAG_COLUMN3TITLE = "Column3Title";
    public static final String TAG_COLUMN3WIDTHPERCENT = "Column3WidthPercent";
    // Key generations for Ui Theme
    public static final String TAG_NAVIGATIONBARCOLOR = "NavigationBarColor";
    /**
     * The short colour names such as "Navbar", "Separator" and "TableBackground" form a separate
     * set from the long TAG_ keys beside them; NAVBAR_COLOR and TAG_NAVIGATIONBARCOLOR hold
     * different strings and so address different entries.
     */
    public static final String NAVBAR_COLOR = "Navbar";
    public static final String TAG_HOVERCOLOR = "HoverColor";
    public static final String SEPARATOR_COLOR = "Separator";
    public static final String TAG_TABLEBACKGROUNDCOLOR = "TableBackgroundColor";
    public static final String TABLE_BG_COLOR = "TableBackground";
    public static final String TAG_LINKCOLOR = "LinkColor";
    public static final String TAG_LIGHTBACKGROUNDCOLOR = "LightBackgroundColor";
    public static final String USERNAME = "UserName";
    public static final String ACCOUNT_ID = "AccountId";
    public static final String RDCApiKey = "YOUR_RDC_API_KEY";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String RDC_ACCOUNT_NO = "rdcAccountNo";
    public static final String RDC_ACCOUNT_NAME = "rdcAccountName";
    public static final String RDC_ACCOUNT_PASSWORD = "rdcAccountPassword";
    public static final String RDC_LASTNAME = "rdcLastName";

    public static final String TAG_ABOUT = "About";
    public static final String TAG_ABOUT_OBJ_BUNDLENAME = "BundleName";
    /**
     * TAG_ABOUT_OBJ_NIB and its two children, like the matching HOMESCREEN and WEBVIEW constants,
     * repeat the values of TAG_NIB, TAG_CLASSNAME and TAG_NIBNAME, so any of these names reaches
     * the same key.
     */
    public static final String TAG_ABOUT_OBJ_NIB = "Nib";
    public static final String TAG_ABOUT_OBJ_NIB_OBJ_CLASSNAME = "ClassName";
    public static final String TAG_ABOUT_OBJ_NIB_OBJ_NIBNAME = "NibName";
    public static final String TAG_ADD_BUTTON = "Add_Button";
    public static final String TAG_ALERT_ERROR = "Alert_Error";
    public static final String TAG_ALERT_LOGGING_IN = "Alert_Logging_In";
    public static final String TAG_ALERT_SUCCESS = "Alert_Success";
    public static final String TAG_APPICON = "AppIcon";
    public static final String TAG_APPLONGNAME = "AppLongName";
    public static final String TAG_APPSHORTNAME = "AppShortName";
    public static final String TAG_ATM = "ATM";
    public static final String TAG_ATM_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_ATM_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_ATM_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_AUTHTOKEN = "AuthToken";
    public static final String TAG_BACK_BUTTON = "Back_Button";
    /**
     * Every _OBJ_BUNDLENAME constant in this class holds this same "BundleName" value.
     */
    public static final String TAG_BUNDLENAME = "BundleName";
    public static final String TAG_CANCEL_BUTTON = "Cancel_Button";
    public static final String TAG_CHALLENGEQUESTION = "ChallengeQuestion";
    public static final String TAG_CHALLENGEQUESTIONID = "ChallengeQuestionID";
    public static final String TAG_CHALLENGERESPONSE = "ChallengeResponse";
    public static final String TAG_CHANGE_PASSWORD_BUTTON = "Change_Password_Button";
    public static final String TAG_CITY = "City";
    public static final String TAG_CLASSNAME = "ClassName";
    public static final String TAG_CLOSE = "Close";
    /**
     * A full address ending in a slash, so file names can be appended directly; being a final
     * literal, it cannot be switched at run time without changing this class.
     */
    public static final String BASE_URL_Mobile_Deposite = "https://cdn.example/content/iOS.en-US/";

    public static final String TAG_CONTACTGROUP = "ContactGroup";
    public static final String TAG_CONTACTGROUP_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_CONTACTGROUP_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_CONTACTGROUP_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_CONTACTS = "Contacts";
    public static final String TAG_CONTINUE_BUTTON = "Continue_Button";
    public static final String TAG_DATASOURCE = "DataSource";
    public static final String TAG_DEFAULTTHEME = "DefaultTheme";
    public static final String TAG_DEVICEOPTIONS = "DeviceOptions";
    public static final String TAG_DEVICEPLATFORM = "DevicePlatform";
    public static final String TAG_DISCLAIMERTEXT = "DisclaimerText";
    public static final String TAG_DISCLAIMERTITLE = "DisclaimerTitle";
    public static final String TAG_DISPLAYASMODALPOPUPONSTART = "DisplayAsModalPopupOnStart";
    public static final String TAG_DISPLAYSECONDS = "DisplaySeconds";
    public static final String TAG_EMBEDDEDHTMLFILE_MOBILE = "EmbeddedHTMLFile_Mobile";
    public static final String TAG_ERROR_AT_LEAST = "Error_At_Least";
    public static final String TAG_ERROR_DO_NOT_MATCH = "Error_Do_Not_Match";
    public static final String TAG_ERROR_IS_EMPTY = "Error_Is_Empty";
    public static final String TAG_ERROR_IS_NOT_VALID = "Error_Is_Not_Valid";
    public static final String TAG_ERROR_IS_REQUIRED = "Error_Is_Required";
    public static final String TAG_EVENTDETAIL = "EventDetail";
    public static final String TAG_EVENTGROUP = "EventGroup";
    public static final String TAG_EVENTGROUP_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_EVENTGROUP_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_EVENTGROUP_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_EVENTPHONE = "EventPhone";
    public static final String TAG_EVENTSTART = "EventStart";
    public static final String TAG_EVENTTITLE = "EventTitle";
    public static final String TAG_EVENTTYPE = "EventType";
    public static final String TAG_FICORECARDSERVICES = "FiCoreCardServices";
    public static final String TAG_FICORECARDSERVICES_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_FICORECARDSERVICES_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_FICORECARDSERVICES_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_FORM = "Form";
    public static final String TAG_FORM_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_FORM_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_FORM_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    /**
     * The seven weekday keys, Monday to Sunday, are spread alphabetically through this block
     * rather than grouped; each holds the capitalised English day name.
     */
    public static final String TAG_FRIDAY = "Friday";
    public static final String TAG_GENERALTEXTCOLOR = "GeneralTextColor";
    public static final String TAG_HEADLINE = "Headline";
    public static final String TAG_HOMESCREEN = "HomeScreen";
    public static final String TAG_HOMESCREEN_MOBILECONTENTFILE = "HomeScreen_MobileContentFile";
    public static final String TAG_HOMESCREEN_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_HOMESCREEN_OBJ_NIB = "Nib";
    public static final String TAG_HOMESCREEN_OBJ_NIB_OBJ_CLASSNAME = "ClassName";
    public static final String TAG_HOMESCREEN_OBJ_NIB_OBJ_NIBNAME = "NibName";
    public static final String TAG_HOMESCREEN_TABLETCONTENTFILE = "HomeScreen_TabletContentFile";
    /**
     * Holds the same "icon" as KEY_MENU_ICON, so both names reach one key.
     */
    public static final String TAG_ICON = "icon";
    public static final String TAG_INITIALVIEWID = "InitialViewID";
    /**
     * The value "sample" shares no text with the constant's name, so searching the code for the
     * key's text will not turn up this name.
     */
    public static final String TAG_JAMES = "sample";
    public static final String TAG_JAMES_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_JAMES_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_JAMES_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_KEYIMAGEFILE = "KeyImageFile";
    public static final String TAG_LAUNCHIMAGES = "LaunchImages";
    public static final String TAG_LINKGROUP_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_LINKGROUP_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_LINKGROUP_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_LINKNAME = "LinkName";
    public static final String TAG_LINKS = "Links";
    public static final String TAG_LIST = "List";
    public static final String TAG_LOCATIONGROUP = "LocationGroup";
    public static final String TAG_LOCATIONGROUP_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_LOCATIONGROUP_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_LOCATIONGROUP_OBJ_STORYBOARD_OBJ_STORYBOARD =
            "Storyboard";
    public static final String TAG_LOCATIONID = "LocationID";
    public static final String TAG_LOCATIONIMAGEFILE = "LocationImageFile";
    public static final String TAG_LOCATIONNAME = "LocationName";
    public static final String TAG_LOCATIONS = "Locations";
    public static final String TAG_LOGIN = "Login";
    public static final String TAG_LOGINSCREENADGROUPID = "LoginScreenAdGroupID";
    public static final String TAG_LOGINSCREENSHOWADS = "LoginScreenShowAds";
    public static final String TAG_LOGINSCREENSHOWTOPIMAGE = "LoginScreenShowTopImage";
    public static final String TAG_LOGIN_BUTTON = "Login_Button";
    public static final String TAG_LOGOUT_BUTTON = "Logout_Button";
    public static final String TAG_MESSAGEINFO = "MessageInfo";
    public static final String TAG_MOBILE_LOADER = "Mobile_Loader";
    public static final String TAG_MOBILE_LOADER4INCH =
            "Mobile_Loader4Inch";
    public static final String TAG_MOBILEATTEMPTSCALETOFIT = "MobileAttemptScaleToFit";
    public static final String TAG_MOBILECONTENT_ZEROMARGIN = "MobileContent_ZeroMargin";
    public static final String TAG_MOBILEDEPOSIT = "MobileDeposit";
    public static final String TAG_MOBILEDEPOSITNITROSERVERAPIKEY = "MobileDepositNitroServerAPIKey";
    public static final String TAG_MOBILEDEPOSIT_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_MOBILEURL = "MobileURL";
    public static final String TAG_MONDAY = "Monday";
    public static final String TAG_NAME = "Name";
    /**
     * Starts with a lowercase letter, unlike TAG_TITLETEXTCOLOR and the other capitalised colour
     * keys, so it only matches "navigationTextColor" exactly.
     */
    public static final String TAG_NAVIGATIONTEXTCOLOR = "navigationTextColor";
    public static final String TAG_NIB = "Nib";
    public static final String TAG_NIBNAME = "NibName";
    public static final String TAG_NOTIFICATIONS = "Notifications";
    public static final String TAG_NOTIFICATIONS_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_NOTIFICATIONS_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_NOTIFICATIONS_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_OBJECTS = "objects";
    public static final String TAG_OPEN = "Open";
    public static final String TAG_PARTNERLOGO = "PartnerLogo";
    public static final String TAG_PASSWORD_PLACEHOLDER = "Password_Placeholder";
    /**
     * The value is only the key text; it contains no regular expression of its own.
     */
    public static final String TAG_PASSWORD_REGEX = "Password_Regex";
    public static final String TAG_PAYLOAD = "Payload";
    public static final String TAG_PREVENT_ANDROIDROOTED = "Prevent_AndroidRooted";
    public static final String TAG_PRICEDISPLAY = "PriceDisplay";
    public static final String TAG_QUICKCONTACT = "QuickContact";
    public static final String TAG_QUICKCONTACT_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_QUICKCONTACT_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_QUICKCONTACT_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_REMEMBERME_SWITCHLABEL = "RememberMe_SwitchLabel";
    public static final String TAG_RESTAURANTMENU = "RestaurantMenu";
    public static final String TAG_RESTAURANTMENU_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_RESTAURANTMENU_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_RESTAURANTMENU_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_SATURDAY = "Saturday";
    public static final String TAG_SHOW_SIGNUP = "Show_Signup";
    public static final String TAG_SOCIALNETWORK = "SocialNetwork";
    public static final String TAG_SPECIALS = "Specials";
    public static final String TAG_SPECIALS_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_SPECIALS_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_SPECIALS_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_STATUSCODE = "StatusCode";
    public static final String TAG_STORYBOARD = "Storyboard";
    /**
     * Every _OBJ_STORYBOARD and _OBJ_STORYBOARD_OBJ_STORYBOARD constant in this class holds this
     * same "Storyboard" value.
     */
    public static final String TAG_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_STRONGTEXTCOLOR = "StrongTextColor";
    public static final String TAG_SUNDAY = "Sunday";
    public static final String TAG_TABLEEVENROWBACKCOLOR = "TableEvenRowBackColor";
    public static final String TAG_TABLEEVENROWFORECOLOR = "TableEvenRowForeColor";
    public static final String TAG_TABLEODDROWBACKCOLOR = "TableOddRowBackColor";
    public static final String TAG_TABLEODDROWFORECOLOR = "TableOddRowForeColor";
    public static final String TAG_TABLESEPARATORCOLOR = "TableSeparatorColor";
    public static final String TAG_TABLETATTEMPTSCALETOFIT = "TabletAttemptScaleToFit";
    public static final String TAG_TABLETCONTENT_ZEROMARGIN = "TabletContent_ZeroMargin";
    public static final String TAG_TABLETLANDSCAPEIMAGEFILE =
            "TabletLandscapeImageFile";
    public static final String TAG_TABLETPORTRAITIMAGEFILE =
            "TabletPortraitImageFile";
    public static final String TAG_TABLETURL = "TabletURL";
    public static final String TAG_TARGET = "target";
    public static final String TAG_THURSDAY = "Thursday";
    public static final String TAG_TITLETEXTCOLOR = "TitleTextColor";
    public static final String TAG_TOOLBAROPTION = "ToolbarOption";
    public static final String TAG_TOPIMAGES = "TopImages";
    public static final String TAG_TOPIMAGE_MOBILEPORTRAIT = "TopImage_MobilePortrait";
    public static final String TAG_TOPIMAGE_TABLETLANDSCAPE = "TopImage_TabletLandscape";
    public static final String TAG_TOPIMAGE_TABLETPORTRAIT = "TopImage_TabletPortrait";
    public static final String TAG_TRANSACTIONSCREENADGROUPID = "TransactionScreenAdGroupID";
    public static final String TAG_TRANSACTIONSCREENSHOWADS = "TransactionScreenShowAds";
    public static final String TAG_TRANSACTIONSCREENSHOWTOPIMAGE = "TransactionScreenShowTopImage";
    public static final String TAG_TRANSDETAILADGROUPID = "TransDetailAdGroupID";
    public static final String TAG_TRANSDETAILSCREENSHOWADS = "TransDetailScreenShowAds";
    public static final String TAG_TRANSDETAILSCREENSHOWTOPIMAGE = "TransDetailScreenShowTopImage";
    public static final String TAG_TUESDAY = "Tuesday";
    /**
     * Only Tuesday has its own Open and Close constants, and they hold the same strings as
     * TAG_OPEN and TAG_CLOSE, so either pair can be used for the same keys.
     */
    public static final String TAG_TUESDAY_OBJ_CLOSE = "Close";
    public static final String TAG_TUESDAY_OBJ_OPEN = "Open";
    public static final String TAG_TWITTER = "Twitter";
    public static final String TAG_TWITTER_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_TWITTER_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_TWITTER_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_UNSUCCESSFULMESSAGE = "UnsuccessfulMessage";
    public static final String TAG_USERNAME_PLACEHOLDER = "Username_Placeholder";
    public static final String TAG_VALIDPASSWORD = "ValidPassword";
    public static final String TAG_VALIDUSERNAME = "ValidUsername";
    public static final String TAG_VCOREBANKING = "VCoreBanking";
    public static final String TAG_VCOREBANKING_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_VCOREBANKING_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_VCOREBANKING_OBJ_STORYBOARD_OBJ_STORYBOARD = "Storyboard";
    public static final String TAG_WEBCONTENT_ZEROMARGIN = "WebContent_ZeroMargin";
    public static final String TAG_WEBVIEW = "WebView";
    public static final String TAG_WEBVIEW_OBJ_BUNDLENAME = "BundleName";
    public static final String TAG_WEBVIEW_OBJ_NIB = "Nib";
    public static final String TAG_WEBVIEW_OBJ_NIB_OBJ_CLASSNAME = "ClassName";
    public static final String TAG_WEBVIEW_OBJ_NIB_OBJ_NIBNAME = "NibName";
    public static final String TAG_WEDNESDAY = "Wednesday";

    // For User login and Pin
    public static final String IS_LOGIN = "isLogin";
    /**
     * This group mixes camel case with an "is" prefix and snake case; the value is what gets
     * compared, so each exact spelling has to be kept rather than brought into one style.
     */
    public static final String ENTER_USER_PIN = "enter_user_pin";
    public static final String FIRST_TIME_SETUP = "isFirstTimeSetup";
    public static final String LOADING = "isLoading";
    public static final String IS_USER_PIN_CLEARED = "pin_cleared";
    public static final String HANDLE_BACK = "handle_back";
    public static final String SKIPPED = "isSkipped";

    public static final String RSA_UNLOCK_KEY = "YOUR_RSA_UNLOCK_KEY";
    /**
     * Not final and without an initializer, so it is null until some code assigns it; as a plain
     * shared static, the last assignment is what every reader sees.
     */
    public static String TITLE;
    /**
     * Holds "Title", the same string as TAG_TITLE, so both constants reach one key.
     */
    public static final String TITLE_COLOR = "Title";
    public static final String UPDATE_PROFILE = "UpdateProfile";

    public static final String DATA = "data";
    public static final String PAY_LOAD_HASH = "PayloadHash";
    public static final String PAYLOAD_ENCRYPTION_KEY = "PayloadEncryptionKey";

    public static final String DEPOSITE_ACCOUNTNICKNAME = "AccountNickName";
    public static final String DEPOSITE_SUBMITTEDDATE = "SubmittedDate";
    public static final String DEPOSITE_CHECKNUMBER = "CheckNumber";
    public static final String DEPOSITE_TRANSACTIONID = "TransactionID";
    public static final String DEPOSITE_OPERATORMESSAGE = "OperatorMessage";
    public static final String DEPOSITE_ENTEREDAMOUNTINCENTS = "EnteredAmountInCents";
    public static final String DEPOSITE_APPROVEDAMOUNTINCENTS = "ApprovedAmountInCents";
    public static final String DEPOSITE_STATUS = "Status";

    public static final String APP_UNIQUE_ID = "appUniqueID";
    public static final String APP_VERSION = "applicationVersion";

    /**
     * ODDROW_COLOR, EVENROW_COLOR, ALTTEXT_COLOR and GLOBALTEXT_COLOR differ from long keys such
     * as TAG_TABLEODDROWBACKCOLOR and TAG_ALTERNATIVETEXTCOLOR, so the short and long sets never
     * collide.
     */
    public static final String ODDROW_COLOR = "OddRow";
    public static final String EVENROW_COLOR = "EvenRow";
    public static final String ALTTEXT_COLOR = "AltText";
    public static final String GLOBALTEXT_COLOR = "GlobalText";
    /**
     * Unlike the other short colour names, this value is the full "LightBackgroundColor",
     * identical to TAG_LIGHTBACKGROUNDCOLOR, so both names reach the same entry.
     */
    public static final String LIGHT_BG_COLOR = "LightBackgroundColor";
    public static final String GCM_SENDER_ID = "GCMSenderID";
    public static final String APP_SVCS_API_KEY = "AppServicesAPIKey";
    //Constants for Analytics And Device Others
    public static final String ANALYTICSTOKEN = "AnalyticsToken";
    public static final String APP_RUNTIME_AUTH_KEY = "AppRuntimeAuthKey";
    /**
     * The value is the key text "BaseUrl", not an address; the fixed addresses in this class are
     * DOWNLOAD_URL and BASE_URL_Mobile_Deposite.
     */
    public static final String BASE_URL = "BaseUrl";
    public static final String KEY_ID = "keyId";
    public static final String MENU_TYPE = "MenuType";
    public static final String PUSH_CLIENT_TOKEN = "PushClientToken";
    public static final String TIPCALCRATE = "TipCalcRate";
    /**
     * These hold key text, not numeric sizes.
     */
    public static final String MENU_PAGER_WIDTH = "menuPagerWidth";
    public static final String MENU_PAGER_HEIGHT = "menuPagerHeight";
    public static final String AD_STYLE = "AdStyle";
    public static final String AD_FIRST_RANDOM = "FirstRandom";
    public static final String PRESENTED_REGISTRATION = "presentedRegistration";
    public static final String TAG_MOBILE4INCHPORTRAITIMAGE = "Mobile4InchPortraitImage";
    public static final String TAG_MOBILE4INCHLANDSCAPEIMAGE = "Mobile4InchLandscapeImage";
    public static final String TAG_MOBILEPORTRAITIMAGE = "MobilePortraitImage";
    public static final String TAG_TABLET_PORTRAIT = "Tablet_Portrait";
    public static final String TAG_TABLET_LANDSCAPE = "Tablet_Landscape";
    public static final String TAG_SHOWTOPIMAGE = "ShowTopImage";

    /**
     * Both formatters are built once at class initialization with the default locale of that
     * moment, so the am/pm marker follows that locale and does not change if the default is
     * switched later. The pattern hh gives an hour from 01 to 12 and mm the minutes, so 14:05
     * formats as "02:05 PM" in an English locale and midnight as "12:00 AM". SimpleDateFormat
     * keeps mutable state, so this shared instance must not be used by several threads at once
     * without synchronization.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("hh:mm aa");
    /**
     * When formatting, one letter a and two letters aa give the same am/pm text, so this formatter
     * and DATE_FORMAT produce identical output; neither pattern includes a date.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a");
    /**
     * The final modifier fixes only the array reference; its elements can still be replaced by any
     * code, and such a change is seen by every user. Entries are lowercase with a leading dot, and
     * ".3gp", ".mp4", ".ts" and ".mkv" also appear in the audio list, so a name ending in one of
     * those matches both lists.
     */
    public static final String[] SUPPORTED_VIDEO_FORMATE = {
            ".3gp", ".mp4", ".ts", ".webm", ".mkv"};
    /**
     * Thirteen extensions, all lowercase and dot-prefixed; a comparison that does not lower-case
     * the file name first would miss a name such as "SONG.MP3".
     */
    public static final String[] SUPPORTED_AUDIO_FORMATE = {
            ".3gp", ".mp4", ".m4a", ".aac", ".ts", ".mp3", ".flac", ".rtx", ".ota", ".imy",
            ".ogg", ".mkv", ".wav"};

}
