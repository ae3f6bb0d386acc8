/*
 * Hands each incoming broadcast to GCMService by retargeting the same intent at that service. It
 * starts the service through the wakeful helper, which keeps the device awake until GCMService
 * calls completeWakefulIntent.
 */
package com.obretia.nice.viewer.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class GCMReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(),
                GCMService.class.getName());

        startWakefulService(context, intent.setComponent(comp));
        setResultCode(Activity.RESULT_OK);
    }
}
