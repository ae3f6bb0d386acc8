/*
 * Feeds the quick-contacts list from the contacts list it shares with QuickContacts. Each element
 * is a HashMap with DisplayName and ContactType, and optionally PhoneNumber and EmailAddress.
 * getView recycles rows through ContactViewHolder. It colours each row from the AppTheme by
 * position, hides missing fields, and chooses an icon by ContactType.
 */
package com.obretia.nice.menu.quickcontacts;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.theme.AppTheme;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.widget.TextView;

public final class ContactsAdapter extends BaseAdapter {

 
    /**
     * This is the same list object that ContactsLoader filled, not a copy, so getCount reflects
     * any later changes to it.
     */
    private ArrayList contacts;
    private AppTheme theme;
    private LayoutInflater inflater;

    public ContactsAdapter(Context context, ArrayList arraylist, AppTheme apptheme) {
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        contacts = arraylist;
        theme = apptheme;
    }

    @Override
    public final int getCount() {
        return contacts.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed position rather than the contact map, so callers index contacts
        // themselves, as QuickContacts.onItemClick does.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        ContactViewHolder contactviewholder;
        if (view == null) {
            contactviewholder = new ContactViewHolder(this);
            view = inflater.inflate(LayoutIds.quickcontactsinflater, null);
            contactviewholder.icon = (ImageView) view.findViewById(ViewIds.ivQuickContactType);
            contactviewholder.displayName = (TextView) view.findViewById(ViewIds.tvQuickContactDisplayName);
            contactviewholder.emailAddress = (TextView) view.findViewById(ViewIds.tvQuickContactEmailAddress);
            contactviewholder.phoneNumber = (TextView) view.findViewById(ViewIds.tvQuickContactPhoneNumber);
            contactviewholder.layout = (LinearLayout) view.findViewById(ViewIds.llMainInflater);
            view.setTag(contactviewholder);
        } else {
            // A recycled row still carries its previous contact's colours, text and visibility.
            // Each of these is therefore reset below on every call.
            contactviewholder = (ContactViewHolder)view.getTag();
        }

        // Rows alternate between two background and text colour pairs
        String s = null;
        String s1 = null;
        // Even positions (0, 2, 4…) use the alternate colours and odd positions use the normal
        // ones. Color.parseColor throws IllegalArgumentException if a theme string is not a valid
        // colour.
        if (i%2 == 0) {
            s1 = theme.alternateBackgroundColor;
            s = theme.alternateTextColor;
        } else {
            s1 = theme.backgroundColor;
            s = theme.textColor;
        }


        System.out.println("colorBg:::"+s1);
        contactviewholder.layout.setBackgroundColor(Color.parseColor(s1));
        contactviewholder.displayName.setTextColor(Color.parseColor(s));
        contactviewholder.phoneNumber.setTextColor(Color.parseColor(s));
        contactviewholder.emailAddress.setTextColor(Color.parseColor(s));
        HashMap hashmap = (HashMap)contacts.get(i);
        contactviewholder.displayName.setText((CharSequence)hashmap.get("DisplayName"));
        // The field is set to GONE rather than just left untouched. Otherwise a recycled row would
        // keep showing the previous contact's number.
        if (hashmap.get("PhoneNumber") != null) {
            contactviewholder.phoneNumber.setVisibility(View.VISIBLE);
            contactviewholder.phoneNumber.setText((CharSequence)hashmap.get("PhoneNumber"));
        } else {
            contactviewholder.phoneNumber.setVisibility(View.GONE);
        }

        if (hashmap.get("EmailAddress") != null) {
            contactviewholder.emailAddress.setVisibility(View.VISIBLE);
            contactviewholder.emailAddress.setText((CharSequence)hashmap.get("EmailAddress"));
        } else {
            contactviewholder.emailAddress.setVisibility(View.GONE);
        }

        // If ContactType is null, calling equals on it throws NullPointerException. Any value
        // other than Phone or Email gets the general icon.
        if (((String)hashmap.get("ContactType")).equals("Phone"))
            contactviewholder.icon.setImageResource(Drawables.call_icon);
        else if (((String)hashmap.get("ContactType")).equals("Email"))
            contactviewholder.icon.setImageResource(Drawables.email_icon);
        else
            contactviewholder.icon.setImageResource(Drawables.all_icon);

        return view;

    }
}
