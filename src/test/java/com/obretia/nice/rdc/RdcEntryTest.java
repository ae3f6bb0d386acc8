/*
 * Checks which RDC screen the Mobile Deposit entry opens first, and what happens when the RDC
 * section is missing from the app config. Both tests start from the main screen that Rdc.launch
 * returns. The first test opens the entry twice, so the login file written between the two calls
 * is what changes the result. The second test edits the shared config from Parsing.getMainJsonObj
 * before the drawer item is opened, so the menu handler reads the changed config.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obretia.nice.App;
import com.obretia.nice.core.utils.Crypto;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.fragment.RDCBaseFragment;
import com.obretia.nice.rdc.fragment.RDCLoginFragment;
import com.obretia.nice.rdc.fragment.RDCPinCodeFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's Mobile Deposit builds the RDC config and opens the login, or the PIN screen. */
@RunWith(RobolectricTestRunner.class)
public class RdcEntryTest {

	@Test
	public void entryOpensTheLoginOrThePinScreenWhenAPinLoginIsSaved() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		assertTrue(Rdc.open(main) instanceof RDCLoginFragment);
		assertEquals("https://rdc.example/api/", com.obretia.nice.rdc.auth.RDCSessionData.config.baseUrl);

		// a remembered PIN login, as the login screen saves it
		String key = RDCBaseFragment.accountKey;
		File file = new File(main.getFilesDir(), "NiCEViewer/Media/rdc/rdcLogin.json");
		// mkdirs creates the rdc folder, so saveCredentials has a place to write on a fresh
		// install.
		file.getParentFile().mkdirs();
		RdcParsing.saveCredentials(file.getPath(), Crypto.encrypt(key, "jsmith"), Crypto.encrypt(key, "Check#2024"), Crypto.encrypt(key, "2468"), true);
		assertTrue(Rdc.open(main) instanceof RDCPinCodeFragment);
	}

	@Test
	public void aMissingConfigToastsRdcNotAvailable() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.section(main);
		com.obretia.nice.core.utils.Parsing.getMainJsonObj(main).remove("MobileDeposit_901");
		App.openMenu(main, "MobileDeposit");
		// The toast is polled for with waitFor rather than read once after the menu opens.
		App.waitFor(() -> "RDC Not Available".equals(ShadowToast.getTextOfLatestToast()));
	}
}
