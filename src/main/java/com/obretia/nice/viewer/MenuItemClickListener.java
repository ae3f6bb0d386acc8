/*
 * Serves a submenu dialog: the tapped row index picks the item from the same list the dialog's
 * adapter shows, while the drawer position of the parent group is passed to displayView unchanged.
 */
package com.obretia.nice.viewer;

import android.content.DialogInterface;

import com.obretia.nice.core.theme.SelectedMainObj;

import java.util.ArrayList;

final class MenuItemClickListener implements DialogInterface.OnClickListener {
	final NiceViewerMainActivity activity;
	final ArrayList items;
	final int position;

	MenuItemClickListener(NiceViewerMainActivity activityParams, ArrayList menuItems,
			int currentPosition) {
		this.activity = activityParams;
		this.items = menuItems;
		this.position = currentPosition;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.displayView((SelectedMainObj) items.get(which), this.position);
	}
}
