/*
 * Closes the add-account screen on click by calling goBack on the activity given to the
 * constructor.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class AddAccountBackListener implements View.OnClickListener
{
    final AddAccountActivity activity;

    AddAccountBackListener(AddAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        activity.goBack();
    }
}
