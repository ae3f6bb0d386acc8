/*
 * Shows one banking message. onCreate takes the message summary map and banking_data from the
 * intent, finds and themes the views, and starts a MessageDetailFetchTask thread behind a
 * "Loading.." dialog. parseMessageDetails adds the body and reply address from a successful
 * response into that same summary map. showMessageDetails then writes subject, date, priority,
 * sender and body into the text views. The handler field wraps a MessagesDetailHandler built with
 * this activity.
 */
package com.obretia.nice.menu.banking;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.obretia.nice.core.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesDetail extends BaseActivity {
	HashMap messageDetails;
	HashMap bankingData;
	private LinearLayout rootLayout;
	Handler handler = new Handler(new MessagesDetailHandler(MessagesDetail.this));
	TextView subjectText;
	TextView dateText;
	TextView fromText;
	TextView priorityText;
	TextView messageContentText;

	/**
	 * Recurses into ScrollView and holoeverywhere LinearLayout children, so text views nested
	 * inside them are themed too; other containers are left alone.
	 */
	private void applyTheme(ViewGroup root) {
		int count = root.getChildCount();
		root.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		for (int i = 0; i < count; i++) {
			View childView = root.getChildAt(i);
			if (childView instanceof TextView) {
				((TextView) childView).setTextColor(Color.parseColor(appTheme.textColor));
			} else if (childView instanceof ScrollView) {
				((ScrollView) childView).setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
				applyTheme((ScrollView) childView);
			} else if (childView instanceof org.holoeverywhere.widget.LinearLayout) {
				((LinearLayout) childView).setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
				applyTheme((LinearLayout) childView);
			} else if (childView instanceof Button || childView instanceof EditText) {
				childView.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
			}
		}
	}

	// Fills the detail views from the message data
	static void showMessageDetails(MessagesDetail detail) {
		// Must follow parseMessageDetails. Until then MESSAGE and REPLYADDRESS are absent, and
		// string concatenation turns a missing value into the text "null".
		detail.messageContentText.setText((CharSequence) detail.messageDetails.get(MessageField.MESSAGE.toString()));
		detail.subjectText.setText("Subject: " + (String) detail.messageDetails.get(MessageField.SUBJECT.toString()));
		// The timestamp is in seconds
		Date date = new Date(Long.parseLong((String) detail.messageDetails.get(MessageField.DATETIME_EPOC.toString())) * 1000L);
		// The pattern gives an abbreviated month, two-digit day and four-digit year, in the
		// default locale and time zone.
		String formattedDate = new SimpleDateFormat("MMM dd, yyyy").format(date);
		detail.dateText.setText("Date: " + formattedDate);
		detail.priorityText.setText("Priority: " + (String) detail.messageDetails.get(MessageField.PRIORITY.toString()));
		detail.fromText.setText("From: " + (String) detail.messageDetails.get(MessageField.REPLYADDRESS.toString()));
	}

	// Adds the message body and reply address from a successful response
	static void parseMessageDetails(MessagesDetail detail, JSONObject object) throws JSONException {
		// Fields are added only when "Message" is exactly "Success" and a payload exists;
		// otherwise the map keeps only the summary fields from the list.
		if (object.has("Message") && object.get("Message").equals("Success") && object.has("Payload")) {
			JSONObject payload = object.getJSONObject("Payload");
			if (payload.has(MessageField.MESSAGE.toString())) {
				// Writes into the map that came from the intent, which is the map
				// showMessageDetails reads.
				detail.messageDetails.put(MessageField.MESSAGE.toString(),
						payload.getString(MessageField.MESSAGE.toString()));
			}
			if (payload.has(MessageField.REPLYADDRESS.toString())) {
				detail.messageDetails.put(MessageField.REPLYADDRESS.toString(),
						payload.getString(MessageField.REPLYADDRESS.toString()));
			}
		}
	}

	@Override
	protected final void setCustomTitle() {
		setActionBarTitle("Messages", "Message");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already set while the base class's
		// onCreate runs.
		screenName = "bankingmessagesdetails";
		super.onCreate(savedInstanceState);
		actionBar.setTitle("Message");
		// findViewById returns null until the content view is set, so the lookups below depend on
		// this order.
		setContentView(LayoutIds.messagedetailsscreen);
		messageDetails = (HashMap) getIntent().getSerializableExtra("MessageDetails");
		bankingData = (HashMap) getIntent().getSerializableExtra("banking_data");
		rootLayout = (LinearLayout) findViewById(BankingViewIds.llMessageDetailsScreen);
		subjectText = (TextView) findViewById(BankingViewIds.tvMessageDetailsSubjectLine);
		dateText = (TextView) findViewById(BankingViewIds.tvMessageDetailsDateLine);
		fromText = (TextView) findViewById(BankingViewIds.tvMessageDetailsFromLine);
		priorityText = (TextView) findViewById(BankingViewIds.tvMessageDetailsPriorityLine);
		messageContentText = (TextView) findViewById(BankingViewIds.tvMessageDetailsMessageContent);
		applyTheme(rootLayout);
		final ProgressDialog progressdialog = ProgressDialog.show(MessagesDetail.this, "", "Loading..");
		// Started last, after messageDetails and every text view are assigned, since parsing and
		// display read them.
		Thread t = new Thread(new MessageDetailFetchTask(MessagesDetail.this, progressdialog));
		t.start();
	}
}
