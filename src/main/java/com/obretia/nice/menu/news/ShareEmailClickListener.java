/*
 * Handles the reply button. It opens a chooser for an email to the item's ReplyEmailAddress, with
 * Title as subject and the fetched Body as text; otherwise it shows the network alert.
 */
package com.obretia.nice.menu.news;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.obretia.nice.core.utils.AlertMessages;

final class ShareEmailClickListener implements View.OnClickListener {
    final NewsInfoFragment fragment;

    ShareEmailClickListener(NewsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The body is needed too: before the item has loaded, or when loading it failed, the
        // network alert shows.
        if (fragment.newsDetail != null && AlertMessages.isOnline(fragment.getActivity().getApplicationContext())) {
            // These strings are the standard ACTION_SEND, EXTRA_EMAIL, EXTRA_SUBJECT and
            // EXTRA_TEXT values; EXTRA_EMAIL takes an array of addresses.
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{
                    (String) fragment.newsItem.get("ReplyEmailAddress")
            });
            emailIntent.putExtra("android.intent.extra.SUBJECT", (String) fragment.newsItem.get("Title"));
            // Html.fromHtml turns the HTML body into styled text, so markup tags do not appear raw
            // in the message.
            emailIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml((String) fragment.newsDetail.get("Body")));
            emailIntent.setType("text/html");
            fragment.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } else {
            fragment.alertMessages.showNetworkAlert();
        }
    }
}
