/*
 * Re-exports string ids from the shared ResourceIds table under the names the RDC code uses, so
 * that code refers to this class and not the table.
 */
package com.obretia.nice.rdc;

import com.obretia.nice.resources.ResourceIds;

/**
 * <p>These are the project-specific ID references for the String resources RDC uses.
 */
public final class StringResources {
	/**
	 * Each field equals the ResourceIds constant of the same name, so renaming an entry there
	 * means renaming it here as well.
	 */
	public static final int BtnRecaptureBack = ResourceIds.BtnRecaptureBack;
	public static final int BtnRecaptureFront = ResourceIds.BtnRecaptureFront;
	public static final int rdc_signup_username_blank = ResourceIds.rdc_signup_username_blank;
	public static final int rdc_signup_password_blank = ResourceIds.rdc_signup_password_blank;
	public static final int rdc_signup_password_match = ResourceIds.rdc_signup_password_match;
	public static final int rdc_signup_blank_firstname = ResourceIds.rdc_signup_blank_firstname;
	public static final int rdc_signup_blank_lastname = ResourceIds.rdc_signup_blank_lastname;
	public static final int rdc_signup_blank_phone = ResourceIds.rdc_signup_blank_phone;
	public static final int rdc_signup_blank_email = ResourceIds.rdc_signup_blank_email;
	public static final int rdc_signup_zero_accounts = ResourceIds.rdc_signup_zero_accounts;
}
