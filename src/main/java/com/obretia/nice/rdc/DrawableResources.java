/*
 * Re-exports R.drawable ids so the RDC code names these images through one class; each value
 * equals the R field of the same name.
 */
package com.obretia.nice.rdc;

/**
 * <p>These are the project-specific ID references for the Drawable resources RDC uses. No id table
 * fixes a value for drawables, so these are the ids aapt gives the resources.
 */
public final class DrawableResources {
	public static final int fdic = com.obretia.nice.R.drawable.fdic;
	public static final int ncua = com.obretia.nice.R.drawable.ncua;
	public static final int ic_approved = com.obretia.nice.R.drawable.ic_approved;
	public static final int ic_pending = com.obretia.nice.R.drawable.ic_pending;
	public static final int ic_rejected = com.obretia.nice.R.drawable.ic_rejected;
	public static final int btnblank = com.obretia.nice.R.drawable.btnblank;
}
