/*
 * Handles the loader's result on the UI thread and closes the progress dialog for any message. For
 * message 0 it fills the title and date from the summary item and the web view from the fetched
 * Body. It shows the network alert when nothing was fetched.
 */
package com.obretia.nice.menu.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.text.SimpleDateFormat;

final class NewsInfoHandlerCallback implements Handler.Callback {
    final NewsInfoFragment fragment;

    NewsInfoHandlerCallback(NewsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        if (msg.what == 0) {
            fragment.titleView.setText((CharSequence) fragment.newsItem.get("Title"));
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a, EEE dd MMM yyyy");
            // DateTimeStartEPOCH is text in seconds since the epoch, turned into a Date by
            // Notifications.parseEpochDate.
            fragment.dateView.setText(format.format(Notifications.parseEpochDate((String) fragment.newsItem.get("DateTimeStartEPOCH"))));
            // The literal text "null" means there is no reply address, and the reply button is
            // then hidden.
            if (((String) fragment.newsItem.get("ReplyEmailAddress")).equals("null"))
                fragment.replyView.setVisibility(View.GONE);
            if (fragment.newsDetail != null) {
                // A missing Body, or the text null in any letter case, loads an empty page
                // instead.
                if (fragment.newsDetail.get("Body") != null && !((String) fragment.newsDetail.get("Body")).equalsIgnoreCase("null"))
                    fragment.webView.loadDataWithBaseURL(null, (String) fragment.newsDetail.get("Body"), "text/html", "UTF-8", null);
                else
                    fragment.webView.loadData("", "text/html", "UTF-8");
            } else {
                fragment.alertMessages.showNetworkAlert();
            }
        } else {
            fragment.alertMessages.showNetworkAlert();
        }
        // Returning false lets the Handler go on to its own handleMessage, which the fragment's
        // handler does not override.
        return false;
    }
}
