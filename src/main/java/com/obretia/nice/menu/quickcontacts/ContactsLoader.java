/*
 * Runs on a background thread that QuickContacts.onCreateView starts. It reads the selectedMainObj
 * argument and looks up its JSON section. It appends one map per entry of the Contacts array to
 * quickContacts.contacts. It then sends message 0 so the handler attaches the adapter, and finally
 * closes the progress dialog.
 */
package com.obretia.nice.menu.quickcontacts;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ContactsLoader implements Runnable {
    final QuickContacts quickContacts;
    final ProgressDialog dialog;

    ContactsLoader(QuickContacts quickcontacts, ProgressDialog progressdialog) {
        quickContacts = quickcontacts;
        dialog = progressdialog;
    }

    @Override
    public final void run() {
        try {
            SelectedMainObj selectedmainobj = (SelectedMainObj) quickContacts.getArguments().getSerializable("selectedMainObj");
            // The section key is name, an underscore, then id. For example, name "Contacts" with
            // id 5 looks up "Contacts_5". A missing key throws JSONException, and then nothing is
            // loaded.
            JSONObject jsonobject = Parsing.getMainJsonObj(quickContacts.getActivity()).getJSONObject((new StringBuilder(String.valueOf(selectedmainobj.name))).append("_").append(selectedmainobj.id).toString());
            PrintStream printstream = System.out;
            StringBuilder stringbuilder = new StringBuilder("quickContactsScreen::");
            PrintStream printstream1 = printstream;
            String s = stringbuilder.append(jsonobject).toString();
            printstream1.println(s);
            JSONArray jsonarray = jsonobject.getJSONArray("Contacts");
            HashMap hashmap;
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                hashmap = new HashMap();
                // PhoneNumber and EmailAddress are added only when present. ContactType and
                // DisplayName are required: getString throws for a missing one, which stops the
                // loop. Entries added before that stay in the list, but message 0 is never sent.
                if (jsonobject1.has("PhoneNumber"))
                    hashmap.put("PhoneNumber", jsonobject1.getString("PhoneNumber"));
                hashmap.put("ContactType", jsonobject1.getString("ContactType"));
                hashmap.put("DisplayName", jsonobject1.getString("DisplayName"));
                if (jsonobject1.has("EmailAddress"))
                    hashmap.put("EmailAddress", jsonobject1.getString("EmailAddress"));
                quickContacts.contacts.add(hashmap);
            }

            // The adapter is only created after this message, so the list shows nothing until
            // every entry has been parsed.
            quickContacts.handler.sendEmptyMessage(0);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Because the catch blocks do not rethrow, the dialog is dismissed after both success and
        // failure.
        dialog.dismiss();
    }
}
