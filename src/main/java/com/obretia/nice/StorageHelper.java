/*
 * Nothing is returned or thrown: any state other than MEDIA_MOUNTED, a read-only mount included,
 * is only logged through Utils.logMessage when the object is constructed.
 */
package com.obretia.nice;

import android.os.Environment;

import com.obretia.nice.core.utils.Utils;

/**
 * Checks the external storage before files are written; the state is logged when it cannot be
 * written to.
 */
public final class StorageHelper {
	private static final String TAG = "StorageHelper";

	public StorageHelper() {
		String state = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(state)) {
			Utils.logMessage(false, TAG, "External storage not writable: " + state);
		}
	}
}
