/*
 * Supplies the slider drawer list with one row per SelectedMainObj in the given list. getView
 * inflates a fresh row on every call. It loads the item's small image from the folder stored under
 * the "path" preference, scales it to 56 pixels wide and sets the long title, while the counter is
 * always hidden. getCount reports the list size, but getItem and getItemId both return the
 * position itself rather than the stored object.
 */
package com.obretia.nice.core.drawer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ViewIds;

import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.TextView;

public final class SliderDrawerListAdapter extends BaseAdapter
{
	private ArrayList items;
	private LayoutInflater inflater;
	private Activity activity;
	private SharedPreferences preferences;

	public SliderDrawerListAdapter(Activity parentActivity, ArrayList itemList)
	{
		activity = parentActivity;
		// The result is cast to the HoloEverywhere LayoutInflater, so the activity must return
		// that type for the layout_inflater service or construction throws ClassCastException.
		inflater = (LayoutInflater) parentActivity.getSystemService("layout_inflater");
		items = itemList;
		// Read again on every getView call to build each icon's file path from the stored "path"
		// value.
		preferences = PreferenceManager.getDefaultSharedPreferences(parentActivity);
	}

	// inflate a row view and bind the item's icon and titles
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A new holder is made on each call and convertView is never reused, so every row is
		// inflated anew; the holder is only attached as the tag.
		DrawerItemHolder holder = new DrawerItemHolder(this);

		SelectedMainObj sdi = (SelectedMainObj) items.get(position);

		String imageName = sdi.imageSmall; //Image
		System.out.println("imageSmall: getView: " +imageName);
		View view = inflater.inflate(LayoutIds.drawer_list_item, null);
		holder.iconView = (ImageView) view.findViewById(ViewIds.icon);
		holder.titleView = (TextView) view.findViewById(ViewIds.title);
		holder.counterView = (TextView) view.findViewById(ViewIds.counter);
		view.setTag(holder);
		// An image name of "Null", in any letter case, means the item has no icon and the
		// ImageView stays empty; a name that is actually null throws here.
		if (!imageName.equalsIgnoreCase("Null"))
		{
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			BitmapDrawable bd = new BitmapDrawable(activity.getApplicationContext().getResources(),preferences.getString("path", "") + "/" + imageName);

			// Default (unset) target density is equal to the device density:
			bd.setTargetDensity(dm.densityDpi);

			Bitmap bm = bd.getBitmap();
			// A missing or undecodable file yields a null bitmap, and the row then shows only its
			// title.
			if (bm != null)
			{

			System.out.println("image bitmap: bm.getWidth and bm.getHeight"+bm.getWidth()+"; "+bm.getHeight());

			float width = bm.getWidth();

			float height = bm.getHeight();

			float scalingFactor = 0;

			// scale the icon to a width of 56 pixels, keeping its aspect ratio
			scalingFactor = 56.0F / width;

			bm = Bitmap.createScaledBitmap(
					bm,
					(int) (width * scalingFactor),
					(int) (height * scalingFactor), false);

			holder.iconView.setImageBitmap(bm);
			}
		}
		holder.titleView.setText(((SelectedMainObj)items.get(position)).titleLong.toString());

		System.out.println("SliderDrawerListAdapter: TitleShort"+((SelectedMainObj)items.get(position)).titleShort.toString());

		System.out.println("SliderDrawerListAdapter: TitleLong"+((SelectedMainObj)items.get(position)).titleLong.toString());
		// Every row hides its counter, whatever the item holds.
		holder.counterView.setVisibility(View.GONE);
		return view;
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		// Returns the position boxed as an Integer, not the SelectedMainObj, so callers that need
		// the object must index the list themselves.
		return position;
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

}
