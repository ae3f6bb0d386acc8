/*
 * Opens the change-password activity from the login screen's button and fills its four fields
 * through fill, reading each alert with Rdc.alert. The cases run in order: empty new fields, a
 * confirmation that differs only in case (so the comparison is case-sensitive), a wrong old
 * password, then a valid change. Afterwards the server refuses the old password with a 401, and
 * the new password starts the deposit activity.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change password needs every field and a confirmed new password; afterwards only the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class RdcChangePasswordTest {

	@Test
	public void theServerChangesThePasswordAndTheOldOneNoLongerLogsIn() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.tap(Rdc.open(main).getView(), ViewIds.btnRDCLoginChangePassword);
		// The button starts an activity, not a fragment, so the screen is built from the intent it
		// started.
		RDCChangePasswordActivity change = App.start(App.nextStarted(main));
		View form = change.findViewById(android.R.id.content);
		assertEquals("Username, Old Password, New Password, and Confirm New Password are all required.", Rdc.alert(() -> fill(form, "mlee", "Lee&Deposit7", "", "")));
		assertEquals("New Password and Confirm New Password do not match.", Rdc.alert(() -> fill(form, "mlee", "Lee&Deposit7", "Lee&Deposit8", "Lee&deposit8")));
		assertEquals("The user name or current password is incorrect.", Rdc.alert(() -> fill(form, "mlee", "Lee&Deposit6", "Lee&Deposit8", "Lee&Deposit8")));
		assertEquals("Your password has been successfully changed.", Rdc.alert(() -> fill(form, "mlee", "Lee&Deposit7", "Lee&Deposit8", "Lee&Deposit8")));

		// The login fragment is still in the main activity's content, so logIn works there again
		// after the change screen.
		assertEquals("401\nThe user name or password is incorrect.", Rdc.alert(() -> Rdc.logIn(main, "mlee", "Lee&Deposit7")));
		Rdc.logIn(main, "mlee", "Lee&Deposit8");
		assertEquals(RDCDepositActivity.class.getName(), App.nextStarted(main).getComponent().getClassName());
	}

	private static void fill(View form, String userName, String oldPassword, String newPassword, String confirm) {
		Rdc.type(form, ViewIds.etRDCChangePasswordUsername, userName);
		Rdc.type(form, ViewIds.etRDCChangePasswordOldPassword, oldPassword);
		Rdc.type(form, ViewIds.etRDCChangePasswordNewPassword, newPassword);
		Rdc.type(form, ViewIds.etRDCChangePasswordConfirmNewPassword, confirm);
		Rdc.tap(form, ViewIds.btnRDCChangePasswordChangePassword);
	}
}
