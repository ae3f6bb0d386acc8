/*
 * On click, calls createIdleTimer on the add-deposit activity's depositFragment, so that field
 * must be set before the view can be tapped.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class AddDepositHelperListener implements View.OnClickListener
{
    final AddDepositActivity activity;

    AddDepositHelperListener(AddDepositActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        activity.depositFragment.createIdleTimer();
    }
}
