package com.obretia.nice.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.obretia.nice.App;
import com.obretia.nice.core.screencapture.ScreenCaptureSettings;
import com.obretia.nice.resources.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandinServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenCaptureTest {

	@After
	public void stopRotation() {
		// The ad rotator's timer is stopped so it keeps no rotation running into the next test.
		if (com.obretia.nice.AdRotator.rotationTimer != null) {
			com.obretia.nice.AdRotator.rotationTimer.cancel();
		}
	}

	@Test
	public void theToggleShowsTheButtonWhichCapturesTheScreenForUpload() {
		NiceViewerMainActivity main = App.launchToMainMenu();
		ScreenCaptureSettings settings = (ScreenCaptureSettings) App.openMenu(main, "ScreenCapture");
		View instructions = settings.getView().findViewById(ViewIds.llScreenCaptureSettingsScreenCaptureInstructions);
		// The instructions stay hidden until screenshots are allowed.
		assertEquals(View.GONE, instructions.getVisibility());

		((ToggleButton) settings.getView().findViewById(ViewIds.tbScreenCaptureSettingsCaptureScreen)).performClick();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("allowScreenShot", false));
		assertEquals(View.VISIBLE, instructions.getVisibility());
		assertEquals(View.VISIBLE, settings.screenshotButton.getVisibility());

		settings.screenshotButton.performClick();
		Intent next = App.nextStarted(main);
		// The filePath extra names the written file; a length above zero shows an image was
		// stored.
		File shot = new File(next.getStringExtra("filePath"));
		assertTrue(shot.length() > 0);
		// The host activity is built from the recorded intent, since Robolectric does not start
		// it.
		FragmentHostActivity host = App.start(next);
		ScreenCaptureSettings shown = (ScreenCaptureSettings) host.getSupportFragmentManager().findFragmentById(ViewIds.content);
		ImageView captured = (ImageView) shown.getView().findViewById(ViewIds.ivScreenCaptureSettingsCapturedScreen);
		assertEquals(View.VISIBLE, captured.getVisibility());

		shown.getView().findViewById(ViewIds.llScreenCaptureSettingsUploadScreen).performClick();
		// The expected toast contains the file's exact length, so it checks that the whole file
		// arrived; it is polled because the upload finishes later.
		App.waitFor(() -> ("Screen shot 1 received (" + shot.length() + " bytes)").equals(ShadowToast.getTextOfLatestToast()));
		StandinServer.Request upload = App.server().received("appserver.example").get(0);
		// The first request the app server recorded must be the upload, to this path.
		assertEquals("/AppServices/ScreenShot/Upload", upload.path);
		assertTrue(upload.bodyText().contains("501"));
	}
}
