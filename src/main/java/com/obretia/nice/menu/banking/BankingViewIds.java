/*
 * Gives named static int handles to Android view resource ids. Each handle is copied from the
 * field of the same name in this package's generated R.id class, so screens can look views up
 * through BankingViewIds instead of through R.id. Nothing is computed here: every field is a
 * one-step read of an R.id value, the class has no methods, and no call order is needed. The first
 * part is grouped under section markers for the banking screens and the tablet message views. From
 * DatePicker onward the ids run in character-code order, with capitals before lowercase letters
 * and underscore after capitals, and cover widgets, library views and other screens.
 */
package com.obretia.nice.menu.banking;

/**
 * Declared final, so no class can extend it. Its members are all static int fields read from R.id,
 * so nothing here depends on an instance or on shared mutable state.
 */
public final class BankingViewIds {
	/**
	 * These three come before any section marker. Ids with question or answer in their names are
	 * scattered: three are here, llBankingQuestionScreen and ivBankingQueTopImage sit under the
	 * messages marker, and llMainQue sits under the login marker. Search by name, not by section,
	 * when changing one screen.
	 */
	public static final int tvMobileBankingQue = R.id.tvMobileBankingQue;
	public static final int etMobileBankingQue = R.id.etMobileBankingQue;
	/**
	 * The Android build generates resource ids, so the numbers behind these fields can change from
	 * one build to the next. Use them only inside the running app to find views, never as saved
	 * data or as hard-coded numbers to compare against.
	 */
	public static final int btnMobileAnswer = R.id.btnMobileAnswer;
	//<-------------- Accounts UI view components ids ---------------->
	public static final int llBankingAccountScreen = R.id.llBankingAccountScreen;
	/**
	 * Each initializer names an R.id field directly. If a layout id is renamed or deleted so that
	 * R.id no longer has it, the matching line here stops compiling. The field name on the left
	 * can be changed freely, but every caller that reads it must change with it.
	 */
	public static final int lvBankingAccounts = R.id.lvBankingAccounts;
	public static final int llAccountsItem = R.id.llAccountsItem;
	public static final int tvAccountsName = R.id.tvAccountsName;
	public static final int tvAccountsItemAccount = R.id.tvAccountsItemAccount;
	public static final int tvAccountsBalance = R.id.tvAccountsBalance;
	public static final int tvAccountsAvailable = R.id.tvAccountsAvailable;
	//<-------------- Messages UI view components ids ---------------->
	public static final int llBankingMessagesScreen = R.id.llBankingMessagesScreen;
	public static final int lvBankingMessages = R.id.lvBankingMessages;
	/**
	 * A screen-level id with question in its name, placed under the messages marker together with
	 * three top-image ids for the messages, question and accounts screens.
	 */
	public static final int llBankingQuestionScreen = R.id.llBankingQuestionScreen;
	public static final int ivBankingMessagesTopImage = R.id.ivBankingMessagesTopImage;
	public static final int ivBankingQueTopImage = R.id.ivBankingQueTopImage;
	/**
	 * The top image for the accounts screen is declared here, not under the accounts marker above.
	 * The markers group these lines loosely, so check the whole class before assuming an id is
	 * absent.
	 */
	public static final int ivBankingAccountsTopImage = R.id.ivBankingAccountsTopImage;
	//<-------------- Transfer UI view components ids ---------------->
	public static final int llBankingTransferScreen = R.id.llBankingTransferScreen;
	/**
	 * The transfer fields pair container ids with the text views inside them, as in from-account,
	 * to-account and amount. Each is a separate R.id entry, so code that shows or hides a holder
	 * does not touch the ids of its children.
	 */
	public static final int llBankingTransferSelectionDialog = R.id.llBankingTransferSelectionDialog;
	public static final int llTransferFromAccountHolder = R.id.llTransferFromAccountHolder;
	public static final int tvTransferFromAccount = R.id.tvTransferFromAccount;
	public static final int llTransferToAccountHolder = R.id.llTransferToAccountHolder;
	public static final int tvTransferToAccount = R.id.tvTransferToAccount;
	/**
	 * The transfer amount has two ids, one here and an editable one two lines down. They name
	 * different views, so reading or setting the amount must use whichever one the caller actually
	 * inflated.
	 */
	public static final int tvBankingTransferAmount = R.id.tvBankingTransferAmount;
	public static final int llBankingTransferAmountHolder = R.id.llBankingTransferAmountHolder;
	public static final int etTransferBankingEditableAmount = R.id.etTransferBankingEditableAmount;
	public static final int btnTransfer = R.id.btnTransfer;
	public static final int llBankingTransferTransferButtonHolder = R.id.llBankingTransferTransferButtonHolder;
	//<-------------- LOGIN Screen UI view components ids ---------------->
	public static final int llBankingLoginScreen = R.id.llBankingLoginScreen;
	/**
	 * btnMobileLoginContinue and btnMobileLogin, ten lines apart, are distinct R.id entries and
	 * therefore distinct views. A click handler matching one will not fire for the other.
	 */
	public static final int btnMobileLoginContinue = R.id.btnMobileLoginContinue;
	public static final int ivBankingTopImage = R.id.ivBankingTopImage;
	public static final int tvUserName = R.id.tvUserName;
	public static final int etMobileBankingUserName = R.id.etMobileBankingUserName;
	public static final int tvNativeMobilePasswordTitle = R.id.tvNativeMobilePasswordTitle;
	public static final int etMobileBankingPassword = R.id.etMobileBankingPassword;
	/**
	 * llMainPwd and llMainQue, at the end of this group, share a naming pattern but map to
	 * separate ids. Both sit under the login marker together with the password and profile-photo
	 * views.
	 */
	public static final int llMainPwd = R.id.llMainPwd;
	public static final int ivBankingPwdTopImage = R.id.ivBankingPwdTopImage;
	public static final int ivUserProfilePhoto = R.id.ivUserProfilePhoto;
	public static final int btnNotYourPhoto = R.id.btnNotYourPhoto;
	public static final int btnMobileLogin = R.id.btnMobileLogin;
	public static final int llBankingCheckPassword = R.id.llBankingCheckPassword;
	public static final int tvPassword = R.id.tvPassword;
	public static final int llMainQue = R.id.llMainQue;
	//<-------------- LOBBY Screen UI view components ids ---------------->
	public static final int llBankingLobbyScreen = R.id.llBankingLobbyScreen;
	/**
	 * Lobby ids cover the list and its menu-item row. The lobby's top image is declared much
	 * further down, with ivBankingLobbyTopImage, not in this group.
	 */
	public static final int lvBankingLobby = R.id.lvBankingLobby;
	public static final int llBankingLobbyMenuItem = R.id.llBankingLobbyMenuItem;
	public static final int llMessageMenuList = R.id.llMessageMenuList;
	public static final int tvMenuName = R.id.tvMenuName;
	//<-------------- MESSAGE DETAILS Screen UI view components ids ---------------->
	public static final int llMessageDetailsScreen = R.id.llMessageDetailsScreen;
	public static final int tvMessageDetailsSubjectLine = R.id.tvMessageDetailsSubjectLine;
	/**
	 * tvSubjectLine and tvMessageDetailsSubjectLine are separate R.id entries despite the similar
	 * names. Code that fills the subject on the details screen must use the id that the inflated
	 * layout really declares.
	 */
	public static final int tvSubjectLine = R.id.tvSubjectLine;
	public static final int tvMessageDetailsFromLine = R.id.tvMessageDetailsFromLine;
	public static final int tvMessageDetailsDateLine = R.id.tvMessageDetailsDateLine;
	public static final int tvMessageDetailsPriorityLine = R.id.tvMessageDetailsPriorityLine;
	public static final int tvMessageDetailsMessageLine = R.id.tvMessageDetailsMessageLine;
	public static final int tvMessageDetailsMessageContent = R.id.tvMessageDetailsMessageContent;
	//<-------------- MESSAGES TABLET Screen UI view components ids ---------------->
	public static final int llMessageInfoActionBar = R.id.llMessageInfoActionBar;
	/**
	 * The llMessageInfo and ivMessageInfo ids under the tablet marker have close counterparts
	 * named llMessagesTablet and ivMessagesTablet below. Message versus Messages and Info versus
	 * Tablet make them different R.id entries, so the two sets never match each other's views.
	 */
	public static final int llMessageInfoReply = R.id.llMessageInfoReply;
	public static final int ivMessageInfoReply = R.id.ivMessageInfoReply;
	public static final int llMessageInfoNext = R.id.llMessageInfoNext;
	public static final int ivMessageInfoNext = R.id.ivMessageInfoNext;
	public static final int llMessageInfoPrevious = R.id.llMessageInfoPrevious;
	public static final int ivMessageInfoPrev = R.id.ivMessageInfoPrev;
	public static final int llMessageInfoForward = R.id.llMessageInfoForward;
	/**
	 * The transfer header id is declared under the tablet marker, away from the transfer group
	 * above it.
	 */
	public static final int tvBankingTransferHeader = R.id.tvBankingTransferHeader;
	
	/**
	 * This and the next three initializers spell R with its full package name. The class has no
	 * imports, so the plain R used elsewhere also resolves to com.obretia.nice.menu.banking.R, and
	 * both spellings give the same value.
	 */
	public static final int tvAccountsSectionHeader=com.obretia.nice.menu.banking.R.id.tvAccountsSectionHeader;
	
	public static final int tvMessagesTabletMessagesCount = com.obretia.nice.menu.banking.R.id.tvMessagesTabletMessagesCount;
	
	/**
	 * The message list and the blank layout for the tablet message screen are separate ids. A view
	 * lookup for one returns nothing useful if only the other is present in the inflated
	 * hierarchy.
	 */
	public static final int lvMessagesTabletMessageList = com.obretia.nice.menu.banking.R.id.lvMessagesTabletMessageList;
	public static final int llMessagesTabletBlankLayout = com.obretia.nice.menu.banking.R.id.llMessagesTabletBlankLayout;

	/**
	 * These eight tablet action-bar ids mirror the llMessageInfo set above, with reply, next,
	 * forward and previous entries. Keep the two sets apart when wiring click listeners, because a
	 * view carries exactly one id.
	 */
	public static final int ivMessagesTabletReply = R.id.ivMessagesTabletReply;
	public static final int llMessagesTabletReply = R.id.llMessagesTabletReply;
	public static final int llMessagesTabletNext = R.id.llMessagesTabletNext;
	public static final int ivMessagesTabletNext = R.id.ivMessagesTabletNext;
	public static final int llMessagesTabletForward = R.id.llMessagesTabletForward;
	public static final int llMessagesTabletPrevious = R.id.llMessagesTabletPrevious;
	public static final int ivMessagesTabletPrev = R.id.ivMessagesTabletPrev;
	public static final int llMessagesTabletActionBar = R.id.llMessagesTabletActionBar;

	/**
	 * The screen-capture settings ids are grouped here, while related toggles such as
	 * tglBtnSettingShowScreenCapture appear later in the sorted run.
	 */
	public static final int llScreenCaptureSettingsHeader=R.id.llScreenCaptureSettingsHeader;
	public static final int llScreenCaptureSettingsMainLayout=R.id.llScreenCaptureSettingsMainLayout;
	public static final int tvScreenCaptureSettingsTitle=R.id.tvScreenCaptureSettingsTitle;
	public static final int tbScreenCaptureSettingsCaptureScreen=R.id.tbScreenCaptureSettingsCaptureScreen;
	public static final int llScreenCaptureSettingsScreenCaptureInstructions=R.id.llScreenCaptureSettingsScreenCaptureInstructions;
	/**
	 * textView3 belongs to the screen-capture group, but textView2 and textView4 sit in the sorted
	 * run further down. The numbers in these names do not put them in one place.
	 */
	public static final int textView3=R.id.textView3;
	public static final int ivScreenCaptureSettingsCapturedScreen=R.id.ivScreenCaptureSettingsCapturedScreen;
	public static final int llScreenCaptureSettingsUploadScreen=R.id.llScreenCaptureSettingsUploadScreen;

	/**
	 * The lobby top image and two generic text ids follow the screen-capture block, outside any
	 * section marker.
	 */
	public static final int ivBankingLobbyTopImage = R.id.ivBankingLobbyTopImage;
	public static final int tvDateLine = R.id.tvDateLine;
	public static final int tvTitle = R.id.tvTitle;

	/**
	 * From here to the end, names are in character-code order. Inserting a new id at its sorted
	 * place keeps duplicates easy to spot, since a repeated field name is a compile error.
	 */
	public static final int DatePicker = R.id.DatePicker;
	public static final int DateTimePicker = R.id.DateTimePicker;
	public static final int DateTimePickerVS = R.id.DateTimePickerVS;
	public static final int FrameLayout1 = R.id.FrameLayout1;
	public static final int LinearLayout01 = R.id.LinearLayout01;
	public static final int LinearLayout02 = R.id.LinearLayout02;
	/**
	 * SwitchToDate, SwitchToTime and ViewSwitchButtons keep their capitalized names from R.id.
	 * Java is case-sensitive, so each field must match the generated name letter for letter.
	 */
	public static final int SwitchToDate = R.id.SwitchToDate;
	public static final int SwitchToTime = R.id.SwitchToTime;
	public static final int TextView01 = R.id.TextView01;
	public static final int TextView02 = R.id.TextView02;
	public static final int TimePicker = R.id.TimePicker;
	public static final int ViewSwitchButtons = R.id.ViewSwitchButtons;
	/**
	 * The abs__ ids keep their double underscore exactly as in R.id, because the initializer must
	 * name the generated field as it stands.
	 */
	public static final int abs__action_bar = R.id.abs__action_bar;
	public static final int abs__action_bar_container = R.id.abs__action_bar_container;
	public static final int abs__action_bar_subtitle = R.id.abs__action_bar_subtitle;
	public static final int abs__action_bar_title = R.id.abs__action_bar_title;
	public static final int abs__action_context_bar = R.id.abs__action_context_bar;
	public static final int abs__action_menu_divider = R.id.abs__action_menu_divider;
	public static final int abs__action_menu_presenter = R.id.abs__action_menu_presenter;
	public static final int abs__action_mode_bar = R.id.abs__action_mode_bar;
	public static final int abs__action_mode_bar_stub = R.id.abs__action_mode_bar_stub;
	public static final int abs__action_mode_close_button = R.id.abs__action_mode_close_button;
	public static final int abs__activity_chooser_view_content = R.id.abs__activity_chooser_view_content;
	public static final int abs__checkbox = R.id.abs__checkbox;
	public static final int abs__content = R.id.abs__content;
	public static final int abs__default_activity_button = R.id.abs__default_activity_button;
	public static final int abs__expand_activities_button = R.id.abs__expand_activities_button;
	public static final int abs__home = R.id.abs__home;
	public static final int abs__icon = R.id.abs__icon;
	public static final int abs__image = R.id.abs__image;
	public static final int abs__imageButton = R.id.abs__imageButton;
	public static final int abs__list_item = R.id.abs__list_item;
	public static final int abs__progress_circular = R.id.abs__progress_circular;
	public static final int abs__progress_horizontal = R.id.abs__progress_horizontal;
	public static final int abs__radio = R.id.abs__radio;
	public static final int abs__search_badge = R.id.abs__search_badge;
	public static final int abs__search_bar = R.id.abs__search_bar;
	public static final int abs__search_button = R.id.abs__search_button;
	public static final int abs__search_close_btn = R.id.abs__search_close_btn;
	public static final int abs__search_edit_frame = R.id.abs__search_edit_frame;
	public static final int abs__search_go_btn = R.id.abs__search_go_btn;
	public static final int abs__search_mag_icon = R.id.abs__search_mag_icon;
	public static final int abs__search_plate = R.id.abs__search_plate;
	public static final int abs__search_src_text = R.id.abs__search_src_text;
	public static final int abs__search_voice_btn = R.id.abs__search_voice_btn;
	public static final int abs__shortcut = R.id.abs__shortcut;
	public static final int abs__split_action_bar = R.id.abs__split_action_bar;
	public static final int abs__submit_area = R.id.abs__submit_area;
	public static final int abs__textButton = R.id.abs__textButton;
	public static final int abs__title = R.id.abs__title;
	public static final int abs__up = R.id.abs__up;
	public static final int action_s = R.id.action_s;
	public static final int alarm = R.id.alarm;
	public static final int alertTitle = R.id.alertTitle;
	/**
	 * Short shared names such as all, content, list, title and icon each map to one R.id value
	 * however many layouts declare that id. A lookup with one of them returns the first matching
	 * view that the search reaches in the hierarchy it runs on.
	 */
	public static final int all = R.id.all;
	public static final int amPm = R.id.amPm;
	public static final int atThumb = R.id.atThumb;
	public static final int auto = R.id.auto;
	public static final int auto_focus = R.id.auto_focus;
	public static final int back_button = R.id.back_button;
	public static final int bottom = R.id.bottom;
	public static final int btnLocationMap = R.id.btnLocationMap;
	public static final int btnMessagesTabletMessages = R.id.btnMessagesTabletMessages;
	public static final int btnSettingClearCache = R.id.btnSettingClearCache;
	public static final int btnSettingDone = R.id.btnSettingDone;
	public static final int button1 = R.id.button1;
	public static final int button2 = R.id.button2;
	public static final int button3 = R.id.button3;
	public static final int buttonPanel = R.id.buttonPanel;
	public static final int buttonPanelTopDivivder = R.id.buttonPanelTopDivivder;
	public static final int button_always = R.id.button_always;
	public static final int button_bar = R.id.button_bar;
	public static final int button_once = R.id.button_once;
	public static final int calendar_view = R.id.calendar_view;
	public static final int center = R.id.center;
	public static final int center_horizontal = R.id.center_horizontal;
	public static final int center_vertical = R.id.center_vertical;
	public static final int checkbox = R.id.checkbox;
	public static final int clip = R.id.clip;
	public static final int clip_horizontal = R.id.clip_horizontal;
	public static final int clip_vertical = R.id.clip_vertical;
	public static final int content = R.id.content;
	public static final int contentPanel = R.id.contentPanel;
	public static final int counter = R.id.counter;
	public static final int custom = R.id.custom;
	public static final int customPanel = R.id.customPanel;
	public static final int dark = R.id.dark;
	/**
	 * datePicker and DatePicker, near the top of this run, differ only in case. Both Java and R.id
	 * treat them as two names, so they are two fields with two different ids.
	 */
	public static final int datePicker = R.id.datePicker;
	public static final int day = R.id.day;
	public static final int day_names = R.id.day_names;
	public static final int decode = R.id.decode;
	public static final int decode_failed = R.id.decode_failed;
	public static final int decode_succeeded = R.id.decode_succeeded;
	public static final int decrement = R.id.decrement;
	public static final int dialog = R.id.dialog;
	public static final int disableHome = R.id.disableHome;
	public static final int divider = R.id.divider;
	public static final int drawer_layout = R.id.drawer_layout;
	public static final int dropdown = R.id.dropdown;
	public static final int edit = R.id.edit;
	public static final int edit_query = R.id.edit_query;
	public static final int edittext_container = R.id.edittext_container;
	public static final int empty = R.id.empty;
	public static final int end = R.id.end;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int fill = R.id.fill;
	public static final int fill_horizontal = R.id.fill_horizontal;
	public static final int fill_vertical = R.id.fill_vertical;
	public static final int floating = R.id.floating;
	public static final int fontLoaderFont = R.id.fontLoaderFont;
	public static final int fontLoaderFontFamily = R.id.fontLoaderFontFamily;
	public static final int fontLoaderFontStyle = R.id.fontLoaderFontStyle;
	/**
	 * frameLayout1 and FrameLayout1 are, in the same way, two separate ids that differ only in the
	 * case of their first letter.
	 */
	public static final int frameLayout1 = R.id.frameLayout1;
	public static final int headers = R.id.headers;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int hour = R.id.hour;
	public static final int icon = R.id.icon;
	public static final int imageView1 = R.id.imageView1;
	public static final int imageView2 = R.id.imageView2;
	public static final int imageView4 = R.id.imageView4;
	public static final int imageView5 = R.id.imageView5;
	public static final int imgAdAnimFirst = R.id.imgAdAnimFirst;
	public static final int imgAdAnimSecond = R.id.imgAdAnimSecond;
	public static final int imgDownload = R.id.imgDownload;
	public static final int imgMsgIcon = R.id.imgMsgIcon;
	public static final int imgShowImageDefualt = R.id.imgShowImageDefualt;
	public static final int include1 = R.id.include1;
	public static final int increment = R.id.increment;
	public static final int internalEmpty = R.id.internalEmpty;
	public static final int invalid = R.id.invalid;
	public static final int ivAboutAppIcon = R.id.ivAboutAppIcon;
	public static final int launch_product_query = R.id.launch_product_query;
	public static final int layoutAdvertise = R.id.layoutAdvertise;
	public static final int layoutGeneral = R.id.layoutGeneral;
	public static final int layoutLocationHeader = R.id.layoutLocationHeader;
	public static final int layoutLocationList = R.id.layoutLocationList;
	public static final int layoutLocationMain = R.id.layoutLocationMain;
	public static final int layoutMsgImage = R.id.layoutMsgImage;
	public static final int layoutMsgInflator = R.id.layoutMsgInflator;
	public static final int layoutMsgInflatorSeparator = R.id.layoutMsgInflatorSeparator;
	public static final int layoutMsgInfoTop = R.id.layoutMsgInfoTop;
	public static final int layoutWebView = R.id.layoutWebView;
	public static final int left = R.id.left;
	public static final int leftSpacer = R.id.leftSpacer;
	public static final int left_icon = R.id.left_icon;
	public static final int light = R.id.light;
	/**
	 * linearLayout1 to linearLayout8 are distinct from LinearLayout01 and LinearLayout02 earlier
	 * in the run. Case and the leading zero both make the names, and so the ids, different.
	 */
	public static final int linearLayout1 = R.id.linearLayout1;
	public static final int linearLayout2 = R.id.linearLayout2;
	public static final int linearLayout3 = R.id.linearLayout3;
	public static final int linearLayout4 = R.id.linearLayout4;
	public static final int linearLayout5 = R.id.linearLayout5;
	public static final int linearLayout6 = R.id.linearLayout6;
	public static final int linearLayout7 = R.id.linearLayout7;
	public static final int linearLayout8 = R.id.linearLayout8;
	public static final int list = R.id.list;
	public static final int listContainer = R.id.listContainer;
	public static final int listMode = R.id.listMode;
	public static final int list_footer = R.id.list_footer;
	public static final int list_slidermenu = R.id.list_slidermenu;
	public static final int llBack = R.id.llBack;
	public static final int llLinkWebviewMain = R.id.llLinkWebviewMain;
	public static final int llMain = R.id.llMain;
	/**
	 * Four more tablet message ids appear here in sorted position, apart from the tablet
	 * action-bar block above. Search by prefix to find them all.
	 */
	public static final int llMessageTabletMessageDetailTop = R.id.llMessageTabletMessageDetailTop;
	public static final int llMessagesTabletContentsLayout = R.id.llMessagesTabletContentsLayout;
	public static final int llMessagesTabletHeaderLayout = R.id.llMessagesTabletHeaderLayout;
	public static final int llMessagesTabletMainLayout = R.id.llMessagesTabletMainLayout;
	public static final int lstfragment = R.id.lstfragment;
	public static final int lsvLocationList = R.id.lsvLocationList;
	public static final int message = R.id.message;
	public static final int minute = R.id.minute;
	public static final int mixed = R.id.mixed;
	public static final int month = R.id.month;
	public static final int month_name = R.id.month_name;
	public static final int music = R.id.music;
	public static final int next_button = R.id.next_button;
	public static final int nicecore_custom_alert_dialog_message = R.id.nicecore_custom_alert_dialog_message;
	public static final int nicecore_custom_alert_dialog_title = R.id.nicecore_custom_alert_dialog_title;
	public static final int no = R.id.no;
	public static final int normal = R.id.normal;
	public static final int notification = R.id.notification;
	public static final int numberpicker_input = R.id.numberpicker_input;
	public static final int olAdvertiseService = R.id.olAdvertiseService;
	public static final int parentPanel = R.id.parentPanel;
	public static final int pickers = R.id.pickers;
	public static final int preference = R.id.preference;
	public static final int prefs = R.id.prefs;
	public static final int prefs_frame = R.id.prefs_frame;
	public static final int progress = R.id.progress;
	public static final int progressContainer = R.id.progressContainer;
	public static final int progress_number = R.id.progress_number;
	public static final int progress_percent = R.id.progress_percent;
	public static final int pull_to_refresh_header = R.id.pull_to_refresh_header;
	public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
	public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
	public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
	public static final int pull_to_refresh_updated_at = R.id.pull_to_refresh_updated_at;
	public static final int quit = R.id.quit;
	public static final int radio = R.id.radio;
	public static final int reschedule_cancel_dialog = R.id.reschedule_cancel_dialog;
	public static final int resolver_grid = R.id.resolver_grid;
	public static final int restart_preview = R.id.restart_preview;
	public static final int return_scan_result = R.id.return_scan_result;
	public static final int right = R.id.right;
	public static final int rightSpacer = R.id.rightSpacer;
	public static final int ring = R.id.ring;
	public static final int ringtone = R.id.ringtone;
	public static final int sbProgress = R.id.sbProgress;
	public static final int scrollView = R.id.scrollView;
	public static final int scrollView1 = R.id.scrollView1;
	public static final int search_book_contents_failed = R.id.search_book_contents_failed;
	public static final int search_book_contents_succeeded = R.id.search_book_contents_succeeded;
	public static final int secondaryProgress = R.id.secondaryProgress;
	public static final int seekbar = R.id.seekbar;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	public static final int shortcut = R.id.shortcut;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	public static final int skip_button = R.id.skip_button;
	public static final int start = R.id.start;
	public static final int summary = R.id.summary;
	public static final int switchWidget = R.id.switchWidget;
	public static final int system = R.id.system;
	public static final int tabMode = R.id.tabMode;
	public static final int tabSwipePager = R.id.tabSwipePager;
	public static final int tabWebView = R.id.tabWebView;
	public static final int textView2 = R.id.textView2;
	public static final int textView4 = R.id.textView4;
	public static final int tglBtnSettingFirstTimeSetup = R.id.tglBtnSettingFirstTimeSetup;
	public static final int tglBtnSettingLoading = R.id.tglBtnSettingLoading;
	public static final int tglBtnSettingShowScreenCapture = R.id.tglBtnSettingShowScreenCapture;
	public static final int tglBtnSettingUserName = R.id.tglBtnSettingUserName;
	/**
	 * timePicker and TimePicker differ only in case and, like the date pickers, are separate ids.
	 */
	public static final int timePicker = R.id.timePicker;
	public static final int title = R.id.title;
	public static final int titleDivider = R.id.titleDivider;
	public static final int titleDividerTop = R.id.titleDividerTop;
	public static final int title_template = R.id.title_template;
	public static final int top = R.id.top;
	public static final int topPanel = R.id.topPanel;
	public static final int tvAppLongName = R.id.tvAppLongName;
	public static final int tvAppVersion = R.id.tvAppVersion;
	public static final int tvDayName = R.id.tvDayName;
	public static final int tvManifestVersionNumber = R.id.tvManifestVersionNumber;
	/**
	 * The tablet message date and title ids continue the Messages Tablet naming used by the list
	 * and action-bar fields above.
	 */
	public static final int tvMessagesTabletDate = R.id.tvMessagesTabletDate;
	public static final int tvMessagesTabletTitle = R.id.tvMessagesTabletTitle;
	public static final int tvScreenName = R.id.tvScreenName;
	public static final int tvTitleMenu = R.id.tvTitleMenu;
	public static final int txtDonloadProgressValue = R.id.txtDonloadProgressValue;
	public static final int txtLocationsHead = R.id.txtLocationsHead;
	public static final int txtMsgDateTime = R.id.txtMsgDateTime;
	public static final int txtMsgInfoDate = R.id.txtMsgInfoDate;
	public static final int txtMsgInfoTitle = R.id.txtMsgInfoTitle;
	public static final int txtMsgSummary = R.id.txtMsgSummary;
	public static final int txtMsgTitle = R.id.txtMsgTitle;
	public static final int typeface = R.id.typeface;
	public static final int useLogo = R.id.useLogo;
	public static final int viewMessageInfoSeperator = R.id.viewMessageInfoSeperator;
	/**
	 * The two separator ids follow the same Info versus Tablet split as the action-bar sets, one
	 * for each, with distinct values.
	 */
	public static final int viewMessagesTabletSeperator = R.id.viewMessagesTabletSeperator;
	public static final int voice = R.id.voice;
	public static final int webviewMsgInfo = R.id.webviewMsgInfo;
	public static final int widget_frame = R.id.widget_frame;
	public static final int wrap_content = R.id.wrap_content;
	public static final int wvAboutDisclaimerText = R.id.wvAboutDisclaimerText;
	/**
	 * wvMessagesTabletMessageDetails and webviewMsgInfo are two different ids for message content.
	 * Code that loads message details must use whichever one the inflated layout declares.
	 */
	public static final int wvMessagesTabletMessageDetails = R.id.wvMessagesTabletMessageDetails;
	public static final int wvdisplay = R.id.wvdisplay;
	public static final int year = R.id.year;
	/**
	 * The last field in the sorted run. New ids that start with later letters belong just above
	 * the closing brace.
	 */
	public static final int yes = R.id.yes;
	
}
