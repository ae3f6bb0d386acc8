/*
 * GcmRegistrar uses these constant names as preference keys via name(); renaming one loses the
 * stored values.
 */
package com.obretia.nice.core.gcm;

public enum GcmKey {
    appVersion, regId
}
