/*
 * Builds list rows for a list of ATM locations. Each row layout is inflated once, and its child
 * views are cached in an AtmViewHolder stored as the view's tag, so recycled rows skip the
 * lookups. Every getView call repaints the row from the AppTheme, alternating colors between even
 * and odd positions. It then fills the text and icon visibility from the AtmLocation at that
 * position. An empty list still yields a single row that shows a "no ATMs" message.
 */
package com.obretia.nice.atm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import com.obretia.nice.core.theme.AppTheme;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public final class AtmListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	/**
	 * Raw list whose items getView casts to AtmLocation, so any other element type throws
	 * ClassCastException.
	 */
	private ArrayList atms;
	private AppTheme theme;
	
	public AtmListAdapter(Context c, ArrayList atms, AppTheme theme) { 
		this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.atms = atms;
		this.theme = theme;
	}
	
	/**
	 * An empty list reports one row so the message row is drawn; otherwise there is one row per
	 * ATM.
	 */
	public final int getCount() {
		if (atms.size() == 0) {
			return 1;
		}
		return atms.size();
	}

	/**
	 * Returns the position itself, boxed as an Integer, not the AtmLocation.
	 */
	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		AtmViewHolder holder;
		
		if (convertView == null) {
		holder = new AtmViewHolder(this);
		convertView = inflater.inflate(LayoutIds.atminflator, null);
	    
		holder.nameView = (TextView) convertView.findViewById(ViewIds.tvATMInflatorLocationName);
		holder.addressView = (TextView) convertView.findViewById(ViewIds.tvATMInflatorLocationAddress);
		holder.detailsView = (TextView) convertView.findViewById(ViewIds.tvATMInflatorDetails);
		holder.openIcon = (ImageView) convertView.findViewById(ViewIds.ivAtmOpen);
		holder.driveIcon = (ImageView) convertView.findViewById(ViewIds.ivDriveUp);
		holder.distanceView = (TextView) convertView.findViewById(ViewIds.tvATMInflatorLocationDistance);
		holder.mainLayout = (LinearLayout) convertView.findViewById(ViewIds.llAtmLocationMain);
		holder.image = (ImageView) convertView.findViewById(ViewIds.imageView1);
		convertView.setTag(holder);
		}
		else {
			holder = (AtmViewHolder) convertView.getTag();
		}
	    
		//SET THEME HERE SO IF THEME HAS CHANGED, IT GETS APPLIED OUTSIDE OF IF STATEMENT
		String backColor;
		String textColor;
		// Colors are applied on every call, not just when inflating, because a recycled row may
		// have been colored for a position of the other parity; Color.parseColor throws
		// IllegalArgumentException on an invalid theme string.
		if (position % 2 == 0) {
			backColor = theme.listRowColor;
			textColor = theme.listTextColor;
		}
		else {
			backColor = theme.listAltRowColor;
			textColor = theme.listAltTextColor;
		}
		
		holder.distanceView.setTextColor(Color.parseColor(textColor));
		holder.addressView.setTextColor(Color.parseColor(textColor));
		holder.detailsView.setTextColor(Color.parseColor(textColor));
		holder.nameView.setTextColor(Color.parseColor(textColor));
		holder.mainLayout.setBackgroundColor(Color.parseColor(backColor));
		
		// The placeholder row hides every view except the name.
		if (atms.size() == 0) {
	      holder.nameView.setText("No ATMs for your location. Please try again.");
	      holder.addressView.setVisibility(View.GONE);
	      holder.detailsView.setVisibility(View.GONE);
	      holder.distanceView.setVisibility(View.GONE);
	      holder.openIcon.setVisibility(View.GONE);
	      holder.driveIcon.setVisibility(View.GONE);
	      holder.image.setVisibility(View.GONE);
	      }
		else {
	      final AtmLocation loc = (AtmLocation) atms.get(position);
		
          holder.nameView.setText(loc.getName());
          
				String streetAddress = loc.getAddress();
				holder.addressView.setText(streetAddress);
				
				// Formatted to two decimals in the default locale, e.g. 1.2345 becomes "1.23
				// miles".
				if (loc.hasDistance) {
	  		   double tempDist = loc.getDistance();
	  		   String dist = String.format("%.2f", tempDist);   
	  		   holder.distanceView.setText(dist + " miles");
	  		  }
	  		  else {
	  			 holder.distanceView.setText("");
	  		   }
				
				//OPEN ICON GRAPHIC HERE
				if (loc.open) {
	  		   holder.openIcon.setVisibility(View.VISIBLE);
	  		  }
				else {
					// INVISIBLE rather than GONE keeps the icon's space, so the rows stay aligned.
					holder.openIcon.setVisibility(View.INVISIBLE);
				}
				
			  //DRIVE UP ICON HERE
				if (loc.driveUp) {
	  		   holder.driveIcon.setVisibility(View.VISIBLE);
	  		  }
				else {
					holder.driveIcon.setVisibility(View.INVISIBLE);
				}
				
	          
	          // Joins the fields as, e.g., "City, ST 12345".
	          String details = loc.getCity() + ", " + loc.getState() + " " + loc.getZip();
	          holder.detailsView.setText(details);
		}
	    
	    return convertView;
	}
	
}
