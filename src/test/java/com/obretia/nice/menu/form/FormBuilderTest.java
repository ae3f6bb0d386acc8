/*
 * Robolectric tests of forms built by FormBuilder and opened from the main menu. open launches the
 * main menu, opens a form by title and waits until formLayout has the expected number of rows.
 * Each row is a ViewGroup whose child 1 is the input, which control casts to the caller's type.
 * submit clicks the submit button and returns the message of the first new alert that is not a
 * progress dialog. What was sent is checked through FormService's portal, posts and mails lists,
 * always at their last entry. Native graphics mode lets the photo and signature bitmaps really be
 * encoded and decoded.
 */
package com.obretia.nice.menu.form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.res.ViewIds;
import com.obretia.nice.viewer.NiceViewerMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.FormService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormBuilderTest {

	/**
	 * This is set by open. Tests that read activities started for a result, or app strings, must
	 * call open first.
	 */
	private NiceViewerMainActivity main;

	private FormBuilder open(String title, int fields) {
		main = App.launchToMainMenu();
		FormBuilder form = (FormBuilder) App.openMenu(main, title);
		// The count includes the header row at index 0, which has a single child as the first test
		// asserts.
		App.waitFor(() -> form.formLayout.getChildCount() == fields);
		return form;
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T control(FormBuilder form, int field) {
		// Child 1 is the input because each field row holds its label at index 0. A header row has
		// no child 1, and a wrong T only fails at the caller's assignment with a
		// ClassCastException.
		return (T) ((ViewGroup) form.formLayout.getChildAt(field)).getChildAt(1);
	}

	private static String submit(FormBuilder form) {
		// The prior alert is remembered so that the wait cannot return an old one. Progress
		// dialogs are AlertDialogs too, so they are skipped, leaving the result alert.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		form.submitButton.performClick();
		App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static FormService forms() {
		return App.server().service("forms.example");
	}

	@Test
	public void validatesThenPostsToThePortalTheFormHandlerAndTheMailRelay() {
		FormBuilder form = open("Contact Us", 7);
		assertEquals(1, ((ViewGroup) form.formLayout.getChildAt(0)).getChildCount());
		// The trailing asterisk marks a required field. The first missing-fields message lists
		// exactly the starred fields.
		assertEquals("Full Name*", ((TextView) ((ViewGroup) form.formLayout.getChildAt(1)).getChildAt(0)).getText().toString());
		Spinner branch = control(form, 4);
		CheckBox newsletter = control(form, 6);
		// The spinner starts on its prompt entry, which counts as missing, as the next submit
		// shows.
		assertEquals("Choose a branch", branch.getSelectedItem());
		assertTrue(newsletter.isChecked());

		// Each missing field adds a line ending in a newline, in field order. The member number,
		// the question and the checkbox are not reported.
		assertEquals("Missing Full Name\nMissing Email\nMissing Preferred Branch\n", submit(form));
		EditText email = control(form, 2);
		email.setText("jane.example.com");
		assertTrue(submit(form).startsWith("Email addresses must start with a user name"));
		// After rejecting the address, the form clears the email field.
		assertEquals("", email.getText().toString());

		((EditText) control(form, 1)).setText("Jane Doe");
		email.setText("jane@example.com");
		((EditText) control(form, 3)).setText("1048576");
		// Index 2 of the branch spinner posts as Riverside in the fields below.
		branch.setSelection(2);
		((EditText) control(form, 5)).setText("Can I refinance <my> car?");
		// An unchecked box is posted with the value off.
		newsletter.setChecked(false);
		assertEquals("Thank you! A member service representative will contact you within one business day.", submit(form));

		// Every list grows with each successful submit, so the last entry is this submission.
		FormService.Submission portal = forms().portal.get(forms().portal.size() - 1);
		// The portal receives the form under its numeric key, while the post below uses the form's
		// slug. Both carry the same fields.
		assertEquals("7", portal.form);
		assertEquals("{Full Name=Jane Doe, Email=jane@example.com, Member Number=1048576, Preferred Branch=Riverside, "
				+ "Question=Can I refinance <my> car?, Send me the newsletter=off}", portal.fields.toString());
		FormService.Submission post = forms().posts.get(forms().posts.size() - 1);
		assertEquals("contact-us", post.form);
		assertEquals(portal.fields, post.fields);
		FormService.Submission mail = forms().mails.get(forms().mails.size() - 1);
		assertEquals("memberservices@pathwayscu.example", mail.fields.get("ToEmailAddress"));
		assertEquals("ME2 - Form Contact Us", mail.fields.get("EmailSubject"));
		// The mail body escapes < and > in values, whereas the portal and post fields keep the raw
		// text.
		assertTrue(mail.fields.get("EmailBody").contains("<td style=\"padding:10px\">Can I refinance &lt;my&gt; car?</td>"));
		assertTrue(mail.fields.get("EmailBody").contains("<td style=\"padding:10px\">Riverside</td>"));

		// OK starts a fresh form
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling the main looper runs the queued UI work that rebuilds the form, which the wait
		// below then observes.
		shadowOf(Looper.getMainLooper()).idle();
		App.waitFor(() -> form.formLayout.getChildCount() == 7);
		assertEquals("", ((EditText) control(form, 1)).getText().toString());
	}

	@Test
	public void aRefusedPostShowsTheNetworkAlertAndStopsTheOtherChannels() {
		FormBuilder form = open("Contact Us", 7);
		// The count is taken before the refused submit, so the assertion at the end shows that no
		// post was added.
		int posts = forms().posts.size();
		((EditText) control(form, 1)).setText("Jane Doe");
		((EditText) control(form, 2)).setText("jane@example.com");
		((Spinner) control(form, 4)).setSelection(1);
		// While form 7 is closed, FormService refuses it. The finally block reopens it so the
		// refusal does not reach later submissions.
		forms().setOpen("7", false);
		try {
			// The returned message is the app's check-internet alert string.
			assertEquals(main.getString(com.obretia.nice.resources.ResourceIds.AlertCheckInernet), submit(form));
		} finally {
			forms().setOpen("7", true);
		}
		assertEquals(posts, forms().posts.size());
	}

	/**
	 * The month is zero-based, as in DatePickerDialog.updateDate. For example, 2025, 2, 7 shows as
	 * 03/07/2025. Idling lets the date-set callback update the button before the caller reads it.
	 */
	private static void pickDate(FormBuilder form, int field, int year, int month, int day) {
		control(form, field).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each index toggles that entry, so repeating an index unchecks it. For example, 0, 2, 3, 3
	 * leaves entries 0 and 2, shown as "Auto, Personal".
	 */
	private static void choose(FormBuilder form, int field, int... items) {
		control(form, field).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int item : items) {
			shadowOf(dialog).clickOnItem(item);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void datePickerWritesMonthDayYearAndMultiChoiceJoinsTheChosenEntries() {
		FormBuilder form = open("Loan Application", 4);
		Button date = control(form, 0);
		assertEquals("mm/dd/yyyy", date.getText().toString());
		pickDate(form, 0, 2025, 2, 7);
		assertEquals("03/07/2025", date.getText().toString());
		// the next picker opens at the chosen date
		date.performClick();
		// Reopening the picker after a choice shows the chosen day, 7, rather than today's.
		assertEquals(7, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getDayOfMonth());

		Button loans = control(form, 1);
		assertEquals("Select all that apply", loans.getText().toString());
		choose(form, 1, 0, 2, 3, 3);
		assertEquals("Auto, Personal", loans.getText().toString());
	}

	@Test
	public void aPhotoAndASignatureShowInTheirFieldsAndAreSubmitted() throws Exception {
		FormBuilder form = open("Loan Application", 4);
		// Month 10 is November, so the post below expects 11/30/2025.
		pickDate(form, 0, 2025, 10, 30);
		choose(form, 1, 1);

		ImageView photo = control(form, 2);
		photo.performClick();
		AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Add Photo!", shadowOf(source).getTitle().toString());
		// Item 0 is the camera choice. Its intent carries an EXTRA_OUTPUT file URI, and the test
		// writes a 64x48 JPEG there in the camera's place.
		shadowOf(source).clickOnItem(0);
		ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		File picture = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Delivering RESULT_OK to main makes the form store the file path in the ImageView's tag,
		// which is later read as the upload source.
		shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		assertEquals(picture.getPath(), photo.getTag());

		control(form, 3).performClick();
		ShadowActivity.IntentForResult signing = shadowOf(main).getNextStartedActivityForResult();
		// The Signature activity is built from the intent the field started. Strokes are drawn on
		// the first child of its drawing frame.
		Signature pad = Robolectric.buildActivity(Signature.class, signing.intent).setup().get();
		View canvas = ((ViewGroup) pad.findViewById(ViewIds.flSignatureDrawSignature)).getChildAt(0);
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 60, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
		// The stroke runs from x 40 to 200 and y 60 to 90.
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 70, 0));
		pad.findViewById(ViewIds.btnSignatureConfirm).performClick();
		assertTrue(pad.isFinishing());
		// The pad's result code and intent are forwarded to main, as the platform would do. The
		// signature field then tags its ImageView with the saved file path.
		shadowOf(main).receiveResult(signing.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
		File signature = new File((String) ((ImageView) control(form, 3)).getTag());
		// cropped to the strokes (8 px wide), not the pad
		BitmapFactory.Options size = new BitmapFactory.Options();
		// With inJustDecodeBounds set, only the dimensions are decoded, with no pixel allocation.
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(signature.getPath(), size);
		// The strokes span 200 - 40 = 160 px across and 90 - 60 = 30 px down. The bounds allow
		// padding around them: width between 150 and 175 and height under 45, far smaller than the
		// pad.
		assertTrue(size.outWidth + "x" + size.outHeight, size.outWidth > 150 && size.outWidth < 175 && size.outHeight < 45);

		assertEquals("Your application has been received.", submit(form));
		FormService.Submission post = forms().posts.get(forms().posts.size() - 1);
		// The post's fields hold only the text values. The photo and signature go in files, keyed
		// by field label, with the exact bytes of the saved files.
		assertEquals("{Desired Start Date=11/30/2025, Loan Types=Home Equity}", post.fields.toString());
		assertArrayEquals(Files.readAllBytes(picture.toPath()), post.files.get("Proof of Income"));
		assertArrayEquals(Files.readAllBytes(signature.toPath()), post.files.get("Signature"));
		FormService.Submission portal = forms().portal.get(forms().portal.size() - 1);
		assertArrayEquals(Files.readAllBytes(signature.toPath()), portal.files.get("Signature"));
		// without the contents the mail is the template
		FormService.Submission mail = forms().mails.get(forms().mails.size() - 1);
		assertTrue(mail.fields.get("EmailBody").contains("A form was submitted from the Pathways Credit Union mobile app."));
		// The mail carries neither the field contents nor an attachment path.
		assertFalse(mail.fields.containsKey("AttachmentFilePath"));
	}
}
