/*
 * Dialog button listener that closes the dialog on any click, ignoring which button was pressed.
 */
package com.obretia.nice.core.utils;

import android.content.DialogInterface;

final class SecondDialogDismissListener implements android.content.DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
