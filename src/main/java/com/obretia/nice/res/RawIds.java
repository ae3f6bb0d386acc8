/*
 * Holds fixed integer identifiers for raw resources, running without a gap from 0x7f070000 to
 * 0x7f070007, all with the high half 0x7f07.
 */
package com.obretia.nice.res;

/**
 * Raw resource definitions
 */

public final class RawIds {

	public static final int beep = 0x7f070000;
	public static final int cached_manifest = 0x7f070001;
	public static final int cached_summary_manifest = 0x7f070002;
	public static final int email_template = 0x7f070003;
	public static final int roboto_bold = 0x7f070004;
	public static final int roboto_bolditalic = 0x7f070005;
	public static final int roboto_italic = 0x7f070006;
	public static final int roboto_regular = 0x7f070007;
}
