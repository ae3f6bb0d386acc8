/*
 * Worker-thread body for NewsInfoFragment: it stores the detail fetched by NotificationID in
 * newsDetail, then sends message 0 even when the fetch gave null.
 */
package com.obretia.nice.menu.news;

final class NewsInfoLoader implements Runnable {
    final NewsInfoFragment fragment;

    NewsInfoLoader(NewsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.newsDetail = NotificationFetcher.getNotificationItem(fragment.getActivity(), (String) fragment.newsItem.get("NotificationID"));
        fragment.handler.sendEmptyMessage(0);
    }
}
