/*
 * Supplies deposit rows, where each item is a HashMap of strings: nickname, submitted date, amount
 * in cents and numeric status. getView reuses rows through a DepositViewHolder tag and colors even
 * and odd rows from the theme. It formats the amount as local currency, shows the status name and
 * icon, and attaches a DepositItemClickListener bound to that row's map. The theme and activity
 * fields are package-visible because that listener reads them to build its intent.
 */
package com.obretia.nice.rdc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.DrawableResources;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RdcStatus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * <p>
 * <code>DepositListAdapter.java</code> - list view adapter for deposits in deposit list.
 * 
 */
public final class DepositListAdapter extends BaseAdapter {
	private ArrayList items;
	private LayoutInflater inflater;
	/**
	 * getView reads colors from this on every row, so it must be set. The click listener forwards
	 * it only when non-null.
	 */
	AppTheme theme;
	Activity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link Activity} object.
	 * @param items
	 *            the list of deposits to display.
	 * @param config
	 *            the {@link AppTheme} supplying the row colors.
	 */
	public DepositListAdapter(Activity activity, ArrayList items, AppTheme config) {
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.theme = config;
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return items.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final DepositViewHolder holder;

		// A missing row is inflated once and its six views cached. A recycled row reuses the
		// holder from its tag, so every value below is rewritten to replace the previous row's
		// content.
		if (convertView == null) {
			holder = new DepositViewHolder(this);
			convertView = inflater.inflate(LayoutResources.depositeinflater, null);
			holder.titleView = (TextView) convertView.findViewById(ViewIds.tvDepositeTitle);
			holder.dateView = (TextView) convertView.findViewById(ViewIds.tvDepositeDate);
			holder.amountView = (TextView) convertView.findViewById(ViewIds.tvAmt);
			holder.container = (LinearLayout) convertView.findViewById(ViewIds.llDepositeMain);
			holder.statusView = (TextView) convertView.findViewById(ViewIds.tvStatus);
			holder.statusImage = (ImageView) convertView.findViewById(ViewIds.status_image);
			convertView.setTag(holder);

		} else {
			holder = (DepositViewHolder) convertView.getTag();
		}

		// alternate row colors
		if ((position % 2) == 0) {
			holder.container.setBackgroundColor(Color.parseColor(theme.rowBackgroundColor));
			holder.amountView.setTextColor(Color.parseColor(theme.rowTextColor));
			holder.dateView.setTextColor(Color.parseColor(theme.rowTextColor));
			holder.titleView.setTextColor(Color.parseColor(theme.rowTextColor));
			holder.statusView.setTextColor(Color.parseColor(theme.rowTextColor));
		} else {
			holder.container.setBackgroundColor(Color.parseColor(theme.altRowBackgroundColor));
			holder.amountView.setTextColor(Color.parseColor(theme.altRowTextColor));
			holder.dateView.setTextColor(Color.parseColor(theme.altRowTextColor));
			holder.titleView.setTextColor(Color.parseColor(theme.altRowTextColor));
			holder.statusView.setTextColor(Color.parseColor(theme.altRowTextColor));
		}

		final HashMap item = (HashMap) items.get(position);

		holder.titleView.setText((CharSequence) item.get("AccountNickName"));
		holder.dateView.setText((CharSequence) item.get("SubmittedDate"));
		// The cent string is parsed as a double and scaled by 0.01, so "12345" becomes 123.45. It
		// is then formatted with the device locale's currency, for example $123.45 in a US locale.
		double amt = Double.parseDouble((String) item.get("EnteredAmountInCents"));
		double amount = amt * 0.01;
		NumberFormat numberformat = NumberFormat.getCurrencyInstance();
		String val = String.valueOf(numberformat.format(amount));
		holder.amountView.setText(val);
		// An unmatched status code gives an empty label and skips the icon branches.
		RdcStatus status = RdcStatus.fromValue(Integer.valueOf((String) item.get("Status")));
		holder.statusView.setText(status == null ? "" : status.name());
		// Only Approved, Pending and Rejected set an icon, each with its own drawable from
		// DrawableResources.
		if (status != null) {
			if (status.equals(RdcStatus.Approved)) {
				holder.statusImage.setImageDrawable(activity.getResources().getDrawable(DrawableResources.ic_approved));
			} else if (status.equals(RdcStatus.Pending)) {
				holder.statusImage.setImageDrawable(activity.getResources().getDrawable(DrawableResources.ic_pending));
			} else if (status.equals(RdcStatus.Rejected)) {
				holder.statusImage.setImageDrawable(activity.getResources().getDrawable(DrawableResources.ic_rejected));
			}
		}
		// A new listener is set on every bind and replaces the previous one, so a recycled row
		// opens the deposit it currently shows.
		convertView.setOnClickListener(new DepositItemClickListener(this, item));

		return convertView;
	}
}
