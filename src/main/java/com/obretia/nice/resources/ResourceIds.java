/*
 * Gives fixed integer ids to named strings, so that other code can ask for a message, label, title
 * or button caption through a readable constant instead of a bare number. The type holds nothing
 * but public static final int fields set from literals, with no methods, no instance state and
 * nothing computed, and being final it cannot be subclassed. Every value lies between 2131230720
 * and 2131231224, and no two fields share a value, so each name picks out exactly one entry.
 * Related entries share a prefix such as Btn, RDC, txtOLB, preferences_ or wifi_.
 */
package com.obretia.nice.resources;

/**
 * String resource ids.
 */
public final class ResourceIds {
	/**
	 * Each field is a constant variable under Java's rules, because it is static, final and
	 * primitive and is set from a literal. A class that reads one gets the number copied into its
	 * own compiled code. A changed value here therefore reaches other classes only when they are
	 * recompiled too, and until then they keep using the old number.
	 */
	public static final int AccountNoMissing	= 2131230782;
	/**
	 * Field order and value order differ. AccountNoMissing above holds 2131230782, while
	 * ATMNotFound, listed after it, holds the smaller 2131230781. The class compares and sorts
	 * nothing, so moving a line changes no value. To learn which numbers are taken, read the
	 * values themselves rather than where a field sits.
	 */
	public static final int ATMNotFound	= 2131230781;
	public static final int AlertCheckInernet	= 2131230783;
	public static final int AlertConnectionProblem	= 2131230784;
	public static final int AlertTitle = 2131230785;
	public static final int AppChooserBtnLoad	= 2131230786;
	public static final int AppChooserBtnSetting	= 2131230787;
	public static final int AppChooserEmptyAlert	= 2131230788;
	public static final int AudioErrorMessage	= 2131230789;
	/**
	 * From BtnAgree at 2131230790 down to BtnYes at 2131230814, each field is one more than the
	 * field before it, which makes 25 fields. A new Btn entry slotted in by name cannot reuse a
	 * number from inside that run without clashing with an existing field. It needs a value that
	 * appears nowhere else in the class.
	 */
	public static final int BtnAgree	= 2131230790;
	public static final int BtnBack	= 2131230791;
	public static final int BtnCalculate	= 2131230792;
	public static final int BtnCaptureBack	= 2131230793;
	public static final int BtnCaptureFront	= 2131230794;
	public static final int BtnClearCache	= 2131230795;
	public static final int BtnClose	= 2131230796;
	public static final int BtnDirection	= 2131230797;
	public static final int BtnMap	= 2131230798;
	public static final int BtnMapIt	= 2131230799;
	public static final int BtnNew	= 2131230800;
	public static final int BtnNext	= 2131230801;
	public static final int BtnNo	= 2131230802;
	public static final int BtnOk	= 2131230803;
	public static final int BtnPlay	= 2131230804;
	public static final int BtnPreOwn	= 2131230805;
	public static final int BtnPrev	= 2131230806;
	public static final int BtnRecaptureBack	= 2131230807;
	public static final int BtnRecaptureFront	= 2131230808;
	public static final int BtnRetry	= 2131230809;
	public static final int BtnSearch	= 2131230810;
	public static final int BtnStartScan	= 2131230811;
	public static final int BtnStop	= 2131230812;
	public static final int BtnSubmit	= 2131230813;
	public static final int BtnYes	= 2131230814;
	public static final int CBSJsonTamper	= 2131230815;
	public static final int CalcAmountMissing	= 2131230816;
	public static final int CalcChbAmortizationSchedule	= 2131230817;
	public static final int CalcPayment	= 2131230818;
	public static final int CalcRate	= 2131230819;
	public static final int CalcTems	= 2131230820;
	public static final int CalcTxtAmortization	= 2131230821;
	public static final int CalcTxtAutoLoan	= 2131230822;
	public static final int CalcTxtMortgate	= 2131230823;
	public static final int CalcTxtSimpleLoan	= 2131230824;
	/**
	 * The values jump here from 2131230824 on CalcTxtSimpleLoan to 2131230826, and no field in the
	 * class holds 2131230825. The class does no arithmetic across neighbouring fields, so a gap
	 * like this has no effect on any other name.
	 */
	public static final int EventsNoEventFound	= 2131230826;
	public static final int FacebookPostNotFound	= 2131230827;
	public static final int FirstTimeSetupBtnRegister	= 2131230828;
	public static final int FirstTimeSetupBtnSkip	= 2131230829;
	public static final int FirstTimeSetupEmail	= 2131230830;
	public static final int FirstTimeSetupFirstName	= 2131230831;
	public static final int FirstTimeSetupHeading	= 2131230832;
	public static final int FirstTimeSetupLastName	= 2131230833;
	public static final int FirstTimeSetupRegistrationFail	= 2131230834;
	public static final int FirstTimeSetupUpdateBtnRegister	= 2131230835;
	public static final int FirstTimeSetupUpdateHeading	= 2131230836;
	public static final int FirstTimeSetupUpdateRegistrationSuccess	= 2131230837;
	public static final int ForRestart	= 2131230838;
	public static final int ForUpdate	= 2131230839;
	public static final int InvalidAccount	= 2131230840;
	public static final int InvalidAccountTitle	= 2131230841;
	public static final int InvalidEmail	= 2131230842;
	public static final int InventoryNoItem	= 2131230843;
	public static final int LoadPageText	= 2131230844;
	public static final int LocationListNoPlace	= 2131230845;
	public static final int MenuMarketValue	= 2131230846;
	public static final int MessageNotFound	= 2131230847;
	public static final int MissingEmail	= 2131230848;
	public static final int MissingFirstName	= 2131230849;
	public static final int MissingLastName	= 2131230850;
	public static final int MsgClearData	= 2131230851;
	public static final int MsgClearedData	= 2131230852;
	public static final int MsgFormBuilderFailed	= 2131230853;
	public static final int MsgFormBuilderSuccess	= 2131230854;
	public static final int NeedV2Upgrade	= 2131230855;
	public static final int NeedV2UpgradeTitle	= 2131230856;
	public static final int NetworkError	= 2131230857;
	public static final int NewsNotFound	= 2131230858;
	public static final int NoApplication	= 2131230859;
	public static final int NoAudioFound	= 2131230860;
	public static final int NoLinksFound	= 2131230861;
	public static final int NoMenuFound	= 2131230862;
	public static final int NotLicence	= 2131230863;
	public static final int NotPublish	= 2131230864;
	public static final int NovideoFound	= 2131230865;
	public static final int PlaceCallNoCall	= 2131230866;
	public static final int PlaceHoursNoHours	= 2131230867;
	public static final int PlaceLocationNoLocation	= 2131230868;
	public static final int PlaceTimeGroupsNoGroups = 2131230869;
	public static final int PrayerReqBtnSubmit	= 2131230870;
	public static final int PrayerReqMessageFail	= 2131230871;
	public static final int PrayerReqMessageSuccess	= 2131230872;
	public static final int PrayerReqMissingDescription	= 2131230873;
	public static final int PrayerReqTxtPlayer	= 2131230874;
	public static final int ProgressDialogData	= 2131230875;
	public static final int ProgressDialogImage	= 2131230876;
	public static final int ProgressDialogPage	= 2131230877;
	public static final int ProgressDialogPosts	= 2131230878;
	public static final int ProgressDialogSendData	= 2131230879;
	public static final int ProgressDialogSubmitData	= 2131230880;
	/**
	 * The fields from here to RDCTextFrontofcheck run from 2131230881 to 2131230897, one apart, so
	 * 17 fields. The same one-step run carries on past the blank line below.
	 */
	public static final int RDCAccountInfo	= 2131230881;
	public static final int RDCBackCheckInfo	= 2131230882;
	public static final int RDCChbText	= 2131230883;
	public static final int RDCFrontCheckInfo	= 2131230884;
	public static final int RDCInstruction	= 2131230885;
	public static final int RDCLableMainAccountNumber	= 2131230886;
	public static final int RDCLableMainAmount	= 2131230887;
	public static final int RDCLableMainLastName	= 2131230888;
	public static final int RDCLableStep1	= 2131230889;
	public static final int RDCLableStep2	= 2131230890;
	public static final int RDCLableStep3	= 2131230891;
	public static final int RDCLableStep4	= 2131230892;
	public static final int RDCLableStep5	= 2131230893;
	public static final int RDCSubmitDataInfo	= 2131230894;
	public static final int RDCTermsInfo	= 2131230895;
	public static final int RDCTextBackofcheck	= 2131230896;
	public static final int RDCTextFrontofcheck	= 2131230897;
	
	/**
	 * The blank line above does not break the numbering. RDCTxtTotalDeposit continues at
	 * 2131230898, one above RDCTextFrontofcheck, and the run goes on through the names below to
	 * SettingShowScreenCapture at 2131230910.
	 */
	public static final int RDCTxtTotalDeposit	= 2131230898;
	public static final int RDCTxtTransactionId	= 2131230899;
	public static final int RDCVerifyInfoTxtAmount	= 2131230900;
	public static final int RDcTxtCheckNumber	= 2131230901;
	public static final int RDcTxtDepositedTo	= 2131230902;
	public static final int RDcVerifyInfoTxtAccountNumber	= 2131230903;
	public static final int RatesGroupNot	= 2131230904;
	public static final int ReadData	= 2131230905;
	public static final int RetrieveData	= 2131230906;
	public static final int SFSNoItemFound	= 2131230907;
	public static final int SettingFirstTimeSetup	= 2131230908;
	public static final int SettingLoading	= 2131230909;
	public static final int SettingShowScreenCapture = 2131230910;
	
	

	/**
	 * SettingUserName takes 2131230911, one above SettingShowScreenCapture, so the blank lines
	 * above it are layout only. The run then carries on unbroken to action_settings at 2131230951.
	 */
	public static final int SettingUserName	= 2131230911;
	
	public static final int TwittsNotFound	= 2131230912;
	public static final int TxtBillAmount	= 2131230913;
	public static final int TxtCall	= 2131230914;
	public static final int TxtDrivingDirection	= 2131230915;
	public static final int TxtExtraPayment	= 2131230916;
	public static final int TxtFrequency	= 2131230917;
	public static final int TxtHours	= 2131230918;
	public static final int TxtInterestRate	= 2131230919;
	public static final int TxtLoanAmount	= 2131230920;
	public static final int TxtLocationHeading	= 2131230921;
	public static final int TxtMap	= 2131230922;
	public static final int TxtMenu	= 2131230923;
	public static final int TxtParties	= 2131230924;
	public static final int TxtPayment	= 2131230925;
	public static final int TxtPerParty	= 2131230926;
	public static final int TxtReservation	= 2131230927;
	public static final int TxtScheduleService	= 2131230928;
	public static final int TxtTapToScan	= 2131230929;
	public static final int TxtTermMonths	= 2131230930;
	public static final int TxtTermYear	= 2131230931;
	public static final int TxtTip	= 2131230932;
	public static final int TxtTitle	= 2131230933;
	public static final int TxtTotalBill	= 2131230934;
	public static final int UnknownClassMessage	= 2131230935;
	public static final int ValidationError	= 2131230936;
	public static final int VideoErrorMessage	= 2131230937;
	public static final int abs__action_bar_home_description	= 2131230938;
	public static final int abs__action_bar_up_description	= 2131230939;
	public static final int abs__action_menu_overflow_description	= 2131230940;
	public static final int abs__action_mode_done	= 2131230941;
	public static final int abs__activity_chooser_view_see_all	= 2131230942;
	public static final int abs__activitychooserview_choose_application	= 2131230943;
	public static final int abs__searchview_description_clear	= 2131230944;
	public static final int abs__searchview_description_query	= 2131230945;
	public static final int abs__searchview_description_search	= 2131230946;
	public static final int abs__searchview_description_submit	= 2131230947;
	public static final int abs__searchview_description_voice	= 2131230948;
	public static final int abs__shareactionprovider_share_with	= 2131230949;
	public static final int abs__shareactionprovider_share_with_application	= 2131230950;
	public static final int action_settings	= 2131230951;
	/**
	 * From here the values drop far below their neighbours. activity_resolver_use_always holds
	 * 2131230720, the lowest value in the class, while action_settings just above holds
	 * 2131230951. Fields with values from 2131230720 to 2131230780 are scattered through the
	 * lower-case part of the list among much higher ones. Check a number against the whole class
	 * before reusing it, not just against the lines around it.
	 */
	public static final int activity_resolver_use_always	= 2131230720;
	public static final int activity_resolver_use_once	= 2131230721;
	/**
	 * app_name resumes the high values at 2131230955, while action_settings ended at 2131230951.
	 * No field holds the three values in between, which shows that a field's position says nothing
	 * about its number.
	 */
	public static final int app_name	= 2131230955;
	public static final int app_picker_name	= 2131230956;
	public static final int back_button_label	= 2131230728;
	public static final int bookmark_picker_name	= 2131230957;
	public static final int btnDone	= 2131230958;
	public static final int btnFind	= 2131230959;
	public static final int btnLogin	= 2131230960;
	public static final int btnLogoff	= 2131230961;
	public static final int btnMarkLocation	= 2131230962;
	public static final int btnRemove	= 2131230963;
	public static final int btnTransfer	= 2131230964;
	public static final int btn_add_account	= 2131230965;
	public static final int btn_all	= 2131230966;
	public static final int btn_approved	= 2131230967;
	public static final int btn_change_login	= 2131230968;
	public static final int btn_change_password	= 2131230969;
	public static final int btn_continue	= 2131230970;
	public static final int btn_deposit_cheque	= 2131230971;
	public static final int btn_help_guide	= 2131230972;
	public static final int btn_hybrid_view	= 2131230973;
	public static final int btn_in_review	= 2131230974;
	public static final int btn_make_deposit	= 2131230975;
	public static final int btn_pending	= 2131230976;
	public static final int btn_rdc_signup_text	= 2131230977;
	public static final int btn_refresh	= 2131230978;
	public static final int btn_rejected	= 2131230979;
	public static final int btn_review	= 2131230980;
	public static final int btn_standard_view	= 2131230981;
	public static final int button_add_calendar	= 2131230982;
	public static final int button_add_contact	= 2131230983;
	public static final int button_back	= 2131230984;
	public static final int button_book_search	= 2131230985;
	public static final int button_cancel	= 2131230986;
	public static final int button_clipboard_empty	= 2131230987;
	public static final int button_custom_product_search	= 2131230988;
	public static final int button_dial	= 2131230989;
	public static final int button_done	= 2131230990;
	public static final int button_email	= 2131230991;
	public static final int button_get_directions	= 2131230992;
	public static final int button_google_shopper	= 2131230993;
	public static final int button_mms	= 2131230994;
	public static final int button_ok	= 2131230995;
	public static final int button_open_browser	= 2131230996;
	public static final int button_product_search	= 2131230997;
	public static final int button_read_book	= 2131230998;
	public static final int button_search_book_contents	= 2131230999;
	public static final int button_share_app	= 2131231000;
	public static final int button_share_bookmark	= 2131231001;
	public static final int button_share_by_email	= 2131231002;
	public static final int button_share_by_sms	= 2131231003;
	public static final int button_share_clipboard	= 2131231004;
	public static final int button_share_contact	= 2131231005;
	public static final int button_show_map	= 2131231006;
	public static final int button_sms	= 2131231007;
	public static final int button_web_search	= 2131231008;
	public static final int button_wifi	= 2131231009;
	/**
	 * candidates_style returns to the low values at 2131230729, one above back_button_label. The
	 * run that follows, through common_signin_button_text_long at 2131230752, continues
	 * back_button_label's numbering even though button_ fields with high values sit between them
	 * in the list.
	 */
	public static final int candidates_style	= 2131230729;
	public static final int capital_off	= 2131230730;
	public static final int capital_on	= 2131230731;
	public static final int chooseActivity	= 2131230732;
	public static final int common_google_play_services_enable_button	= 2131230733;
	public static final int common_google_play_services_enable_text	= 2131230734;
	public static final int common_google_play_services_enable_title	= 2131230735;
	public static final int common_google_play_services_install_button	= 2131230736;
	public static final int common_google_play_services_install_text_phone	= 2131230737;
	public static final int common_google_play_services_install_text_tablet	= 2131230738;
	public static final int common_google_play_services_install_title	= 2131230739;
	public static final int common_google_play_services_invalid_account_text	= 2131230740;
	public static final int common_google_play_services_invalid_account_title	= 2131230741;
	public static final int common_google_play_services_network_error_text	= 2131230742;
	public static final int common_google_play_services_network_error_title	= 2131230743;
	public static final int common_google_play_services_unknown_issue	= 2131230744;
	/**
	 * The count steps from 2131230744 on common_google_play_services_unknown_issue straight to
	 * 2131230746 here, so 2131230745 belongs to no field in this class. The rest of this group
	 * stays one apart up to 2131230752.
	 */
	public static final int common_google_play_services_unsupported_text	= 2131230746;
	public static final int common_google_play_services_unsupported_title	= 2131230747;
	public static final int common_google_play_services_update_button	= 2131230748;
	public static final int common_google_play_services_update_text	= 2131230749;
	public static final int common_google_play_services_update_title	= 2131230750;
	public static final int common_signin_button_text	= 2131230751;
	public static final int common_signin_button_text_long	= 2131230752;
	/**
	 * connection_error_code takes 2131231010, one above button_wifi at 2131231009, so the high run
	 * picks up where the button_ fields stopped. The low-valued fields listed between them do not
	 * interrupt it. The connection_error_ group then runs one apart to 2131231023.
	 */
	public static final int connection_error_code	= 2131231010;
	public static final int connection_error_disabled	= 2131231011;
	public static final int connection_error_internal	= 2131231012;
	public static final int connection_error_invalid	= 2131231013;
	public static final int connection_error_invalid_account	= 2131231014;
	public static final int connection_error_license_check_failed	= 2131231015;
	public static final int connection_error_message	= 2131231016;
	public static final int connection_error_misconfigured	= 2131231017;
	public static final int connection_error_missing	= 2131231018;
	public static final int connection_error_needs_resolution	= 2131231019;
	public static final int connection_error_network	= 2131231020;
	public static final int connection_error_outdated	= 2131231021;
	public static final int connection_error_sign_in_required	= 2131231022;
	public static final int connection_error_unknown	= 2131231023;
	public static final int contents_contact	= 2131231024;
	public static final int contents_email	= 2131231025;
	public static final int contents_location	= 2131231026;
	public static final int contents_phone	= 2131231027;
	public static final int contents_sms	= 2131231028;
	public static final int contents_text	= 2131231029;
	
	/**
	 * dateSliderTitle holds 2131231031, while contents_text above holds 2131231029. The
	 * date_picker_ and date_time_ fields below drop back to the low values 2131230753 to
	 * 2131230761.
	 */
	public static final int dateSliderTitle = 2131231031;
	public static final int date_picker_decrement_day_button	= 2131230753;
	public static final int date_picker_decrement_month_button	= 2131230754;
	public static final int date_picker_decrement_year_button	= 2131230755;
	public static final int date_picker_dialog_title	= 2131230756;
	public static final int date_picker_increment_day_button	= 2131230757;
	public static final int date_picker_increment_month_button	= 2131230758;
	public static final int date_picker_increment_year_button	= 2131230759;
	public static final int date_time_done	= 2131230760;
	public static final int date_time_set	= 2131230761;
	public static final int desc_list_item_icon	= 2131231033;
	public static final int hello	= 2131231036;
	public static final int history_clear_text	= 2131231038;
	public static final int history_email_title	= 2131231039;
	public static final int history_send	= 2131231040;
	public static final int history_title	= 2131231041;
	public static final int latitude_longitude	= 2131231043;
	/**
	 * loading holds 2131230762, one above date_time_set at 2131230761. It is the next low value
	 * after that field, even though entries from the high run are listed between the two.
	 */
	public static final int loading	= 2131230762;
	public static final int menu_about	= 2131231047;
	public static final int menu_help	= 2131231048;
	public static final int menu_history	= 2131231049;
	public static final int menu_settings	= 2131231050;
	public static final int menu_share	= 2131231051;
	public static final int msgCarParkedCurrentLocation	= 2131231054;
	public static final int msgCarParkedYourCar	= 2131231055;
	public static final int msgEnterSpace	= 2131231056;
	public static final int msg_about	= 2131231057;
	public static final int msg_buggy	= 2131231058;
	public static final int msg_bulk_mode_scanned	= 2131231059;
	public static final int msg_camera_framework_bug	= 2131231060;
	public static final int msg_default_contents	= 2131231061;
	public static final int msg_default_format	= 2131231062;
	public static final int msg_default_meta	= 2131231063;
	public static final int msg_default_mms_subject	= 2131231064;
	public static final int msg_default_status	= 2131231065;
	public static final int msg_default_time	= 2131231066;
	public static final int msg_default_type	= 2131231067;
	public static final int msg_encode_barcode_failed	= 2131231068;
	public static final int msg_encode_contents_failed	= 2131231069;
	public static final int msg_google_shopper_missing	= 2131231070;
	public static final int msg_install_google_shopper	= 2131231071;
	public static final int msg_intent_failed	= 2131231072;
	public static final int msg_loading_apps	= 2131231073;
	public static final int msg_not_our_results	= 2131231074;
	public static final int msg_redirect	= 2131231075;
	public static final int msg_sbc_book_not_searchable	= 2131231076;
	public static final int msg_sbc_failed	= 2131231077;
	public static final int msg_sbc_no_page_returned	= 2131231078;
	public static final int msg_sbc_page	= 2131231079;
	public static final int msg_sbc_searching_book	= 2131231080;
	public static final int msg_sbc_snippet_unavailable	= 2131231081;
	public static final int msg_sbc_unknown_page	= 2131231082;
	public static final int msg_share_explanation	= 2131231083;
	public static final int msg_share_subject_line	= 2131231084;
	public static final int msg_share_text	= 2131231085;
	public static final int msg_unmount_usb	= 2131231086;
	public static final int newvehicletextstring	= 2131231087;
	/**
	 * next_button_label holds 2131230763, one above loading. The number_picker_ fields below
	 * continue the low values to 2131230768, while open and the fields after it return to the high
	 * run.
	 */
	public static final int next_button_label	= 2131230763;
	public static final int noApplications	= 2131230764;
	public static final int number_picker_decrement_button	= 2131230765;
	public static final int number_picker_increment_button	= 2131230766;
	public static final int number_picker_increment_scroll_action	= 2131230767;
	public static final int number_picker_increment_scroll_mode	= 2131230768;
	public static final int open	= 2131231090;
	public static final int overlay_check_endrosed	= 2131231091;
	public static final int play_services_available	= 2131231093;
	public static final int please_wait	= 2131231094;
	public static final int preferences_actions_title	= 2131231095;
	public static final int preferences_bulk_mode_summary	= 2131231096;
	public static final int preferences_bulk_mode_title	= 2131231097;
	public static final int preferences_copy_to_clipboard_title	= 2131231098;
	public static final int preferences_custom_product_search_summary	= 2131231099;
	public static final int preferences_custom_product_search_title	= 2131231100;
	public static final int preferences_decode_1D_title	= 2131231101;
	public static final int preferences_decode_Data_Matrix_title	= 2131231102;
	public static final int preferences_decode_QR_title	= 2131231103;
	public static final int preferences_front_light_summary	= 2131231104;
	public static final int preferences_front_light_title	= 2131231105;
	public static final int preferences_general_title	= 2131231106;
	public static final int preferences_name	= 2131231107;
	public static final int preferences_play_beep_title	= 2131231108;
	public static final int preferences_remember_duplicates_summary	= 2131231109;
	public static final int preferences_remember_duplicates_title	= 2131231110;
	public static final int preferences_result_title	= 2131231111;
	public static final int preferences_reverse_image_summary	= 2131231112;
	public static final int preferences_reverse_image_title	= 2131231113;
	public static final int preferences_scanning_title	= 2131231114;
	public static final int preferences_supplemental_summary	= 2131231115;
	public static final int preferences_supplemental_title	= 2131231116;
	public static final int preferences_vibrate_title	= 2131231117;
	public static final int pull_to_refresh_pull_label	= 2131231119;
	public static final int pull_to_refresh_refreshing_label	= 2131231120;
	public static final int pull_to_refresh_release_label	= 2131231121;
	public static final int pull_to_refresh_tap_label	= 2131231122;
	/**
	 * push_token and server_api_key further down hold only int ids like every other field here.
	 * Any text they refer to is kept outside this class and is not stored in these numbers.
	 */
	public static final int push_token	= 2131231123;
	public static final int rdc_amount_top_string	= 2131231124;
	public static final int rdc_change_current_password_blank	= 2131231125;
	public static final int rdc_change_password_length	= 2131231126;
	public static final int rdc_change_re_password_blank	= 2131231127;
	public static final int rdc_deposit_amount	= 2131231128;
	public static final int rdc_login_create_account	= 2131231129;
	public static final int rdc_login_heading	= 2131231130;
	public static final int rdc_login_remember_credentials	= 2131231131;
	public static final int rdc_login_signup	= 2131231132;
	public static final int rdc_login_welcome_to_mobile_deposit	= 2131231133;
	public static final int rdc_menu_title	= 2131231134;
	public static final int rdc_pin_instructions	= 2131231135;
	public static final int rdc_signup_blank_address	= 2131231136;
	public static final int rdc_signup_blank_city	= 2131231137;
	public static final int rdc_signup_blank_company	= 2131231138;
	public static final int rdc_signup_blank_email	= 2131231139;
	public static final int rdc_signup_blank_firstname	= 2131231140;
	public static final int rdc_signup_blank_lastname	= 2131231141;
	public static final int rdc_signup_blank_phone	= 2131231142;
	public static final int rdc_signup_blank_state	= 2131231143;
	public static final int rdc_signup_blank_zip	= 2131231144;
	public static final int rdc_signup_password_blank	= 2131231145;
	public static final int rdc_signup_password_length	= 2131231146;
	public static final int rdc_signup_password_match	= 2131231147;
	public static final int rdc_signup_username_blank	= 2131231148;
	public static final int rdc_signup_username_blank_space	= 2131231149;
	public static final int rdc_signup_username_length	= 2131231150;
	public static final int rdc_signup_zero_accounts	= 2131231151;
	public static final int rdcfrontcapturehint	= 2131231152;
	public static final int result_address_book	= 2131231154;
	public static final int result_calendar	= 2131231155;
	public static final int result_email_address	= 2131231156;
	public static final int result_geo	= 2131231157;
	public static final int result_isbn	= 2131231158;
	public static final int result_product	= 2131231159;
	public static final int result_sms	= 2131231160;
	public static final int result_tel	= 2131231161;
	public static final int result_text	= 2131231162;
	public static final int result_uri	= 2131231163;
	public static final int result_wifi	= 2131231164;
	/**
	 * The three ringtone_ fields take the low values 2131230769 to 2131230771, continuing from the
	 * number_picker_ fields. The sbc_name entry below returns to the high run at 2131231165, one
	 * above result_wifi.
	 */
	public static final int ringtone_default	= 2131230769;
	public static final int ringtone_picker_title	= 2131230770;
	public static final int ringtone_silent	= 2131230771;
	public static final int sbc_name	= 2131231165;
	public static final int screen_shot_instruction	= 2131231166;
	public static final int server_api_key	= 2131231167;
	public static final int share_name	= 2131231168;
	public static final int skip_button_label	= 2131230772;
	public static final int time_picker_decrement_hour_button	= 2131230773;
	public static final int time_picker_decrement_minute_button	= 2131230774;
	public static final int time_picker_decrement_set_am_button	= 2131230775;
	public static final int time_picker_dialog_title	= 2131230776;
	public static final int time_picker_increment_hour_button	= 2131230777;
	public static final int time_picker_increment_minute_button	= 2131230778;
	public static final int time_picker_increment_set_pm_button	= 2131230779;
	/**
	 * time_picker_separator holds 2131231169 from the high run, although the other time_picker_
	 * fields above hold 2131230773 to 2131230779. A shared prefix does not tell you which range a
	 * value comes from.
	 */
	public static final int time_picker_separator	= 2131231169;
	public static final int title_about	= 2131231170;
	public static final int tv_rdclabel_account_name	= 2131231171;
	public static final int tv_rdclabel_approved_amount	= 2131231172;
	public static final int tv_rdclabel_check_number	= 2131231173;
	public static final int tv_rdclabel_enter_current_pass	= 2131231174;
	public static final int tv_rdclabel_enter_new_pass	= 2131231175;
	public static final int tv_rdclabel_entered_amount	= 2131231176;
	public static final int tv_rdclabel_front_image	= 2131231177;
	public static final int tv_rdclabel_rear_image	= 2131231178;
	public static final int tv_rdclabel_reenter_new_pass	= 2131231179;
	public static final int tv_rdclabel_status	= 2131231180;
	public static final int tv_rdclabel_submitted_date	= 2131231181;
	public static final int tv_rdclabel_transaction_id	= 2131231182;
	public static final int txtCarParkedString	= 2131231183;
	public static final int txtOLBAccountDetail	= 2131231184;
	public static final int txtOLBAccountNoAccounts	= 2131231185;
	public static final int txtOLBAccounts	= 2131231186;
	public static final int txtOLBAccountsDetailNoDeatail	= 2131231187;
	public static final int txtOLBAccountsMessage	= 2131231188;
	public static final int txtOLBLoginBanking	= 2131231189;
	public static final int txtOLBLoginMemberAccount	= 2131231190;
	public static final int txtOLBLoginMessage	= 2131231191;
	public static final int txtOLBLoginPassword	= 2131231192;
	public static final int txtOLBLoginUserName	= 2131231193;
	public static final int txtOLBMenu	= 2131231194;
	public static final int txtOLBMenuMessage	= 2131231195;
	public static final int txtOLBQuestion	= 2131231196;
	public static final int txtOLBQuestionMessage	= 2131231197;
	public static final int txtOLBTransaction	= 2131231198;
	public static final int txtOLBTransactionDetail	= 2131231199;
	public static final int txtOLBTransactionNoDetail	= 2131231200;
	public static final int txtOLBTransactionNoSearchText	= 2131231201;
	public static final int txtOLBTransactionNoTransaction	= 2131231202;
	public static final int txtOLBTransfer	= 2131231203;
	public static final int txtOLBTransferAmount	= 2131231204;
	public static final int txtOLBTransferDate	= 2131231205;
	public static final int txtOLBTransferMissingAmount	= 2131231206;
	public static final int txtOLBTransferMissingFromAccount	= 2131231207;
	public static final int txtOLBTransferMissingToAccount	= 2131231208;
	public static final int txtOLBTransferNoAccount	= 2131231209;
	public static final int upload_screenshot_text	= 2131231210;
	/**
	 * wa_name holds 2131231213, while upload_screenshot_text above holds 2131231210. No field
	 * holds the two values in between.
	 */
	public static final int wa_name	= 2131231213;
	/**
	 * whichApplication holds 2131230780, the largest of the low values. The next number,
	 * 2131230781, belongs to ATMNotFound near the top of the class, so the low values and the
	 * capitalised names' values meet at this point.
	 */
	public static final int whichApplication	= 2131230780;
	public static final int wifi_changing_network	= 2131231215;
	public static final int wifi_connect_failed	= 2131231216;
	public static final int wifi_connected	= 2131231217;
	public static final int wifi_creating_network	= 2131231218;
	public static final int wifi_modifying_network	= 2131231219;
	public static final int wifi_ssid_label	= 2131231220;
	public static final int wifi_ssid_missing	= 2131231221;
	public static final int wifi_type_incorrect	= 2131231222;
	public static final int wifi_type_label	= 2131231223;
	/**
	 * zxing_url holds 2131231224, the largest value in the class. A new field given any number
	 * above it cannot clash with an existing one. The int type leaves room up to 2147483647, which
	 * is 16252423 more than this value.
	 */
	public static final int zxing_url	= 2131231224;
}
