/*
 * Turns the accounts response map into a flat list of rows and draws them in a ListView. The
 * constructor parses once: for each group name in the order array it adds a header row, then one
 * row per account in that group, with both balances formatted as currency in the default locale.
 * getView reuses recycled rows through a view holder kept in the row tag. For header rows it hides
 * the amount fields. For account rows it colors the row from the theme by the account's running
 * index, so headers do not break the even/odd alternation.
 */
package com.obretia.nice.menu.banking;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.obretia.nice.core.theme.AppTheme;

public final class AccountsAdapter extends BaseAdapter {
	/**
	 * AccountsItem objects in display order, with header and account rows mixed together; getView
	 * indexes it directly by list position.
	 */
	private ArrayList items;
	private LayoutInflater inflater;
	/**
	 * Theme that supplies the even/odd color strings; each one goes through Color.parseColor,
	 * which throws on text it cannot parse.
	 */
	private AppTheme callback;

	public AccountsAdapter(Context context, HashMap accountsData,
			AppTheme callback) {
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		try {
			// A JSONException drops any rows parsed so far, and the empty list makes getCount
			// return 0.
			items = parseAccounts(accountsData);
		} catch (JSONException e) {
			e.printStackTrace();
			items = new ArrayList();
		}
		this.callback = callback;
	}

	/**
	 * Expects ACCOUNTORDER to hold a JSONArray of group names and ACCOUNTS to hold an object keyed
	 * by those names, each an array of account objects. For example, order ["Checking","Savings"]
	 * with 2 and 1 accounts gives 5 rows: header, item 0, item 1, header, item 2.
	 */
	private ArrayList parseAccounts(HashMap accountsData) throws JSONException {
		ArrayList list = new ArrayList();

		// Counts account rows only, across all groups and never headers; the value becomes each
		// item's position for row coloring.
		int j = 0;

		JSONArray accountOrder = (JSONArray) accountsData
				.get(MessageField.ACCOUNTORDER.toString());
		// A failed fetch (e.g. an expired session) leaves accountsData empty: no rows.
		if (accountOrder == null) {
			return list;
		}

		for (int i = 0; i < accountOrder.length(); i++) {

			JSONObject accountsObj = (JSONObject) accountsData
					.get(MessageField.ACCOUNTS.toString());

			// Each group name must be a key of the accounts object holding an array, otherwise
			// getJSONArray throws and the whole parse is abandoned.
			JSONArray jsonArray = accountsObj.getJSONArray(accountOrder
					.getString(i));

			AccountsItem header = new AccountsItem();
			String accountOrderName = accountOrder.getString(i);

			header.type = "Header";
			header.name = accountOrderName;
			list.add(header);

			for (int k = 0; k < jsonArray.length(); k++) {
				AccountsItem item = new AccountsItem();
				item.type = "Item";
				item.accountIdentifier = jsonArray.getJSONObject(k).getString(
						"AccountIdentifier");
				item.name = jsonArray.getJSONObject(k).getString("Name");
				// The balance arrives as text and is parsed to a double; text that is not numeric
				// throws NumberFormatException, which is not a JSONException and so is not caught
				// by the constructor. Under a US locale 1234.5 becomes $1,234.50.
				item.availableBalance = NumberFormat.getCurrencyInstance()
						.format(Double.parseDouble(jsonArray.getJSONObject(k)
								.getString("AvailableBalance")));
				item.balance = NumberFormat.getCurrencyInstance().format(
						Double.parseDouble(jsonArray.getJSONObject(k)
								.getString("Balance")));
				item.accountNumber = jsonArray.getJSONObject(k).getString(
						"VisibleAccountNumber");
				item.position = j++;
				list.add(item);

			}

		}

		return list;

	}

	/**
	 * Recurses through nested layouts with the same position, so every level of one row gets the
	 * same parity colors. The instanceof checks run in order and the first match wins.
	 */
	private void applyRowColors(ViewGroup layout, int position) {
		View v;
		int childViewCount = layout.getChildCount();

		if (position % 2 == 0) {
			// offset the row colors
			layout.setBackgroundColor(Color.parseColor(callback.evenBackgroundColor));

			// find the child views - if text views then set to the appropriate
			// color
			for (int i = 0; i < childViewCount; i++) {
				v = layout.getChildAt(i);
				if (v instanceof TextView) {
					((TextView) v).setTextColor(Color.parseColor(callback.evenTextColor));
				} else if (v instanceof LinearLayout) {
					v.setBackgroundColor(Color
							.parseColor(callback.evenBackgroundColor));
					applyRowColors((LinearLayout) v, position);
				} else if (v instanceof Button || v instanceof EditText) {
					v.setBackgroundColor(Color
							.parseColor(callback.evenButtonColor));
				}
			}

		} else {
			layout.setBackgroundColor(Color.parseColor(callback.oddBackgroundColor));
			for (int i = 0; i < childViewCount; i++) {
				v = layout.getChildAt(i);
				if (v instanceof TextView) {
					((TextView) v).setTextColor(Color.parseColor(callback.oddTextColor));
				} else if (v instanceof LinearLayout) {
					v.setBackgroundColor(Color
							.parseColor(callback.oddBackgroundColor));
					applyRowColors((LinearLayout) v, position);
				} else if (v instanceof Button || v instanceof EditText) {
					v.setBackgroundColor(Color
							.parseColor(callback.oddButtonColor));
				}
			}

		}

	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the boxed position, not the AccountsItem; getItemId likewise returns the position
	 * itself.
	 */
	public Object getItem(int i) {
		return Integer.valueOf(i);
	}

	public long getItemId(int i) {
		return Integer.valueOf(i).intValue();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		AccountsViewHolder holder;

		System.out.println(row);

		// A fresh row is inflated with no parent, and its child views are looked up once and
		// cached in the holder.
		if (row == null) {

			row = inflater.inflate(
					LayoutIds.bankingaccountsitem, null);
			holder = new AccountsViewHolder();
			holder.nameView = ((TextView) row
					.findViewById(BankingViewIds.tvAccountsName));
			holder.availableView = ((TextView) row
					.findViewById(BankingViewIds.tvAccountsAvailable));
			holder.balanceView = ((TextView) row
					.findViewById(BankingViewIds.tvAccountsBalance));
			holder.accountNumberView = ((TextView) row
					.findViewById(BankingViewIds.tvAccountsItemAccount));

			holder.itemLayout = (android.widget.LinearLayout) row
					.findViewById(BankingViewIds.llAccountsItem);

			row.setTag(holder);
		} else {
			holder = (AccountsViewHolder) row.getTag();

		}

		final AccountsItem item = (AccountsItem) items.get(position);
		// A recycled row may last have shown an account, so the header branch hides the amount
		// views and sets fixed white and black colors.
		if (item.type.equals("Header")) {
			System.out.println("Header: " + item.name);
			holder.nameView.setText(item.name);
			holder.availableView.setVisibility(View.GONE);
			holder.accountNumberView.setVisibility(View.GONE);
			holder.balanceView.setVisibility(View.GONE);
			holder.itemLayout.setBackgroundColor(Color.WHITE);
			holder.nameView.setTextColor(Color.BLACK);
		} else {
			System.out.println("Item: " + item.name);
			holder.nameView.setText(item.name);
			holder.balanceView.setText(item.balance);
			holder.availableView.setText(item.availableBalance);
			holder.accountNumberView.setText(item.accountNumber);
			// Makes the views visible again, because a recycled header row left them GONE.
			holder.availableView.setVisibility(View.VISIBLE);
			holder.accountNumberView.setVisibility(View.VISIBLE);
			holder.balanceView.setVisibility(View.VISIBLE);
			// alternate the row colors by the item's position
			applyRowColors(holder.itemLayout, item.position);
		}

		return row;
	}

}
