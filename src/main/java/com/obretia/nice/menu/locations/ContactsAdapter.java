/*
 * Binds a list of TextTriple contacts to list rows: first is the name, second the phone and third
 * the email. Colors alternate by position. getView inflates a row once, stores its views in a
 * ContactHolder tag and attaches call and email listeners that read from that holder, so recycled
 * rows reuse both views and listeners.
 */
package com.obretia.nice.menu.locations;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.ImageLoader;
import com.obretia.nice.menu.models.TextTriple;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.util.ArrayList;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class ContactsAdapter extends BaseAdapter {

	/**
	 * Elements are cast to TextTriple in getView; any other element type throws ClassCastException
	 * when its row is drawn.
	 */
	private ArrayList contacts;
	FragmentActivity activity;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private AppTheme theme;

	public ContactsAdapter(FragmentActivity a, ArrayList i, AppTheme t) {
		contacts = i;
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		activity = a;
		theme = t;
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public final int getCount() {
		return contacts.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position boxed as an Integer, not the contact.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		ContactHolder holder = null;

		View vi = convertView;

		// Listeners are created only for new rows. They hold the holder rather than a position, so
		// they stay correct after the row is rebound.
		if (convertView == null) {
			holder = new ContactHolder();
			vi = inflater.inflate(LayoutIds.contactslistitem, null);
			holder.nameView = (TextView) vi.findViewById(ViewIds.tvContactName);
			holder.phoneView = (TextView) vi
					.findViewById(ViewIds.tvContactPhoneNumber);
			holder.emailView = (TextView) vi
					.findViewById(ViewIds.tvContactEmailAddress);
			holder.layout = (LinearLayout) vi
					.findViewById(ViewIds.llContactListMain);
			holder.emailView
					.setOnClickListener(new ContactEmailClickListener(this, holder));

			holder.phoneView
					.setOnClickListener(new ContactCallClickListener(this, holder));

			vi.setTag(holder);
		} else {
			holder = (ContactHolder) vi.getTag();
		}

		String bgColor;
		String textColor;

		// Position 0 or 2 uses the even colors, position 3 the odd ones. Each theme string must be
		// something Color.parseColor accepts, such as #RRGGBB, or it throws.
		if (position % 2 == 0) {
			bgColor = theme.evenBackground;
			textColor = theme.evenText;
		} else {
			bgColor = theme.oddBackground;
			textColor = theme.oddText;
		}

		holder.layout.setBackgroundColor(Color.parseColor(bgColor));

		final TextTriple i = (TextTriple) contacts.get(position);
		holder.nameView.setText(i.first);
		// An empty phone or email hides its view, which also makes it untappable. Visibility is
		// set in both branches because a recycled row may still carry the previous contact's
		// state.
		if (!i.second.equals("")) {
			holder.phoneView.setVisibility(View.VISIBLE);
			holder.phoneView.setText(i.second);
		} else {
			holder.phoneView.setVisibility(View.GONE);
		}

		if (!i.third.equals("")) {
			holder.emailView.setVisibility(View.VISIBLE);
			holder.emailView.setText(i.third);
		} else {
			holder.emailView.setVisibility(View.GONE);
		}

		holder.nameView.setTextColor(Color.parseColor(textColor));
		holder.phoneView.setTextColor(Color.parseColor(textColor));
		holder.emailView.setTextColor(Color.parseColor(textColor));

		return vi;
	}
}
