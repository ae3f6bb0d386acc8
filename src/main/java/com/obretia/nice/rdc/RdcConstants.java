package com.obretia.nice.rdc;

/**
 * Names RDC screens share: the lock screen's argument and its reasons, and the message shown when
 * the server can't be reached or its answer can't be read.
 */
public final class RdcConstants {
	/**
	 * Argument of RDCLockedMessageFragment naming why RDC is locked.
	 */
	public static final String RDC_LOCK_REASON = "lockReason";
	public static final String RDC_LOCK_FOR_DEVICE_ROOTED = "DeviceRooted";
	public static final String RDC_LOCK_FOR_BEYOND_RADIUS = "BeyondRadius";
	public static final String SERVER_ERROR_MESSAGE = "Some error occured while communicating to server. Please try again.";

	private RdcConstants() {
	}
}
