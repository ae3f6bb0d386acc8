package com.obretia.nice.resources;

/**
 * <p>These are the project-specific ID references for the Drawable resources.
 */
public final class DrawableResources {
	/**
	 * No id table fixes a value for drawables, so this is the id aapt gives the resource.
	 */
	public static final int settinggarage = com.obretia.nice.R.drawable.settinggarage;
}
