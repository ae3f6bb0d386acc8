// Stand-in for the support library's android.support.v4.app.NotificationCompat: its Builder, over the
// framework android.app.Notification.Builder, and its BigTextStyle, over the framework
// Notification.BigTextStyle. On Android O and later the notification goes to a default channel,
// created here if missing, so that it really posts.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {

	public static class Builder {

		static final String CHANNEL_ID = "default";

		private final Notification.Builder builder;

		public Builder(Context context) {
			// Unlike the support library, whose one-argument Builder sets no channel, on API 26
			// and later this stub creates a channel "default", named after the app label, if it is
			// missing and builds on it.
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

		public Builder setSmallIcon(int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		public Builder setStyle(BigTextStyle style) {
			builder.setStyle(style.style);
			return this;
		}

		public Builder setContentIntent(PendingIntent intent) {
			builder.setContentIntent(intent);
			return this;
		}

		public Notification build() {
			return builder.build();
		}
	}

	public static class BigTextStyle {

		final Notification.BigTextStyle style = new Notification.BigTextStyle();

		public BigTextStyle() {
		}

		public BigTextStyle bigText(CharSequence text) {
			style.bigText(text);
			return this;
		}
	}
}
