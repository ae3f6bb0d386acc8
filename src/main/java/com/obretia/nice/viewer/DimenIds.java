/*
 * Gives each dimension entry a name by mapping it to an int whose upper half is always 0x7f09. The
 * values fill 0x7f090000 to 0x7f090039 with no gaps, but fields are declared in name order, so
 * values jump about down the list. All fields are static and final. actionbar_home_width and
 * shadow_width are set in the static block and are not compile-time constants; the rest are.
 */
package com.obretia.nice.viewer;

/**
 * Holds only static fields and is final, so it cannot be subclassed; the compiler still supplies a
 * public no-argument constructor.
 */
public final class DimenIds {

    public static final int abs__action_bar_default_height = 0x7f090001;

    public static final int abs__action_bar_icon_vertical_padding = 0x7f090002;

    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f090003;

    public static final int abs__action_bar_subtitle_text_size = 0x7f090004;

    public static final int abs__action_bar_subtitle_top_margin = 0x7f090005;

    public static final int abs__action_bar_title_text_size = 0x7f090006;

    /**
     * Holds 0x7f090008, while menu_width, declared much later, holds 0x7f090007, which shows that
     * value order does not follow name order.
     */
    public static final int abs__action_button_min_width = 0x7f090008;

    public static final int abs__config_prefDialogWidth = 0x7f090021;

    public static final int abs__dialog_min_width_major = 0x7f09001f;

    public static final int abs__dialog_min_width_minor = 0x7f090020;

    public static final int abs__dropdownitem_icon_width = 0x7f090022;

    public static final int abs__dropdownitem_text_padding_left = 0x7f090023;

    public static final int abs__dropdownitem_text_padding_right = 0x7f090024;

    public static final int abs__search_view_preferred_width = 0x7f090025;

    public static final int abs__search_view_text_min_width = 0x7f090026;

    /**
     * A blank final given 0x7f090027 in the static block, so other classes read it at run time and
     * it cannot serve as a switch case label.
     */
    public static final int actionbar_home_width;

    public static final int activity_horizontal_margin = 0x7f090009;

    public static final int activity_vertical_margin = 0x7f09000a;

    /**
     * Holds 0x7f090000, the lowest value in this class.
     */
    public static final int alert_dialog_button_bar_height = 0x7f090000;

    public static final int alert_dialog_title_height = 0x7f090028;

    public static final int card_height = 0x7f09000b;

    public static final int card_width = 0x7f09000c;

    public static final int config_prefDialogWidth = 0x7f09000d;

    public static final int dialog_fixed_height_major = 0x7f090011;

    public static final int dialog_fixed_height_minor = 0x7f090012;

    public static final int dialog_fixed_width_major = 0x7f090013;

    public static final int dialog_fixed_width_minor = 0x7f090014;

    public static final int dialog_min_width_major = 0x7f09000e;

    public static final int dialog_min_width_minor = 0x7f09000f;

    public static final int fastscroll_overlay_size = 0x7f090029;

    public static final int fastscroll_thumb_height = 0x7f09002a;

    public static final int fastscroll_thumb_width = 0x7f09002b;

    public static final int inflater_padding = 0x7f090010;

    public static final int list_padding = 0x7f09002c;

    public static final int menu_header_line = 0x7f09002d;

    public static final int menu_header_padding_top = 0x7f09002e;

    public static final int menu_icon_side = 0x7f09002f;

    public static final int menu_item_padding = 0x7f090030;

    /**
     * Holds 0x7f090007, between the abs__ values 0x7f090006 and 0x7f090008.
     */
    public static final int menu_width = 0x7f090007;

    public static final int preference_breadcrumb_paddingLeft = 0x7f090017;

    public static final int preference_breadcrumb_paddingRight = 0x7f090018;

    public static final int preference_child_padding_side = 0x7f090031;

    public static final int preference_fragment_padding_bottom = 0x7f090019;

    public static final int preference_fragment_padding_side = 0x7f090015;

    public static final int preference_icon_minWidth = 0x7f09001a;

    public static final int preference_item_padding_inner = 0x7f090032;

    public static final int preference_item_padding_side = 0x7f090033;

    public static final int preference_screen_bottom_margin = 0x7f090034;

    public static final int preference_screen_header_padding_side = 0x7f090016;

    public static final int preference_screen_header_vertical_padding = 0x7f09001b;

    public static final int preference_screen_side_margin = 0x7f09001c;

    public static final int preference_screen_side_margin_negative = 0x7f09001d;

    public static final int preference_screen_top_margin = 0x7f090035;

    public static final int preference_widget_width = 0x7f09001e;

    /**
     * Another blank final, given 0x7f090036 in the static block, between
     * preference_screen_top_margin (0x7f090035) and the textsize entries.
     */
    public static final int shadow_width;

    public static final int textsize_inventory_normal = 0x7f090037;

    public static final int textsize_inventory_small = 0x7f090038;

    /**
     * The three textsize_inventory entries hold 0x7f090037 to 0x7f090039; xsmall is the highest
     * value here.
     */
    public static final int textsize_inventory_xsmall = 0x7f090039;

    static {
        // Runs once, on class initialization, before either blank final can be read; reading only
        // the constant fields from another class does not start it.
        actionbar_home_width = 0x7f090027;
        shadow_width = 0x7f090036;
    }
}
