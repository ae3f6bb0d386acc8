/*
 * Gives each layout name an int identifier value. The hex-initialized fields are constant
 * variables, which javac resolves into the classes that read them at compile time.
 * atmframgmentscreen, atminflator and atmlocationdetails are blank finals assigned by the static
 * initializer, so code reads them through this class at run time and cannot use them as switch
 * case labels. The fields' values rise in the same order as they are listed, from 0x7f030000 to
 * 0x7f0300d4, with gaps.
 */
package com.obretia.nice.atm;

public final class LayoutIds
{
  /**
   * The 21 abs__ fields hold the consecutive values 0x7f030000 to 0x7f030014, one per field.
   */
  public static final int abs__action_bar_home=0x7f030000;
  public static final int abs__action_bar_tab=0x7f030001;
  public static final int abs__action_bar_tab_bar_view=0x7f030002;
  public static final int abs__action_bar_title_item=0x7f030003;
  public static final int abs__action_menu_item_layout=0x7f030004;
  public static final int abs__action_menu_layout=0x7f030005;
  /**
   * ViewIds also declares abs__action_mode_bar, holding 0x7f0e006a, so the class name decides
   * which value a reference gets.
   */
  public static final int abs__action_mode_bar=0x7f030006;
  public static final int abs__action_mode_close_item=0x7f030007;
  public static final int abs__activity_chooser_view=0x7f030008;
  public static final int abs__activity_chooser_view_list_item=0x7f030009;
  public static final int abs__list_menu_item_checkbox=0x7f03000a;
  public static final int abs__list_menu_item_icon=0x7f03000b;
  public static final int abs__list_menu_item_radio=0x7f03000c;
  public static final int abs__popup_menu_item_layout=0x7f03000d;
  public static final int abs__screen_action_bar=0x7f03000e;
  public static final int abs__screen_action_bar_overlay=0x7f03000f;
  public static final int abs__screen_simple=0x7f030010;
  public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
  public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
  public static final int abs__search_view=0x7f030013;
  public static final int abs__simple_dropdown_hint=0x7f030014;
  public static final int actionbartitle=0x7f030015;
  /**
   * Values jump from 0x7f030016 here to 0x7f030019 on the next field; nothing in this class holds
   * 0x7f030017 or 0x7f030018.
   */
  public static final int activity_main=0x7f030016;
  public static final int advertisement=0x7f030019;
  public static final int alert_dialog_holo=0x7f03001a;
  public static final int alert_dialog_progress_holo=0x7f03001b;
  /**
   * Blank final assigned in the static block; with atminflator and atmlocationdetails it takes
   * 0x7f03001d to 0x7f03001f, between alert_dialog_progress_holo (0x7f03001b) and blanklayout
   * (0x7f030028).
   */
  public static final int atmframgmentscreen;
  /**
   * Reading this from another class makes the JVM initialize LayoutIds first, because a blank
   * final is not a constant variable; reading a hex-initialized field does not.
   */
  public static final int atminflator;
  public static final int atmlocationdetails;
  public static final int blanklayout=0x7f030028;
  public static final int breadcrumbs_in_fragment=0x7f030029;
  /**
   * calendar_view and content both exist in ViewIds too, as 0x7f0e00e9 and 0x7f0e00dd, so the same
   * name gives a different value depending on the class named.
   */
  public static final int calendar_view=0x7f03002a;
  public static final int content=0x7f030030;
  public static final int custom_alert_dialog=0x7f030031;
  public static final int date_picker_dialog=0x7f030033;
  public static final int date_picker_holo=0x7f030034;
  public static final int datepicker=0x7f030035;
  public static final int datetimepicker=0x7f030036;
  public static final int demo=0x7f030037;
  public static final int drawer_list_item=0x7f030039;
  public static final int expandable_list_content=0x7f03003d;
  public static final int expanded_menu_layout=0x7f03003e;
  public static final int fragment_bread_crumb_item=0x7f030041;
  public static final int fragment_bread_crumbs=0x7f030042;
  public static final int fragmentlist=0x7f030043;
  public static final int grid_content=0x7f030044;
  public static final int list_content=0x7f030050;
  public static final int list_menu_item_checkbox=0x7f030051;
  public static final int list_menu_item_icon=0x7f030052;
  public static final int list_menu_item_layout=0x7f030053;
  public static final int list_menu_item_radio=0x7f030054;
  public static final int location=0x7f030055;
  public static final int main=0x7f030059;
  public static final int menu_about=0x7f03005b;
  public static final int menu_title_inflater=0x7f03005e;
  public static final int messageinflator=0x7f030062;
  public static final int messageinfo=0x7f030063;
  public static final int messagestablet=0x7f030065;
  public static final int messagestabletland=0x7f030066;
  public static final int number_picker_with_selector_wheel=0x7f03006f;
  public static final int popup_menu_item_layout=0x7f030071;
  public static final int preference_category_holo=0x7f030072;
  public static final int preference_child_holo=0x7f030073;
  public static final int preference_dialog_edittext=0x7f030074;
  public static final int preference_dialog_numberpicker=0x7f030075;
  public static final int preference_dialog_seekbar=0x7f030076;
  public static final int preference_dialog_seekbar_widget=0x7f030077;
  public static final int preference_header_item=0x7f030078;
  public static final int preference_holo=0x7f030079;
  public static final int preference_information_holo=0x7f03007a;
  public static final int preference_list_content=0x7f03007b;
  public static final int preference_list_content_single=0x7f03007c;
  public static final int preference_list_fragment=0x7f03007d;
  public static final int preference_widget_checkbox=0x7f03007e;
  public static final int preference_widget_seekbar=0x7f03007f;
  public static final int preference_widget_switch=0x7f030080;
  public static final int progress=0x7f030081;
  public static final int progress_dialog_holo=0x7f030082;
  /**
   * Values jump from 0x7f030083 here to 0x7f0300aa on the next field.
   */
  public static final int pull_to_refresh_header=0x7f030083;
  public static final int resolve_list_item=0x7f0300aa;
  public static final int resolver_grid=0x7f0300ab;
  public static final int screencapturesettings=0x7f0300ac;
  public static final int select_dialog_holo=0x7f0300ad;
  public static final int select_dialog_item_holo=0x7f0300ae;
  public static final int select_dialog_multichoice_holo=0x7f0300af;
  public static final int select_dialog_singlechoice_holo=0x7f0300b0;
  public static final int setting=0x7f0300b1;
  public static final int sherlock_spinner_dropdown_item=0x7f0300b5;
  public static final int sherlock_spinner_item=0x7f0300b6;
  public static final int showimage=0x7f0300b7;
  public static final int simple_dropdown_hint=0x7f0300b9;
  public static final int simple_dropdown_item_1line=0x7f0300ba;
  public static final int simple_list_item_1=0x7f0300bb;
  public static final int simple_list_item_2=0x7f0300bc;
  public static final int simple_list_item_2_single_choice=0x7f0300bd;
  public static final int simple_list_item_activated_1=0x7f0300be;
  public static final int simple_list_item_activated_2=0x7f0300bf;
  public static final int simple_list_item_checked=0x7f0300c0;
  public static final int simple_list_item_multiple_choice=0x7f0300c1;
  public static final int simple_list_item_single_choice=0x7f0300c2;
  public static final int simple_spinner_dropdown_item=0x7f0300c3;
  public static final int simple_spinner_item=0x7f0300c4;
  /**
   * Another gap: 0x7f0300c4 on the field above, 0x7f0300cf here.
   */
  public static final int tab_swipe=0x7f0300cf;
  public static final int time_picker_dialog=0x7f0300d0;
  public static final int time_picker_holo=0x7f0300d1;
  public static final int timepicker=0x7f0300d2;
  /**
   * Highest value in the class, 0x7f0300d4.
   */
  public static final int webpagedisplay=0x7f0300d4;

  /**
   * Runs once when LayoutIds is initialized and must assign each of the three blank finals exactly
   * once, or javac rejects the class. Each decimal converts by subtracting 2130903040, which is
   * 0x7f030000: 2130903069 − 2130903040 = 29 = 0x1d, giving 0x7f03001d.
   */
  static
  {
    atmframgmentscreen=2130903069;
    atminflator=2130903070;
    atmlocationdetails=2130903071;
  }
}
