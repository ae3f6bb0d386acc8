/*
 * Lists three login modes, each tied to a fixed integer code from 0 to 2.
 */
package com.obretia.nice.rdc.auth;

public enum LoginMode {
	UsernameAndPasswordRequired(0),
	RememberUserName(1),
	PIN(2);
	
	private final int code;
	
	LoginMode(int code) {
		this.code = code;
	}

	public final int getCode() {
		return this.code;
	}
}
