/*
 * Sets a 4-digit PIN by entering it twice, logs in with it, and checks what stops a saved login
 * before it reaches the server or at the server. enterPin types one digit into each of the four
 * code fields, and the login saved in rdcLogin.json supplies the credentials the PIN unlocks. The
 * tests take the number of requests on App.server before a PIN entry, so they can tell whether
 * anything was sent.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.obretia.nice.App;
import com.obretia.nice.core.utils.Crypto;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.fragment.RDCBaseFragment;
import com.obretia.nice.rdc.fragment.RDCLoginFragment;
import com.obretia.nice.rdc.fragment.RDCPinCodeFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 4-digit PIN, set by entering it twice, logs in with the saved login. */
@RunWith(RobolectricTestRunner.class)
public class RdcPinTest {

	@Test
	public void thePinIsSetTwiceThenLogsInWithTheSavedLogin() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		View login = Rdc.open(main).getView();
		Rdc.type(login, ViewIds.etRDCLoginUserName, "jsmith");
		Rdc.type(login, ViewIds.etRDCLoginPassword, "Check#2024");
		((CompoundButton) login.findViewById(ViewIds.tbRDCLoginRememberCredentials)).setChecked(true);
		// With both fields filled, turning the remember switch on leads to the PIN screen. The
		// first entry sets the PIN, and the second, on the fragment then shown, confirms it.
		enterPin(Rdc.await(main, RDCPinCodeFragment.class), "2468");
		enterPin((RDCPinCodeFragment) Rdc.shown(main), "2468");
		assertEquals("jsmith", ((android.widget.TextView) Rdc.await(main, RDCLoginFragment.class).getView().findViewById(ViewIds.etRDCLoginUserName)).getText().toString());
		Rdc.tap(Rdc.shown(main).getView(), ViewIds.btnRDCLoginLogin);
		App.nextStarted(main);

		int requests = App.server().received("rdc.example").size();
		enterPin((RDCPinCodeFragment) Rdc.open(main), "1357");
		// A wrong PIN keeps the PIN screen and sends nothing, as the unchanged request count
		// shows.
		assertTrue(Rdc.shown(main) instanceof RDCPinCodeFragment);
		assertEquals(requests, App.server().received("rdc.example").size());
		enterPin((RDCPinCodeFragment) Rdc.shown(main), "2468");
		assertEquals(RDCDepositActivity.class.getName(), App.nextStarted(main).getComponent().getClassName());
		// The first request after the count was taken is the PIN login, and it carries the
		// decrypted saved password.
		assertEquals("Check#2024", App.server().received("rdc.example").get(requests).header("password"));
	}

	@Test
	public void anOlderFrameworkOrARefusedSavedLoginGoesNoFurtherAndChangeLoginReturnsToTheLogin() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.open(main);
		String key = RDCBaseFragment.accountKey;
		File file = new File(main.getFilesDir(), "NiCEViewer/Media/rdc/rdcLogin.json");
		file.getParentFile().mkdirs();
		// the saved password is no longer the server's
		RdcParsing.saveCredentials(file.getPath(), Crypto.encrypt(key, "jsmith"), Crypto.encrypt(key, "Check#2023"), Crypto.encrypt(key, "2468"), true);
		RDCPinCodeFragment pin = (RDCPinCodeFragment) Rdc.open(main);

		// the app's framework is 4.2.1.7 (assets/cbs.json): below 5.0.0.0 and 4.2.1.8, not below 4.2.1.7
		int requests = App.server().received("rdc.example").size();
		for (String supported : new String[] { "5.0.0.0", "4.2.1.8" }) {
			RDCSessionData.setSupportedVersion(supported);
			// Both higher minimums bring up the update alert before any request is sent, which the
			// count check below confirms.
			assertEquals("A newer version of this app is required. Please update the app to continue.", Rdc.alert(() -> enterPin(pin, "2468")));
		}
		assertEquals(requests, App.server().received("rdc.example").size());
		RDCSessionData.setSupportedVersion("4.2.1.7");
		assertEquals("The user name or password is incorrect.", Rdc.alert(() -> enterPin(pin, "2468")));
		assertTrue(App.server().received("rdc.example").size() > requests);
		assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());

		Rdc.tap(pin.getView(), ViewIds.btnRDCPinCodeChangeLogin);
		// Change Login opens the login screen with the isChangeLogin argument set to true.
		assertTrue(Rdc.await(main, RDCLoginFragment.class).getArguments().getBoolean("isChangeLogin"));
	}

	private static void enterPin(RDCPinCodeFragment pin, String digits) {
		View view = pin.getView();
		int[] fields = { ViewIds.etRDCPinCodeFirstCodeDigit, ViewIds.etRDCPinCodeSecondCodeDigit,
				ViewIds.etRDCPinCodeThirdCodeDigit, ViewIds.etRDCPinCodeFourthCodeDigit };
		for (int i = 0; i < 4; i++) {
			// substring(i, i + 1) takes the digit at position i as a string, so digits needs at
			// least four characters or substring throws.
			Rdc.type(view, fields[i], digits.substring(i, i + 1));
		}
		Rdc.shown((NiceViewerMainActivity) pin.getActivity());
	}
}
