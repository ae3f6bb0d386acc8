/*
 * Runs the RDC login form through its field checks, the login request the server receives, the
 * accounts it returns and the login saved to rdcLogin.json. The tests read the server's record of
 * received requests through App.server. They also change SecurityOption in the config section from
 * Rdc.section before calling Rdc.open, which changes how the next login screen is built.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.fragment.RDCLoginFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandinServer;

/** The login checks its fields, logs in with the server's accounts and saves the login encrypted. */
@RunWith(RobolectricTestRunner.class)
public class RdcLoginTest {

	@Test
	public void loginOpensTheDepositListAndSavesTheLoginEncrypted() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.open(main);
		Rdc.logIn(main, "jsmith", "Check#2024");
		assertEquals(RDCDepositActivity.class.getName(), App.nextStarted(main).getComponent().getClassName());
		List<StandinServer.Request> sent = App.server().received("rdc.example");
		StandinServer.Request login = sent.get(sent.size() - 1);
		// One string joins the method, the path, the cid header and the username header with
		// spaces, so a single assertEquals checks all four parts of the last request.
		assertEquals("GET /api/User 501.1019 jsmith", login.method + " " + login.path + " " + login.header("cid") + " " + login.header("username"));
		assertEquals("Checking x1234", RDCLoginFragment.settings.getAccounts().get(0).getAccountTypeName());
		assertEquals(2, RDCLoginFragment.settings.getAccounts().size());

		File saved = new File(main.getFilesDir(), "NiCEViewer/Media/rdc/rdcLogin.json");
		String text = new String(Files.readAllBytes(saved.toPath()), "UTF-8");
		// The file must hold neither plain value, yet the RdcParsing readers must return both, so
		// the values are stored encrypted and decrypted on read.
		assertFalse(text.contains("jsmith") || text.contains("Check#2024"));
		assertEquals("jsmith Check#2024", RdcParsing.readUserName(saved.getPath()) + " " + RdcParsing.readPassword(saved.getPath()));
		// the RDC settings, decrypted with the build's settings key, give the endorsement text
		App.waitFor(() -> RDCSessionData.ApiEndpoints.backInstructionsExtraText.startsWith("Sign the back"));
	}

	@Test
	public void rememberUserNamePrefillsTheNextLoginAndTheFirstOptionHidesTheSwitch() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.section(main).getJSONObject("Login").put("SecurityOption", "RememberUserName");
		View login = Rdc.open(main).getView();
		((CompoundButton) login.findViewById(ViewIds.tbRDCLoginRememberCredentials)).setChecked(true);
		Rdc.logIn(main, "jsmith", "Check#2024");
		App.nextStarted(main);

		login = Rdc.open(main).getView();
		assertEquals("jsmith", text(login, ViewIds.etRDCLoginUserName));
		// With RememberUserName only the user name is prefilled; the password stays empty while
		// the switch stays on.
		assertEquals("", text(login, ViewIds.etRDCLoginPassword));
		assertTrue(((CompoundButton) login.findViewById(ViewIds.tbRDCLoginRememberCredentials)).isChecked());

		Rdc.section(main).getJSONObject("Login").put("SecurityOption", "UsernameAndPasswordRequired");
		login = Rdc.open(main).getView();
		// Under UsernameAndPasswordRequired the switch row is hidden and no user name is
		// prefilled.
		assertEquals(View.GONE, login.findViewById(ViewIds.llRDCLoginToggleButtonLayout).getVisibility());
		assertEquals("", text(login, ViewIds.etRDCLoginUserName));
	}

	@Test
	public void emptyFieldsAndRefusedLoginsShowTheirAlerts() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		View login = Rdc.open(main).getView();
		// Both empty-field messages come in one alert, one per line.
		assertEquals("Username is empty\nPassword is empty", Rdc.alert(() -> Rdc.tap(login, ViewIds.btnRDCLoginLogin)));
		assertEquals("Your mobile deposit enrollment ended on 2021-06-30. Please enroll again.", Rdc.alert(() -> Rdc.logIn(main, "rbrown", "Brown$Old1")));
		// A password that differs only in letter case is refused; the alert puts the 401 status on
		// the line before the message.
		assertEquals("401\nThe user name or password is incorrect.", Rdc.alert(() -> Rdc.logIn(main, "jsmith", "check#2024")));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling after the neutral button lets its handler clear the password field; none of the
		// refused logins has started an activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", text(login, ViewIds.etRDCLoginPassword));
		assertTrue(shadowOf(main).getNextStartedActivity() == null);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
