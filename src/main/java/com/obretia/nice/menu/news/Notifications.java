/*
 * Lists the user's notifications and lets the user open or delete them. onCreateView sets up the
 * list and calls loadNotifications, which shows a progress dialog and starts ListLoader on a new
 * thread. showNotifications binds the notifications list to a NewsAdapter. A tap opens NewsInfo at
 * the tapped position. A long press records the position and asks for confirmation, and
 * deleteHandler receives the answer; startDelete reuses the dialog and runs ItemLoader on a new
 * thread.
 */
package com.obretia.nice.menu.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.AlertMessages;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

public class Notifications extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private View rootView;
	ArrayList notifications;
	ListView listView;
	ProgressDialog progressDialog;
	AlertMessages alertMessages;
	TextView emptyView;
	HashMap selectedItem;
	int selectedPosition;

	/**
	 * Given to the confirmation alert in onItemLongClick, right after selectedPosition is set.
	 */
	Handler deleteHandler = new Handler(new NotificationsHandler(this));

	public static Date parseEpochDate(String s) {
		// The text is seconds since the epoch, so "1500" becomes 1,500,000 milliseconds.
		// Non-numeric or null text throws NumberFormatException.
		long l = 1000L * Long.parseLong(s);
		return new Date(l);
	}

	final void loadNotifications() {
		progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");
		(new Thread(new ListLoader(this))).start();
	}

	static void showNotifications(Notifications fragment) {
		fragment.listView.setAdapter(new NewsAdapter(fragment.getActivity().getApplicationContext(), fragment.notifications,
				fragment.theme));
	}

	static void startDelete(Notifications fragment) {
		// Reuses the dialog created by loadNotifications, so that call must have run first.
		fragment.progressDialog.show();
		(new Thread(new ItemLoader(fragment))).start();
	}

	@Override
	public final boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "notifications";
		rootView = inflater.inflate(LayoutIds.notifications, container, false);
		listView = (ListView) rootView.findViewById(ResourceIds.lstfragment);
		emptyView = (TextView) rootView.findViewById(ResourceIds.tvNewsNoNotifications);
		emptyView.setVisibility(View.GONE);
		listView.setBackgroundColor(Color.parseColor(theme.backgroundColor));
		rootView.findViewById(ResourceIds.llMain).setBackgroundColor(Color.parseColor(theme.backgroundColor));
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		alertMessages = new AlertMessages(getActivity());
		notifications = new ArrayList();
		loadNotifications();
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		Intent intent = new Intent(getActivity(), NewsInfo.class);
		// The whole list and the position are passed so NewsInfo can page through every
		// notification.
		intent.putExtra("newsList", notifications);
		intent.putExtra("currentItem", pos);
		intent.putExtras(getArguments());
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterview, View view, int position, long id) {
		selectedPosition = position;
		(new AlertMessages(getActivity())).showAlert("Delete", "This notification will be deleted..", deleteHandler);
		// consumed, so releasing the long press does not also open the item
		return true;
	}
}
