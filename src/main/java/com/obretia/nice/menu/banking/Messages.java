/*
 * Lists a banking user's messages and opens one in detail. onCreateView creates an empty messages
 * list, themes the screen, shows the optional top image and starts a MessagesFetchTask thread
 * behind a "Loading.." dialog. The static parseMessages fills fragment.messages from a JSON
 * response, and showMessages then binds that list to the ListView through a MessagesListAdapter. A
 * tap puts the chosen message map into the fragment's arguments and starts MessagesDetail with
 * those arguments as intent extras. The handler field wraps a MessagesHandler built with this
 * fragment.
 */
package com.obretia.nice.menu.banking;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends BaseFragment implements AdapterView.OnItemClickListener {
	HashMap bankingData;
	private LinearLayout rootLayout;
	private ImageView topImage;
	SharedPreferences preferences;
	ListView messageList;
	ArrayList messages;
	/**
	 * Handler() binds to the looper of the constructing thread, giving background work a way to
	 * reach this fragment on that thread.
	 */
	Handler handler = new Handler(new MessagesHandler(Messages.this));

	/**
	 * Themes only the direct children of root, one level deep; views nested further inside child
	 * layouts are not visited.
	 */
	private void applyTheme(ViewGroup root) {
		int count = root.getChildCount();
		root.setBackgroundColor(Color.parseColor(theme.backgroundColor));
		for (int i = 0; i < count; i++) {
			View childView = root.getChildAt(i);
			if (childView instanceof TextView) {
				((TextView) childView).setTextColor(Color.parseColor(theme.textColor));
			} else if (childView instanceof LinearLayout) {
				((LinearLayout) childView).setBackgroundColor(Color.parseColor(theme.textColor));
			} else if (childView instanceof Button || childView instanceof EditText) {
				childView.setBackgroundColor(Color.parseColor(theme.buttonColor));
			}
		}
	}

	// Binds the parsed messages to the list
	static void showMessages(Messages fragment) {
		// The adapter wraps the same messages list that parseMessages fills, so this call belongs
		// after parsing and on the UI thread.
		fragment.messageList.setAdapter(new MessagesListAdapter(fragment.getActivity(), fragment.messages, fragment.theme));
	}

	// Reads the message summaries from the response payload into the messages list
	static void parseMessages(Messages fragment, JSONObject object) throws JSONException {
		// A response without "Payload", or a payload without "Messages", leaves the list
		// unchanged.
		if (object.has("Payload")) {
			System.out.println("Messages: has payload");
			JSONObject payload = object.getJSONObject("Payload");
			if (payload.has("Messages")) {
				System.out.println("Has messages");
				JSONArray messageArray = payload.getJSONArray("Messages");
				// Each array element becomes one map holding only the fields present in it. An
				// element with just an id and a subject yields a two-entry map. getString turns
				// numeric values into their text.
				for (int i = 0; i < messageArray.length(); i++) {
					HashMap message = new HashMap();
					// getJSONObject throws JSONException if an element is not an object, which
					// stops parsing and leaves any earlier messages already added.
					JSONObject messageObject = messageArray.getJSONObject(i);
					System.out.println("0");
					System.out.println(MessageField.DATETIME_EPOC.toString());
					if (messageObject.has(MessageField.DATETIME_EPOC.toString())) {
						System.out.println("1");
						message.put(MessageField.DATETIME_EPOC.toString(),
								messageObject.getString(MessageField.DATETIME_EPOC.toString()));
					}
					if (messageObject.has(MessageField.MESSAGEID.toString())) {
						System.out.println("2");
						message.put(MessageField.MESSAGEID.toString(),
								messageObject.getString(MessageField.MESSAGEID.toString()));
					}
					if (messageObject.has(MessageField.PRIORITY.toString())) {
						System.out.println("3");
						message.put(MessageField.PRIORITY.toString(),
								messageObject.getString(MessageField.PRIORITY.toString()));
					}
					if (messageObject.has(MessageField.READ.toString())) {
						System.out.println("4");
						message.put(MessageField.READ.toString(), messageObject.getString(MessageField.READ.toString()));
					}
					if (messageObject.has(MessageField.SUBJECT.toString())) {
						System.out.println("5");
						message.put(MessageField.SUBJECT.toString(),
								messageObject.getString(MessageField.SUBJECT.toString()));
					}
					// Messages are appended without clearing the list, so parsing the same
					// response twice lists each message twice.
					fragment.messages.add(message);
				}
			}
		}
	}

	@Override
	public boolean handleBackPress() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "bankingmessages";
		View rootView = inflater.inflate(LayoutIds.bankingmessages, null, false);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		bankingData = (HashMap) this.getArguments().getSerializable("banking_data");
		// The list must exist before the fetch thread starts, because parseMessages adds to it
		// directly.
		messages = new ArrayList();
		messageList = (ListView) rootView.findViewById(BankingViewIds.lvBankingMessages);
		rootLayout = (LinearLayout) rootView.findViewById(BankingViewIds.llBankingMessagesScreen);
		topImage = (ImageView) rootView.findViewById(BankingViewIds.ivBankingMessagesTopImage);
		applyTheme(rootLayout);
		if (Boolean.parseBoolean((String) bankingData.get("LoginScreenShowTopImage"))) {
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			String topImageName = Parsing.parseTopImage(getActivity(), Utils.isTablet(getActivity()));
			BitmapDrawable bd = new BitmapDrawable(getResources(), preferences.getString("path", "") + "/"
					+ topImageName);
			bd.setTargetDensity(metrics.densityDpi);
			topImage.setImageDrawable(bd);
		}
		messageList.setOnItemClickListener(this);
		// The fetch runs on a separate thread and the view is returned at once; the task receives
		// the dialog so it can dismiss it when done.
		final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading..");
		Thread t = new Thread(new MessagesFetchTask(Messages.this, progressDialog));
		t.start();
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row position indexes messages directly, which holds because the adapter is built
		// over this same list in the same order.
		HashMap message = (HashMap) messages.get(i);
		Bundle params = this.getArguments();
		// This modifies the fragment's own arguments bundle, so "MessageDetails" stays in it after
		// returning to this screen.
		params.putSerializable("MessageDetails", message);
		Intent myIntent = new Intent(getActivity(), MessagesDetail.class);
		// The extras carry "banking_data" along with "MessageDetails", the two keys MessagesDetail
		// reads in onCreate.
		myIntent.putExtras(params);
		getActivity().startActivity(myIntent);
	}
}
