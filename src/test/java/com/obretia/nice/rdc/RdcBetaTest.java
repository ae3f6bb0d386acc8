/*
 * Sets the manifest section's FeatureState to Beta before opening Mobile Deposit, then waits for
 * the beta fragment and the notice in its web view. Codes are entered through the dialog a long
 * press opens. A wrong code shows an Invalid code toast and the beta screen stays. The right code,
 * given in lower case with spaces around it, opens the login, so the check trims the code and
 * ignores case.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.obretia.nice.App;
import com.obretia.nice.rdc.fragment.RDCBetaFragment;
import com.obretia.nice.rdc.fragment.RDCLoginFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** With FeatureState "Beta" the beta notice comes first; its code, asked on a long press, opens the login. */
@RunWith(RobolectricTestRunner.class)
public class RdcBetaTest {

	@Test
	public void theBetaCodeOpensTheLoginAndAWrongOneIsRefused() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		// Changed before Rdc.open, so the screen chosen on opening already sees Beta.
		Rdc.section(main).put("FeatureState", "Beta");
		Rdc.open(main);
		RDCBetaFragment beta = Rdc.await(main, RDCBetaFragment.class);
		WebView notice = (WebView) beta.getView().findViewById(ViewIds.wvRDCBetaScreenDisplay);
		// The notice is loaded after the fragment appears, so the test waits for the data before
		// reading it.
		App.waitFor(() -> shadowOf(notice).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("Mobile Deposit beta"));

		enterCode(beta, notice, "PATHWAYS-ALPHA");
		assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
		assertTrue(Rdc.shown(main) instanceof RDCBetaFragment);

		enterCode(beta, notice, " pathways-beta ");
		Rdc.await(main, RDCLoginFragment.class);
	}

	// a WebView hands long presses to its web engine, which Robolectric lacks: the screen's listener gets it
	private static void enterCode(RDCBetaFragment beta, WebView notice, String code) {
		// Calls the listener directly; the onLongClick result is not used.
		beta.onLongClick(notice);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(ViewIds.edtRDCBetaScreenDialog)).setText(code);
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling lets the work the button posted run, so the toast or the next fragment is there
		// when the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
