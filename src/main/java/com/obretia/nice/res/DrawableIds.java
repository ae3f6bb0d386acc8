package com.obretia.nice.res;

import com.obretia.nice.R;

/**
 * Drawable resource ids named by the form screen. No table of the project fixes numbers for
 * drawables, so each value is the id aapt assigns to the drawable of the same name.
 */
public final class DrawableIds {

	/**
	 * Empty frame of an image field until a picture is chosen.
	 */
	public static final int imagenotfound = R.drawable.imagenotfound;

	/**
	 * Empty box of a signature field until it is signed.
	 */
	public static final int signboard_signature = R.drawable.signboard_signature;
}
