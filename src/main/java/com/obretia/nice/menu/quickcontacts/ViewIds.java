/*
 * Maps names to fixed int values, with no methods and nothing that changes once the class is
 * initialized. Most fields take literals and are therefore compile-time constants inlined into
 * each class that uses them. Seven fields, the quick-contact ones plus llMain and llMainInflater,
 * are blank finals filled in by a static block placed among the declarations, so they are read
 * from this class at run time and cause it to be initialized. Several names match fields of
 * LayoutIds but hold other values, so the class qualifier decides which number a caller gets.
 */
package com.obretia.nice.menu.quickcontacts;

public final class ViewIds {
	/**
	 * FrameLayout1 (2131624316) and frameLayout1 (2131624067) are distinct fields because Java
	 * names are case-sensitive; DatePicker and datePicker, and TimePicker and timePicker, also
	 * differ only by case and hold different values, so check the case before using a name.
	 */
	public static final int FrameLayout1 = 2131624316;
	/**
	 * The digit in a name does not give the order of values: textView2 is 2131624350 while
	 * textView3 and textView4 are 2131624687 and 2131624690, and imageView1 is 2131624058 while
	 * imageView2 is 2131624280.
	 */
	public static final int textView2 = 2131624350;
	public static final int include1 = 2131624238;
	/**
	 * imgAdAnimSecond (2131624068) is one below imgAdAnimFirst (2131624069), and both sit in the
	 * run 2131624065 to 2131624069 with layoutAdvertise, linearLayout1 and frameLayout1.
	 */
	public static final int imgAdAnimSecond = 2131624068;
	public static final int imgAdAnimFirst = 2131624069;
	public static final int linearLayout1 = 2131624066;
	public static final int frameLayout1 = 2131624067;
	public static final int imageView1 = 2131624058;
	public static final int TextView02 = 2131624695;
	public static final int tvTitleMenu = 2131624257;
	/**
	 * Declared without a value; the static block gives it 2131624404. As a blank final rather than
	 * a constant variable, it is not copied into calling classes at compile time and cannot be a
	 * switch case label.
	 */
	public static final int ivQuickContactType;
	public static final int TextView01 = 2131624221;
	public static final int tvScreenName = 2131624056;
	public static final int LinearLayout02 = 2131624440;
	public static final int scrollView1 = 2131624436;
	public static final int ivAboutAppIcon = 2131624249;
	public static final int tvAppLongName = 2131624250;
	public static final int tvAppVersion = 2131624251;
	public static final int wvAboutDisclaimerText = 2131624253;
	public static final int tvManifestVersionNumber = 2131624252;
	public static final int LinearLayout01 = 2131624443;
	public static final int layoutWebView = 2131624246;
	public static final int wvdisplay = 2131624729;
	public static final int layoutGeneral = 2131624248;
	public static final int llLinkWebviewMain = 2131624728;
	/**
	 * The MessagesTablet fields, together with olAdvertiseService, FrameLayout1 and
	 * llMessageTabletMessageDetailTop, fill every value from 2131624302 to 2131624323, so a new
	 * value in that span would duplicate one of them.
	 */
	public static final int ivMessagesTabletPrev = 2131624314;
	public static final int ivMessagesTabletNext = 2131624312;
	public static final int btnMessagesTabletMessages = 2131624306;
	public static final int tvMessagesTabletMessagesCount = 2131624307;
	public static final int ivMessagesTabletReply = 2131624310;
	public static final int btnLocationMap = 2131624234;
	public static final int layoutLocationList = 2131624236;
	public static final int layoutLocationHeader = 2131624232;
	/**
	 * The ScreenCaptureSettings fields, textView3, textView4, select_dialog_listview, the
	 * tglBtnSetting and btnSetting fields, and TextView02 from the top of the class together cover
	 * 2131624682 to 2131624698 without gaps.
	 */
	public static final int tbScreenCaptureSettingsCaptureScreen = 2131624686;
	public static final int ivScreenCaptureSettingsCapturedScreen = 2131624688;
	public static final int tvScreenCaptureSettingsTitle = 2131624684;
	public static final int llScreenCaptureSettingsHeader = 2131624683;
	public static final int llScreenCaptureSettingsScreenCaptureInstructions = 2131624685;
	public static final int textView3 = 2131624687;
	public static final int llScreenCaptureSettingsUploadScreen = 2131624689;
	public static final int textView4 = 2131624690;
	public static final int select_dialog_listview = 2131624691;
	public static final int llScreenCaptureSettingsMainLayout = 2131624682;
	public static final int tglBtnSettingLoading = 2131624693;
	public static final int tglBtnSettingFirstTimeSetup = 2131624694;
	public static final int tglBtnSettingUserName = 2131624692;
	public static final int tglBtnSettingShowScreenCapture = 2131624696;
	public static final int btnSettingClearCache = 2131624697;
	public static final int btnSettingDone = 2131624698;
	public static final int imgShowImageDefualt = 2131624702;
	public static final int action_s = 2131624741;
	public static final int wvMessagesTabletMessageDetails = 2131624321;
	public static final int lvMessagesTabletMessageList = 2131624323;
	public static final int viewMessagesTabletSeperator = 2131624320;
	public static final int tvMessagesTabletDate = 2131624319;
	public static final int tvMessagesTabletTitle = 2131624318;
	public static final int llMessageTabletMessageDetailTop = 2131624317;
	public static final int llMessagesTabletForward = 2131624315;
	public static final int llMessagesTabletPrevious = 2131624313;
	public static final int llMessagesTabletNext = 2131624311;
	public static final int llMessagesTabletReply = 2131624309;
	public static final int llMessagesTabletActionBar = 2131624308;
	public static final int llMessagesTabletHeaderLayout = 2131624305;
	public static final int llMessagesTabletContentsLayout = 2131624304;
	public static final int llMessagesTabletBlankLayout = 2131624303;
	public static final int olAdvertiseService = 2131624302;
	public static final int llMessagesTabletMainLayout = 2131624322;
	/**
	 * The MessageInfo fields and the generic names mixed among them cover 2131624282 to 2131624298
	 * without gaps; ivMessageInfoReply (2131624285) belongs to this run but is declared in the
	 * sorted block near the end, so search the whole class before reusing a value.
	 */
	public static final int webviewMsgInfo = 2131624298;
	public static final int viewMessageInfoSeperator = 2131624296;
	public static final int txtMsgInfoDate = 2131624295;
	public static final int txtMsgInfoTitle = 2131624294;
	public static final int llMessageInfoForward = 2131624290;
	public static final int llMessageInfoPrevious = 2131624288;
	public static final int llMessageInfoNext = 2131624286;
	public static final int ivMessageInfoPrev = 2131624289;
	public static final int ivMessageInfoNext = 2131624287;
	public static final int llMessageInfoReply = 2131624284;
	public static final int llMessageInfoActionBar = 2131624283;
	public static final int layoutMsgInfoTop = 2131624282;
	public static final int linearLayout8 = 2131624293;
	/**
	 * This group runs from 2131624269 to 2131624281 with no gaps, but two of its values are
	 * declared in the sorted block near the end: linearLayout4 (2131624273) and imageView2
	 * (2131624280).
	 */
	public static final int txtMsgSummary = 2131624278;
	public static final int imageView5 = 2131624292;
	public static final int imageView4 = 2131624291;
	public static final int linearLayout3 = 2131624272;
	public static final int layoutMsgImage = 2131624270;
	public static final int layoutMsgInflatorSeparator = 2131624281;
	public static final int linearLayout7 = 2131624279;
	public static final int linearLayout6 = 2131624276;
	public static final int txtMsgTitle = 2131624277;
	public static final int linearLayout5 = 2131624275;
	public static final int txtMsgDateTime = 2131624274;
	public static final int linearLayout2 = 2131624297;
	public static final int layoutMsgInflator = 2131624269;
	public static final int imgMsgIcon = 2131624271;
	/**
	 * llMain and the five fields after it follow the same pattern as ivQuickContactType: they are
	 * blank here and assigned exactly once in the static block below, or the class does not
	 * compile.
	 */
	public static final int llMain;
	public static final int tvQuickContactEmailAddress;
	public static final int tvQuickContactDisplayName;
	public static final int tvQuickContactPhoneNumber;
	public static final int llMainInflater;
	public static final int lvQuickContactsList;

	static {
		// Although this static block sits between field declarations, the literal-initialized
		// fields before and after it are constant variables, which Java sets before any static
		// initializer code runs, so its position changes no value. It assigns the seven blank
		// finals in alphabetical rather than declaration order, which has no effect because none
		// of them reads another.
		ivQuickContactType = 2131624404;
		llMain = 2131624055;
		// llMainInflater, ivQuickContactType, the three tvQuickContact fields and
		// lvQuickContactsList take the unbroken run 2131624403 to 2131624408; llMain's 2131624055
		// lies far outside it, just below tvScreenName's 2131624056 and llBack's 2131624057.
		llMainInflater = 2131624403;
		lvQuickContactsList = 2131624408;
		tvQuickContactDisplayName = 2131624405;
		tvQuickContactEmailAddress = 2131624407;
		tvQuickContactPhoneNumber = 2131624406;
	}

	public static final int tvDayName = 2131624162;
	public static final int nicecore_custom_alert_dialog_title = 2131624159;
	public static final int nicecore_custom_alert_dialog_message = 2131624160;
	public static final int reschedule_cancel_dialog = 2131624158;
	public static final int title = 2131624144;
	public static final int list = 2131624147;
	public static final int day_names = 2131624146;
	public static final int month_name = 2131624145;
	public static final int pickers = 2131624165;
	public static final int datePicker = 2131624164;
	public static final int counter = 2131624182;
	public static final int calendar_view = 2131624169;
	public static final int day = 2131624167;
	public static final int month = 2131624166;
	public static final int year = 2131624168;
	public static final int DateTimePicker = 2131624171;
	public static final int ViewSwitchButtons = 2131624172;
	public static final int SwitchToDate = 2131624173;
	public static final int SwitchToTime = 2131624174;
	public static final int DateTimePickerVS = 2131624175;
	public static final int TimePicker = 2131624722;
	public static final int amPm = 2131624721;
	public static final int hour = 2131624718;
	public static final int minute = 2131624720;
	public static final int timePicker = 2131624717;
	public static final int divider = 2131624719;
	public static final int tabSwipePager = 2131624716;
	public static final int imgDownload = 2131624397;
	public static final int txtDonloadProgressValue = 2131624395;
	public static final int sbProgress = 2131624396;
	public static final int button_bar = 2131624390;
	public static final int back_button = 2131624391;
	public static final int skip_button = 2131624392;
	public static final int next_button = 2131624393;
	public static final int prefs_frame = 2131624388;
	public static final int prefs = 2131624389;
	public static final int list_footer = 2131624387;
	public static final int seekbar = 2131624385;
	public static final int edittext_container = 2131624384;
	public static final int widget_frame = 2131624383;
	public static final int summary = 2131624382;
	public static final int numberpicker_input = 2131624380;
	/**
	 * button1 is 2131624086 while button2 and button3 are 2131624084 and 2131624085, so the values
	 * do not follow the digits in the names.
	 */
	public static final int button1 = 2131624086;
	public static final int progress_percent = 2131624087;
	public static final int progress_number = 2131624088;
	public static final int buttonPanelTopDivivder = 2131624083;
	public static final int message = 2131624079;
	public static final int buttonPanel = 2131624082;
	public static final int button2 = 2131624084;
	public static final int scrollView = 2131624078;
	public static final int lstfragment = 2131624090;
	public static final int titleDivider = 2131624076;
	public static final int icon = 2131624074;
	public static final int title_template = 2131624073;
	/**
	 * content, progress, calendar_view, resolver_grid, pull_to_refresh_header and
	 * abs__action_mode_bar also exist in LayoutIds with other values; for example this content is
	 * 2131624157 while LayoutIds.content is 2130903088, so an unqualified use must come from the
	 * intended class.
	 */
	public static final int content = 2131624157;
	public static final int topPanel = 2131624071;
	public static final int drawer_layout = 2131624060;
	public static final int list_slidermenu = 2131624061;
	public static final int tvTitle = 2131624059;
	public static final int llBack = 2131624057;
	public static final int titleDividerTop = 2131624072;
	public static final int parentPanel = 2131624070;
	public static final int button3 = 2131624085;
	public static final int customPanel = 2131624080;
	public static final int custom = 2131624081;
	public static final int empty = 2131624001;
	public static final int progress = 2131624009;
	public static final int resolver_grid = 2131624679;

	public static final int alertTitle = 2131624075;

	/**
	 * From DatePicker to the end of the class, the fields are kept in ASCII order, with uppercase
	 * before lowercase and underscore after letters; this is why DatePicker precedes
	 * abs__action_bar and leftSpacer precedes left_icon. A new field keeps the block searchable
	 * only if it is placed by the same rule.
	 */
	public static final int DatePicker = 2131624170;
	public static final int abs__action_bar = 2131624037;
	public static final int abs__action_bar_container = 2131624036;
	public static final int abs__action_bar_subtitle = 2131624022;
	public static final int abs__action_bar_title = 2131624021;
	public static final int abs__action_context_bar = 2131624038;
	public static final int abs__action_menu_divider = 2131623988;
	public static final int abs__action_menu_presenter = 2131623989;
	public static final int abs__action_mode_bar = 2131624042;
	public static final int abs__action_mode_bar_stub = 2131624041;
	public static final int abs__action_mode_close_button = 2131624025;
	public static final int abs__activity_chooser_view_content = 2131624026;
	public static final int abs__checkbox = 2131624033;
	public static final int abs__content = 2131624039;
	public static final int abs__default_activity_button = 2131624029;
	public static final int abs__expand_activities_button = 2131624027;
	public static final int abs__home = 2131623990;
	public static final int abs__icon = 2131624031;
	public static final int abs__image = 2131624028;
	public static final int abs__imageButton = 2131624023;
	public static final int abs__list_item = 2131624030;
	public static final int abs__progress_circular = 2131623991;
	public static final int abs__progress_horizontal = 2131623992;
	public static final int abs__radio = 2131624034;
	public static final int abs__search_badge = 2131624045;
	public static final int abs__search_bar = 2131624044;
	public static final int abs__search_button = 2131624046;
	public static final int abs__search_close_btn = 2131624051;
	public static final int abs__search_edit_frame = 2131624047;
	public static final int abs__search_go_btn = 2131624053;
	public static final int abs__search_mag_icon = 2131624048;
	public static final int abs__search_plate = 2131624049;
	public static final int abs__search_src_text = 2131624050;
	public static final int abs__search_voice_btn = 2131624054;
	public static final int abs__shortcut = 2131624035;
	public static final int abs__split_action_bar = 2131624040;
	public static final int abs__submit_area = 2131624052;
	public static final int abs__textButton = 2131624024;
	public static final int abs__title = 2131624032;
	public static final int abs__up = 2131623993;
	public static final int alarm = 2131623961;
	public static final int all = 2131623962;
	public static final int atThumb = 2131623936;
	public static final int auto = 2131623958;
	public static final int auto_focus = 2131623994;
	public static final int bottom = 2131623938;
	public static final int button_always = 2131624680;
	public static final int button_once = 2131624681;
	public static final int center = 2131623939;
	public static final int center_horizontal = 2131623940;
	public static final int center_vertical = 2131623941;
	public static final int checkbox = 2131624229;
	public static final int clip = 2131623942;
	public static final int clip_horizontal = 2131623943;
	public static final int clip_vertical = 2131623944;
	public static final int contentPanel = 2131624077;
	public static final int dark = 2131623953;
	public static final int decode = 2131623996;
	public static final int decode_failed = 2131623997;
	public static final int decode_succeeded = 2131623998;
	public static final int decrement = 2131623999;
	public static final int dialog = 2131623965;
	public static final int disableHome = 2131623983;
	public static final int dropdown = 2131623966;
	public static final int edit = 2131624000;
	public static final int edit_query = 2131624043;
	public static final int end = 2131623945;
	public static final int expanded_menu = 2131624198;
	public static final int fill = 2131623946;
	public static final int fill_horizontal = 2131623947;
	public static final int fill_vertical = 2131623948;
	public static final int floating = 2131623937;
	public static final int fontLoaderFont = 2131624002;
	public static final int fontLoaderFontFamily = 2131624003;
	public static final int fontLoaderFontStyle = 2131624004;
	public static final int headers = 2131624386;
	public static final int homeAsUp = 2131623980;
	public static final int imageView2 = 2131624280;
	public static final int increment = 2131624005;
	public static final int internalEmpty = 2131624205;
	public static final int invalid = 2131623954;
	public static final int ivMessageInfoReply = 2131624285;
	public static final int launch_product_query = 2131624006;
	public static final int layoutAdvertise = 2131624065;
	public static final int layoutLocationMain = 2131624235;
	public static final int left = 2131623949;
	public static final int leftSpacer = 2131624007;
	public static final int left_icon = 2131624202;
	public static final int light = 2131623955;
	public static final int linearLayout4 = 2131624273;
	public static final int listContainer = 2131624204;
	public static final int listMode = 2131623976;
	public static final int lsvLocationList = 2131624237;
	public static final int mixed = 2131623956;
	public static final int music = 2131623967;
	public static final int no = 2131623959;
	public static final int normal = 2131623972;
	public static final int notification = 2131623963;
	public static final int preference = 2131623957;
	public static final int progressContainer = 2131624203;
	public static final int pull_to_refresh_header = 2131624398;
	public static final int pull_to_refresh_image = 2131624400;
	public static final int pull_to_refresh_progress = 2131624399;
	public static final int pull_to_refresh_text = 2131624401;
	public static final int pull_to_refresh_updated_at = 2131624402;
	public static final int quit = 2131624010;
	public static final int radio = 2131624231;
	public static final int restart_preview = 2131624011;
	public static final int return_scan_result = 2131624012;
	public static final int right = 2131623950;
	public static final int rightSpacer = 2131624013;
	public static final int ring = 2131623968;
	public static final int ringtone = 2131623964;
	public static final int search_book_contents_failed = 2131624015;
	public static final int search_book_contents_succeeded = 2131624016;
	public static final int secondaryProgress = 2131624017;
	public static final int shortcut = 2131624230;
	public static final int showCustom = 2131623982;
	public static final int showHome = 2131623979;
	public static final int showTitle = 2131623981;
	public static final int start = 2131623951;
	public static final int switchWidget = 2131624394;
	public static final int system = 2131623969;
	public static final int tabMode = 2131623977;
	public static final int tabWebView = 2131624247;
	public static final int top = 2131623952;
	public static final int txtLocationsHead = 2131624233;
	public static final int typeface = 2131624020;
	public static final int useLogo = 2131623978;
	public static final int voice = 2131623970;
	public static final int wrap_content = 2131623984;
	public static final int yes = 2131623960;
}
