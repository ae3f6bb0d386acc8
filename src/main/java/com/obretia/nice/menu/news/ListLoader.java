/*
 * Loads the notification list into the shared notifications field. It posts 0 to deleteHandler on
 * success, or -11 on any exception, which the handler answers with a network alert.
 */
package com.obretia.nice.menu.news;

final class ListLoader implements Runnable {
	final Notifications notifications;

	ListLoader(Notifications notifications) {
		this.notifications = notifications;
	}

	@Override
	public final void run() {
		try {
			notifications.notifications = NotificationFetcher.getNotificationList(notifications.getActivity());
			// Sent only after the field is assigned, so the handler sees the new list.
			notifications.deleteHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			// Reported as a failed load
			notifications.deleteHandler.sendEmptyMessage(-11);
		}
	}
}
