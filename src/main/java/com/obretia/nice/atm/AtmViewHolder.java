/*
 * Holds the child views of one inflated ATM row, set once by the adapter and stored as the row's
 * tag for reuse when recycled.
 */
package com.obretia.nice.atm;

import android.widget.ImageView;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

final class AtmViewHolder {
   TextView  nameView;
   TextView  addressView;
   TextView  detailsView;
   ImageView openIcon;
   ImageView driveIcon;
   TextView  distanceView;
   LinearLayout mainLayout;
   ImageView image;
   
   final AtmListAdapter adapter;
   
   AtmViewHolder(final AtmListAdapter adapter) {
       this.adapter = adapter;
   }
}
