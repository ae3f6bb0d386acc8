/*
 * Holds a flat table of named int ids as public static final fields, with no methods and no logic
 * that reads or combines them. Fields given a value in their declaration are compile-time
 * constants, so any class that uses one copies the number into its own class file when compiled.
 * Fields declared without a value are filled in by the static block at the end, which the JVM runs
 * once, before the first read of any such field. Reading only the inline-valued fields from
 * another class does not initialize this class at all, and no field can change after
 * initialization.
 */
package com.obretia.nice.rdc;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers go through the class
 * name; no instance state exists and no call order matters beyond the single class initialization.
 */
public final class ViewIds {
    /**
     * Java names are case-sensitive: DatePicker (2131624170) and datePicker (2131624164) are two
     * separate fields with different values, so choosing a field by its spelling alone can pick a
     * different id without any compile error.
     */
    public static final int DatePicker = 2131624170;
    /**
     * DateTimePicker (2131624171), ViewSwitchButtons (2131624172), SwitchToDate (2131624173),
     * SwitchToTime (2131624174) and DateTimePickerVS (2131624175) hold consecutive values, but
     * each is its own literal; nothing here derives one id from another, so an id obtained by
     * adding an offset to another is not backed by this class.
     */
    public static final int DateTimePicker = 2131624171;
    public static final int DateTimePickerVS = 2131624175;
    /**
     * FrameLayout1 (2131624316) and frameLayout1 (2131624067) differ only in the case of the first
     * letter and name different ids.
     */
    public static final int FrameLayout1 = 2131624316;
    public static final int ImageView02 = 2131624522;
    /**
     * Declaration order follows the names, not the values: LinearLayout01 is 2131624443 while
     * LinearLayout02, declared after it, is the lower 2131624440, and LinearLayout04 (2131624619)
     * is below LinearLayout03 (2131624622). Comparing or sorting ids tells nothing about their
     * place in the file.
     */
    public static final int LinearLayout01 = 2131624443;
    public static final int LinearLayout02 = 2131624440;
    public static final int LinearLayout03 = 2131624622;
    public static final int LinearLayout04 = 2131624619;
    public static final int LinearLayout06 = 2131624635;
    /**
     * LinearLayout1 (2131624161), linearLayout1 (2131624066) and LinearLayout01 (2131624443) are
     * three distinct fields; the leading case and the extra zero each change which id is read.
     */
    public static final int LinearLayout1 = 2131624161;
    public static final int SwitchToDate = 2131624173;
    public static final int SwitchToTime = 2131624174;
    public static final int TextView01 = 2131624221;
    public static final int TextView02 = 2131624695;
    /**
     * TimePicker (2131624722) and timePicker (2131624717) are another pair that differ only in the
     * case of the first letter.
     */
    public static final int TimePicker = 2131624722;
    public static final int ViewSwitchButtons = 2131624172;
    /**
     * The abs__ fields, with a double underscore after the prefix, are all inline constants; their
     * values run from 2131623988 (abs__action_menu_divider) to 2131624054 (abs__search_voice_btn)
     * and interleave with values of unrelated names, such as auto_focus at 2131623994.
     */
    public static final int abs__action_bar = 2131624037;
    public static final int abs__action_bar_container = 2131624036;
    public static final int abs__action_bar_subtitle = 2131624022;
    public static final int abs__action_bar_title = 2131624021;
    public static final int abs__action_context_bar = 2131624038;
    /**
     * abs__action_menu_divider, abs__action_menu_presenter, abs__home, abs__progress_circular,
     * abs__progress_horizontal and abs__up hold 2131623988 through 2131623993 in that order, while
     * the rest of the abs__ fields start at 2131624021.
     */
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
    /**
     * action_add (2131624742), action_addd (2131624740) and action_s (2131624741) differ by one or
     * two characters, so a slip in the name at a call site still compiles and yields a
     * neighbouring but different id instead of an error.
     */
    public static final int action_add = 2131624742;
    public static final int action_addd = 2131624740;
    public static final int action_s = 2131624741;
    /**
     * Short names such as alarm, all, auto, bottom and center share one namespace with the longer
     * ones; Java rejects a second field with an existing name, but accepts one that differs only
     * in letter case.
     */
    public static final int alarm = 2131623961;
    public static final int alertTitle = 2131624075;
    public static final int all = 2131623962;
    public static final int amPm = 2131624721;
    public static final int atThumb = 2131623936;
    public static final int auto = 2131623958;
    public static final int auto_focus = 2131623994;
    public static final int back_button = 2131624391;
    public static final int bottom = 2131623938;
    /**
     * First field with no initializer; the static block assigns it 2131624457. Because it is not a
     * constant variable, a read from another class is a field access at run time that first
     * triggers initialization of this class, and the field cannot serve as a switch case label or
     * an annotation element value, both of which need a compile-time constant.
     */
    public static final int btnAccountDelete;
    public static final int btnAccountEdit;
    public static final int btnBack;
    public static final int btnContinue;
    /**
     * btnLocationMap is an inline constant, while btnAccountDelete, btnAccountEdit, btnBack and
     * btnContinue above it are blank finals; source code reads both kinds the same way, so only
     * the declaration shows which kind a field is.
     */
    public static final int btnLocationMap = 2131624234;
    public static final int btnMessagesTabletMessages = 2131624306;
    public static final int btnRDCAccountNext = 2131624434;
    public static final int btnRDCAddAccountCancel;
    public static final int btnRDCAddAccountDone;
    /**
     * btnRDCAmountDone is an inline constant, while btnRDCAddAccountCancel and
     * btnRDCAddAccountDone above get 2131624459 and 2131624455 in the static block. Changing a
     * constant's literal requires recompiling every class that uses it, because each holds a copy
     * of the old number; a new value for a blank final is seen at run time without that.
     */
    public static final int btnRDCAmountDone = 2131624465;
    public static final int btnRDCChangePasswordChangePassword;
    public static final int btnRDCCheckBackCapture;
    public static final int btnRDCCheckBackNext;
    public static final int btnRDCCheckFront;
    public static final int btnRDCCheckFrontNext;
    /**
     * btnRDCFullImageBack (2131624536) and btnRDCFullImageRecapture (2131624537) sit right after
     * layoutRDCFullIImageMain (2131624534) and layoutRDCFullImageHead (2131624535) in value order,
     * though the declarations are far apart.
     */
    public static final int btnRDCFullImageBack = 2131624536;
    public static final int btnRDCFullImageRecapture = 2131624537;
    public static final int btnRDCInstructionNext = 2131624542;
    public static final int btnRDCLoginChangePassword;
    public static final int btnRDCLoginLogin;
    public static final int btnRDCLoginSignup;
    /**
     * Value order of the btnRDCMenu fields is not their alphabetical order: LogOff is lowest at
     * 2131624565, then MakeDeposit 2131624568, Review 2131624569, ChangeLogin 2131624570,
     * HelpGuide 2131624571 and ChangePassword 2131624572.
     */
    public static final int btnRDCMenuChangeLogin = 2131624570;
    public static final int btnRDCMenuChangePassword = 2131624572;
    public static final int btnRDCMenuHelpGuide = 2131624571;
    public static final int btnRDCMenuLogOff = 2131624565;
    public static final int btnRDCMenuMakeDeposit = 2131624568;
    public static final int btnRDCMenuReview = 2131624569;
    public static final int btnRDCPinCodeChangeLogin;
    /**
     * By value the review buttons run Refresh 2131624605, All 2131624606, Pending 2131624607,
     * Approved 2131624608, Rejected 2131624609, unlike the alphabetical order of these
     * declarations.
     */
    public static final int btnRDCReviewAll = 2131624606;
    public static final int btnRDCReviewApproved = 2131624608;
    public static final int btnRDCReviewPending = 2131624607;
    public static final int btnRDCReviewRefresh = 2131624605;
    public static final int btnRDCReviewRejected = 2131624609;
    public static final int btnRDCSignUpAddAccount;
    public static final int btnRDCSignUpScreenSubmit;
    public static final int btnRDCSubmitDepositCheque = 2131624664;
    public static final int btnRDCTermsNext = 2131624667;
    public static final int btnRDCVerifyInfoSubmit = 2131624672;
    public static final int btnRDCsubmitBack = 2131624640;
    public static final int btnSettingClearCache = 2131624697;
    public static final int btnSettingDone = 2131624698;
    /**
     * The numeric suffixes of button1 (2131624086), button2 (2131624084) and button3 (2131624085)
     * do not follow the order of their values.
     */
    public static final int button1 = 2131624086;
    public static final int button2 = 2131624084;
    public static final int button3 = 2131624085;
    public static final int buttonPanel = 2131624082;
    public static final int buttonPanelTopDivivder = 2131624083;
    /**
     * button_always (2131624680) and button_once (2131624681) are separate fields from the
     * camel-case button1 to button3 and from buttonPanel.
     */
    public static final int button_always = 2131624680;
    public static final int button_bar = 2131624390;
    public static final int button_once = 2131624681;
    public static final int calendar_view = 2131624169;
    public static final int center = 2131623939;
    public static final int center_horizontal = 2131623940;
    public static final int center_vertical = 2131623941;
    public static final int chRDCAccountRemember = 2131624447;
    public static final int checkbox = 2131624229;
    public static final int clip = 2131623942;
    public static final int clip_horizontal = 2131623943;
    public static final int clip_vertical = 2131623944;
    /**
     * content is a blank final set to 2131624157 in the static block, while contentPanel on the
     * next line is an inline constant of 2131624077; the two share a prefix but neither kind nor
     * value.
     */
    public static final int content;
    public static final int contentPanel = 2131624077;
    public static final int counter = 2131624182;
    public static final int custom = 2131624081;
    public static final int customPanel = 2131624080;
    public static final int dark = 2131623953;
    public static final int datePicker = 2131624164;
    public static final int day = 2131624167;
    public static final int day_names = 2131624146;
    public static final int decode = 2131623996;
    public static final int decode_failed = 2131623997;
    public static final int decode_succeeded = 2131623998;
    public static final int decrement = 2131623999;
    public static final int dialog = 2131623965;
    public static final int disableHome = 2131623983;
    public static final int divider = 2131624719;
    public static final int drawer_layout = 2131624060;
    public static final int dropdown = 2131623966;
    public static final int edit = 2131624000;
    public static final int edit_query = 2131624043;
    public static final int edittext_container = 2131624384;
    public static final int edtRDCAccountACNo = 2131624439;
    public static final int edtRDCAccountAmount = 2131624446;
    public static final int edtRDCAccountLastName = 2131624442;
    /**
     * edtRDCBetaScreenDialog uses the prefix edt where most neighbouring names use et; it is a
     * blank final, assigned 2131624475 in the static block.
     */
    public static final int edtRDCBetaScreenDialog;
    public static final int empty = 2131624001;
    public static final int end = 2131623945;
    public static final int etRDCAddAccountLabel;
    public static final int etRDCAddAccountNumber;
    public static final int etRDCAmountCents = 2131624470;
    public static final int etRDCAmountDollars = 2131624468;
    /**
     * The etRDCChangePassword fields are blank finals (Username 2131624477, OldPassword
     * 2131624479, NewPassword 2131624481, ConfirmNewPassword 2131624483), each one above its
     * tvRDCChangePassword partner (2131624476, 2131624478, 2131624480, 2131624482); the
     * etRDCChangePassowrd fields below are a different set with other values.
     */
    public static final int etRDCChangePasswordConfirmNewPassword;
    public static final int etRDCChangePasswordNewPassword;
    public static final int etRDCChangePasswordOldPassword;
    public static final int etRDCChangePasswordUsername;
    /**
     * The etRDCChangePassowrd fields are inline constants, each one above its tvRDCChangePassowrd
     * partner: CurrentPassword 2131624489 and 2131624490, NewPassword 2131624491 and 2131624492,
     * ReNewPassword 2131624493 and 2131624494. A reference written with the other spelling
     * compiles against the blank-final set instead.
     */
    public static final int etRDCChangePassowrdCurrentPassword = 2131624490;
    public static final int etRDCChangePassowrdNewPassword = 2131624492;
    public static final int etRDCChangePassowrdReNewPassword = 2131624494;
    public static final int etRDCDepositAmount;
    public static final int etRDCLoginPassword;
    public static final int etRDCLoginUserName;
    /**
     * Declared by name as First, Fourth, Second, Third, but the static block gives First
     * 2131624575, Second 2131624576, Third 2131624577 and Fourth 2131624578, so digit order
     * matches value order and not declaration order.
     */
    public static final int etRDCPinCodeFirstCodeDigit;
    public static final int etRDCPinCodeFourthCodeDigit;
    public static final int etRDCPinCodeSecondCodeDigit;
    public static final int etRDCPinCodeThirdCodeDigit;
    /**
     * Each etRDCSignUpScreen field is one above its tvRDCSignUpScreen partner: RequestedUserName
     * 2131624620 and 2131624621, Password 2131624623 and 2131624624, VerifyPassword 2131624625 and
     * 2131624626, FirstName 2131624627 and 2131624628, through Email 2131624633 and 2131624634.
     */
    public static final int etRDCSignUpScreenEmail;
    public static final int etRDCSignUpScreenFirstName;
    public static final int etRDCSignUpScreenLastName;
    public static final int etRDCSignUpScreenPassword;
    public static final int etRDCSignUpScreenPhone;
    public static final int etRDCSignUpScreenRequestedUserName;
    public static final int etRDCSignUpScreenVerifyPassword;
    public static final int expanded_menu = 2131624198;
    public static final int fill = 2131623946;
    public static final int fill_horizontal = 2131623947;
    public static final int fill_vertical = 2131623948;
    /**
     * The cheque ids form two runs of three, Front as fl 2131624527, iv 2131624528, tv 2131624529
     * and Back as fl 2131624530, iv 2131624531, tv 2131624532, all set in the static block.
     */
    public static final int flRDCDepositChequeBack;
    public static final int flRDCDepositChequeFront;
    /**
     * fl_rdc_capture_cameraPreview is an inline constant of 2131624420, while
     * ll_rdc_capture_cameraPreview, differing only in the prefix, is a blank final set to
     * 2131624421.
     */
    public static final int fl_rdc_capture_cameraPreview = 2131624420;
    public static final int floating = 2131623937;
    public static final int fontLoaderFont = 2131624002;
    public static final int fontLoaderFontFamily = 2131624003;
    public static final int fontLoaderFontStyle = 2131624004;
    public static final int frameLayout1 = 2131624067;
    public static final int headers = 2131624386;
    public static final int homeAsUp = 2131623980;
    public static final int hour = 2131624718;
    public static final int icon = 2131624074;
    public static final int imageView1 = 2131624058;
    public static final int imageView2 = 2131624280;
    public static final int imageView4 = 2131624291;
    public static final int imageView5 = 2131624292;
    /**
     * imgAdAnimFirst (2131624069) holds a higher value than imgAdAnimSecond (2131624068), so the
     * words in the names do not give value order.
     */
    public static final int imgAdAnimFirst = 2131624069;
    public static final int imgAdAnimSecond = 2131624068;
    public static final int imgDownload = 2131624397;
    public static final int imgMsgIcon = 2131624271;
    public static final int imgOne = 2131624163;
    /**
     * The imgRDCCheck fields are blank finals: BackZoom 2131624501 precedes Back 2131624503, and
     * FrontZoom 2131624511 precedes Front 2131624512 in value order.
     */
    public static final int imgRDCCheckBack;
    public static final int imgRDCCheckBackZoom;
    public static final int imgRDCCheckFront;
    public static final int imgRDCCheckFrontZoom;
    public static final int imgRDCFullImage = 2131624538;
    public static final int imgRDCInstructionImage = 2131624544;
    public static final int imgRDCSubmitBanner = 2131624642;
    public static final int imgRDCVerifyInfoCheckBack = 2131624678;
    public static final int imgRDCVerifyInfoCheckFront = 2131624677;
    public static final int imgShowImageDefualt = 2131624702;
    public static final int include1 = 2131624238;
    public static final int increment = 2131624005;
    public static final int internalEmpty = 2131624205;
    public static final int invalid = 2131623954;
    public static final int ivAboutAppIcon = 2131624249;
    /**
     * ivAdd is a blank final set to 2131624062, just below tvAccountName (2131624063) and
     * tvAccountType (2131624064), which are also assigned in the static block.
     */
    public static final int ivAdd;
    public static final int ivMessageInfoNext = 2131624287;
    public static final int ivMessageInfoPrev = 2131624289;
    public static final int ivMessageInfoReply = 2131624285;
    public static final int ivMessagesTabletNext = 2131624312;
    public static final int ivMessagesTabletPrev = 2131624314;
    public static final int ivMessagesTabletReply = 2131624310;
    /**
     * ivRDCBetaScreenImage is an inline constant of 2131624473, sitting in value between the blank
     * finals wvRDCBetaScreenDisplay (2131624472) and tvRDCBetaCodeTitle (2131624474), so neither a
     * field's value nor its name prefix shows which kind it is.
     */
    public static final int ivRDCBetaScreenImage = 2131624473;
    public static final int ivRDCChangePassowrdTopImage = 2131624488;
    public static final int ivRDCDepositChequeBack;
    public static final int ivRDCDepositChequeFront;
    public static final int ivRDCDepositTopImage;
    public static final int ivRDCLoginLoginImage;
    public static final int ivRDCMenuTopImage = 2131624566;
    public static final int ivRDCReviewDetailsFrontImage;
    public static final int ivRDCReviewDetailsRearImage;
    public static final int ivRDCReviewInflaterStatus = 2131624612;
    public static final int ivRDCSignUpScreenTopImage;
    public static final int ivRegulationLogo;
    /**
     * The ScreenCaptureSettings fields are all inline constants, from
     * llScreenCaptureSettingsMainLayout at 2131624682 to llScreenCaptureSettingsUploadScreen at
     * 2131624689, with textView3 (2131624687) and textView4 (2131624690) mixed into that run.
     */
    public static final int ivScreenCaptureSettingsCapturedScreen = 2131624688;
    public static final int ivTopImage;
    public static final int iv_rdc_capture_cancel;
    public static final int iv_rdc_capture_capture;
    public static final int iv_rdc_capture_frame;
    public static final int keyboardview = 2131624471;
    public static final int launch_product_query = 2131624006;
    public static final int layoutAdvertise = 2131624065;
    public static final int layoutGeneral = 2131624248;
    public static final int layoutLocationHeader = 2131624232;
    public static final int layoutLocationList = 2131624236;
    public static final int layoutLocationMain = 2131624235;
    public static final int layoutMsgImage = 2131624270;
    public static final int layoutMsgInflator = 2131624269;
    public static final int layoutMsgInflatorSeparator = 2131624281;
    public static final int layoutMsgInfoTop = 2131624282;
    public static final int layoutRDCAccountHead = 2131624431;
    public static final int layoutRDCAccountMain = 2131624435;
    /**
     * The layoutRDCCheck fields are blank finals, set in the static block between 2131624495 and
     * 2131624509, whereas the layoutRDCFullI, Instruction, Submit and Terms fields below are
     * inline constants.
     */
    public static final int layoutRDCCheckBackHead;
    public static final int layoutRDCCheckBackMain;
    public static final int layoutRDCCheckFrontHead;
    public static final int layoutRDCCheckFrontImage;
    public static final int layoutRDCCheckFrontMain;
    public static final int layoutRDCDeviceRooted;
    public static final int layoutRDCFullIImageMain = 2131624534;
    public static final int layoutRDCFullImageHead = 2131624535;
    public static final int layoutRDCInstructionHead = 2131624539;
    public static final int layoutRDCInstructionMain = 2131624543;
    public static final int layoutRDCSubmitHead = 2131624638;
    public static final int layoutRDCSubmitMain = 2131624644;
    public static final int layoutRDCTermsHead = 2131624665;
    public static final int layoutRDCTermsMain = 2131624668;
    public static final int layoutWebView = 2131624246;
    public static final int left = 2131623949;
    public static final int leftSpacer = 2131624007;
    public static final int left_icon = 2131624202;
    public static final int light = 2131623955;
    public static final int linearLayout1 = 2131624066;
    public static final int linearLayout13 = 2131624450;
    public static final int linearLayout2 = 2131624297;
    public static final int linearLayout3 = 2131624272;
    public static final int linearLayout4 = 2131624273;
    public static final int linearLayout5 = 2131624275;
    public static final int linearLayout6 = 2131624276;
    public static final int linearLayout7 = 2131624279;
    public static final int linearLayout8 = 2131624293;
    public static final int linearLayout9 = 2131624437;
    public static final int list = 2131624147;
    public static final int listContainer = 2131624204;
    public static final int listMode = 2131623976;
    public static final int list_footer = 2131624387;
    public static final int list_slidermenu = 2131624061;
    /**
     * llAccountEdit, llBack, llDepositeMain and llMain are blank finals; the static block sets
     * llAccountEdit to 2131624456, between btnContinue (2131624448) and btnAccountDelete
     * (2131624457).
     */
    public static final int llAccountEdit;
    public static final int llBack;
    public static final int llDepositeMain;
    public static final int llLinkWebviewMain = 2131624728;
    public static final int llMain;
    public static final int llMessageInfoActionBar = 2131624283;
    public static final int llMessageInfoForward = 2131624290;
    public static final int llMessageInfoNext = 2131624286;
    public static final int llMessageInfoPrevious = 2131624288;
    public static final int llMessageInfoReply = 2131624284;
    public static final int llMessageTabletMessageDetailTop = 2131624317;
    public static final int llMessagesTabletActionBar = 2131624308;
    public static final int llMessagesTabletBlankLayout = 2131624303;
    public static final int llMessagesTabletContentsLayout = 2131624304;
    public static final int llMessagesTabletForward = 2131624315;
    public static final int llMessagesTabletHeaderLayout = 2131624305;
    public static final int llMessagesTabletMainLayout = 2131624322;
    public static final int llMessagesTabletNext = 2131624311;
    public static final int llMessagesTabletPrevious = 2131624313;
    public static final int llMessagesTabletReply = 2131624309;
    public static final int llPlaceHolderMain;
    public static final int llRDCAddAccountMain;
    /**
     * In value order the amount ids run llRDCAmountMainLayout 2131624463, llRDCAmountHeader
     * 2131624464, btnRDCAmountDone 2131624465, tvRDCAmountTopText 2131624466, tvRDCAmountCurrency
     * 2131624467, etRDCAmountDollars 2131624468, tvRDCAmountDot 2131624469, etRDCAmountCents
     * 2131624470, all inline constants.
     */
    public static final int llRDCAmountHeader = 2131624464;
    public static final int llRDCAmountMainLayout = 2131624463;
    public static final int llRDCChangePassowrdHeaderLayout = 2131624486;
    public static final int llRDCChangePassowrdMain = 2131624485;
    public static final int llRDCDepositAmount;
    public static final int llRDCDepositDepositTo;
    public static final int llRDCDepositScreenMainLayout;
    /**
     * llRDCLoginMain is the one inline constant in the login run; the ids around it, from
     * llRDCLoginScreenMainLayout at 2131624546 up to ivRegulationLogo at 2131624561, are all set
     * in the static block.
     */
    public static final int llRDCLoginMain = 2131624547;
    public static final int llRDCLoginScreenMainLayout;
    public static final int llRDCLoginToggleButtonLayout;
    public static final int llRDCMenuHeaderLayout = 2131624563;
    public static final int llRDCMenuMain = 2131624562;
    public static final int llRDCPinCodeMainLayout;
    /**
     * llRDCReviewDetailsMainLayout (2131624582) and svRDCReviewDetailCompleteContents (2131624583)
     * are inline constants, while the review-detail text and image ids that follow in value,
     * 2131624584 to 2131624601, are all blank finals.
     */
    public static final int llRDCReviewDetailsMainLayout = 2131624582;
    public static final int llRDCReviewHeaderLayout = 2131624603;
    public static final int llRDCReviewInflaterMainLayout = 2131624611;
    public static final int llRDCReviewMainLayout = 2131624602;
    public static final int llRDCSignUpScreenMain;
    public static final int llRDCSubmitBanner = 2131624641;
    public static final int llRDCSubmitCheckNo = 2131624648;
    public static final int llRDCSubmitDepositedTo = 2131624651;
    public static final int llRDCSubmitError = 2131624645;
    public static final int llRDCSubmitScreenMainLayout = 2131624661;
    public static final int llRDCSubmitTotalDeposit = 2131624654;
    public static final int llRDCSubmitTrancID = 2131624657;
    public static final int llRDCSubmitTransactionDetails = 2131624647;
    public static final int llScreenCaptureSettingsHeader = 2131624683;
    public static final int llScreenCaptureSettingsMainLayout = 2131624682;
    public static final int llScreenCaptureSettingsScreenCaptureInstructions = 2131624685;
    public static final int llScreenCaptureSettingsUploadScreen = 2131624689;
    public static final int ll_rdc_capture_cameraPreview;
    /**
     * lstfragment is a blank final set to 2131624090, one above tvNoAccountsHaveBeenAdded at
     * 2131624089.
     */
    public static final int lstfragment;
    public static final int lsvLocationList = 2131624237;
    public static final int lvMessagesTabletMessageList = 2131624323;
    public static final int lvRDCReviewList = 2131624610;
    /**
     * lvalldeposite is a blank final set to 2131624462, following ivTopImage (2131624460) and
     * tvThereAreNoDepositsAvailable (2131624461) in value.
     */
    public static final int lvalldeposite;
    public static final int message = 2131624079;
    public static final int minute = 2131624720;
    public static final int mixed = 2131623956;
    public static final int month = 2131624166;
    public static final int month_name = 2131624145;
    public static final int music = 2131623967;
    public static final int next_button = 2131624393;
    /**
     * nicecore_custom_alert_dialog_message (2131624160) is one above
     * nicecore_custom_alert_dialog_title (2131624159), the reverse of their declaration order.
     */
    public static final int nicecore_custom_alert_dialog_message = 2131624160;
    public static final int nicecore_custom_alert_dialog_title = 2131624159;
    public static final int no = 2131623959;
    public static final int normal = 2131623972;
    public static final int notification = 2131623963;
    public static final int numberpicker_input = 2131624380;
    public static final int olAdvertiseService = 2131624302;
    public static final int parentPanel = 2131624070;
    public static final int pickers = 2131624165;
    public static final int preference = 2131623957;
    public static final int prefs = 2131624389;
    public static final int prefs_frame = 2131624388;
    public static final int progress = 2131624009;
    public static final int progressContainer = 2131624203;
    public static final int progress_number = 2131624088;
    public static final int progress_percent = 2131624087;
    /**
     * By value the pull_to_refresh fields run header 2131624398, progress 2131624399, image
     * 2131624400, text 2131624401 and updated_at 2131624402.
     */
    public static final int pull_to_refresh_header = 2131624398;
    public static final int pull_to_refresh_image = 2131624400;
    public static final int pull_to_refresh_progress = 2131624399;
    public static final int pull_to_refresh_text = 2131624401;
    public static final int pull_to_refresh_updated_at = 2131624402;
    public static final int quit = 2131624010;
    public static final int radio = 2131624231;
    public static final int reschedule_cancel_dialog = 2131624158;
    public static final int resolver_grid = 2131624679;
    public static final int restart_preview = 2131624011;
    public static final int return_scan_result = 2131624012;
    public static final int right = 2131623950;
    public static final int rightSpacer = 2131624013;
    public static final int ring = 2131623968;
    public static final int ringtone = 2131623964;
    public static final int sbProgress = 2131624396;
    public static final int scrollView = 2131624078;
    public static final int scrollView1 = 2131624436;
    public static final int search_book_contents_failed = 2131624015;
    public static final int search_book_contents_succeeded = 2131624016;
    public static final int secondaryProgress = 2131624017;
    public static final int seekbar = 2131624385;
    public static final int select_dialog_listview = 2131624691;
    public static final int shortcut = 2131624230;
    public static final int showCustom = 2131623982;
    public static final int showHome = 2131623979;
    public static final int showTitle = 2131623981;
    public static final int skip_button = 2131624392;
    /**
     * spRDCAddAccountType is a blank final set to 2131624453, between etRDCAddAccountLabel
     * (2131624452) and etRDCAddAccountNumber (2131624454).
     */
    public static final int spRDCAddAccountType;
    public static final int start = 2131623951;
    /**
     * status_image is a blank final set to 2131624177, followed in value by tvDepositeTitle
     * 2131624178, tvStatus 2131624179, tvDepositeDate 2131624180 and tvAmt 2131624181, then the
     * inline constant counter at 2131624182.
     */
    public static final int status_image;
    public static final int summary = 2131624382;
    public static final int svRDCReviewDetailCompleteContents = 2131624583;
    public static final int switchWidget = 2131624394;
    public static final int system = 2131623969;
    public static final int tabMode = 2131623977;
    public static final int tabSwipePager = 2131624716;
    public static final int tabWebView = 2131624247;
    public static final int tbRDCLoginRememberCredentials;
    public static final int tbScreenCaptureSettingsCaptureScreen = 2131624686;
    /**
     * textView2 (2131624350), textView3 (2131624687) and textView4 (2131624690) are unrelated to
     * TextView01 (2131624221) and TextView02 (2131624695) apart from the shape of their names.
     */
    public static final int textView2 = 2131624350;
    public static final int textView3 = 2131624687;
    public static final int textView4 = 2131624690;
    /**
     * The tglBtnSetting values run UserName 2131624692, Loading 2131624693, FirstTimeSetup
     * 2131624694 and ShowScreenCapture 2131624696, with TextView02 at 2131624695 between the last
     * two.
     */
    public static final int tglBtnSettingFirstTimeSetup = 2131624694;
    public static final int tglBtnSettingLoading = 2131624693;
    public static final int tglBtnSettingShowScreenCapture = 2131624696;
    public static final int tglBtnSettingUserName = 2131624692;
    public static final int timePicker = 2131624717;
    /**
     * title (2131624144), tvTitle (a blank final set to 2131624059) and tvTitleMenu (2131624257)
     * are three distinct ids.
     */
    public static final int title = 2131624144;
    public static final int titleDivider = 2131624076;
    public static final int titleDividerTop = 2131624072;
    public static final int title_template = 2131624073;
    public static final int top = 2131623952;
    public static final int topPanel = 2131624071;
    public static final int tvAccountName;
    public static final int tvAccountType;
    public static final int tvAmt;
    public static final int tvAppLongName = 2131624250;
    public static final int tvAppVersion = 2131624251;
    public static final int tvDayName = 2131624162;
    public static final int tvDepositeDate;
    public static final int tvDepositeTitle;
    public static final int tvManifestVersionNumber = 2131624252;
    public static final int tvMessagesTabletDate = 2131624319;
    public static final int tvMessagesTabletMessagesCount = 2131624307;
    public static final int tvMessagesTabletTitle = 2131624318;
    public static final int tvNoAccountsHaveBeenAdded;
    public static final int tvRDCAccountInformation;
    public static final int tvRDCAccountSelectionTextSelection;
    public static final int tvRDCAmountCurrency = 2131624467;
    public static final int tvRDCAmountDot = 2131624469;
    public static final int tvRDCAmountTopText = 2131624466;
    public static final int tvRDCBetaCodeTitle;
    public static final int tvRDCChangePasswordConfirmNewPassword;
    public static final int tvRDCChangePasswordNewPassword;
    public static final int tvRDCChangePasswordOldPassword;
    public static final int tvRDCChangePasswordTitle = 2131624487;
    public static final int tvRDCChangePasswordUsername;
    public static final int tvRDCChangePassowrdCurrentPassword = 2131624489;
    public static final int tvRDCChangePassowrdNewPassword = 2131624491;
    public static final int tvRDCChangePassowrdReNewPassword = 2131624493;
    /**
     * tvRDCDepositAmountLabel and tvRDCDepositAmountValue are inline constants, while
     * etRDCDepositAmount (2131624524) and llRDCDepositAmount (2131624523) just below them in value
     * are blank finals.
     */
    public static final int tvRDCDepositAmountLabel = 2131624525;
    public static final int tvRDCDepositAmountValue = 2131624526;
    public static final int tvRDCDepositChequeBack;
    public static final int tvRDCDepositChequeFront;
    public static final int tvRDCDepositDepositToLabel;
    public static final int tvRDCDepositDepositToValue;
    public static final int tvRDCDepositHelpGuide;
    public static final int tvRDCDepositTopText;
    public static final int tvRDCDialogDepositMessage;
    public static final int tvRDCDialogDepositTitle;
    public static final int tvRDCLoginBottomText;
    public static final int tvRDCLoginPassword;
    public static final int tvRDCLoginRememberCredentialsText;
    public static final int tvRDCLoginTopText;
    public static final int tvRDCLoginUserName;
    public static final int tvRDCMenuBottomText = 2131624573;
    public static final int tvRDCMenuTitle = 2131624564;
    public static final int tvRDCMenuTopText = 2131624567;
    public static final int tvRDCPinCodeInstruction;
    /**
     * Each review-detail Label is one below its Value: AccountName 2131624584 and 2131624585,
     * Status 2131624586 and 2131624587, ApprovedAmount 2131624588 and 2131624589, through
     * TransactionId 2131624596 and 2131624597, then the FrontImage and RearImage label and image
     * pairs from 2131624598 to 2131624601.
     */
    public static final int tvRDCReviewDetailsAccountNameLabel;
    public static final int tvRDCReviewDetailsAccountNameValue;
    public static final int tvRDCReviewDetailsApprovedAmountLabel;
    public static final int tvRDCReviewDetailsApprovedAmountValue;
    public static final int tvRDCReviewDetailsCheckNumberLabel;
    public static final int tvRDCReviewDetailsCheckNumberValue;
    public static final int tvRDCReviewDetailsDateLabel;
    public static final int tvRDCReviewDetailsDateValue;
    public static final int tvRDCReviewDetailsEnteredAmountLabel;
    public static final int tvRDCReviewDetailsEnteredAmountValue;
    public static final int tvRDCReviewDetailsFrontImageLabel;
    public static final int tvRDCReviewDetailsRearImageLabel;
    public static final int tvRDCReviewDetailsStatusLabel;
    public static final int tvRDCReviewDetailsStatusValue;
    public static final int tvRDCReviewDetailsTransactionIdLabel;
    public static final int tvRDCReviewDetailsTransactionIdValue;
    public static final int tvRDCReviewHeader = 2131624604;
    public static final int tvRDCReviewInflaterAmount = 2131624615;
    public static final int tvRDCReviewInflaterCheckNoAndNickName = 2131624613;
    public static final int tvRDCReviewInflaterSubmittedDate = 2131624614;
    public static final int tvRDCSignUpScreenEmail;
    public static final int tvRDCSignUpScreenFirstName;
    public static final int tvRDCSignUpScreenLastName;
    public static final int tvRDCSignUpScreenPassword;
    public static final int tvRDCSignUpScreenPhone;
    public static final int tvRDCSignUpScreenRequestedUserName;
    public static final int tvRDCSignUpScreenVerifyPassword;
    /**
     * Each tvRDCSubmitlbl field is one below its value field: CheckNo 2131624649 and 2131624650,
     * DepositedTo 2131624652 and 2131624653, TotalDeposit 2131624655 and 2131624656, and
     * tvRDCSubmitlblTransID 2131624658 with tvRDCSubmitTransId 2131624659, whose names differ in
     * the case of the last letter.
     */
    public static final int tvRDCSubmitBannerText = 2131624643;
    public static final int tvRDCSubmitCheckNo = 2131624650;
    public static final int tvRDCSubmitDepositedTo = 2131624653;
    public static final int tvRDCSubmitError = 2131624646;
    public static final int tvRDCSubmitHead = 2131624639;
    public static final int tvRDCSubmitResponseBottomText = 2131624660;
    public static final int tvRDCSubmitScreenTopText = 2131624663;
    public static final int tvRDCSubmitTotalDeposit = 2131624656;
    public static final int tvRDCSubmitTransId = 2131624659;
    public static final int tvRDCSubmitlblCheckNo = 2131624649;
    public static final int tvRDCSubmitlblDepositedTo = 2131624652;
    public static final int tvRDCSubmitlblTotalDeposit = 2131624655;
    public static final int tvRDCSubmitlblTransID = 2131624658;
    public static final int tvScreenCaptureSettingsTitle = 2131624684;
    public static final int tvScreenName;
    public static final int tvSignupScreenHeadline;
    public static final int tvStatus;
    public static final int tvThereAreNoDepositsAvailable;
    public static final int tvTitle;
    public static final int tvTitleMenu = 2131624257;
    public static final int tv_rdc_capture_text;
    public static final int tv_rdc_capture_text_extra;
    public static final int tv_rdc_capture_top_text;
    /**
     * txtDonloadProgressValue is used as spelled; its value 2131624395 precedes sbProgress
     * (2131624396) and imgDownload (2131624397).
     */
    public static final int txtDonloadProgressValue = 2131624395;
    public static final int txtLocationsHead = 2131624233;
    public static final int txtMsgDateTime = 2131624274;
    public static final int txtMsgInfoDate = 2131624295;
    public static final int txtMsgInfoTitle = 2131624294;
    public static final int txtMsgSummary = 2131624278;
    public static final int txtMsgTitle = 2131624277;
    /**
     * Each txtRDCAccount label is one below its edtRDCAccount partner for ACNo (2131624438 and
     * 2131624439) and LastName (2131624441 and 2131624442); for Amount, txtRDCAccountCurrPrefix
     * (2131624445) lies between txtRDCAccountAmount (2131624444) and edtRDCAccountAmount
     * (2131624446).
     */
    public static final int txtRDCAccountACNo = 2131624438;
    public static final int txtRDCAccountAmount = 2131624444;
    public static final int txtRDCAccountCurrPrefix = 2131624445;
    public static final int txtRDCAccountHead = 2131624433;
    public static final int txtRDCAccountInfo = 2131624432;
    public static final int txtRDCAccountLastName = 2131624441;
    /**
     * In value order txtRDCCheckBackInfo (2131624496) comes before txtRDCCheckBackHead
     * (2131624497), and the front pair does the same at 2131624506 and 2131624507.
     */
    public static final int txtRDCCheckBackHead;
    public static final int txtRDCCheckBackInfo;
    public static final int txtRDCCheckBackText;
    public static final int txtRDCCheckFrontHead;
    public static final int txtRDCCheckFrontInfo;
    public static final int txtRDCCheckFrontText;
    public static final int txtRDCDeviceRooted;
    /**
     * txtRDCInstructinInfo is used as spelled and holds 2131624540, one below
     * txtRDCInstructionHead.
     */
    public static final int txtRDCInstructinInfo = 2131624540;
    public static final int txtRDCInstruction = 2131624545;
    public static final int txtRDCInstructionHead = 2131624541;
    public static final int txtRDCTerms = 2131624669;
    public static final int txtRDCTermsInfo = 2131624666;
    /**
     * By value the verify ids run Text 2131624670, Head 2131624671, the submit button 2131624672,
     * lblAcNo and AcNo 2131624673 and 2131624674, lblAmount and Amount 2131624675 and 2131624676,
     * then the front and back images at 2131624677 and 2131624678.
     */
    public static final int txtRDCVerifyInfoAcNo = 2131624674;
    public static final int txtRDCVerifyInfoAmount = 2131624676;
    public static final int txtRDCVerifyInfoHead = 2131624671;
    public static final int txtRDCVerifyInfoText = 2131624670;
    public static final int txtRDCVerifyInfolblAcNo = 2131624673;
    public static final int txtRDCVerifyInfolblAmount = 2131624675;
    public static final int typeface = 2131624020;
    public static final int useLogo = 2131623978;
    public static final int viewMessageInfoSeperator = 2131624296;
    public static final int viewMessagesTabletSeperator = 2131624320;
    public static final int voice = 2131623970;
    public static final int webviewMsgInfo = 2131624298;
    public static final int widget_frame = 2131624383;
    public static final int wrap_content = 2131623984;
    public static final int wvAboutDisclaimerText = 2131624253;
    public static final int wvMessagesTabletMessageDetails = 2131624321;
    /**
     * wvRDCBetaScreenDisplay, wvRDCDepositHelpText and wvRDCDepositTermsText are blank finals,
     * unlike the wv fields above and below them, which are inline constants.
     */
    public static final int wvRDCBetaScreenDisplay;
    public static final int wvRDCDepositHelpText;
    public static final int wvRDCDepositTermsText;
    public static final int wvRDCSubmitScreenTopText = 2131624662;
    public static final int wvdisplay = 2131624729;
    public static final int year = 2131624168;
    /**
     * yes (2131623960) holds a value one above no (2131623959).
     */
    public static final int yes = 2131623960;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // None of these assignments reads another field, so the order of lines inside the block
        // has no effect on any value.
        btnAccountDelete = 2131624457;
        btnAccountEdit = 2131624458;
        btnBack = 2131624581;
        btnContinue = 2131624448;
        btnRDCAddAccountCancel = 2131624459;
        btnRDCAddAccountDone = 2131624455;
        btnRDCChangePasswordChangePassword = 2131624484;
        // btnRDCCheckBackCapture gets 2131624504, above btnRDCCheckBackNext at 2131624498, even
        // though Capture is assigned first here.
        btnRDCCheckBackCapture = 2131624504;
        btnRDCCheckBackNext = 2131624498;
        btnRDCCheckFront = 2131624513;
        btnRDCCheckFrontNext = 2131624508;
        btnRDCLoginChangePassword = 2131624558;
        btnRDCLoginLogin = 2131624557;
        btnRDCLoginSignup = 2131624560;
        btnRDCPinCodeChangeLogin = 2131624580;
        btnRDCSignUpAddAccount = 2131624636;
        btnRDCSignUpScreenSubmit = 2131624637;
        // The only single-word name assigned in this block; it shares no value with the inline
        // contentPanel field.
        content = 2131624157;
        edtRDCBetaScreenDialog = 2131624475;
        etRDCAddAccountLabel = 2131624452;
        etRDCAddAccountNumber = 2131624454;
        etRDCChangePasswordConfirmNewPassword = 2131624483;
        etRDCChangePasswordNewPassword = 2131624481;
        etRDCChangePasswordOldPassword = 2131624479;
        etRDCChangePasswordUsername = 2131624477;
        etRDCDepositAmount = 2131624524;
        etRDCLoginPassword = 2131624553;
        etRDCLoginUserName = 2131624551;
        etRDCPinCodeFirstCodeDigit = 2131624575;
        etRDCPinCodeFourthCodeDigit = 2131624578;
        etRDCPinCodeSecondCodeDigit = 2131624576;
        etRDCPinCodeThirdCodeDigit = 2131624577;
        etRDCSignUpScreenEmail = 2131624634;
        etRDCSignUpScreenFirstName = 2131624628;
        etRDCSignUpScreenLastName = 2131624630;
        etRDCSignUpScreenPassword = 2131624624;
        etRDCSignUpScreenPhone = 2131624632;
        etRDCSignUpScreenRequestedUserName = 2131624621;
        etRDCSignUpScreenVerifyPassword = 2131624626;
        flRDCDepositChequeBack = 2131624530;
        flRDCDepositChequeFront = 2131624527;
        imgRDCCheckBack = 2131624503;
        imgRDCCheckBackZoom = 2131624501;
        imgRDCCheckFront = 2131624512;
        imgRDCCheckFrontZoom = 2131624511;
        ivAdd = 2131624062;
        ivRDCDepositChequeBack = 2131624531;
        ivRDCDepositChequeFront = 2131624528;
        ivRDCDepositTopImage = 2131624516;
        ivRDCLoginLoginImage = 2131624548;
        ivRDCReviewDetailsFrontImage = 2131624599;
        ivRDCReviewDetailsRearImage = 2131624601;
        ivRDCSignUpScreenTopImage = 2131624617;
        ivRegulationLogo = 2131624561;
        ivTopImage = 2131624460;
        iv_rdc_capture_cancel = 2131624425;
        iv_rdc_capture_capture = 2131624426;
        iv_rdc_capture_frame = 2131624422;
        layoutRDCCheckBackHead = 2131624495;
        layoutRDCCheckBackMain = 2131624499;
        layoutRDCCheckFrontHead = 2131624505;
        layoutRDCCheckFrontImage = 2131624502;
        layoutRDCCheckFrontMain = 2131624509;
        layoutRDCDeviceRooted = 2131624429;
        llAccountEdit = 2131624456;
        llBack = 2131624057;
        llDepositeMain = 2131624176;
        llMain = 2131624055;
        llPlaceHolderMain = 2131624381;
        llRDCAddAccountMain = 2131624449;
        llRDCDepositAmount = 2131624523;
        llRDCDepositDepositTo = 2131624519;
        llRDCDepositScreenMainLayout = 2131624515;
        llRDCLoginScreenMainLayout = 2131624546;
        llRDCLoginToggleButtonLayout = 2131624554;
        llRDCPinCodeMainLayout = 2131624574;
        llRDCSignUpScreenMain = 2131624616;
        ll_rdc_capture_cameraPreview = 2131624421;
        lstfragment = 2131624090;
        lvalldeposite = 2131624462;
        spRDCAddAccountType = 2131624453;
        status_image = 2131624177;
        tbRDCLoginRememberCredentials = 2131624556;
        tvAccountName = 2131624063;
        tvAccountType = 2131624064;
        tvAmt = 2131624181;
        tvDepositeDate = 2131624180;
        tvDepositeTitle = 2131624178;
        tvNoAccountsHaveBeenAdded = 2131624089;
        tvRDCAccountInformation = 2131624451;
        // The highest value set in this block, 2131624713; the lowest is llMain at 2131624055.
        // Inline constants such as btnRDCAmountDone at 2131624465 fall inside that span, so the
        // range of a value does not show which kind of field holds it.
        tvRDCAccountSelectionTextSelection = 2131624713;
        tvRDCBetaCodeTitle = 2131624474;
        tvRDCChangePasswordConfirmNewPassword = 2131624482;
        tvRDCChangePasswordNewPassword = 2131624480;
        tvRDCChangePasswordOldPassword = 2131624478;
        tvRDCChangePasswordUsername = 2131624476;
        tvRDCDepositChequeBack = 2131624532;
        tvRDCDepositChequeFront = 2131624529;
        tvRDCDepositDepositToLabel = 2131624520;
        tvRDCDepositDepositToValue = 2131624521;
        tvRDCDepositHelpGuide = 2131624517;
        tvRDCDepositTopText = 2131624518;
        tvRDCDialogDepositMessage = 2131624428;
        tvRDCDialogDepositTitle = 2131624427;
        tvRDCLoginBottomText = 2131624559;
        tvRDCLoginPassword = 2131624552;
        tvRDCLoginRememberCredentialsText = 2131624555;
        tvRDCLoginTopText = 2131624550;
        tvRDCLoginUserName = 2131624549;
        tvRDCPinCodeInstruction = 2131624579;
        tvRDCReviewDetailsAccountNameLabel = 2131624584;
        tvRDCReviewDetailsAccountNameValue = 2131624585;
        tvRDCReviewDetailsApprovedAmountLabel = 2131624588;
        tvRDCReviewDetailsApprovedAmountValue = 2131624589;
        tvRDCReviewDetailsCheckNumberLabel = 2131624592;
        tvRDCReviewDetailsCheckNumberValue = 2131624593;
        tvRDCReviewDetailsDateLabel = 2131624594;
        tvRDCReviewDetailsDateValue = 2131624595;
        tvRDCReviewDetailsEnteredAmountLabel = 2131624590;
        tvRDCReviewDetailsEnteredAmountValue = 2131624591;
        tvRDCReviewDetailsFrontImageLabel = 2131624598;
        tvRDCReviewDetailsRearImageLabel = 2131624600;
        tvRDCReviewDetailsStatusLabel = 2131624586;
        tvRDCReviewDetailsStatusValue = 2131624587;
        tvRDCReviewDetailsTransactionIdLabel = 2131624596;
        tvRDCReviewDetailsTransactionIdValue = 2131624597;
        tvRDCSignUpScreenEmail = 2131624633;
        tvRDCSignUpScreenFirstName = 2131624627;
        tvRDCSignUpScreenLastName = 2131624629;
        tvRDCSignUpScreenPassword = 2131624623;
        tvRDCSignUpScreenPhone = 2131624631;
        tvRDCSignUpScreenRequestedUserName = 2131624620;
        tvRDCSignUpScreenVerifyPassword = 2131624625;
        tvScreenName = 2131624056;
        tvSignupScreenHeadline = 2131624618;
        tvStatus = 2131624179;
        tvThereAreNoDepositsAvailable = 2131624461;
        tvTitle = 2131624059;
        tv_rdc_capture_text = 2131624423;
        tv_rdc_capture_text_extra = 2131624424;
        tv_rdc_capture_top_text = 2131624419;
        txtRDCCheckBackHead = 2131624497;
        txtRDCCheckBackInfo = 2131624496;
        txtRDCCheckBackText = 2131624500;
        txtRDCCheckFrontHead = 2131624507;
        txtRDCCheckFrontInfo = 2131624506;
        txtRDCCheckFrontText = 2131624510;
        txtRDCDeviceRooted = 2131624430;
        wvRDCBetaScreenDisplay = 2131624472;
        wvRDCDepositHelpText = 2131624514;
        // Every field declared without a value must be assigned exactly once in this block, or the
        // class does not compile, so adding a blank final above means adding exactly one
        // assignment here.
        wvRDCDepositTermsText = 2131624533;
    }
}
