/*
 * Maps status codes 1, 2 and 3 to Approved, Rejected and Pending; fromValue returns null for any
 * other code.
 */
package com.obretia.nice.rdc.auth;

public enum RdcStatus {
	Approved(1), Rejected(2), Pending(3);

	private final int value;

	RdcStatus(int value) {
		this.value = value;
	}

	public static RdcStatus fromValue(int value) {
	    for (RdcStatus status : values()) {
	    	if (status.value == value) return status;
	    }
	    return null;
	}
}
