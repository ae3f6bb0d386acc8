/*
 * Defines sixteen int constants for animation resources, with values rising by one in name order
 * from 2130968576 at dialog_enter to 2130968591 at translate2. As static final fields set from
 * literals they are compile-time constants, so Java copies each value into every class that reads
 * it, and those classes keep the old number until they are recompiled.
 */
package com.obretia.nice.resources;

/**
 * <p>These are the project-specific ID references for the Animation resources.
 */
public final class AnimationIds {
	public static final int dialog_enter = 2130968576;
	public static final int dialog_exit = 2130968577;
	public static final int fade_in = 2130968578;
	public static final int fade_out = 2130968579;
	public static final int grow_fade_in = 2130968580;
	public static final int grow_fade_in_center = 2130968581;
	public static final int grow_fade_in_from_bottom = 2130968582;
	public static final int popup_hide = 2130968583;
	public static final int popup_show = 2130968584;
	public static final int reversetranslate = 2130968585;
	public static final int reverstranslate2 = 2130968586;
	public static final int shrink_fade_out = 2130968587;
	public static final int shrink_fade_out_center = 2130968588;
	public static final int shrink_fade_out_from_bottom = 2130968589;
	public static final int translate = 2130968590;
	public static final int translate2 = 2130968591;
}
