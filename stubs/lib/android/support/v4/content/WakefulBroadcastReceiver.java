// Stand-in for the support library's android.support.v4.content.WakefulBroadcastReceiver: starts a
// service while holding a partial wake lock, which the service releases with completeWakefulIntent
// when its work is done.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {

	private static final String EXTRA_WAKE_LOCK_ID = "android.support.content.wakelockid";
	private static final long TIMEOUT_MS = 60 * 1000;

	private static final SparseArray<PowerManager.WakeLock> activeWakeLocks = new SparseArray<PowerManager.WakeLock>();
	private static int nextId = 1;

	public static ComponentName startWakefulService(Context context, Intent intent) {
		synchronized (activeWakeLocks) {
			int id = nextId;
			nextId = nextId == Integer.MAX_VALUE ? 1 : nextId + 1;
			intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
			ComponentName comp = context.startService(intent);
			if (comp == null) {
				return null;
			}
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					"wake:" + comp.flattenToShortString());
			wl.setReferenceCounted(false);
			wl.acquire(TIMEOUT_MS);
			activeWakeLocks.put(id, wl);
			return comp;
		}
	}

	public static boolean completeWakefulIntent(Intent intent) {
		int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
		if (id == 0) {
			return false;
		}
		synchronized (activeWakeLocks) {
			PowerManager.WakeLock wl = activeWakeLocks.get(id);
			if (wl != null) {
				wl.release();
				activeWakeLocks.remove(id);
				return true;
			}
			Log.w("WakefulBroadcastReceiver", "No active wake lock id #" + id);
			return true;
		}
	}
}
