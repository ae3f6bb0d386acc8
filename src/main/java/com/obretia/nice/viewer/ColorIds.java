/*
 * Gives each colour entry a name by mapping it to an int whose upper half is always 0x7f0f and
 * whose low 16 bits tell the entries apart. Every field is static and final. All but menu_bg are
 * compile-time constants, which javac copies into any class that reads them; menu_bg is assigned
 * in the static block at the end and is read from this class at run time. Fields are declared in
 * name order, not value order, so the numbers jump about down the list.
 */
package com.obretia.nice.viewer;

/**
 * Final with no declared constructor, so it cannot be subclassed, but the compiler still supplies
 * a public no-argument constructor; no instance is needed because every member is static.
 */
public final class ColorIds {

    /**
     * Green (capital G, 0x7f0f0000) and green (0x7f0f0044) are separate fields because Java names
     * are case-sensitive, and trueGreen (0x7f0f0098) is a third value, so pick the exact spelling
     * whose value is meant.
     */
    public static final int Green = 0x7f0f0000;

    /**
     * The abs__ background and bright_foreground entries take the consecutive values 0x7f0f0001 to
     * 0x7f0f0006, with each dark entry one below its light partner.
     */
    public static final int abs__background_holo_dark = 0x7f0f0001;

    public static final int abs__background_holo_light = 0x7f0f0002;

    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0f0003;

    public static final int abs__bright_foreground_disabled_holo_light = 0x7f0f0004;

    public static final int abs__bright_foreground_holo_dark = 0x7f0f0005;

    public static final int abs__bright_foreground_holo_light = 0x7f0f0006;

    /**
     * These four abs__ entries take 0x7f0f009e to 0x7f0f00a1, near the top of the range rather
     * than next to the abs__ values above, so a new field placed here by name does not simply take
     * the next number.
     */
    public static final int abs__primary_text_disable_only_holo_dark = 0x7f0f009e;

    public static final int abs__primary_text_disable_only_holo_light = 0x7f0f009f;

    public static final int abs__primary_text_holo_dark = 0x7f0f00a0;

    public static final int abs__primary_text_holo_light = 0x7f0f00a1;

    public static final int background_dark = 0x7f0f0007;

    public static final int background_holo_dark = 0x7f0f0008;

    public static final int background_holo_light = 0x7f0f0009;

    public static final int background_light = 0x7f0f000a;

    public static final int bgcolor = 0x7f0f000b;

    public static final int black = 0x7f0f000c;

    public static final int blackbrown = 0x7f0f000d;

    /**
     * blu (0x7f0f000e) and blue (0x7f0f000f) are adjacent but distinct values, not aliases, so
     * replacing one name with the other changes the number read.
     */
    public static final int blu = 0x7f0f000e;

    public static final int blue = 0x7f0f000f;

    public static final int bright_foreground_dark = 0x7f0f0010;

    public static final int bright_foreground_dark_disabled = 0x7f0f0011;

    public static final int bright_foreground_dark_inverse = 0x7f0f0012;

    public static final int bright_foreground_disabled_holo_dark = 0x7f0f0013;

    public static final int bright_foreground_disabled_holo_light = 0x7f0f0014;

    public static final int bright_foreground_holo_dark = 0x7f0f0015;

    public static final int bright_foreground_holo_light = 0x7f0f0016;

    public static final int bright_foreground_inverse_holo_dark = 0x7f0f0017;

    public static final int bright_foreground_inverse_holo_light = 0x7f0f0018;

    public static final int bright_foreground_light = 0x7f0f0019;

    public static final int bright_foreground_light_disabled = 0x7f0f001a;

    public static final int bright_foreground_light_inverse = 0x7f0f001b;

    public static final int cachecolorhint = 0x7f0f001c;

    /**
     * The calc_ entries form an unbroken run from 0x7f0f001d to 0x7f0f0022.
     */
    public static final int calc_darkgrey = 0x7f0f001d;

    public static final int calc_green = 0x7f0f001e;

    public static final int calc_grey = 0x7f0f001f;

    public static final int calc_lightblue = 0x7f0f0020;

    public static final int calc_lightyellow = 0x7f0f0021;

    public static final int calc_yellow = 0x7f0f0022;

    public static final int common_action_bar_splitter = 0x7f0f0023;

    /**
     * The common_signin_btn entries from here through light_text_pressed run from 0x7f0f0024 to
     * 0x7f0f002c, one value per state.
     */
    public static final int common_signin_btn_dark_text_default = 0x7f0f0024;

    public static final int common_signin_btn_dark_text_disabled = 0x7f0f0025;

    public static final int common_signin_btn_dark_text_focused = 0x7f0f0026;

    public static final int common_signin_btn_dark_text_pressed = 0x7f0f0027;

    public static final int common_signin_btn_default_background = 0x7f0f0028;

    public static final int common_signin_btn_light_text_default = 0x7f0f0029;

    public static final int common_signin_btn_light_text_disabled = 0x7f0f002a;

    public static final int common_signin_btn_light_text_focused = 0x7f0f002b;

    public static final int common_signin_btn_light_text_pressed = 0x7f0f002c;

    /**
     * These two break away from the 0x7f0f0024 to 0x7f0f002c run above and take 0x7f0f00a2 and
     * 0x7f0f00a3, in the same high block as the primary_text entries.
     */
    public static final int common_signin_btn_text_dark = 0x7f0f00a2;

    public static final int common_signin_btn_text_light = 0x7f0f00a3;

    public static final int contents_text = 0x7f0f002d;

    public static final int counter_text_bg = 0x7f0f002e;

    public static final int counter_text_color = 0x7f0f002f;

    public static final int dark_gray = 0x7f0f0030;

    public static final int dark_key = 0x7f0f0031;

    public static final int darkgrey = 0x7f0f0032;

    public static final int darkgrey2 = 0x7f0f0033;

    public static final int dayblue = 0x7f0f0034;

    /**
     * The dim_foreground entries run unbroken from 0x7f0f0035 to 0x7f0f003e, dark before light in
     * each pair.
     */
    public static final int dim_foreground_dark = 0x7f0f0035;

    public static final int dim_foreground_dark_inverse = 0x7f0f0036;

    public static final int dim_foreground_disabled_holo_dark = 0x7f0f0037;

    public static final int dim_foreground_disabled_holo_light = 0x7f0f0038;

    public static final int dim_foreground_holo_dark = 0x7f0f0039;

    public static final int dim_foreground_holo_light = 0x7f0f003a;

    public static final int dim_foreground_inverse_disabled_holo_dark = 0x7f0f003b;

    public static final int dim_foreground_inverse_disabled_holo_light = 0x7f0f003c;

    public static final int dim_foreground_inverse_holo_dark = 0x7f0f003d;

    public static final int dim_foreground_inverse_holo_light = 0x7f0f003e;

    public static final int disabled_button_blue = 0x7f0f003f;

    public static final int disabled_button_white = 0x7f0f0040;

    public static final int enabled_button_blue = 0x7f0f0041;

    public static final int encode_view = 0x7f0f0042;

    public static final int firstrowcolor = 0x7f0f0043;

    /**
     * green, green_bottom, green_stroke and green_top take 0x7f0f0044 to 0x7f0f0047 in name order;
     * the orange group further down repeats this pattern at 0x7f0f0077 to 0x7f0f007a.
     */
    public static final int green = 0x7f0f0044;

    public static final int green_bottom = 0x7f0f0045;

    public static final int green_stroke = 0x7f0f0046;

    public static final int green_top = 0x7f0f0047;

    public static final int help_button_view = 0x7f0f0048;

    public static final int help_view = 0x7f0f0049;

    public static final int highlighted_text_holo_dark = 0x7f0f004a;

    public static final int highlighted_text_holo_light = 0x7f0f004b;

    public static final int hint_foreground_holo_dark = 0x7f0f004c;

    public static final int hint_foreground_holo_light = 0x7f0f004d;

    /**
     * The holo_ colour entries span 0x7f0f004e to 0x7f0f0058; blue has three entries (bright,
     * dark, light), while every other colour has a dark and light pair with the light value one
     * above the dark.
     */
    public static final int holo_blue_bright = 0x7f0f004e;

    public static final int holo_blue_dark = 0x7f0f004f;

    public static final int holo_blue_light = 0x7f0f0050;

    public static final int holo_green_dark = 0x7f0f0051;

    public static final int holo_green_light = 0x7f0f0052;

    public static final int holo_orange_dark = 0x7f0f0053;

    public static final int holo_orange_light = 0x7f0f0054;

    public static final int holo_purple_dark = 0x7f0f0055;

    public static final int holo_purple_light = 0x7f0f0056;

    public static final int holo_red_dark = 0x7f0f0057;

    public static final int holo_red_light = 0x7f0f0058;

    public static final int inventoryvehiclesearchbg = 0x7f0f0059;

    public static final int invenvehiclebuttonbg = 0x7f0f005a;

    public static final int invenvehiclebuttonselected = 0x7f0f005b;

    public static final int keypad_border = 0x7f0f005c;

    /**
     * The numbering skips a value here: keypad_border is 0x7f0f005c and layoutline is 0x7f0f005e,
     * and no field in this class holds 0x7f0f005d.
     */
    public static final int layoutline = 0x7f0f005e;

    public static final int light_key = 0x7f0f005f;

    public static final int link_text_holo_dark = 0x7f0f0060;

    public static final int link_text_holo_light = 0x7f0f0061;

    public static final int list_background = 0x7f0f0062;

    public static final int list_background_pressed = 0x7f0f0063;

    public static final int list_divider = 0x7f0f0064;

    public static final int list_item_title = 0x7f0f0065;

    public static final int list_selection_color = 0x7f0f0066;

    public static final int list_selector = 0x7f0f0067;

    public static final int main_bg = 0x7f0f0068;

    public static final int main_header_bg = 0x7f0f0069;

    public static final int main_header_divider = 0x7f0f006a;

    /**
     * A blank final that gets 0x7f0f006b only in the static block below, which fills the slot
     * between main_header_divider (0x7f0f006a) and menu_divider_bottom (0x7f0f006c). Because it is
     * not a constant expression, it cannot be a switch case label, and other classes read it from
     * here rather than carrying a copied number.
     */
    public static final int menu_bg;

    public static final int menu_divider_bottom = 0x7f0f006c;

    public static final int menu_divider_font = 0x7f0f006d;

    public static final int menu_divider_top = 0x7f0f006e;

    public static final int menu_font = 0x7f0f006f;

    /**
     * The new_rdc_ entries run unbroken from 0x7f0f0070 to 0x7f0f0075.
     */
    public static final int new_rdc_bg = 0x7f0f0070;

    public static final int new_rdc_button = 0x7f0f0071;

    public static final int new_rdc_check_bg = 0x7f0f0072;

    public static final int new_rdc_edittext_hint = 0x7f0f0073;

    public static final int new_rdc_header = 0x7f0f0074;

    public static final int new_rdc_header_text = 0x7f0f0075;

    public static final int numberpicker = 0x7f0f0076;

    public static final int orange = 0x7f0f0077;

    public static final int orange_bottom = 0x7f0f0078;

    public static final int orange_stroke = 0x7f0f0079;

    public static final int orange_top = 0x7f0f007a;

    public static final int pinLineBg = 0x7f0f007b;

    public static final int pinbackBg = 0x7f0f007c;

    public static final int possible_result_points = 0x7f0f007d;

    /**
     * The primary_text entries sit in the high block at 0x7f0f00a4 to 0x7f0f00a9, after the
     * common_signin text pair at 0x7f0f00a2 and 0x7f0f00a3.
     */
    public static final int primary_text_disable_only_holo_dark = 0x7f0f00a4;

    public static final int primary_text_disable_only_holo_light = 0x7f0f00a5;

    public static final int primary_text_holo_dark = 0x7f0f00a6;

    public static final int primary_text_holo_light = 0x7f0f00a7;

    public static final int primary_text_nodisable_holo_dark = 0x7f0f00a8;

    public static final int primary_text_nodisable_holo_light = 0x7f0f00a9;

    /**
     * The rdc_ entries take 0x7f0f007e to 0x7f0f0080, directly after possible_result_points at
     * 0x7f0f007d.
     */
    public static final int rdc_review_details_banner_yellow = 0x7f0f007e;

    public static final int rdc_submit_banner_green = 0x7f0f007f;

    public static final int rdc_submit_error_message_bg = 0x7f0f0080;

    public static final int red = 0x7f0f0081;

    public static final int register_font = 0x7f0f0082;

    public static final int register_header = 0x7f0f0083;

    public static final int result_image_border = 0x7f0f0084;

    public static final int result_minor_text = 0x7f0f0085;

    public static final int result_points = 0x7f0f0086;

    public static final int result_text = 0x7f0f0087;

    public static final int result_view = 0x7f0f0088;

    /**
     * The sbc_ entries run from 0x7f0f0089 to 0x7f0f008e in name order.
     */
    public static final int sbc_header_text = 0x7f0f0089;

    public static final int sbc_header_view = 0x7f0f008a;

    public static final int sbc_layout_view = 0x7f0f008b;

    public static final int sbc_list_item = 0x7f0f008c;

    public static final int sbc_page_number_text = 0x7f0f008d;

    public static final int sbc_snippet_text = 0x7f0f008e;

    /**
     * The secondary_text entries (0x7f0f00aa to 0x7f0f00ad) and the tertiary_text pair
     * (0x7f0f00ae, 0x7f0f00af) close the high block, so 0x7f0f00af is the largest value in the
     * class.
     */
    public static final int secondary_text_holo_dark = 0x7f0f00aa;

    public static final int secondary_text_holo_light = 0x7f0f00ab;

    public static final int secondary_text_nodisable_holo_dark = 0x7f0f00ac;

    public static final int secondary_text_nodisable_holo_light = 0x7f0f00ad;

    public static final int secondrowcolor = 0x7f0f008f;

    public static final int seleced_layout_bg = 0x7f0f0090;

    public static final int share_text = 0x7f0f0091;

    public static final int status_text = 0x7f0f0092;

    public static final int status_view = 0x7f0f0093;

    public static final int steelblue = 0x7f0f0094;

    public static final int tertiary_text_holo_dark = 0x7f0f00ae;

    public static final int tertiary_text_holo_light = 0x7f0f00af;

    /**
     * translucentblack (0x7f0f0095), transparent (0x7f0f0096) and transparentblack (0x7f0f0097)
     * are three different values despite their similar names.
     */
    public static final int translucentblack = 0x7f0f0095;

    public static final int transparent = 0x7f0f0096;

    public static final int transparentblack = 0x7f0f0097;

    public static final int trueGreen = 0x7f0f0098;

    public static final int viewfinder_frame = 0x7f0f0099;

    public static final int viewfinder_laser = 0x7f0f009a;

    public static final int viewfinder_mask = 0x7f0f009b;

    /**
     * white (0x7f0f009c) and yellow (0x7f0f009d) end the low run that starts at 0x7f0f0000; the
     * values above them belong to the high block used by the text entries.
     */
    public static final int white = 0x7f0f009c;

    public static final int yellow = 0x7f0f009d;

    static {
        // Runs once, when ColorIds is initialized. Reading one of the constant fields from another
        // class does not start that initialization, but reading menu_bg does, so menu_bg is always
        // set before anyone sees it.
        menu_bg = 0x7f0f006b;
    }
}
