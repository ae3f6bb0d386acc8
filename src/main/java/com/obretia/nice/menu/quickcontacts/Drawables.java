package com.obretia.nice.menu.quickcontacts;

import com.obretia.nice.R;

/**
 * Type icons of the contact rows. No table of the project fixes numbers for drawables, so each
 * value is the id aapt assigns to the drawable of the same name.
 */
public final class Drawables {

	/** Phone contacts. */
	public static final int call_icon = R.drawable.call_icon;

	/** E-mail contacts. */
	public static final int email_icon = R.drawable.email_icon;

	/** Contacts of any other type, which ask whether to call or mail. */
	public static final int all_icon = R.drawable.all_icon;
}
