// Stand-in for the support library's android.support.v4.content.LocalBroadcastManager: an in-process
// registry of receivers and filters; a broadcast is matched against the filters and delivered to the
// matching receivers on the main looper.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {

	private static final Object LOCK = new Object();
	private static LocalBroadcastManager instance;

	private final Context appContext;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<Registration> registrations = new ArrayList<Registration>();

	private static final class Registration {
		final BroadcastReceiver receiver;
		final IntentFilter filter;

		Registration(BroadcastReceiver receiver, IntentFilter filter) {
			this.receiver = receiver;
			this.filter = filter;
		}
	}

	private LocalBroadcastManager(Context context) {
		appContext = context;
	}

	public static LocalBroadcastManager getInstance(Context context) {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new LocalBroadcastManager(context.getApplicationContext());
			}
			return instance;
		}
	}

	public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		synchronized (registrations) {
			registrations.add(new Registration(receiver, filter));
		}
	}

	public void unregisterReceiver(BroadcastReceiver receiver) {
		synchronized (registrations) {
			for (int i = registrations.size() - 1; i >= 0; i--) {
				if (registrations.get(i).receiver == receiver) {
					registrations.remove(i);
				}
			}
		}
	}

	/** Returns whether any receiver matched; delivery happens on the main looper. */
	public boolean sendBroadcast(final Intent intent) {
		final List<BroadcastReceiver> matched = new ArrayList<BroadcastReceiver>();
		synchronized (registrations) {
			String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
			for (Registration r : registrations) {
				if (r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
						intent.getCategories(), "LocalBroadcastManager") >= 0) {
					matched.add(r.receiver);
				}
			}
		}
		if (matched.isEmpty()) {
			return false;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (BroadcastReceiver receiver : matched) {
					receiver.onReceive(appContext, intent);
				}
			}
		});
		return true;
	}
}
