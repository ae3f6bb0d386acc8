package com.obretia.nice.rdc;

/**
 * Names RDC screens share: the lock screen's argument and its reasons.
 */
public final class RdcConstants {
	/**
	 * Argument of RDCLockedMessageFragment naming why RDC is locked.
	 */
	public static final String RDC_LOCK_REASON = "lockReason";
	public static final String RDC_LOCK_FOR_DEVICE_ROOTED = "DeviceRooted";
	public static final String RDC_LOCK_FOR_BEYOND_RADIUS = "BeyondRadius";

	private RdcConstants() {
	}
}
