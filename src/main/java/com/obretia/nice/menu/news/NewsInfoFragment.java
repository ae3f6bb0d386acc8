/*
 * Shows one news item as a pager page. onCreateView shows a progress dialog, styles the views from
 * the theme and starts NewsInfoLoader on a new thread. The loader stores the fetched detail in
 * newsDetail and sends message 0 to handler, and NewsInfoHandlerCallback then fills the views on
 * the UI thread. setTheme and setNewsItem must be called before the view is created, since
 * onCreateView and the loader read both.
 */
package com.obretia.nice.menu.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;

import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.app.ProgressDialog;

public class NewsInfoFragment extends Fragment {
	private AppTheme theme;
	/**
	 * Summary map from the list, holding Title, DateTimeStartEPOCH, ReplyEmailAddress and
	 * NotificationID; newsDetail holds the fetched map with the Body.
	 */
	HashMap newsItem;
	HashMap newsDetail;
	TextView titleView;
	TextView dateView;
	TextView replyView;
	WebView webView;
	AlertMessages alertMessages;
	ProgressDialog progressDialog;
	/**
	 * Messages are dropped once the fragment has no view, so a fetch that ends after the page was
	 * destroyed never reaches the callback.
	 */
	Handler handler = new Handler(new NewsInfoHandlerCallback(this)) {
		@Override
		public void dispatchMessage(Message msg) {
			if (getView() != null) {
				super.dispatchMessage(msg);
			}
		}
	};

	public static NewsInfoFragment newInstance() {
		return new NewsInfoFragment();
	}

	public final void setTheme(AppTheme theme) {
		this.theme = theme;
	}

	public final void setNewsItem(HashMap newsItem) {
		this.newsItem = newsItem;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");
		View rootView = inflater.inflate(LayoutIds.newinfopagerinfltor, container, false);
		alertMessages = new AlertMessages(getActivity());
		webView = ((WebView) rootView.findViewById(ResourceIds.wvNewInfoDescription));
		replyView = ((TextView) rootView.findViewById(ResourceIds.tvNewInfoReply));
		dateView = ((TextView) rootView.findViewById(ResourceIds.tvNewsInfoDate));
		titleView = ((TextView) rootView.findViewById(ResourceIds.tvNewsInfoTitle));

		replyView.setTextColor(Color.parseColor(theme.buttonTextColor));
		replyView.setBackgroundColor(Color.parseColor(theme.buttonBackgroundColor));
		dateView.setTextColor(Color.parseColor(theme.textColor));
		titleView.setTextColor(Color.parseColor(theme.textColor));

		(new Thread(new NewsInfoLoader(this))).start();
		replyView.setOnClickListener(new ShareEmailClickListener(this));
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Clears queued messages and closes a still-open dialog, so neither outlives the page's
		// view.
		handler.removeCallbacksAndMessages(null);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroyView();
	}
}
