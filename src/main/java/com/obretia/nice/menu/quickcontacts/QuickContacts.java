/*
 * A fragment that lists quick contacts and lets the user call or email one. onCreateView applies
 * the theme background, clears the shared contacts list, shows a progress dialog and starts
 * ContactsLoader. The loader fills contacts and signals the handler, which sets the adapter. A tap
 * calls Phone contacts, emails Email contacts, and offers a choice dialog for any other type.
 */
package com.obretia.nice.menu.quickcontacts;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;

public class QuickContacts extends BaseFragment implements OnItemClickListener {
    private LinearLayout mainLayout;
    ListView contactsList;
    /**
     * Shared with ContactsLoader, ContactsAdapter and ContactChoiceListener. Each element is a
     * HashMap keyed by PhoneNumber, EmailAddress, ContactType and DisplayName.
     */
    ArrayList contacts = new ArrayList();
    Handler handler = new Handler(new ContactsMessageHandler(this));

    /**
     * Starts a direct call only on devices that report telephony. A number such as 5551234 becomes
     * the URI tel:5551234.
     */
    final void callPhone(String s) {
        if (getActivity().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse((new StringBuilder("tel:")).append(s).toString()));
            startActivity(intent);
        } else {
            Utils.showAlert(getActivity(), "Alert", "This device does not support this feature.");
        }
    }

    /**
     * Needs a network connection, then opens a chooser of email apps with the address as the sole
     * recipient, using request code 1.
     */
    final void sendEmail(String s) {
        if (Utils.isOnline(getActivity())) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("plain/text");
            intent.putExtra("android.intent.extra.SUBJECT", "Email From Mobile App:Dev App");
            intent.putExtra("android.intent.extra.EMAIL", (new String[] {
                s
            }));
            startActivityForResult(Intent.createChooser(intent, "Choose an Email client :"), 1);
        } else {
            Utils.showAlert(getActivity(), "Network Alert", "Please enable your network connection..");
        }
    }

    @Override
    public final boolean handleBackPress() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        screenName = "quickcontactsscreen";
        View view = layoutinflater.inflate(LayoutIds.quickcontactsscreen, null);
        mainLayout = (LinearLayout) view.findViewById(ViewIds.llMain);
        contactsList = (ListView) view.findViewById(ViewIds.lvQuickContactsList);
        AppTheme apptheme = (AppTheme) getArguments().getSerializable("app_theme");
        mainLayout.setBackgroundColor(Color.parseColor(apptheme.backgroundColor));
        contactsList.setBackgroundColor(Color.parseColor(apptheme.backgroundColor));
        // The list is cleared before each load. Recreating the view would otherwise append a
        // second copy of every contact.
        contacts.clear();
        // The dialog is handed to ContactsLoader, which dismisses it when loading ends.
        ProgressDialog progressdialog = ProgressDialog.show(getActivity(), "", "Loading...");
        (new Thread(new ContactsLoader(this, progressdialog))).start();
        contactsList.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        boolean flag;
        // Looks up the contact type, dispatching Phone to callPhone and Email to sendEmail. Any
        // other type falls through to the choice dialog, and flag records whether the Phone branch
        // already ran.
        if (((String) ((HashMap) contacts.get(i)).get("ContactType")).equals("Phone")) {
            String s1 = (String) ((HashMap) contacts.get(i)).get("PhoneNumber");
            callPhone(s1);
            flag = true;
        } else
         {
            flag = false;
        }
        if (!flag)
            if (((String) ((HashMap) contacts.get(i)).get("ContactType")).equals("Email"))
            {
                String s = (String) ((HashMap) contacts.get(i)).get("EmailAddress");
                sendEmail(s);
            } else
            {
                // Any other contact type lets the user pick how to reach it
                String as[] = {
                    "Phone", "Email", "Cancel"
                };
                // The item order must match ContactChoiceListener: 0 calls, 1 emails, and 2 only
                // dismisses.
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
                alertdialogbuilder.setItems(as, new ContactChoiceListener(this, i));
                alertdialogbuilder.create().show();
            }
    }
}
