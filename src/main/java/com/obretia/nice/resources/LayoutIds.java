/*
 * Lists int constants for layout resources, declared in ASCII name order, with values that also
 * rise strictly in that order, from 2130903040 at abs__action_bar_home to 2130903252 at
 * webpagedisplay. This range does not overlap the animation, raw or view constants, so a value
 * alone shows which of these classes declares it. The fields are compile-time constants: they can
 * serve as switch case labels, and they are inlined into reading classes, which see a changed
 * value only after recompiling.
 */
package com.obretia.nice.resources;

/**
 * <p>These are the project-specific ID references for the Layout Resources.
 */
public final class LayoutIds {
	/**
	 * Lowest value in this class; the abs__ entries from here down take every number from
	 * 2130903040 to 2130903060 with none skipped.
	 */
	public static final int abs__action_bar_home = 2130903040;
	public static final int abs__action_bar_tab = 2130903041;
	public static final int abs__action_bar_tab_bar_view = 2130903042;
	public static final int abs__action_bar_title_item = 2130903043;
	public static final int abs__action_menu_item_layout = 2130903044;
	public static final int abs__action_menu_layout = 2130903045;
	public static final int abs__action_mode_bar = 2130903046;
	public static final int abs__action_mode_close_item = 2130903047;
	public static final int abs__activity_chooser_view = 2130903048;
	public static final int abs__activity_chooser_view_list_item = 2130903049;
	public static final int abs__list_menu_item_checkbox = 2130903050;
	public static final int abs__list_menu_item_icon = 2130903051;
	public static final int abs__list_menu_item_radio = 2130903052;
	public static final int abs__popup_menu_item_layout = 2130903053;
	public static final int abs__screen_action_bar = 2130903054;
	public static final int abs__screen_action_bar_overlay = 2130903055;
	public static final int abs__screen_simple = 2130903056;
	public static final int abs__screen_simple_overlay_action_mode = 2130903057;
	public static final int abs__search_dropdown_item_icons_2line = 2130903058;
	public static final int abs__search_view = 2130903059;
	public static final int abs__simple_dropdown_hint = 2130903060;
	public static final int actionbartitle = 2130903061;
	public static final int activity_main = 2130903062;
	/**
	 * The values jump from 2130903062 to 2130903065 here, so 2130903063 and 2130903064 belong to
	 * no constant in this class; the sequence has several such gaps and cannot be treated as
	 * contiguous.
	 */
	public static final int advertisement = 2130903065;
	public static final int alert_dialog_holo = 2130903066;
	public static final int alert_dialog_progress_holo = 2130903067;
	/**
	 * Another gap: alert_dialog_progress_holo stops at 2130903067 and this entry resumes at
	 * 2130903080, leaving the twelve values in between undeclared here.
	 */
	public static final int blanklayout = 2130903080;
	public static final int breadcrumbs_in_fragment = 2130903081;
	public static final int calendar_view = 2130903082;
	/**
	 * Shares its simple name with ViewIds.content but not its value (2130903088 here, 2131624157
	 * there), so code importing both on demand must qualify the name with the class.
	 */
	public static final int content = 2130903088;
	public static final int custom_alert_dialog = 2130903089;
	public static final int date_picker_dialog = 2130903091;
	public static final int date_picker_holo = 2130903092;
	public static final int datepicker = 2130903093;
	public static final int datetimepicker = 2130903094;
	public static final int demo = 2130903095;
	public static final int drawer_list_item = 2130903097;
	public static final int expandable_list_content = 2130903101;
	public static final int expanded_menu_layout = 2130903102;
	public static final int fragment_bread_crumb_item = 2130903105;
	public static final int fragment_bread_crumbs = 2130903106;
	public static final int fragmentlist = 2130903107;
	public static final int grid_content = 2130903108;
	public static final int list_content = 2130903120;
	/**
	 * The plain list_menu_item_* entries are separate constants from the abs__list_menu_item_*
	 * ones above, for example 2130903121 here against 2130903050 for abs__list_menu_item_checkbox.
	 */
	public static final int list_menu_item_checkbox = 2130903121;
	public static final int list_menu_item_icon = 2130903122;
	public static final int list_menu_item_layout = 2130903123;
	public static final int list_menu_item_radio = 2130903124;
	public static final int location = 2130903125;
	public static final int main = 2130903129;
	public static final int menu_about = 2130903131;
	public static final int menu_title_inflater = 2130903134;
	public static final int messageinflator = 2130903138;
	public static final int messageinfo = 2130903139;
	public static final int messagestablet = 2130903141;
	public static final int messagestabletland = 2130903142;
	public static final int number_picker_with_selector_wheel = 2130903151;
	public static final int popup_menu_item_layout = 2130903153;
	public static final int preference_category_holo = 2130903154;
	public static final int preference_child_holo = 2130903155;
	public static final int preference_dialog_edittext = 2130903156;
	public static final int preference_dialog_numberpicker = 2130903157;
	public static final int preference_dialog_seekbar = 2130903158;
	public static final int preference_dialog_seekbar_widget = 2130903159;
	public static final int preference_header_item = 2130903160;
	public static final int preference_holo = 2130903161;
	public static final int preference_information_holo = 2130903162;
	public static final int preference_list_content = 2130903163;
	public static final int preference_list_content_single = 2130903164;
	public static final int preference_list_fragment = 2130903165;
	public static final int preference_widget_checkbox = 2130903166;
	public static final int preference_widget_seekbar = 2130903167;
	public static final int preference_widget_switch = 2130903168;
	/**
	 * progress, pull_to_refresh_header and resolver_grid also exist in ViewIds with unrelated
	 * values, such as 2130903169 here against 2131624009 for the view constant named progress.
	 */
	public static final int progress = 2130903169;
	public static final int progress_dialog_holo = 2130903170;
	public static final int pull_to_refresh_header = 2130903171;
	/**
	 * Largest jump in the file, from 2130903171 to 2130903210, so the 38 values in between belong
	 * to no constant of this class.
	 */
	public static final int resolve_list_item = 2130903210;
	public static final int resolver_grid = 2130903211;
	public static final int screencapturesettings = 2130903212;
	public static final int select_dialog_holo = 2130903213;
	public static final int select_dialog_item_holo = 2130903214;
	public static final int select_dialog_multichoice_holo = 2130903215;
	public static final int select_dialog_singlechoice_holo = 2130903216;
	public static final int setting = 2130903217;
	public static final int sherlock_spinner_dropdown_item = 2130903221;
	public static final int sherlock_spinner_item = 2130903222;
	public static final int showimage = 2130903223;
	public static final int simple_dropdown_hint = 2130903225;
	public static final int simple_dropdown_item_1line = 2130903226;
	public static final int simple_list_item_1 = 2130903227;
	public static final int simple_list_item_2 = 2130903228;
	public static final int simple_list_item_2_single_choice = 2130903229;
	public static final int simple_list_item_activated_1 = 2130903230;
	public static final int simple_list_item_activated_2 = 2130903231;
	public static final int simple_list_item_checked = 2130903232;
	public static final int simple_list_item_multiple_choice = 2130903233;
	public static final int simple_list_item_single_choice = 2130903234;
	public static final int simple_spinner_dropdown_item = 2130903235;
	public static final int simple_spinner_item = 2130903236;
	public static final int slider_default_layout = 2130903237;
	public static final int slider_menu_item = 2130903238;
	public static final int tab_swipe = 2130903247;
	public static final int time_picker_dialog = 2130903248;
	public static final int time_picker_holo = 2130903249;
	public static final int timepicker = 2130903250;
	/**
	 * Highest value here; the number just below it, 2130903251, is not declared, so the count of
	 * constants is smaller than the span of values.
	 */
	public static final int webpagedisplay = 2130903252;
}
