/*
 * Turns a received push message into a status-bar notification that opens the main activity.
 * GCMReceiver starts this service while holding a wake lock. onHandleIntent runs on the
 * IntentService worker thread. It reads the text and id extras, using keys taken from string
 * resources, and builds the notification. As its last step it releases the wake lock.
 */
package com.obretia.nice.viewer.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.obretia.nice.viewer.DrawableIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;
import com.obretia.nice.viewer.StringIds;

public class GCMService extends IntentService {

    public GCMService() {
        super("GCMService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Bundle extras = intent.getExtras();

        GoogleCloudMessaging.getInstance(this);
        // Resolve the message type; received messages without one are regular "gcm" messages
        String messageType;
        // Only the RECEIVE action carries a message type. Any other action leaves it null, which
        // skips the notification below.
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            messageType = null;
        } else {
            messageType = intent.getStringExtra("message_type");
            if (messageType == null) {
                messageType = "gcm";
            }
        }

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            // Only regular messages produce a notification
            if ("gcm".equals(messageType)) {
                // The received extras and the extras put on the launch intent use the same
                // resource-based keys, so the main activity can read them back with those keys.
                String result = extras.getString(getString(StringIds.message_txt));
                String mId = extras.getString(getString(StringIds.message_id));

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Intent i = new Intent(this, NiceViewerMainActivity.class);
                i.putExtra(getString(StringIds.message_txt), result);
                i.putExtra(getString(StringIds.message_id), mId);
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
                // clears the task the activity is started in.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
                // PendingIntent, and each new message overwrites its extras.
                PendingIntent pi = PendingIntent.getActivity(this,0,
                        i, PendingIntent.FLAG_UPDATE_CURRENT);

                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String warehouseName = "";
                // The stored AppShortName int is used as a string resource id. The default 0, or
                // any value not above 0, leaves the title empty.
                if(sharedPrefs.getInt("AppShortName", 0) > 0){
                    warehouseName = getString(sharedPrefs.getInt("AppShortName", 0));
                }

                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(this)
                                .setSmallIcon(DrawableIds.ic_launcher)
                                .setContentTitle(warehouseName)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(result))
                                .setContentText(result);
                mBuilder.setContentIntent(pi);
                // The notification id is fixed at 1, so a new message replaces the previous
                // notification instead of adding another.
                mNotificationManager.notify(1, mBuilder.build());
            }
        }
        GCMReceiver.completeWakefulIntent(intent);
    }
}
