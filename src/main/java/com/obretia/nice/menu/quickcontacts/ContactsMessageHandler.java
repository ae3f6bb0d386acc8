/*
 * Reacts when ContactsLoader sends message 0 by attaching a new ContactsAdapter over the loaded
 * contacts to the fragment's list, using the fragment's theme.
 */
package com.obretia.nice.menu.quickcontacts;

import android.os.Handler;
import android.os.Message;

final class ContactsMessageHandler implements Handler.Callback {
final QuickContacts quickContacts;

ContactsMessageHandler(QuickContacts quickcontacts) {
  quickContacts = quickcontacts;
}

@Override
public final boolean handleMessage(Message message) {
  if(message.what == 0)
      quickContacts.contactsList.setAdapter(new ContactsAdapter(quickContacts.getActivity(), quickContacts.contacts, quickContacts.theme));
  // Returning false lets the Handler also run its own handleMessage after this callback.
  return false;
}


}
