/*
 * Maps color names to fixed int values, with one public static final int per name. Callers read
 * the fields directly. The class has no methods, no mutable state and no required call order.
 * Every initializer is a constant expression, so the Java compiler copies each value into the
 * class files of any code that reads it. A changed value therefore reaches callers only after they
 * are recompiled. The fields are listed mostly by name rather than by value. The values run from
 * 0x7f0f0000 to 0x7f0f00af, with gaps.
 */
package com.obretia.nice.res;

/**
 * Wrapper for R.color
 *
 */
public final class Colors {

	/**
	 * The abs__ group starts at 0x7f0f0001 and counts up by one for the first six fields. Those
	 * constants are usable as switch case labels because they are compile-time constants.
	 */
	public static final int abs__background_holo_dark = 0x7f0f0001;
	public static final int abs__background_holo_light = 0x7f0f0002;
	public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0f0003;
	public static final int abs__bright_foreground_disabled_holo_light = 0x7f0f0004;
	public static final int abs__bright_foreground_holo_dark = 0x7f0f0005;
	public static final int abs__bright_foreground_holo_light = 0x7f0f0006;
	/**
	 * The order of values breaks here: these four abs__ text fields jump to 0x7f0f009e through
	 * 0x7f0f00a1. So the position of a field in the list says nothing about its value, and
	 * neighbouring names can have values far apart.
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
	 * blu and blue are two separate constants, 0x7f0f000e and 0x7f0f000f. A one-letter slip when
	 * typing the name still compiles and silently picks the other value.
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
	/**
	 * From cachecolorhint on, the values continue the run that started at 0x7f0f0001, one step per
	 * field, up to counter_text_color at 0x7f0f002f.
	 */
	public static final int cachecolorhint = 0x7f0f001c;
	public static final int calc_darkgrey = 0x7f0f001d;
	public static final int calc_green = 0x7f0f001e;
	public static final int calc_grey = 0x7f0f001f;
	public static final int calc_lightblue = 0x7f0f0020;
	public static final int calc_lightyellow = 0x7f0f0021;
	public static final int calc_yellow = 0x7f0f0022;
	public static final int common_action_bar_splitter = 0x7f0f0023;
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
	 * Like the abs__ text fields, these two sit in the high range (0x7f0f00a2 and 0x7f0f00a3),
	 * apart from the other common_signin_btn_ values, which stop at 0x7f0f002c.
	 */
	public static final int common_signin_btn_text_dark = 0x7f0f00a2;
	public static final int common_signin_btn_text_light = 0x7f0f00a3;
	public static final int contents_text = 0x7f0f002d;
	public static final int counter_text_bg = 0x7f0f002e;
	public static final int counter_text_color = 0x7f0f002f;
	/**
	 * Green holds 0x7f0f0000, the lowest value in the class, yet it is placed here between the c
	 * and d names. Java identifiers are case-sensitive, so Green and green are different fields
	 * with different values.
	 */
	public static final int Green = 0x7f0f0000;
	/**
	 * After Green the values resume at 0x7f0f0032, so 0x7f0f0030 and 0x7f0f0031 are not assigned
	 * to any field here. Adding an offset to one field's value does not reliably land on another
	 * field.
	 */
	public static final int darkgrey = 0x7f0f0032;
	public static final int darkgrey2 = 0x7f0f0033;
	public static final int dayblue = 0x7f0f0034;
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
	 * green is 0x7f0f0044, distinct from Green (0x7f0f0000) and trueGreen (0x7f0f0098). Use the
	 * exact spelling that is wanted.
	 */
	public static final int green = 0x7f0f0044;
	public static final int help_button_view = 0x7f0f0048;
	public static final int help_view = 0x7f0f0049;
	public static final int highlighted_text_holo_dark = 0x7f0f004a;
	public static final int highlighted_text_holo_light = 0x7f0f004b;
	public static final int hint_foreground_holo_dark = 0x7f0f004c;
	public static final int hint_foreground_holo_light = 0x7f0f004d;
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
	public static final int layoutbg = 0x7f0f005d;
	public static final int layoutline = 0x7f0f005e;
	public static final int link_text_holo_dark = 0x7f0f0060;
	public static final int link_text_holo_light = 0x7f0f0061;
	public static final int list_background = 0x7f0f0062;
	public static final int list_background_pressed = 0x7f0f0063;
	public static final int list_divider = 0x7f0f0064;
	public static final int list_item_title = 0x7f0f0065;
	public static final int list_selection_color = 0x7f0f0066;
	/**
	 * The new_rdc_ group jumps from 0x7f0f0066 to 0x7f0f0070, another gap in the values. Within
	 * this group the values are consecutive, from 0x70 to 0x75.
	 */
	public static final int new_rdc_bg = 0x7f0f0070;
	public static final int new_rdc_button = 0x7f0f0071;
	public static final int new_rdc_check_bg = 0x7f0f0072;
	public static final int new_rdc_edittext_hint = 0x7f0f0073;
	public static final int new_rdc_header = 0x7f0f0074;
	public static final int new_rdc_header_text = 0x7f0f0075;
	public static final int numberpicker = 0x7f0f0076;
	public static final int possible_result_points = 0x7f0f007d;
	/**
	 * These six constants take 0x7f0f00a4 through 0x7f0f00a9, interleaving with the other
	 * high-range text fields rather than following the values just above.
	 */
	public static final int primary_text_disable_only_holo_dark = 0x7f0f00a4;
	public static final int primary_text_disable_only_holo_light = 0x7f0f00a5;
	public static final int primary_text_holo_dark = 0x7f0f00a6;
	public static final int primary_text_holo_light = 0x7f0f00a7;
	public static final int primary_text_nodisable_holo_dark = 0x7f0f00a8;
	public static final int primary_text_nodisable_holo_light = 0x7f0f00a9;
	public static final int rdc_review_details_banner_yellow = 0x7f0f007e;
	public static final int rdc_submit_banner_green = 0x7f0f007f;
	public static final int rdc_submit_error_message_bg = 0x7f0f0080;
	public static final int red = 0x7f0f0081;
	public static final int result_image_border = 0x7f0f0084;
	public static final int result_minor_text = 0x7f0f0085;
	public static final int result_points = 0x7f0f0086;
	public static final int result_text = 0x7f0f0087;
	public static final int result_view = 0x7f0f0088;
	public static final int sbc_header_text = 0x7f0f0089;
	public static final int sbc_header_view = 0x7f0f008a;
	public static final int sbc_layout_view = 0x7f0f008b;
	public static final int sbc_list_item = 0x7f0f008c;
	public static final int sbc_page_number_text = 0x7f0f008d;
	public static final int sbc_snippet_text = 0x7f0f008e;
	/**
	 * The secondary_text_ fields (0x7f0f00aa to 0x7f0f00ad) and the tertiary_text_ fields further
	 * down (0x7f0f00ae and 0x7f0f00af) continue the high range. tertiary_text_holo_light has the
	 * largest value in the class.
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
	public static final int translucentblack = 0x7f0f0095;
	public static final int transparent = 0x7f0f0096;
	public static final int transparentblack = 0x7f0f0097;
	/**
	 * trueGreen is a third green-named constant, in mixed case. Its value, 0x7f0f0098, differs
	 * from both Green and green.
	 */
	public static final int trueGreen = 0x7f0f0098;
	public static final int viewfinder_frame = 0x7f0f0099;
	public static final int viewfinder_laser = 0x7f0f009a;
	public static final int viewfinder_mask = 0x7f0f009b;
	public static final int white = 0x7f0f009c;
	/**
	 * yellow comes last in the field order, but its value, 0x7f0f009d, is not the largest. Any new
	 * field needs a value that no existing field uses, because code comparing these ints cannot
	 * tell two equal constants apart.
	 */
	public static final int yellow = 0x7f0f009d;

}
