/*
 * Forwards a tapped list row to the activity: the row position indexes activity.menuItems, and the
 * item found there, cast to SelectedMainObj, goes with that same position to displayView.
 */
package com.obretia.nice.viewer;

import android.view.View;
import android.widget.AdapterView;
import com.obretia.nice.core.theme.SelectedMainObj;

final class ItemClickHandler implements AdapterView.OnItemClickListener {
    ItemClickHandler(NiceViewerMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView parent, View v, int pos, long id) {
        activity.displayView((SelectedMainObj) activity.menuItems.get(pos), pos);
    }
    final NiceViewerMainActivity activity;
}
