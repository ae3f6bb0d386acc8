/*
 * Shared set-up and gestures for the RDC tests. launch must come first in each test: it resets the
 * RDC session statics, gives the device a camera, the fine location permission and a GPS fix, asks
 * the server for its settings, and then opens the main menu. shown idles the main looper and reads
 * the fragment in the viewer's content container. open and await poll shown, and type, tap, alert
 * and logIn act on the screens they find.
 */
package com.obretia.nice.rdc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.fragment.RDCCheckSecurityFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test support of the RDC tests: a device with a camera at a branch, the RDC menu item, the manifest section. */
final class Rdc {

	private Rdc() {
	}

	/** The app at its main menu, on a device with a camera, located at the Columbus branch. */
	static NiceViewerMainActivity launch() {
		// RDCSessionData keeps config and accounts in statics. They are cleared here, or one
		// test's session would carry over into the next.
		RDCSessionData.config = null;
		RDCSessionData.accounts.clear();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locate(39.9700, -83.0050);
		try {
			// A checked exception from the server call is rethrown unchecked, so callers of launch
			// need no throws clause.
			App.server().<standin.RdcService>service("rdc.example").publishSettings();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return App.launchToMainMenu();
	}

	static void locate(double latitude, double longitude) {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// The GPS provider is enabled and given a last known location, so code that reads the last
		// fix finds one at once.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}

	/** The manifest's MobileDeposit section as the app holds it, to set a variant before opening RDC. */
	static JSONObject section(NiceViewerMainActivity main) throws Exception {
		return Parsing.getMainJsonObj(main).getJSONObject("MobileDeposit_901");
	}

	/** Taps Mobile Deposit in the drawer and waits for the screen its entry opens. */
	static org.holoeverywhere.app.Fragment open(NiceViewerMainActivity main) {
		App.openMenu(main, "MobileDeposit");
		// The entry shows the check-security fragment first. Waiting for any other fragment
		// returns the screen that follows it, which can be the login, PIN or beta screen depending
		// on the saved state and the manifest.
		App.waitFor(() -> !(shown(main) instanceof RDCCheckSecurityFragment));
		return shown(main);
	}

	/** Waits until the content shows a fragment of that class, and returns it. */
	static <T> T await(NiceViewerMainActivity main, Class<T> screen) {
		// Each poll runs shown, which idles the main looper, so pending fragment transactions
		// commit between checks.
		App.waitFor(() -> screen.isInstance(shown(main)));
		return screen.cast(shown(main));
	}

	static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static void tap(View root, int id) {
		root.findViewById(id).performClick();
		// Idles the main looper so work the click posted runs before the caller reads the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Does what the user does and returns the message of the alert that follows. */
	static String alert(Runnable action) {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		action.run();
		// Waits for a dialog other than the one that was latest before the action, and skips
		// ProgressDialogs. A progress dialog shown during a request is passed over, and the
		// message comes from the alert after it.
		App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// String.valueOf turns a dialog without a message into the text "null" instead of
		// throwing.
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** Logs in on the login screen shown. */
	static void logIn(NiceViewerMainActivity main, String userName, String password) {
		View login = shown(main).getView();
		type(login, ViewIds.etRDCLoginUserName, userName);
		type(login, ViewIds.etRDCLoginPassword, password);
		tap(login, ViewIds.btnRDCLoginLogin);
	}

	static org.holoeverywhere.app.Fragment shown(NiceViewerMainActivity main) {
		shadowOf(Looper.getMainLooper()).idle();
		// The screens are holoeverywhere fragments, so the content fragment is cast to that class.
		return (org.holoeverywhere.app.Fragment) main.getSupportFragmentManager().findFragmentById(com.obretia.nice.viewer.ViewIds.content);
	}
}
