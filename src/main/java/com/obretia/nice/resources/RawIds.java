package com.obretia.nice.resources;

/**
 * <p>These are the project-specific ID references for the Raw Resources.
 */
public final class RawIds {
	/**
	 * Values skip 2131165187 between cached_summary_manifest and roboto_bold, so they cannot be
	 * walked as a contiguous run.
	 */
	public static final int beep = 2131165184;
	public static final int cached_manifest = 2131165185;
	public static final int cached_summary_manifest = 2131165186;
	public static final int roboto_bold = 2131165188;
	public static final int roboto_bolditalic = 2131165189;
	public static final int roboto_italic = 2131165190;
	public static final int roboto_regular = 2131165191;
}
