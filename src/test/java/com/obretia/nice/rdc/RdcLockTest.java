/*
 * Checks the two lock-outs that lead to RDCLockedMessageFragment: a rooted device on entry, and a
 * refused location on sign-up. Each case sets the device state first, then opens RDC and waits
 * with Rdc.await for the lock fragment, whose single message view carries the reason.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import com.obretia.nice.rdc.fragment.RDCLockedMessageFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** A rooted device, or a device outside the allowed zones, gets the lock screen with its message. */
@RunWith(RobolectricTestRunner.class)
public class RdcLockTest {

	@Test
	public void aRootedDeviceIsLockedOutWithTheRdcSettingsMessage() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		// The tags must be set before Rdc.open so the check sees them; a tags string that contains
		// test-keys gets the rooted-device message.
		ShadowBuild.setTags("release-keys,test-keys");
		Rdc.open(main);
		RDCLockedMessageFragment lock = Rdc.await(main, RDCLockedMessageFragment.class);
		assertEquals("For your security, mobile deposit is not available on a rooted device.", message(lock));
	}

	@Test
	public void signUpOutsideTheZonesOrWithoutALocationIsLockedOut() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.locate(39.7392, -104.9903); // Denver
		Rdc.tap(Rdc.open(main).getView(), ViewIds.btnRDCLoginSignup);
		assertEquals("Mobile deposit is only available within 50 miles of a Pathways branch.", message(Rdc.await(main, RDCLockedMessageFragment.class)));

		LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		// With a null last-known GPS fix there is no position to measure, and this also ends on
		// the lock screen; only that the lock screen appears is checked here.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		Rdc.tap(Rdc.open(main).getView(), ViewIds.btnRDCLoginSignup);
		Rdc.await(main, RDCLockedMessageFragment.class);
	}

	private static String message(RDCLockedMessageFragment lock) {
		return ((TextView) lock.getView().findViewById(ViewIds.txtRDCDeviceRooted)).getText().toString();
	}
}
