/*
 * Shows one rate group as a list: one row per RateItem with three text columns, then a single
 * footer row with the group's footer title. The constructor turns the group's three width
 * percentages into pixel widths once, against the default display's width. getView picks one of
 * two layouts by position and caches the views it finds in a RateDetailsViewHolder kept as the
 * row's tag. On every call it then fills in texts and alternating theme colors.
 */
package com.obretia.nice.menu.rates;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.theme.RateGroup;
import com.obretia.nice.core.theme.RateItem;

import java.util.ArrayList;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class RateDetailsAdapter extends BaseAdapter {

	/**
	 * Pixel widths set on each data row's columns; e.g. a percent of "40" on a 480-pixel-wide
	 * display gives 0.4 × 480 = 192, cast to int 192 in getView.
	 */
	private float column1Width;
	private float column2Width;
	private float column3Width;
	
	private LayoutInflater inflater;
	private RateGroup rateGroup;
	private ArrayList rateRows;
	private AppTheme theme;
	
	public RateDetailsAdapter(Context context, RateGroup rateGroup, AppTheme appTheme){
		
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.rateRows = rateGroup.getRateItems();
		this.rateGroup = rateGroup;
		theme=appTheme;
		
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int screenwidth = display.getWidth();
		
		// Column widths are given as percentages of the screen width
		column1Width = (Float.parseFloat(rateGroup.getColumn1WidthPercent())/100)*screenwidth;
		// Float.parseFloat throws on a null or non-numeric percent string, so a bad value makes
		// this constructor fail.
		column2Width = (Float.parseFloat(rateGroup.getColumn2WidthPercent())/100)*screenwidth;
		column3Width = (Float.parseFloat(rateGroup.getColumn3WidthPercent())/100)*screenwidth;
	}
	
	@Override
	public int getCount() {
		// One more than the item count to make room for the footer, so an empty group still gives
		// a count of 1 with just the footer.
		return rateRows.size() + 1;
	}

	@Override
	public int getViewTypeCount() {
		// data rows and the footer row have different layouts, so each recycles only its own kind
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 for data rows and 1 for the footer at position rateRows.size(). The test matches
		// getView's, so a recycled row passed back already has the layout its position needs.
		return position < rateRows.size() ? 0 : 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the RateItem, so callers get no row data from here.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RateDetailsViewHolder holder;
		View view1 = convertView;
		// Views are looked up only when a row is first inflated. Texts and colors are set below on
		// every call, so recycled rows show the current position.
		if (convertView == null){
			holder = new RateDetailsViewHolder(this);
			if(position<rateRows.size()){
				view1 = inflater.inflate(LayoutIds.ratedetailsinflator, null);
				holder.column1View = (TextView)view1.findViewById(RatesViewIds.tvDataFirst);
				holder.column2View = (TextView)view1.findViewById(RatesViewIds.tvDataSecond);
				holder.column3View = (TextView)view1.findViewById(RatesViewIds.tvDataThird);
				holder.rowLayout = (LinearLayout)view1.findViewById(RatesViewIds.llRateDetailInflator);
				holder.column1View.setWidth((int)column1Width);
				holder.column2View.setWidth((int)column2Width);
				holder.column3View.setWidth((int)column3Width);
			}else{
				// Last row shows the group's footer text
				view1 = inflater.inflate(LayoutIds.menuinflator, null);
				holder.rowLayout = (LinearLayout)view1.findViewById(RatesViewIds.llMenuMain);
				// The footer holder never sets column2View or column3View, so they stay null, and
				// the color code below checks for that.
				holder.column1View = (TextView)view1.findViewById(RatesViewIds.tvMenuTitle);
			}
			view1.setTag(holder);
		}
		else {
			holder = (RateDetailsViewHolder)convertView.getTag();
		}
		if(position<rateRows.size()){
			System.out.println("RateGroupDataListAdapter: data1"+((RateItem)rateRows.get(position)).getData1());
			System.out.println("RateGroupDataListAdapter: data2"+((RateItem)rateRows.get(position)).getData2());
			System.out.println("RateGroupDataListAdapter: data3"+((RateItem)rateRows.get(position)).getData3());
			
			holder.column1View.setText(((RateItem)rateRows.get(position)).getData1());
			holder.column2View.setText(((RateItem)rateRows.get(position)).getData2());
			holder.column3View.setText(((RateItem)rateRows.get(position)).getData3());
		}else{
			holder.column1View.setText(rateGroup.getFooterTitle());
		}
		String textColor;
		String bgColor;
		// Even positions take the primary colors and odd ones the secondary; with 3 items the
		// footer sits at position 3 and gets the secondary pair.
		if(position%2==0){
			textColor = theme.primaryText; 
			bgColor = theme.primaryBackground;
		}else{
			textColor = theme.secondaryText; 
			bgColor = theme.secondaryBackground;
		}
		
		// Changing of colors
		holder.rowLayout.setBackgroundColor(Color.parseColor(bgColor));
		// Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
		holder.column1View.setTextColor(Color.parseColor(textColor));
		if(holder.column2View != null){
			holder.column2View.setTextColor(Color.parseColor(textColor));
		}
		if(holder.column3View != null){
			holder.column3View.setTextColor(Color.parseColor(textColor));
		}
		return view1;
	}

}
