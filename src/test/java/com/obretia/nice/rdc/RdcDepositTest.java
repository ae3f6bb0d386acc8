/*
 * Robolectric tests for remote deposit, run with native graphics so that bitmaps are really drawn,
 * compressed and decoded. history logs in through the drawer's Mobile Deposit screens and builds
 * the deposit history activity from the intent the login starts. newDeposit, filledDeposit and
 * photograph drive the deposit screen and the camera screen, whose shadow camera returns the JPEG
 * the test puts in PictureCamera.picture. submit and dialogText read the result dialog. Requests
 * are checked as those the test server received for the deposit host, read through their paths,
 * headers and multipart parts.
 */
package com.obretia.nice.rdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.core.utils.Crypto;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.fragment.RDCBaseFragment;
import com.obretia.nice.rdc.fragment.RDCPinCodeFragment;
import com.obretia.nice.rdc.view.Preview;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.RdcService;
import standin.StandinServer;

/** Remote deposit: deposit history and detail, making a deposit with check photos, terms, help. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RdcDepositTest.PictureCamera.class)
public class RdcDepositTest {

	/** The device's camera: it takes the picture the test holds. */
	@Implements(Camera.class)
	public static class PictureCamera extends ShadowCamera {
		/**
		 * photograph sets this to the JPEG bytes before each capture; it is static, so every
		 * camera instance returns the same picture.
		 */
		static byte[] picture;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			// The shutter, raw and jpeg callbacks run in that order on the calling thread, before
			// takePicture returns; none is null-checked, so the app must pass all three.
			shutter.onShutter();
			raw.onPictureTaken(null, null);
			jpeg.onPictureTaken(picture, null);
		}
	}

	@Test
	public void theHistoryListsTheUsersDepositsOncePerShowing() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		// The count is taken before login, so the requests checked below are the ones the login
		// and the history make.
		int requests = App.server().received("rdc.example").size();
		RDCDepositActivity list = history(main, "jsmith", "Check#2024").get();
		// Each row string is nickname, date, amount, status and the status icon's resource id.
		assertEquals("Checking x1234 02/03/2025 09:14 AM $125.50 Approved " + DrawableResources.ic_approved, row(list, 0));
		assertEquals("Savings x5678 02/17/2025 04:52 PM $400.00 Rejected " + DrawableResources.ic_rejected, row(list, 1));
		assertEquals("Checking x1234 03/01/2025 11:30 AM $89.99 Pending " + DrawableResources.ic_pending, row(list, 2));
		List<StandinServer.Request> sent = App.server().received("rdc.example");
		// Showing the history sends exactly two requests: the user, then the deposits with the
		// username header.
		assertEquals("GET /api/User, GET /api/Deposits jsmith", sent.get(requests).method + " " + sent.get(requests).path + ", "
				+ sent.get(requests + 1).method + " " + sent.get(requests + 1).path + " " + sent.get(requests + 1).header("username"));
		// Exactly two requests are new, so the history is fetched once per showing.
		assertEquals(requests + 2, sent.size());
		// the password is kept only encrypted
		assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(main).getAll().toString().contains("Check#2024"));

		// a history the server refuses (the password was changed elsewhere) says so
		String key = RDCBaseFragment.accountKey;
		// The saved credentials are replaced with a changed password, encrypted with the same
		// account key, so the next request uses it.
		RdcParsing.saveCredentials(new File(main.getFilesDir(), "NiCEViewer/Media/rdc/rdcLogin.json").getPath(), Crypto.encrypt(key, "jsmith"),
				Crypto.encrypt(key, "Changed#2025"), Crypto.encrypt(key, "2468"), true);
		assertEquals("Some error occured while communicating to server. Please try again.",
				Rdc.alert(() -> Robolectric.buildActivity(RDCDepositActivity.class, list.getIntent()).setup()));
		// The first list is still showing, so opening a row's detail also sends the new password
		// and gets the same alert.
		rows(list).getAdapter().getView(0, null, rows(list)).performClick();
		Intent detail = App.nextStarted(list);
		assertEquals("Some error occured while communicating to server. Please try again.", Rdc.alert(() -> App.start(detail)));
	}

	/** Under the served top image the history's rows and the banking username step's field and button show. */
	@Test
	public void theHistoryRowsAndTheBankingUsernameStepShowUnderTheTopImage() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		RDCDepositActivity list = history(main, "jsmith", "Check#2024").get();
		shadowOf(Looper.getMainLooper()).idle();
		// Idling lets layout run, so the first row has a real height.
		assertTrue(rows(list).getChildCount() > 0 && rows(list).getChildAt(0).getHeight() > 0);

		View banking = App.openMenu(main, "VCoreBanking").getView();
		TextView button = (TextView) banking.findViewById(com.obretia.nice.menu.banking.BankingViewIds.btnMobileLoginContinue);
		// The wait ends when the Continue button's text has loaded, so the step is built before it
		// is measured.
		App.waitFor(() -> button.getText().length() > 0);
		shadowOf(Looper.getMainLooper()).idle();
		for (View shown : new View[] { banking.findViewById(com.obretia.nice.menu.banking.BankingViewIds.etMobileBankingUserName), button }) {
			int[] at = new int[2];
			shown.getLocationInWindow(at);
			// Each view must sit fully inside the window: for example, with a top of 1500 and a
			// height of 120, the decor view must be at least 1620 tall.
			assertTrue(shown.getHeight() > 0 && at[1] + shown.getHeight() <= main.getWindow().getDecorView().getHeight());
		}
	}

	@Test
	public void theDetailOfADepositAfterAPinLoginShowsItsAmountsAndCheckImages() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		// The first open runs before any saved credentials exist, and the credentials file's
		// folder is then made.
		Rdc.open(main);
		File file = new File(main.getFilesDir(), "NiCEViewer/Media/rdc/rdcLogin.json");
		file.getParentFile().mkdirs();
		String key = RDCBaseFragment.accountKey;
		RdcParsing.saveCredentials(file.getPath(), Crypto.encrypt(key, "jsmith"), Crypto.encrypt(key, "Check#2024"), Crypto.encrypt(key, "2468"), true);
		// With credentials saved, opening the item again shows the PIN step; the cast fails if it
		// does not.
		RDCPinCodeFragment pin = (RDCPinCodeFragment) Rdc.open(main);
		int[] digits = { ViewIds.etRDCPinCodeFirstCodeDigit, ViewIds.etRDCPinCodeSecondCodeDigit, ViewIds.etRDCPinCodeThirdCodeDigit, ViewIds.etRDCPinCodeFourthCodeDigit };
		for (int i = 0; i < 4; i++) {
			// One digit is typed into each of the four PIN fields.
			Rdc.type(pin.getView(), digits[i], "2468".substring(i, i + 1));
		}
		// The accepted PIN starts the history screen.
		RDCDepositActivity list = App.start(App.nextStarted(main));
		App.waitFor(() -> rows(list).getAdapter() != null);

		rows(list).getAdapter().getView(0, null, rows(list)).performClick();
		RDCDepositDetailActivity detail = App.start(App.nextStarted(list));
		// The wait ends when the account name is filled, which shows the detail has loaded.
		App.waitFor(() -> !text(detail, ViewIds.tvRDCReviewDetailsAccountNameValue).isEmpty());
		assertEquals("100231 Checking x1234 Approved $125.50 $125.50 1042 02/03/2025 09:14 AM", text(detail, ViewIds.tvRDCReviewDetailsTransactionIdValue)
				+ " " + text(detail, ViewIds.tvRDCReviewDetailsAccountNameValue) + " " + text(detail, ViewIds.tvRDCReviewDetailsStatusValue)
				+ " " + text(detail, ViewIds.tvRDCReviewDetailsEnteredAmountValue) + " " + text(detail, ViewIds.tvRDCReviewDetailsApprovedAmountValue)
				+ " " + text(detail, ViewIds.tvRDCReviewDetailsCheckNumberValue) + " " + text(detail, ViewIds.tvRDCReviewDetailsDateValue));
		for (int image : new int[] { ViewIds.ivRDCReviewDetailsFrontImage, ViewIds.ivRDCReviewDetailsRearImage }) {
			// Both check images decode to bitmaps 320 pixels wide.
			assertEquals(320, ((BitmapDrawable) ((ImageView) detail.findViewById(image)).getDrawable()).getBitmap().getWidth());
		}
		List<StandinServer.Request> sent = App.server().received("rdc.example");
		// The detail request's path ends with the deposit id shown, and it carries the API key and
		// username headers.
		assertEquals("/api/Deposits/100231 pathways-rdc-api-key jsmith", sent.get(sent.size() - 1).path + " " + sent.get(sent.size() - 1).header("APIKey")
				+ " " + sent.get(sent.size() - 1).header("username"));
	}

	@Test
	public void aDepositWithBothCheckPhotosIsUploadedAndListedAsPending() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		// Setting the section's Terms behavior to "Never" in the loaded manifest skips the terms
		// screen for this test.
		Rdc.section(main).getJSONObject("Terms").put("Behavior", "Never");
		ActivityController<RDCDepositActivity> history = history(main, "jsmith", "Check#2024");
		AddDepositActivity add = newDeposit(history.get());
		View form = add.findViewById(android.R.id.content);
		// The amount field formats as cents while the digits are typed: "12550" shows as $125.50.
		for (char digit : "12550".toCharArray()) {
			((TextView) form.findViewById(ViewIds.etRDCDepositAmount)).append(String.valueOf(digit));
		}
		assertEquals("$125.50", text(add, ViewIds.etRDCDepositAmount));
		// The tap opens an account picker listing both accounts, and the first one is chosen.
		Rdc.tap(form, ViewIds.llRDCDepositDepositTo);
		assertEquals("Checking x1234, Savings x5678", String.join(", ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		photograph(add, ViewIds.flRDCDepositChequeFront, Color.BLUE);
		// With only the front photo taken, Continue stays disabled.
		assertFalse(add.findViewById(ViewIds.btnContinue).isEnabled());
		photograph(add, ViewIds.flRDCDepositChequeBack, Color.GREEN);
		assertNotNull(((ImageView) form.findViewById(ViewIds.ivRDCDepositChequeFront)).getDrawable());
		assertNotNull(((ImageView) form.findViewById(ViewIds.ivRDCDepositChequeBack)).getDrawable());

		assertEquals("Deposit Received: Your deposit has been submitted for review.", submit(add));
		List<StandinServer.Request> sent = App.server().received("rdc.example");
		Map<String, byte[]> parts = RdcService.multipart(sent.get(sent.size() - 1));
		// The amount is sent as plain decimal text, without a currency sign.
		assertEquals("Checking x1234 125.50 jsmith", new String(parts.get("accountName")) + " " + new String(parts.get("amount")) + " " + sent.get(sent.size() - 1).header("username"));
		// the app's crop (the picture's red left edge is outside the frame) and resize to 1600 pixels wide
		Bitmap front = BitmapFactory.decodeByteArray(parts.get("frontImage"), 0, parts.get("frontImage").length);
		Bitmap back = BitmapFactory.decodeByteArray(parts.get("backImage"), 0, parts.get("backImage").length);
		assertEquals("1600 1600", front.getWidth() + " " + back.getWidth());
		// The middle of the left edge is blue, not red, so the 40-pixel red strip was cropped
		// away.
		assertTrue(Color.blue(front.getPixel(0, front.getHeight() / 2)) > 200 && Color.red(front.getPixel(0, front.getHeight() / 2)) < 50);
		assertTrue(Color.green(back.getPixel(800, back.getHeight() / 2)) > 200);

		ok();
		assertTrue(add.isFinishing());
		// The history reloads when it is paused and resumed, and the new deposit appears after the
		// three served rows.
		history.pause().resume();
		App.waitFor(() -> rows(history.get()).getAdapter().getCount() > 3);
		String row = row(history.get(), rows(history.get()).getAdapter().getCount() - 1);
		assertTrue(row, row.startsWith("Checking x1234 ") && row.endsWith(" $125.50 Pending " + DrawableResources.ic_pending));
	}

	@Test
	public void termsShownOnceContinueTheDepositWhenAcceptedAndAreRemembered() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		ActivityController<RDCDepositActivity> history = history(main, "jsmith", "Check#2024");
		AddDepositActivity add = filledDeposit(history.get(), "2000");
		int requests = App.server().received("rdc.example").size();
		// The latest dialog is saved so the test can check that cancelling the terms shows no
		// result dialog.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

		// cancelled: no deposit
		Rdc.tap(add.getWindow().getDecorView(), ViewIds.btnContinue);
		// The terms screen is built from the intent that Continue started.
		ActivityController<RDCDepositTermsActivity> terms = Robolectric.buildActivity(RDCDepositTermsActivity.class, App.nextStarted(add)).setup();
		assertEquals("Terms", text(terms.get(), ViewIds.tvScreenName));
		assertTrue(shadowOf((WebView) terms.get().findViewById(ViewIds.wvRDCDepositTermsText)).getLastLoadDataWithBaseURL().data.contains("keep the original check for 60 days"));
		Rdc.tap(terms.get().getWindow().getDecorView(), ViewIds.llBack);
		terms.pause().stop().destroy();
		// The latest dialog is unchanged, so nothing was submitted.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);

		// accepted: the deposit goes on
		Rdc.tap(add.getWindow().getDecorView(), ViewIds.btnContinue);
		terms = Robolectric.buildActivity(RDCDepositTermsActivity.class, App.nextStarted(add)).setup();
		// The add button on the terms screen accepts them, and the deposit is then sent.
		Rdc.tap(terms.get().getWindow().getDecorView(), ViewIds.ivAdd);
		assertTrue(terms.get().isFinishing());
		terms.pause().stop().destroy();
		assertEquals("Deposit Received: Your deposit has been submitted for review.", dialogText());
		// Exactly one request follows the acceptance.
		assertEquals(requests + 1, App.server().received("rdc.example").size());

		// remembered: the next deposit goes without the terms
		ok();
		AddDepositActivity next = filledDeposit(history.get(), "3000");
		// submit returns the result dialog straight away, so the terms screen was not shown a
		// second time.
		assertEquals("Deposit Received: Your deposit has been submitted for review.", submit(next));
	}

	/** A deposit screen recreated (the device turned) still takes the camera's photos and its Continue. */
	@Test
	public void aRecreatedDepositScreenStillTakesItsPhotosAndSubmits() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.section(main).getJSONObject("Terms").put("Behavior", "Never");
		// "600000" is $6000.00, over the limit, so the refusal shows that Continue still submits
		// from the recreated screen.
		AddDepositActivity add = filledDeposit(history(main, "jsmith", "Check#2024").get(), "600000", true);
		assertEquals("Deposit Not Accepted: A mobile deposit can be at most $5000.00.", submit(add));
		ok();
	}

	@Test
	public void helpShowsTheHelpPageUnderItsTitle() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		AddDepositActivity add = newDeposit(history(main, "jsmith", "Check#2024").get());
		assertEquals("Need help?", text(add, ViewIds.tvRDCDepositHelpGuide));
		Rdc.tap(add.findViewById(android.R.id.content), ViewIds.tvRDCDepositHelpGuide);
		RDCDepositHelpActivity help = App.start(App.nextStarted(add));
		assertEquals("Need help?", text(help, ViewIds.tvScreenName));
		assertTrue(shadowOf((WebView) help.findViewById(ViewIds.wvRDCDepositHelpText)).getLastLoadDataWithBaseURL().data.startsWith("<h3>Taking good check pictures</h3>"));
	}

	@Test
	public void aRefusedDepositKeepsTheScreenAndAmountsFollowTheLocale() throws Exception {
		NiceViewerMainActivity main = Rdc.launch();
		Rdc.section(main).getJSONObject("Terms").put("Behavior", "Never");
		ActivityController<RDCDepositActivity> history = history(main, "jsmith", "Check#2024");
		AddDepositActivity add = filledDeposit(history.get(), "600000");
		assertEquals("Deposit Not Accepted: A mobile deposit can be at most $5000.00.", submit(add));
		ok();
		// After a refusal, the deposit screen stays open.
		assertFalse(add.isFinishing());

		Locale.setDefault(Locale.GERMANY);
		try {
			AddDepositActivity german = filledDeposit(history.get(), "123456");
			// Under the German locale, "123456" shows as 1.234,56 with a no-break space before the
			// euro sign.
			assertEquals("1.234,56\u00a0\u20ac", text(german, ViewIds.etRDCDepositAmount));
			assertEquals("Deposit Received: Your deposit has been submitted for review.", submit(german));
			List<StandinServer.Request> sent = App.server().received("rdc.example");
			// The amount is still sent with a dot, whatever the locale.
			assertEquals("1234.56", new String(RdcService.multipart(sent.get(sent.size() - 1)).get("amount")));
		} finally {
			// The US default is restored so that later tests format amounts as they expect.
			Locale.setDefault(Locale.US);
		}
	}

	/** Logs in on the login screen the drawer's Mobile Deposit item opens, and shows the deposit history the login starts. */
	private static ActivityController<RDCDepositActivity> history(NiceViewerMainActivity main, String userName, String password) {
		Rdc.open(main);
		Rdc.logIn(main, userName, password);
		// setup runs create, start and resume on the history screen that the login started.
		ActivityController<RDCDepositActivity> history = Robolectric.buildActivity(RDCDepositActivity.class, App.nextStarted(main)).setup();
		// The wait ends once the list has an adapter, which means the history has loaded.
		App.waitFor(() -> rows(history.get()).getAdapter() != null);
		return history;
	}

	/** Taps the history's add button and shows the deposit screen it starts. */
	private static AddDepositActivity newDeposit(RDCDepositActivity history) {
		return newDeposit(history, false);
	}

	/** The deposit screen, recreated once if "recreated". */
	private static AddDepositActivity newDeposit(RDCDepositActivity history, boolean recreated) {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// A back-facing camera is registered before the deposit screen opens, so the camera screen
		// finds one.
		ShadowCamera.addCameraInfo(0, back);
		Rdc.tap(history.getWindow().getDecorView(), ViewIds.ivAdd);
		// The add button starts the deposit screen for a result, and that intent is used to build
		// it.
		ActivityController<AddDepositActivity> add = Robolectric.buildActivity(AddDepositActivity.class, shadowOf(history).getNextStartedActivityForResult().intent).setup();
		// After recreate, get returns the new activity instance.
		return (recreated ? add.recreate() : add).get();
	}

	private static AddDepositActivity filledDeposit(RDCDepositActivity history, String digits) {
		return filledDeposit(history, digits, false);
	}

	/** A deposit screen with the typed amount, the first account and both photos. */
	private static AddDepositActivity filledDeposit(RDCDepositActivity history, String digits, boolean recreated) {
		AddDepositActivity add = newDeposit(history, recreated);
		// The digits are typed into the amount field, the first account is picked, and both sides
		// are photographed.
		Rdc.type(add.findViewById(android.R.id.content), ViewIds.etRDCDepositAmount, digits);
		Rdc.tap(add.findViewById(android.R.id.content), ViewIds.llRDCDepositDepositTo);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		photograph(add, ViewIds.flRDCDepositChequeFront, Color.BLUE);
		photograph(add, ViewIds.flRDCDepositChequeBack, Color.GREEN);
		return add;
	}

	/**
	 * Taps the check side, which opens the camera screen; there the system creates the preview surface and the
	 * user takes the picture; the camera screen's result goes back to the deposit screen.
	 */
	private static void photograph(AddDepositActivity add, int side, int colour) {
		Rdc.tap(add.findViewById(android.R.id.content), side);
		ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
		assertEquals(65537, request.requestCode);
		CameraActivity camera = App.start(request.intent);
		// The preview SurfaceView is the first child of the preview container.
		SurfaceView preview = (SurfaceView) ((ViewGroup) camera.findViewById(ViewIds.ll_rdc_capture_cameraPreview)).getChildAt(0);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// The shadow holder does not call its callbacks by itself, so surfaceCreated is sent to
		// each one here.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// The surface size change is sent as 320 by 400 pixels.
		holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 400);
		// the widest picture size the camera offers, autofocus or not
		assertEquals(800, ((Preview) preview).camera.getParameters().getPictureSize().width);
		// a 2400 x 1200 picture with a red left edge
		Bitmap picture = Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888);
		picture.eraseColor(colour);
		Paint red = new Paint();
		red.setColor(Color.RED);
		// The red strip is 40 pixels wide and the full 1200 pixels high at the left edge.
		new Canvas(picture).drawRect(0, 0, 40, 1200, red);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		// The picture is set before the capture tap, because takePicture passes it to the jpeg
		// callback during that tap.
		PictureCamera.picture = jpeg.toByteArray();
		Rdc.tap(camera.findViewById(android.R.id.content), ViewIds.iv_rdc_capture_capture);
		assertTrue(camera.isFinishing());
		// The camera's result is handed back to the deposit screen with the original intent, which
		// receiveResult matches to the request.
		shadowOf(add).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
	}

	/** Taps Continue and returns the title and message of the result dialog. */
	private static String submit(AddDepositActivity add) {
		// Continue must be enabled here; it stays disabled, for example, until the back photo is
		// taken.
		assertTrue(add.findViewById(ViewIds.btnContinue).isEnabled());
		Rdc.tap(add.getWindow().getDecorView(), ViewIds.btnContinue);
		return dialogText();
	}

	private static void ok() {
		// The neutral button closes the result dialog, and idling runs its handler, which can
		// finish the deposit screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String dialogText() {
		// A ProgressDialog is also an AlertDialog, so the wait skips it and ends only on the
		// result dialog that has a title view.
		App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.tvRDCDialogDepositTitle) != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The result is the title and the message joined by ": ".
		return ((TextView) dialog.findViewById(ViewIds.tvRDCDialogDepositTitle)).getText() + ": " + ((TextView) dialog.findViewById(ViewIds.tvRDCDialogDepositMessage)).getText();
	}

	private static ListView rows(RDCDepositActivity history) {
		return (ListView) history.findViewById(ViewIds.lvalldeposite);
	}

	/** A history row as shown: nickname, date, amount, status and the status icon's resource. */
	private static String row(RDCDepositActivity history, int position) {
		View row = rows(history).getAdapter().getView(position, null, rows(history));
		return ((TextView) row.findViewById(ViewIds.tvDepositeTitle)).getText() + " " + ((TextView) row.findViewById(ViewIds.tvDepositeDate)).getText()
				+ " " + ((TextView) row.findViewById(ViewIds.tvAmt)).getText() + " " + ((TextView) row.findViewById(ViewIds.tvStatus)).getText()
				+ " " + shadowOf(((ImageView) row.findViewById(ViewIds.status_image)).getDrawable()).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
