/*
 * Caches one news row's title, summary and container views; NewsAdapter stores it as the row's tag
 * for reuse.
 */
package com.obretia.nice.menu.news;

import android.widget.TextView;

import org.holoeverywhere.widget.LinearLayout;

final class NewsViewHolder {
    final NewsAdapter newsAdapter;

    NewsViewHolder(NewsAdapter newsAdapter) {
        this.newsAdapter = newsAdapter;
    }

    TextView titleView;
    TextView summaryView;
    LinearLayout container;

}
