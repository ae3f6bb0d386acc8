/*
 * Closes the add-deposit screen on click by calling goBack on the activity given to the
 * constructor.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class AddDepositBackListener implements View.OnClickListener
{
    final AddDepositActivity activity;

    AddDepositBackListener(AddDepositActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        activity.goBack();
    }
}
