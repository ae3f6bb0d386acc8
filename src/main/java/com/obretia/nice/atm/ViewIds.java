/*
 * Gives each view name an int identifier value, every one between 0x7f0e0000 and 0x7f0e0325. Most
 * fields are constant variables set from hex literals and resolved into reading classes at compile
 * time. 19 are blank finals that the static initializer assigns from decimal literals, so they are
 * read through this class at run time, trigger its initialization and cannot be switch case
 * labels. Values do not follow the listing order. A few names also exist in LayoutIds and a few
 * here differ only by letter case, so each reference must use the intended class and exact
 * spelling.
 */
package com.obretia.nice.atm;

public final class ViewIds
{
  /**
   * DatePicker, DateTimePicker and DateTimePickerVS hold 0x7f0e00ea, 0x7f0e00eb and 0x7f0e00ef,
   * while the lowercase datePicker further down holds 0x7f0e00e4; Java names are case-sensitive,
   * so the two spellings are separate fields with separate values.
   */
  public static final int DatePicker=0x7f0e00ea;
  public static final int DateTimePicker=0x7f0e00eb;
  public static final int DateTimePickerVS=0x7f0e00ef;
  /**
   * FrameLayout1 (0x7f0e017c) and frameLayout1 (0x7f0e0083) differ only in the case of the first
   * letter and hold different values.
   */
  public static final int FrameLayout1=0x7f0e017c;
  /**
   * LinearLayout01 holds 0x7f0e01fb and LinearLayout02 holds 0x7f0e01f8, so the numeric suffixes
   * do not track value order.
   */
  public static final int LinearLayout01=0x7f0e01fb;
  public static final int LinearLayout02=0x7f0e01f8;
  public static final int SwitchToDate=0x7f0e00ed;
  public static final int SwitchToTime=0x7f0e00ee;
  public static final int TextView01=0x7f0e011d;
  public static final int TextView02=0x7f0e02f7;
  /**
   * TimePicker is 0x7f0e0312 while timePicker below is 0x7f0e030d, another pair told apart only by
   * case.
   */
  public static final int TimePicker=0x7f0e0312;
  public static final int ViewSwitchButtons=0x7f0e00ec;
  /**
   * The abs__ fields lie in 0x7f0e0034 to 0x7f0e0076, but not in listing order:
   * abs__action_bar_container (0x7f0e0064) is listed right after abs__action_bar (0x7f0e0065).
   */
  public static final int abs__action_bar=0x7f0e0065;
  public static final int abs__action_bar_container=0x7f0e0064;
  public static final int abs__action_bar_subtitle=0x7f0e0056;
  public static final int abs__action_bar_title=0x7f0e0055;
  public static final int abs__action_context_bar=0x7f0e0066;
  public static final int abs__action_menu_divider=0x7f0e0034;
  public static final int abs__action_menu_presenter=0x7f0e0035;
  public static final int abs__action_mode_bar=0x7f0e006a;
  public static final int abs__action_mode_bar_stub=0x7f0e0069;
  public static final int abs__action_mode_close_button=0x7f0e0059;
  public static final int abs__activity_chooser_view_content=0x7f0e005a;
  public static final int abs__checkbox=0x7f0e0061;
  public static final int abs__content=0x7f0e0067;
  public static final int abs__default_activity_button=0x7f0e005d;
  public static final int abs__expand_activities_button=0x7f0e005b;
  public static final int abs__home=0x7f0e0036;
  public static final int abs__icon=0x7f0e005f;
  public static final int abs__image=0x7f0e005c;
  public static final int abs__imageButton=0x7f0e0057;
  public static final int abs__list_item=0x7f0e005e;
  public static final int abs__progress_circular=0x7f0e0037;
  public static final int abs__progress_horizontal=0x7f0e0038;
  public static final int abs__radio=0x7f0e0062;
  public static final int abs__search_badge=0x7f0e006d;
  public static final int abs__search_bar=0x7f0e006c;
  public static final int abs__search_button=0x7f0e006e;
  public static final int abs__search_close_btn=0x7f0e0073;
  public static final int abs__search_edit_frame=0x7f0e006f;
  public static final int abs__search_go_btn=0x7f0e0075;
  public static final int abs__search_mag_icon=0x7f0e0070;
  public static final int abs__search_plate=0x7f0e0071;
  public static final int abs__search_src_text=0x7f0e0072;
  public static final int abs__search_voice_btn=0x7f0e0076;
  public static final int abs__shortcut=0x7f0e0063;
  public static final int abs__split_action_bar=0x7f0e0068;
  public static final int abs__submit_area=0x7f0e0074;
  public static final int abs__textButton=0x7f0e0058;
  public static final int abs__title=0x7f0e0060;
  public static final int abs__up=0x7f0e0039;
  public static final int action_s=0x7f0e0325;
  public static final int alarm=0x7f0e0019;
  public static final int alertTitle=0x7f0e008b;
  public static final int all=0x7f0e001a;
  public static final int amPm=0x7f0e0311;
  public static final int atThumb=0x7f0e0000;
  public static final int auto=0x7f0e0016;
  public static final int auto_focus=0x7f0e003a;
  public static final int back_button=0x7f0e01c7;
  public static final int bottom=0x7f0e0002;
  public static final int btnLocationMap=0x7f0e012a;
  public static final int btnMessagesTabletMessages=0x7f0e0172;
  public static final int btnSettingClearCache=0x7f0e02f9;
  public static final int btnSettingDone=0x7f0e02fa;
  public static final int button1=0x7f0e0096;
  public static final int button2=0x7f0e0094;
  public static final int button3=0x7f0e0095;
  public static final int buttonPanel=0x7f0e0092;
  public static final int buttonPanelTopDivivder=0x7f0e0093;
  public static final int button_always=0x7f0e02e8;
  public static final int button_bar=0x7f0e01c6;
  public static final int button_once=0x7f0e02e9;
  public static final int calendar_view=0x7f0e00e9;
  public static final int center=0x7f0e0003;
  public static final int center_horizontal=0x7f0e0004;
  public static final int center_vertical=0x7f0e0005;
  public static final int checkbox=0x7f0e0125;
  public static final int clip=0x7f0e0006;
  public static final int clip_horizontal=0x7f0e0007;
  public static final int clip_vertical=0x7f0e0008;
  public static final int content=0x7f0e00dd;
  public static final int contentPanel=0x7f0e008d;
  public static final int counter=0x7f0e00f6;
  public static final int custom=0x7f0e0091;
  public static final int customPanel=0x7f0e0090;
  public static final int dark=0x7f0e0011;
  public static final int datePicker=0x7f0e00e4;
  public static final int day=0x7f0e00e7;
  public static final int day_names=0x7f0e00d2;
  public static final int decode=0x7f0e003c;
  public static final int decode_failed=0x7f0e003d;
  public static final int decode_succeeded=0x7f0e003e;
  public static final int decrement=0x7f0e003f;
  public static final int dialog=0x7f0e001d;
  public static final int disableHome=0x7f0e002f;
  public static final int divider=0x7f0e030f;
  public static final int drawer_layout=0x7f0e007c;
  public static final int dropdown=0x7f0e001e;
  public static final int edit=0x7f0e0040;
  public static final int edit_query=0x7f0e006b;
  public static final int edittext_container=0x7f0e01c0;
  public static final int empty=0x7f0e0041;
  public static final int end=0x7f0e0009;
  public static final int expanded_menu=0x7f0e0106;
  public static final int fill=0x7f0e000a;
  public static final int fill_horizontal=0x7f0e000b;
  public static final int fill_vertical=0x7f0e000c;
  public static final int floating=0x7f0e0001;
  public static final int fontLoaderFont=0x7f0e0042;
  public static final int fontLoaderFontFamily=0x7f0e0043;
  public static final int fontLoaderFontStyle=0x7f0e0044;
  public static final int frameLayout1=0x7f0e0083;
  public static final int headers=0x7f0e01c2;
  public static final int homeAsUp=0x7f0e002c;
  /**
   * hour, divider, minute, amPm and TimePicker take the consecutive values 0x7f0e030e to
   * 0x7f0e0312.
   */
  public static final int hour=0x7f0e030e;
  public static final int hybrid=0x7f0e0027;
  public static final int icon=0x7f0e008a;
  /**
   * Blank final that the static block sets to 2131624058, or 0x7f0e007a, between llBack
   * (0x7f0e0079) and tvTitle (0x7f0e007b); unlike imageView2 it is not a constant expression, so
   * it cannot serve as a switch case label.
   */
  public static final int imageView1;
  public static final int imageView2=0x7f0e0158;
  public static final int imageView4=0x7f0e0163;
  public static final int imageView5=0x7f0e0164;
  public static final int imgAdAnimFirst=0x7f0e0085;
  public static final int imgAdAnimSecond=0x7f0e0084;
  public static final int imgDownload=0x7f0e01cd;
  public static final int imgMsgIcon=0x7f0e014f;
  public static final int imgShowImageDefualt=0x7f0e02fe;
  public static final int include1=0x7f0e012e;
  public static final int increment=0x7f0e0045;
  public static final int internalEmpty=0x7f0e010d;
  public static final int invalid=0x7f0e0012;
  public static final int ivAboutAppIcon=0x7f0e0139;
  /**
   * Blank final set to 2131624098, that is 0x7f0e00a2; ivDriveUp follows at 0x7f0e00a3 and
   * llAmtDetailsMain at 0x7f0e00a4, so the three hold consecutive values.
   */
  public static final int ivAtmOpen;
  /**
   * Blank final set to 2131624099 (0x7f0e00a3); reading it, or any other blank final here, from
   * another class makes the JVM initialize ViewIds first, which reading a hex-initialized field
   * does not.
   */
  public static final int ivDriveUp;
  public static final int ivMessageInfoNext=0x7f0e015f;
  public static final int ivMessageInfoPrev=0x7f0e0161;
  public static final int ivMessageInfoReply=0x7f0e015d;
  public static final int ivMessagesTabletNext=0x7f0e0178;
  public static final int ivMessagesTabletPrev=0x7f0e017a;
  public static final int ivMessagesTabletReply=0x7f0e0176;
  public static final int ivScreenCaptureSettingsCapturedScreen=0x7f0e02f0;
  public static final int launch_product_query=0x7f0e0046;
  public static final int layoutAdvertise=0x7f0e0081;
  public static final int layoutGeneral=0x7f0e0138;
  public static final int layoutLocationHeader=0x7f0e0128;
  public static final int layoutLocationList=0x7f0e012c;
  public static final int layoutLocationMain=0x7f0e012b;
  public static final int layoutMsgImage=0x7f0e014e;
  public static final int layoutMsgInflator=0x7f0e014d;
  public static final int layoutMsgInflatorSeparator=0x7f0e0159;
  public static final int layoutMsgInfoTop=0x7f0e015a;
  public static final int layoutWebView=0x7f0e0136;
  public static final int left=0x7f0e000d;
  public static final int leftSpacer=0x7f0e0047;
  public static final int left_icon=0x7f0e010a;
  public static final int light=0x7f0e0013;
  public static final int linearLayout1=0x7f0e0082;
  public static final int linearLayout2=0x7f0e0169;
  public static final int linearLayout3=0x7f0e0150;
  public static final int linearLayout4=0x7f0e0151;
  public static final int linearLayout5=0x7f0e0153;
  public static final int linearLayout6=0x7f0e0154;
  public static final int linearLayout7=0x7f0e0157;
  public static final int linearLayout8=0x7f0e0165;
  public static final int list=0x7f0e00d3;
  public static final int listContainer=0x7f0e010c;
  public static final int listMode=0x7f0e0028;
  public static final int list_footer=0x7f0e01c3;
  public static final int list_slidermenu=0x7f0e007d;
  /**
   * Blank final set to 2131624100 (0x7f0e00a4), one above ivDriveUp.
   */
  public static final int llAmtDetailsMain;
  /**
   * llAtmDistance (0x7f0e00a0), llAtmInfo (0x7f0e009c) and llDivider (0x7f0e00aa) are hex
   * constants whose values fall inside the 0x7f0e009a to 0x7f0e00ad run that the static block
   * fills, in the slots its blank finals skip.
   */
  public static final int llAtmDistance=0x7f0e00a0;
  public static final int llAtmInfo=0x7f0e009c;
  /**
   * Blank final set to 2131624091 (0x7f0e009b), one above lstfragment.
   */
  public static final int llAtmLocationMain;
  public static final int llBack=0x7f0e0079;
  public static final int llDivider=0x7f0e00aa;
  /**
   * Blank final set to 2131624107 (0x7f0e00ab), starting a run of three consecutive static-block
   * values with tvLocationDirections and mapATMLocation.
   */
  public static final int llDrivingDirections;
  public static final int llLinkWebviewMain=0x7f0e0318;
  /**
   * Blank final; llMain and imageView1 are the only static-block values outside the 0x7f0e009a to
   * 0x7f0e00ad run.
   */
  public static final int llMain;
  public static final int llMessageInfoActionBar=0x7f0e015b;
  public static final int llMessageInfoForward=0x7f0e0162;
  public static final int llMessageInfoNext=0x7f0e015e;
  public static final int llMessageInfoPrevious=0x7f0e0160;
  public static final int llMessageInfoReply=0x7f0e015c;
  public static final int llMessageTabletMessageDetailTop=0x7f0e017d;
  public static final int llMessagesTabletActionBar=0x7f0e0174;
  public static final int llMessagesTabletBlankLayout=0x7f0e016f;
  public static final int llMessagesTabletContentsLayout=0x7f0e0170;
  public static final int llMessagesTabletForward=0x7f0e017b;
  public static final int llMessagesTabletHeaderLayout=0x7f0e0171;
  public static final int llMessagesTabletMainLayout=0x7f0e0182;
  public static final int llMessagesTabletNext=0x7f0e0177;
  public static final int llMessagesTabletPrevious=0x7f0e0179;
  public static final int llMessagesTabletReply=0x7f0e0175;
  public static final int llScreenCaptureSettingsHeader=0x7f0e02eb;
  public static final int llScreenCaptureSettingsMainLayout=0x7f0e02ea;
  public static final int llScreenCaptureSettingsScreenCaptureInstructions=0x7f0e02ed;
  public static final int llScreenCaptureSettingsUploadScreen=0x7f0e02f1;
  /**
   * Blank final set to 2131624090 (0x7f0e009a), the lowest value in the static block's main run.
   */
  public static final int lstfragment;
  public static final int lsvLocationList=0x7f0e012d;
  public static final int lvMessagesTabletMessageList=0x7f0e0183;
  /**
   * Blank final set to 2131624109 (0x7f0e00ad), one above tvLocationDirections.
   */
  public static final int mapATMLocation;
  public static final int message=0x7f0e008f;
  public static final int minute=0x7f0e0310;
  public static final int mixed=0x7f0e0014;
  public static final int month=0x7f0e00e6;
  public static final int month_name=0x7f0e00d1;
  public static final int music=0x7f0e001f;
  public static final int next_button=0x7f0e01c9;
  public static final int nicecore_custom_alert_dialog_message=0x7f0e00e0;
  /**
   * nicecore_custom_alert_dialog_title (0x7f0e00df) is one below
   * nicecore_custom_alert_dialog_message (0x7f0e00e0) in value, though it is listed after it.
   */
  public static final int nicecore_custom_alert_dialog_title=0x7f0e00df;
  public static final int no=0x7f0e0017;
  public static final int none=0x7f0e0023;
  public static final int normal=0x7f0e0024;
  public static final int notification=0x7f0e001b;
  public static final int numberpicker_input=0x7f0e01bc;
  public static final int olAdvertiseService=0x7f0e016e;
  public static final int parentPanel=0x7f0e0086;
  public static final int pickers=0x7f0e00e5;
  public static final int preference=0x7f0e0015;
  public static final int prefs=0x7f0e01c5;
  public static final int prefs_frame=0x7f0e01c4;
  /**
   * progress is 0x7f0e0049 here but 0x7f030081 in LayoutIds.
   */
  public static final int progress=0x7f0e0049;
  public static final int progressContainer=0x7f0e010b;
  public static final int progress_number=0x7f0e0098;
  public static final int progress_percent=0x7f0e0097;
  /**
   * pull_to_refresh_header is 0x7f0e01ce here but 0x7f030083 in LayoutIds; the other four
   * pull_to_refresh_ fields hold the next four values, 0x7f0e01cf to 0x7f0e01d2.
   */
  public static final int pull_to_refresh_header=0x7f0e01ce;
  public static final int pull_to_refresh_image=0x7f0e01d0;
  public static final int pull_to_refresh_progress=0x7f0e01cf;
  public static final int pull_to_refresh_text=0x7f0e01d1;
  public static final int pull_to_refresh_updated_at=0x7f0e01d2;
  public static final int quit=0x7f0e004a;
  public static final int radio=0x7f0e0127;
  public static final int reschedule_cancel_dialog=0x7f0e00de;
  /**
   * resolver_grid is 0x7f0e02e7 here but 0x7f0300ab in LayoutIds.
   */
  public static final int resolver_grid=0x7f0e02e7;
  public static final int restart_preview=0x7f0e004b;
  public static final int return_scan_result=0x7f0e004c;
  public static final int right=0x7f0e000e;
  public static final int rightSpacer=0x7f0e004d;
  public static final int ring=0x7f0e0020;
  public static final int ringtone=0x7f0e001c;
  public static final int satellite=0x7f0e0025;
  public static final int sbProgress=0x7f0e01cc;
  public static final int scrollView=0x7f0e008e;
  public static final int scrollView1=0x7f0e01f4;
  public static final int search_book_contents_failed=0x7f0e004f;
  public static final int search_book_contents_succeeded=0x7f0e0050;
  public static final int secondaryProgress=0x7f0e0051;
  public static final int seekbar=0x7f0e01c1;
  public static final int select_dialog_listview=0x7f0e02f3;
  public static final int shortcut=0x7f0e0126;
  public static final int showCustom=0x7f0e002e;
  public static final int showHome=0x7f0e002b;
  public static final int showTitle=0x7f0e002d;
  public static final int skip_button=0x7f0e01c8;
  public static final int start=0x7f0e000f;
  public static final int summary=0x7f0e01be;
  public static final int switchWidget=0x7f0e01ca;
  public static final int system=0x7f0e0021;
  public static final int tabMode=0x7f0e0029;
  public static final int tabSwipePager=0x7f0e030c;
  public static final int tabWebView=0x7f0e0137;
  public static final int tbScreenCaptureSettingsCaptureScreen=0x7f0e02ee;
  public static final int terrain=0x7f0e0026;
  public static final int textView2=0x7f0e019e;
  public static final int textView3=0x7f0e02ef;
  public static final int textView4=0x7f0e02f2;
  /**
   * The four tglBtnSetting fields take 0x7f0e02f4 to 0x7f0e02f8 except 0x7f0e02f7, which
   * TextView02 holds.
   */
  public static final int tglBtnSettingFirstTimeSetup=0x7f0e02f6;
  public static final int tglBtnSettingLoading=0x7f0e02f5;
  public static final int tglBtnSettingShowScreenCapture=0x7f0e02f8;
  public static final int tglBtnSettingUserName=0x7f0e02f4;
  public static final int timePicker=0x7f0e030d;
  public static final int title=0x7f0e00d0;
  public static final int titleDivider=0x7f0e008c;
  public static final int titleDividerTop=0x7f0e0088;
  public static final int title_template=0x7f0e0089;
  public static final int top=0x7f0e0010;
  public static final int topPanel=0x7f0e0087;
  /**
   * Blank final set to 2131624103 (0x7f0e00a7); tvATMInfo follows at 0x7f0e00a8.
   */
  public static final int tvATMDetails;
  /**
   * The four tvATMInflator fields get 0x7f0e009d (LocationName), 0x7f0e009e (LocationAddress),
   * 0x7f0e009f (Details) and 0x7f0e00a1 (LocationDistance) from the static block, with the hex
   * constant llAtmDistance holding 0x7f0e00a0 between them.
   */
  public static final int tvATMInflatorDetails;
  public static final int tvATMInflatorLocationAddress;
  public static final int tvATMInflatorLocationDistance;
  public static final int tvATMInflatorLocationName;
  public static final int tvATMInfo;
  /**
   * tvATMLocationName, tvATMLocationAddress and tvATMLocationDistance get 0x7f0e00a5, 0x7f0e00a6
   * and 0x7f0e00a9 from the static block, around tvATMDetails and tvATMInfo at 0x7f0e00a7 and
   * 0x7f0e00a8.
   */
  public static final int tvATMLocationAddress;
  public static final int tvATMLocationDistance;
  public static final int tvATMLocationName;
  public static final int tvAppLongName=0x7f0e013a;
  public static final int tvAppVersion=0x7f0e013b;
  public static final int tvDayName=0x7f0e00e2;
  /**
   * Blank final set to 2131624108 (0x7f0e00ac).
   */
  public static final int tvLocationDirections;
  public static final int tvManifestVersionNumber=0x7f0e013c;
  public static final int tvMessagesTabletDate=0x7f0e017f;
  public static final int tvMessagesTabletMessagesCount=0x7f0e0173;
  public static final int tvMessagesTabletTitle=0x7f0e017e;
  public static final int tvScreenCaptureSettingsTitle=0x7f0e02ec;
  public static final int tvScreenName=0x7f0e0078;
  public static final int tvTitle=0x7f0e007b;
  public static final int tvTitleMenu=0x7f0e0141;
  public static final int txtDonloadProgressValue=0x7f0e01cb;
  public static final int txtLocationsHead=0x7f0e0129;
  public static final int txtMsgDateTime=0x7f0e0152;
  public static final int txtMsgInfoDate=0x7f0e0167;
  public static final int txtMsgInfoTitle=0x7f0e0166;
  public static final int txtMsgSummary=0x7f0e0156;
  public static final int txtMsgTitle=0x7f0e0155;
  public static final int typeface=0x7f0e0054;
  public static final int useLogo=0x7f0e002a;
  public static final int viewMessageInfoSeperator=0x7f0e0168;
  public static final int viewMessagesTabletSeperator=0x7f0e0180;
  public static final int voice=0x7f0e0022;
  public static final int webviewMsgInfo=0x7f0e016a;
  public static final int widget_frame=0x7f0e01bf;
  public static final int wrap_content=0x7f0e0030;
  public static final int wvAboutDisclaimerText=0x7f0e013d;
  public static final int wvMessagesTabletMessageDetails=0x7f0e0181;
  public static final int wvdisplay=0x7f0e0319;
  public static final int year=0x7f0e00e8;
  /**
   * yes holds 0x7f0e0018 and no holds 0x7f0e0017, adjacent values.
   */
  public static final int yes=0x7f0e0018;

  /**
   * Runs once when ViewIds is initialized and must assign each of the 19 blank finals exactly
   * once. javac rejects the class if an assignment here is dropped or doubled, and a new
   * blank-final field needs its own line. Each decimal converts by subtracting 2131623936, which
   * is 0x7f0e0000: 2131624055 − 2131623936 = 119 = 0x77, so llMain is 0x7f0e0077.
   */
  static
  {
    // Assignments are in name order, not value order; the highest value they set is
    // mapATMLocation's 0x7f0e00ad, and the lowest is llMain's 0x7f0e0077.
    imageView1=2131624058;
    ivAtmOpen=2131624098;
    ivDriveUp=2131624099;
    llAmtDetailsMain=2131624100;
    llAtmLocationMain=2131624091;
    llDrivingDirections=2131624107;
    llMain=2131624055;
    lstfragment=2131624090;
    mapATMLocation=2131624109;
    tvATMDetails=2131624103;
    tvATMInflatorDetails=2131624095;
    tvATMInflatorLocationAddress=2131624094;
    tvATMInflatorLocationDistance=2131624097;
    tvATMInflatorLocationName=2131624093;
    tvATMInfo=2131624104;
    tvATMLocationAddress=2131624102;
    tvATMLocationDistance=2131624105;
    tvATMLocationName=2131624101;
    tvLocationDirections=2131624108;
  }
}
