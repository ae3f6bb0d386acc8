/*
 * Opens the add-account screen from the all-accounts screen, copying the current intent's extras
 * over and asking for a result under request code 1.
 */
package com.obretia.nice.rdc;

import android.content.Intent;
import android.view.View;

final class AllAccountsAddListener implements View.OnClickListener
{
    final AllAccountsActivity activity;

    AllAccountsAddListener(AllAccountsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0)
    {
        Intent addAccountIntent = new Intent(activity, AddAccountActivity.class);
        addAccountIntent.putExtras(activity.getIntent().getExtras());
        activity.startActivityForResult(addAccountIntent, 1);
    }
}
