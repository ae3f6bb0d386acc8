/*
 * Binds a list of SortableItem locations to rows showing an optional image, a name, an address and
 * a details line, with colors alternating by position. Rows are inflated once and their views
 * cached in a LocationHolder tag. Images load through ImageLoader from the item's category text.
 */
package com.obretia.nice.menu.locations;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.ImageLoader;
import com.obretia.nice.menu.models.SortableItem;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.util.ArrayList;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class LocationsAdapter extends BaseAdapter {
	/**
	 * Elements are cast to SortableItem in getView; another type throws when its row is drawn.
	 */
	private ArrayList locations;
	private FragmentActivity activity;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	private AppTheme theme;

	public LocationsAdapter(FragmentActivity a, ArrayList i, AppTheme t) {
		locations = i;
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		activity = a;
		theme = t;
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public final int getCount() {
		return locations.size();
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		LocationHolder holder = null;

		View vi = convertView;

		if (convertView == null) {
			holder = new LocationHolder();
			vi = inflater.inflate(LayoutIds.locationlistinflater, null);
			holder.imageView = (ImageView) vi
					.findViewById(ViewIds.ivLocationImage);
			holder.nameView = (TextView) vi
					.findViewById(ViewIds.tvLocationName);
			holder.addressView = (TextView) vi
					.findViewById(ViewIds.tvLocationAddress);
			holder.detailsView = (TextView) vi
					.findViewById(ViewIds.tvLocationDetails);
			holder.layout = (LinearLayout) vi
					.findViewById(ViewIds.llLocationListMain);

			vi.setTag(holder);
		} else {
			holder = (LocationHolder) vi.getTag();
		}

		String bgColor;
		String textColor;

		// Position 0 uses the even colors and position 1 the odd ones. Both strings go through
		// Color.parseColor, which throws on a value it cannot parse.
		if (position % 2 == 0) {
			bgColor = theme.evenBackground;
			textColor = theme.evenText;
		} else {
			bgColor = theme.oddBackground;
			textColor = theme.oddText;
		}

		holder.layout.setBackgroundColor(Color.parseColor(bgColor));

		final SortableItem i = (SortableItem) locations.get(position);
		// The tag is reset on every bind, so a recycled image view always carries the current
		// item's category.
		holder.imageView.setTag(i.category);
		// An empty category hides the image. Visibility is set in both branches so a recycled row
		// cannot keep the previous item's state.
		if (!i.category.equals("")) {
			holder.imageView.setVisibility(View.VISIBLE);
			imageLoader.DisplayImage(i.category, activity, holder.imageView);
		} else {
			holder.imageView.setVisibility(View.GONE);
		}

		holder.nameView.setText(i.imageUrl);
		holder.addressView.setText(i.code);
		// Joins subtitle, link and details: subtitle A, link B and details C give "A, B C".
		holder.detailsView.setText(i.subtitle + ", " + i.link + " " + i.details);
		holder.addressView.setTextColor(Color.parseColor(textColor));
		holder.detailsView.setTextColor(Color.parseColor(textColor));
		holder.nameView.setTextColor(Color.parseColor(textColor));

		return vi;
	}
}
