/*
 * Caches one contact row's child views, so ContactsAdapter.getView looks them up once per inflated
 * row and reuses them through the view tag.
 */
package com.obretia.nice.menu.quickcontacts;

import android.widget.ImageView;
import android.widget.LinearLayout;

import org.holoeverywhere.widget.TextView;

final class ContactViewHolder {
    final ContactsAdapter owner;

    ImageView icon;
    LinearLayout layout;
    TextView displayName;
    TextView emailAddress;
    TextView phoneNumber;

    ContactViewHolder(ContactsAdapter contactsadapter) {
        owner = contactsadapter;
    }



}
