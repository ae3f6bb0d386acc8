/*
 * On click, calls createIdleTimer on the add-account activity's accountFragment, so that field
 * must be set before the view can be tapped.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class AddAccountHelperListener implements View.OnClickListener
{
    final AddAccountActivity activity;

    AddAccountHelperListener(AddAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        activity.accountFragment.createIdleTimer();
    }
}
