/*
 * Dialog button handler for a BaseMainFragment. The positive button dismisses the dialog and opens
 * DownloadProgress in a FragmentHostActivity with Class set to "Main", so that screen runs
 * checkForUpdates. The negative button only dismisses.
 */
package com.obretia.nice.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

final class DownloadDialogListener implements DialogInterface.OnClickListener {

	final BaseMainFragment itm;
	
    DownloadDialogListener(BaseMainFragment mainfragment)
    {
        super();
        itm = mainfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch(i)
        {
        default:
            break;

        // -1 is DialogInterface.BUTTON_POSITIVE.
        case -1: 
            dialoginterface.dismiss();
            Intent intent = FragmentHostActivity.intentFor(itm.getSupportActivity(), DownloadProgress.class);
            Bundle bundle = new Bundle();
            bundle.putString("Class", "Main");
            intent.putExtras(bundle);
            itm.startActivity(intent);
            break;

        // -2 is BUTTON_NEGATIVE; the neutral button and any other value hit default and do
        // nothing.
        case -2: 
            dialoginterface.dismiss();
            break;
        }
    }
}
