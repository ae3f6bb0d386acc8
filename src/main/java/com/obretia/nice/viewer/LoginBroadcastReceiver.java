package com.obretia.nice.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast opens MainActivity (the concrete BaseActivity) with the login's action; the login activity is not finished.
 */
final class LoginBroadcastReceiver extends BroadcastReceiver {
	final NiceViewerLogin login;

	LoginBroadcastReceiver(NiceViewerLogin loginInstance) {
		this.login = loginInstance;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		Intent toPassIntent = new Intent(login, MainActivity.class);
		toPassIntent.setAction(login.action);
		System.out.println("Before intent call.");
		login.startActivity(toPassIntent);

	}

}
