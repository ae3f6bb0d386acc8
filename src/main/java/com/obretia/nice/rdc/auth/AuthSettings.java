/*
 * Holds a status string, a message string and a list of enrollment accounts, set and read through
 * accessors whose names differ from the fields they use.
 */
package com.obretia.nice.rdc.auth;

import java.util.ArrayList;

public final class AuthSettings {
	private String title = "";
	private String description = "";
	private ArrayList<EnrollmentAccount> items;

	/**
	 * Returns the value given to setTitle.
	 */
	public final String getStatusCode() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setItems(ArrayList<EnrollmentAccount> items) {
		this.items = items;
	}

	public final String getMessage() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final ArrayList<EnrollmentAccount> getAccounts() {
		return this.items;
	}
}
