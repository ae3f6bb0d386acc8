/*
 * Drives the sign-up screen reached from the login view's sign-up button under Robolectric,
 * checking the alert texts that validation and enrolment give and the enrolment request that
 * App.server() records for host rdc.example. Screens that return results are wired by hand. Each
 * intent a screen started for a result is read from its shadow, and the target is started with
 * App.start. The target's result intent is then handed back through receiveResult with that same
 * intent. The fill and addAccount helpers repeat this pattern.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandinServer;

/** Sign-up checks its fields, keeps a list of accounts and enrols the user on the server. */
@RunWith(RobolectricTestRunner.class)
public class RdcSignUpTest {

	@Test
	public void signUpChecksTheFormCollectsAccountsAndEnrolsOnTheServer() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.tap(Rdc.open(main).getView(), ViewIds.btnRDCLoginSignup);
		RDCSignupActivity signUp = App.start(App.nextStarted(main));
		// An untouched form gives seven lines joined by newlines: one for each empty field, plus
		// one for the missing account.
		assertEquals("Please enter a user name.\nPlease enter a password.\nPlease enter your first name.\nPlease enter your last name."
				+ "\nPlease enter your phone number.\nPlease enter a valid email address.\nPlease add at least one account.",
				Rdc.alert(() -> Rdc.tap(signUp.findViewById(android.R.id.content), ViewIds.btnRDCSignUpScreenSubmit)));

		// fill types every field, so the passwords, which differ only in the case of their first
		// letter, are the only fault besides the empty account list; the expected text begins with
		// a newline exactly as compared.
		assertEquals("\nThe passwords do not match.\nPlease add at least one account.", Rdc.alert(() -> fill(signUp, "jsmith", "Abc123!x", "abc123!x")));

		// accounts: two added, the first edited, the second deleted
		Rdc.tap(signUp.findViewById(android.R.id.content), ViewIds.btnRDCSignUpAddAccount);
		// Kept so the same intent can be passed to receiveResult when the list screen finishes.
		Intent toList = shadowOf(signUp).getNextStartedActivityForResult().intent;
		AllAccountsActivity list = App.start(toList);
		// Two accounts are added with spinner positions 1 and 2. Row 0 then gets only a new label:
		// its number is not typed and its spinner is not touched. Row 1 is deleted because no
		// label is given, so one row remains.
		addAccount(list, null, "Joint Checking", "70011111", 1);
		addAccount(list, null, "Holiday Savings", "70022222", 2);
		addAccount(list, 0, "Joint Checking x1111", null, -1);
		addAccount(list, 1, null, null, -1);
		ListView rows = (ListView) list.findViewById(ViewIds.lstfragment);
		assertEquals(1, rows.getAdapter().getCount());
		// After back, the list's result intent is delivered to the sign-up screen as an OK result
		// for the intent kept above, and the button text then counts the accounts.
		list.onBackPressed();
		shadowOf(signUp).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		assertEquals("1 Accounts", ((TextView) signUp.findViewById(ViewIds.btnRDCSignUpAddAccount)).getText().toString());

		// The two submits differ only in the user name; the test expects jsmith to be refused and
		// akhan to be accepted, each answer shown as an alert.
		assertEquals("Your enrollment could not be completed. Please check your details or call us.", Rdc.alert(() -> fill(signUp, "jsmith", "Abc123!x", "Abc123!x")));
		assertEquals("Your enrollment has been received. You can now log in.", Rdc.alert(() -> fill(signUp, "akhan", "Abc123!x", "Abc123!x")));

		// Only the last request to rdc.example, the one for akhan, is checked.
		List<StandinServer.Request> sent = App.server().received("rdc.example");
		JSONObject enrolment = new JSONObject(sent.get(sent.size() - 1).bodyText());
		// The first account's label is the edited one and its number is the one typed when it was
		// added; spinner position 1 is expected to be sent as account type id "11".
		assertEquals("akhan Joint Checking x1111 70011111 11", enrolment.getString("username") + " " + enrolment.getJSONArray("accounts").getJSONObject(0).getString("label")
				+ " " + enrolment.getJSONArray("accounts").getJSONObject(0).getString("accountNumber") + " " + enrolment.getJSONArray("accounts").getJSONObject(0).getString("accountTypeId"));
		assertEquals("501.1019", sent.get(sent.size() - 1).header("cid"));
	}

	/** Sign-up and account screens recreated (the device turned) still take the account list and the title-bar button. */
	@Test
	public void recreatedSignUpScreensStillTakeTheAccountList() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.tap(Rdc.open(main).getView(), ViewIds.btnRDCLoginSignup);
		// recreate() destroys and rebuilds the sign-up screen, as a device rotation would, before
		// the add-account button is tapped.
		RDCSignupActivity signUp = Robolectric.buildActivity(RDCSignupActivity.class, App.nextStarted(main)).setup().recreate().get();
		Rdc.tap(signUp.findViewById(android.R.id.content), ViewIds.btnRDCSignUpAddAccount);
		Intent toList = shadowOf(signUp).getNextStartedActivityForResult().intent;
		AllAccountsActivity list = App.start(toList);
		list.findViewById(ViewIds.ivAdd).performClick();
		// The editor is also rebuilt and its btnContinue tapped; no result is fed back for it, and
		// the next addAccount call reads the list's next started intent.
		AddAccountActivity editor = Robolectric.buildActivity(AddAccountActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().recreate().get();
		Rdc.tap(editor.getWindow().getDecorView(), ViewIds.btnContinue);
		addAccount(list, null, "Joint Checking", "70011111", 1);
		list.onBackPressed();
		shadowOf(signUp).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		// The same count text as in the first test shows that the rebuilt screens still pass the
		// list back.
		assertEquals("1 Accounts", ((TextView) signUp.findViewById(ViewIds.btnRDCSignUpAddAccount)).getText().toString());
	}

	/**
	 * Types all seven fields and taps submit; only the user name and the two passwords vary, while
	 * the names, phone and email are fixed.
	 */
	private static void fill(RDCSignupActivity signUp, String userName, String password, String verify) {
		android.view.View form = signUp.findViewById(android.R.id.content);
		Rdc.type(form, ViewIds.etRDCSignUpScreenRequestedUserName, userName);
		Rdc.type(form, ViewIds.etRDCSignUpScreenPassword, password);
		Rdc.type(form, ViewIds.etRDCSignUpScreenVerifyPassword, verify);
		Rdc.type(form, ViewIds.etRDCSignUpScreenFirstName, "Aisha");
		Rdc.type(form, ViewIds.etRDCSignUpScreenLastName, "Khan");
		Rdc.type(form, ViewIds.etRDCSignUpScreenPhone, "614-555-0190");
		Rdc.type(form, ViewIds.etRDCSignUpScreenEmail, "aisha.khan@example.com");
		Rdc.tap(form, ViewIds.btnRDCSignUpScreenSubmit);
	}

	/** Adds an account (row null), or edits (a label) or deletes (no label) the account of that row. */
	private static void addAccount(AllAccountsActivity list, Integer row, String label, String number, int type) {
		// A null row opens the editor through the add button. Otherwise the row is clicked, with
		// its view built from the adapter because performItemClick needs one, and the position is
		// also given as the id.
		if (row == null) {
			list.findViewById(ViewIds.ivAdd).performClick();
		} else {
			ListView rows = (ListView) list.findViewById(ViewIds.lstfragment);
			rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
		}
		// The editor's request intent is kept so that its result is returned for that same
		// request.
		Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
		AddAccountActivity editor = App.start(request);
		android.view.View form = editor.findViewById(android.R.id.content);
		if (label != null) {
			Rdc.type(form, ViewIds.etRDCAddAccountLabel, label);
		}
		if (number != null) {
			Rdc.type(form, ViewIds.etRDCAddAccountNumber, number);
		}
		// A negative type leaves the spinner alone; after a selection the main looper is idled so
		// that work posted to it runs before the button tap.
		if (type >= 0) {
			((Spinner) form.findViewById(ViewIds.spRDCAddAccountType)).setSelection(type);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Adding ends with Done, a given label with Edit, and no label on an existing row with
		// Delete.
		Rdc.tap(form, row == null ? ViewIds.btnRDCAddAccountDone : label != null ? ViewIds.btnAccountEdit : ViewIds.btnAccountDelete);
		// The editor's result reaches the list as OK whichever button was tapped.
		shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
	}
}
