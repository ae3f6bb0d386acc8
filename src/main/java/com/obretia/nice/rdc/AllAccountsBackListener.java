/*
 * Treats a click on the all-accounts back control as a system back press on the activity.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class AllAccountsBackListener implements View.OnClickListener
{
    final AllAccountsActivity activity;

    AllAccountsBackListener(AllAccountsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        activity.onBackPressed();
    }
}
