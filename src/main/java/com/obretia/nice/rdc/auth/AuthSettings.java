package com.obretia.nice.rdc.auth;

import java.util.ArrayList;

public final class AuthSettings {
	private String title = "";
	private String description = "";
	private ArrayList items;

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final ArrayList getItems() {
		return this.items;
	}
}
