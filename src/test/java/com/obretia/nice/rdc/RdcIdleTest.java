/*
 * Ends the RDC session after idle time or a screen-off broadcast. Time moves only through idle(),
 * which advances the paused main looper's clock and runs every delayed task that falls due, so the
 * test controls the timeout exactly.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obretia.nice.rdc.fragment.RDCLoginFragment;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 20 idle minutes, or the screen going off, end the RDC session; user interaction restarts the count. */
@RunWith(RobolectricTestRunner.class)
public class RdcIdleTest {

	@Test
	public void twentyIdleMinutesReturnToTheEntryScreenAndInteractionRestartsTheCount() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		RDCLoginFragment login = (RDCLoginFragment) Rdc.open(main);
		idle(15);
		main.onUserInteraction();
		idle(15);
		assertSame(login, Rdc.shown(main));
		assertFalse(main.isFinishing());
		// Worked: 15 minutes, then an interaction, then 15 more leaves only 15 minutes since the
		// last interaction, so the same login stays. Six more make 21, so a new login fragment
		// replaces it and the activity finishes.
		idle(6);
		assertTrue(Rdc.shown(main) instanceof RDCLoginFragment);
		assertNotSame(login, Rdc.shown(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void theScreenGoingOffEndsTheSession() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.open(main);
		main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// idle(0) runs the queued broadcast handling without moving the clock.
		idle(0);
		assertTrue(main.isFinishing());
	}

	private static void idle(int minutes) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
	}
}
