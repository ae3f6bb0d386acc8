// Stand-in for the support library's obfuscated android.support.v4.app.ax = NotificationCompat.Builder,
// over the framework android.app.Notification.Builder. On Android O and later the notification goes to
// a default channel, created here if missing, so that it really posts. a(int) = setSmallIcon,
// a(CharSequence) = setContentTitle, b(CharSequence) = setContentText, a(aw) = setStyle,
// a(PendingIntent) = setContentIntent, a() = build.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class ax {

	static final String CHANNEL_ID = "default";

	private final Notification.Builder builder;

	public ax(Context context) {
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
				manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
						context.getApplicationInfo().loadLabel(context.getPackageManager()),
						NotificationManager.IMPORTANCE_DEFAULT));
			}
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
	}

	/** setSmallIcon */
	public ax a(int icon) {
		builder.setSmallIcon(icon);
		return this;
	}

	/** setContentTitle */
	public ax a(CharSequence title) {
		builder.setContentTitle(title);
		return this;
	}

	/** setContentText */
	public ax b(CharSequence text) {
		builder.setContentText(text);
		return this;
	}

	/** setStyle */
	public ax a(aw style) {
		builder.setStyle(style.style);
		return this;
	}

	/** setContentIntent */
	public ax a(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	/** build */
	public Notification a() {
		return builder.build();
	}
}
