/*
 * Turns a list of string maps into menu rows. Each map gives the row's label under "item", a
 * drawable name under "icon" and a "divider" flag. For each call, getView inflates either a
 * divider row or an item row, depending on that flag, and fills it from the map at the given
 * position. MenuListFragment builds the maps and keeps the list.
 */
package com.obretia.nice.viewer.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obretia.nice.viewer.LayoutIds;
import com.obretia.nice.viewer.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

public final class MenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList items;
    private Context context;
    private int count;

    public MenuAdapter(Context c, ArrayList items) {
        this.inflater = (LayoutInflater) c
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.context = c;
        // The size is captured once here, so items added to or removed from the list afterwards do
        // not change getCount. Build the list fully before constructing the adapter.
        this.count = items.size();
        System.out.println("SIZE :: " + count);
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the map. Callers that need the row data index the list
        // directly, as MenuListFragment.onListItemClick does.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Every map must hold a "divider" string, because a missing key leaves null here and
        // equalsIgnoreCase then throws. "true" in any letter case selects the divider layout.
        if (((String) ((HashMap) items.get(position)).get("divider"))
                .equalsIgnoreCase("true")) {
            // convertView is not reused, so each call inflates a new row.
            view = inflater.inflate(LayoutIds.menu_divider_inflater, null, false);

            // Fetch referance
            TextView txtMenuItemName = (TextView) view
                    .findViewById(ViewIds.txtMenuDividerName);

            // Content mapping with view
            txtMenuItemName.setText((CharSequence) ((HashMap) items.get(position))
                    .get("item"));
        } else {
            view = inflater.inflate(LayoutIds.menu_item_inflater, null, false);

            // Fetch referance
            TextView txtMenuItemName = (TextView) view
                    .findViewById(ViewIds.txtMenuItemName);
            ImageView imgMenuItemIcon = (ImageView) view
                    .findViewById(ViewIds.ivMenuItemImage);

            // Content mapping with view
            txtMenuItemName.setText((CharSequence) ((HashMap) items.get(position))
                    .get("item"));
            // The icon name is turned into a drawable id at runtime. For example, "login" looks up
            // a drawable named login in this package, and a name with no match yields 0.
            imgMenuItemIcon.setImageResource(context
                    .getResources()
                    .getIdentifier(
                            (String) ((HashMap) items.get(position)).get("icon"),
                            "drawable", context.getPackageName()));
        }

        return view;
    }
}
