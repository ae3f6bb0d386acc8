/*
 * Handles a tap in the Phone/Email/Cancel dialog that QuickContacts shows for a contact of another
 * type. Item 0 calls the row's phone number, item 1 emails its address, and any other item only
 * closes the dialog.
 */
package com.obretia.nice.menu.quickcontacts;

import android.content.DialogInterface;

import java.util.HashMap;

final class ContactChoiceListener implements android.content.DialogInterface.OnClickListener {
   final QuickContacts quickContacts;
    /**
     * Index into quickContacts.contacts of the row that opened the dialog.
     */
    final int position;

    ContactChoiceListener(QuickContacts quickcontacts, int i) {
        quickContacts = quickcontacts;
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        if (i == 0)
        {
            String s = (String)((HashMap)quickContacts.contacts.get(position)).get("PhoneNumber");
            quickContacts.callPhone(s);
        } else
        if (i == 1)
        {
            String s1 = (String)((HashMap)quickContacts.contacts.get(position)).get("EmailAddress");
            quickContacts.sendEmail(s1);
        }
        // Runs for every choice, including Cancel at index 2.
        dialoginterface.dismiss();
    }
}
