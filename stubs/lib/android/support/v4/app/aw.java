// Stand-in for the support library's obfuscated android.support.v4.app.aw =
// NotificationCompat.BigTextStyle, over the framework Notification.BigTextStyle. a(CharSequence) = bigText.
package android.support.v4.app;

import android.app.Notification;

public class aw {

	final Notification.BigTextStyle style = new Notification.BigTextStyle();

	public aw() {
	}

	/** bigText */
	public aw a(CharSequence text) {
		style.bigText(text);
		return this;
	}
}
