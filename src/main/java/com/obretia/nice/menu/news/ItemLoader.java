/*
 * Marks the row at selectedPosition deleted on the server. It stores the reply map, or null on
 * failure, in selectedItem, then posts message 2 so the handler can react.
 */
package com.obretia.nice.menu.news;

import java.util.HashMap;

final class ItemLoader implements Runnable {
	final Notifications notifications;

	ItemLoader(Notifications notifications) {
		this.notifications = notifications;
	}

	@Override
	public final void run() {
		notifications.selectedItem = NotificationFetcher.markNotificationDeleted(notifications.getActivity(), (HashMap) notifications.notifications.get(notifications.selectedPosition));
		notifications.deleteHandler.sendEmptyMessage(2);
	}
}
