/*
 * Forwards every click on the views it is attached to into the held BaseActivity's
 * toggleUserAlerts, so one instance can serve several views.
 */
package com.obretia.nice.viewer;

import android.view.View;

final class BaseActivityClickListener implements View.OnClickListener {
	final BaseActivity activity;

	BaseActivityClickListener(BaseActivity activityInstance) {
		this.activity = activityInstance;
	}

	@Override
	public final void onClick(View v) {
		this.activity.toggleUserAlerts();
	}

}
