/*
 * Drives mobile banking from the drawer: username, password pattern and check, challenge question,
 * the lobby menu, and the Accounts, Transfer and Messages screens. Fragment steps are read from
 * the main activity's content container and waited for by type with next(). Lobby entries that are
 * activities are started from the intent the main activity fired. Private views are reached by
 * name through App.field, and each request is checked through the newest one sent to its endpoint.
 * alertAfter resets the shadow dialogs first, so only an alert caused by the action counts.
 */
package com.obretia.nice.menu.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.viewer.NiceViewerMainActivity;
import com.obretia.nice.viewer.ViewIds;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandinServer;

/** Mobile banking from the drawer, against the stand-in banking server (data/banking/bank.json). */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {

	/**
	 * Set by open(); current(), next() and open(lobby, entry) read it, so open() must run first.
	 */
	private NiceViewerMainActivity main;

	private Object current() {
		return main.getSupportFragmentManager().findFragmentById(ViewIds.content);
	}

	private <T> T next(Class<T> screen) {
		App.waitFor(() -> screen.isInstance(current()));
		return screen.cast(current());
	}

	private static void click(Object screen, String button) {
		App.<View>field(screen, button).performClick();
	}

	private static String text(Object screen, String view) {
		return App.<TextView>field(screen, view).getText().toString();
	}

	/** Runs the action and returns the alert it leads to as "title: message". */
	private static String alertAfter(Runnable action) {
		// Without the reset an earlier alert would end the wait at once.
		ShadowAlertDialog.reset();
		action.run();
		// ProgressDialog extends AlertDialog, so the spinner shown during a call is skipped until
		// the real alert appears.
		App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage();
	}

	/** The texts of a list's rows (visible text views only), a row per ";". */
	private static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is inflated fresh from the adapter, its visible texts joined and trimmed,
			// then ended with ";", e.g. three rows give "Accounts;Transfer;Messages;".
			rows.append(texts(list.getAdapter().getView(i, null, list)).trim()).append(';');
		}
		return rows.toString();
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			// Hidden or gone text views add nothing; each visible one adds its text and a space.
			return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + " " : "";
		}
		StringBuilder texts = new StringBuilder();
		// The loop condition ends at once for a view that is neither a TextView nor a ViewGroup,
		// which then gives "".
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	private static StandinServer.Request last(String call) {
		List<StandinServer.Request> sent = App.server().received("banking.example");
		// Keeps only requests to the named endpoint and returns the newest, or null when none was
		// sent.
		sent.removeIf(r -> !r.path.equals("/nitro/v1/" + call));
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	private Banking open() {
		main = App.launchToMainMenu();
		// the drawer's rows can show before the activity's menu list is built
		App.waitFor(() -> App.field(main, "menuItems") != null);
		Banking banking = (Banking) App.openMenu(main, "VCoreBanking");
		// The login screen is ready once the Continue label has loaded.
		App.waitFor(() -> banking.continueButton.getText().length() > 0);
		return banking;
	}

	private CheckPassword passwordStep(String username) {
		Banking banking = open();
		banking.userNameInput.setText(username);
		banking.continueButton.performClick();
		return next(CheckPassword.class);
	}

	private BankingQuestion questionStep(String username, String password) {
		CheckPassword step = passwordStep(username);
		step.passwordField.setText(password);
		click(step, "loginButton");
		return next(BankingQuestion.class);
	}

	private BankLobby lobby(String username, String password, String answer) {
		BankingQuestion question = questionStep(username, password);
		question.answerInput.setText(answer);
		click(question, "answerButton");
		BankLobby lobby = next(BankLobby.class);
		App.waitFor(() -> lobby.menuList.getAdapter() != null);
		return lobby;
	}

	/** Taps a lobby entry that opens an activity and starts it. */
	private <T extends android.app.Activity> T open(BankLobby lobby, String entry) {
		// The position comes from the rows' own texts, so the entry's index isn't hard-coded.
		lobby.menuList.performItemClick(null, java.util.Arrays.asList(rows(lobby.menuList).split(";")).indexOf(entry), 0);
		Intent intent = App.nextStarted(main);
		return App.start(intent);
	}

	@Test
	public void loginScreenShowsTheBankingSectionAndRejectsAnUnknownUsername() {
		Banking banking = open();
		assertEquals("Pathways Online Banking", banking.titleView.getText().toString());
		assertEquals("Username", banking.userNameLabel.getText().toString());
		assertEquals("Username", banking.userNameInput.getHint().toString());
		assertEquals("Continue", banking.continueButton.getText().toString());
		assertNotNull(((BitmapDrawable) banking.topImage.getDrawable()).getBitmap());

		// The spaces must be trimmed before sending, as the body checked below shows.
		banking.userNameInput.setText(" nobody ");
		assertEquals("Sign-in Error: Unsuccessful status code", alertAfter(banking.continueButton::performClick));
		assertEquals("Username=nobody", last("User/Login").bodyText());
		assertEquals("pcu-nitro-7f3a91c2", last("User/Login").header("ApiKey"));
		// The first login call carries the API key but no AuthToken, while the password call that
		// follows does carry one.
		assertNull(last("User/Login").header("AuthToken"));
		assertTrue(current() instanceof Banking);
	}

	@Test
	public void passwordMustMatchThePatternAndThenTheServer() {
		CheckPassword step = passwordStep("tnguyen");
		assertEquals("Pathways Online Banking", text(step, "titleText"));
		assertEquals("Password", text(step, "passwordText"));
		assertEquals("Log In", text(step, "loginButton"));
		App.waitFor(() -> App.<android.widget.ImageView>field(step, "profileImage").getDrawable() != null);

		step.passwordField.setText("short1");
		// Equal request counts before and after show the short password is rejected locally,
		// without reaching the server.
		int sent = App.server().received("banking.example").size();
		assertEquals("Sign-in Error: Password must be 8 to 20 characters with at least one letter and one digit",
				alertAfter(() -> click(step, "loginButton")));
		assertEquals(sent, App.server().received("banking.example").size());

		step.passwordField.setText("Wrong12345");
		assertEquals("Sign-in Error: The password is incorrect. 2 attempts remain.", alertAfter(() -> click(step, "loginButton")));
		assertEquals("Password=Wrong12345", last("User/Login/Password").bodyText());
		assertNotNull(last("User/Login/Password").header("AuthToken"));

		// The not-my-image button returns to the username screen with the field cleared.
		click(step, "notMyImageButton");
		Banking banking = next(Banking.class);
		App.waitFor(() -> banking.continueButton.getText().length() > 0);
		assertEquals("", banking.userNameInput.getText().toString());
	}

	@Test
	public void wrongChallengeAnswerAsksTheNextQuestionAndTheRightOneOpensTheLobby() {
		BankingQuestion question = questionStep("jsmith", "Pathway2024");
		assertEquals("In what city were you born?", text(question, "questionLabel"));
		question.answerInput.setText("Toledo");
		assertEquals("Sign-in Error: That answer is incorrect. 2 attempts remain.", alertAfter(() -> click(question, "answerButton")));
		assertEquals("What was the name of your first pet?", text(question, "questionLabel"));

		question.answerInput.setText(" rufus ");
		click(question, "answerButton");
		next(BankLobby.class);
		// The body carries the trimmed answer and the ID of the second question, the one answered.
		assertEquals("ChallengeAnswer=rufus&ChallengeQuestionID=7&RegisterDeviceRequested=0", last("User/Login/Challenge").bodyText());
	}

	@Test
	public void challengeLocksTheUserAtTheAttemptLimit() {
		BankingQuestion question = questionStep("kpatel", "Member2023");
		question.answerInput.setText("Red");
		assertEquals("Sign-in Error: That answer is incorrect. 2 attempts remain.", alertAfter(() -> click(question, "answerButton")));
		assertEquals("Sign-in Error: That answer is incorrect. 1 attempt remains.", alertAfter(() -> click(question, "answerButton")));
		String locked = "Sign-in Error: Online banking is locked for this user. Please call member services.";
		assertEquals(locked, alertAfter(() -> click(question, "answerButton")));
		// no further attempts: the question stays, and even its right answer is refused
		assertEquals("What is your favorite color?", text(question, "questionLabel"));
		question.answerInput.setText("Teal");
		assertEquals(locked, alertAfter(() -> click(question, "answerButton")));
		assertTrue(current() instanceof BankingQuestion);
	}

	@Test
	public void lobbyShowsTheServersMenuOpensItsScreensAndKeepsItsEntriesOnBack() {
		BankLobby lobby = lobby("jsmith", "Pathway2024", "Dayton");
		assertEquals("Accounts;Transfer;Messages;", rows(lobby.menuList));
		assertTrue(this.<android.app.Activity>open(lobby, "Accounts") instanceof Accounts);
		assertTrue(this.<android.app.Activity>open(lobby, "Transfer") instanceof Transfers);

		lobby.menuList.performItemClick(null, 2, 2);
		Messages messages = next(Messages.class);
		App.waitFor(() -> messages.messageList.getAdapter() != null);
		// Popping the back stack must return the same lobby instance, and its menu must be rebuilt
		// with the same entries.
		main.getFragmentManager().popBackStackImmediate();
		assertTrue(next(BankLobby.class) == lobby);
		App.waitFor(() -> lobby.menuList.getAdapter() != null);
		assertEquals("Accounts;Transfer;Messages;", rows(lobby.menuList));
	}

	@Test
	public void accountsShowEachGroupInOrderWithBalancesAndMaskedNumbers() {
		Accounts accounts = open(lobby("jsmith", "Pathway2024", "Dayton"), "Accounts");
		App.waitFor(() -> accounts.accountList.getAdapter() != null);
		// Each group header row is followed by its accounts: name, masked number, then two
		// amounts.
		assertEquals("Checking;Everyday Checking ****1234 $1,200.75 $1,250.75;"
				+ "Savings;Share Savings ****0001 $2,450.00 $2,500.00;Holiday Club ****0002 $315.50 $315.50;"
				+ "Loans;Auto Loan ****7740 $0.00 -$12,482.33;", rows(accounts.accountList));
		assertNotNull(last("User/Accounts").header("AuthToken"));
	}

	@Test
	public void transferPicksAllowedAccountsChecksTheAmountAndMovesTheMoney() {
		BankLobby lobby = lobby("agarcia", "Savings2025", "Eagles");
		Transfers transfers = open(lobby, "Transfer");
		App.waitFor(() -> transfers.accounts != null);
		View button = App.field(transfers, "transferButton");
		// The transfer button validates in order: from account, to account, then amount, each with
		// its own alert.
		assertEquals("Select an Account: Select an account to transfer from.", alertAfter(button::performClick));

		// A null choice lists the options without tapping one; Share Savings, once picked as the
		// source, is missing from the destinations below.
		assertEquals("Free Checking Share Savings ", pick(transfers, transfers.fromAccountView, null));
		pick(transfers, transfers.fromAccountView, "Share Savings");
		assertEquals("Select an Account: Select an account to transfer to.", alertAfter(button::performClick));
		assertEquals("Free Checking Youth Savings ", pick(transfers, transfers.toAccountView, "Youth Savings"));
		assertEquals("Transfer To: Youth Savings", transfers.toAccountView.getText().toString());
		assertEquals("Enter an Amount: Please enter a value or a value greater than 0.", alertAfter(button::performClick));

		// Digits are appended one at a time as typing does; "200000" shows as $2,000.00, so the
		// field reads entries as cents.
		for (String digit : "200000".split("")) {
			transfers.amountField.append(digit);
		}
		assertEquals("$2,000.00", transfers.amountField.getText().toString());
		// more than the $1,500.00 available: the server answers TransferSuccess "false"
		assertEquals("Error: Something went wrong while completing the transfer. Please login and try again",
				alertAfter(button::performClick));
		// The failed transfer leaves the screen open so the amount can be changed.
		assertFalse(transfers.isFinishing());

		transfers.amountField.setText("");
		// Retyped as "1250", which the field shows as $12.50.
		for (String digit : "1250".split("")) {
			transfers.amountField.append(digit);
		}
		String done = alertAfter(button::performClick);
		// The success text ends with a reference number of TR and six digits.
		assertTrue(done, done.matches("Transfer Successful: \\$12\\.50 transferred from Share Savings to Youth Savings\n\nReference #:TR\\d{6}"));
		// The amount is sent form-encoded with its dollar sign, which becomes %24.
		assertEquals("FromAccountIdentifier=100871-S01&ToAccountIdentifier=100871-S05&AmountToTransfer=%2412.50",
				last("User/Account/Transfer").bodyText());
		// The neutral button dismisses the success alert and finishes the transfer screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		App.waitFor(transfers::isFinishing);

		Accounts accounts = open(lobby, "Accounts");
		App.waitFor(() -> accounts.accountList.getAdapter() != null);
		// After moving $12.50, Share Savings drops from $1,500.00 to $1,487.50 and Youth Savings
		// shows $62.50.
		assertEquals("Checking;Free Checking ****5510 $800.00 $840.00;Savings;Share Savings ****5501 $1,487.50 $1,487.50;"
				+ "Youth Savings ****5505 $62.50 $62.50;", rows(accounts.accountList));
	}

	/** Opens the From or To picker and returns its choices; taps the one named, if any. */
	private static String pick(Transfers transfers, View row, String choice) {
		// Clicking the row opens accountDialog, and its whole choice list is read before any tap.
		row.performClick();
		ViewGroup choices = (ViewGroup) transfers.accountDialog.findViewById(BankingViewIds.llBankingTransferSelectionDialog);
		String all = texts(choices);
		for (int i = 0; i < choices.getChildCount(); i++) {
			// A null choice matches no row, so nothing is tapped.
			if (((TextView) choices.getChildAt(i)).getText().toString().equals(choice)) {
				choices.getChildAt(i).performClick();
			}
		}
		return all;
	}

	@Test
	public void messagesListSubjectsWithDatesAndATapLoadsTheBody() {
		BankLobby lobby = lobby("jsmith", "Pathway2024", "Dayton");
		// Position 2 is Messages among the lobby's three entries.
		lobby.menuList.performItemClick(null, 2, 2);
		Messages messages = next(Messages.class);
		App.waitFor(() -> messages.messageList.getAdapter() != null);
		assertEquals("Your October statement is ready Nov 01, 2023;New dividend rates Nov 14, 2023;", rows(messages.messageList));

		messages.messageList.performItemClick(null, 1, 1);
		MessagesDetail detail = App.start(App.nextStarted(main));
		// The sender loads after the screen starts, so the test waits for an address before
		// reading the texts.
		App.waitFor(() -> detail.fromText.getText().toString().contains("@"));
		assertEquals("Subject: New dividend rates Date: Nov 14, 2023 From: memberservices@pathwayscu.example Priority: High "
				+ "Share certificate dividend rates rise on December 1. Visit a branch or call us to lock in a rate.",
				texts(detail.findViewById(BankingViewIds.llMessageDetailsScreen)).trim());
		// The detail call names the message in a header rather than in the body.
		assertEquals("m-5530", last("User/Message").header("MessageIdentifier"));
	}

	@Test
	public void anExpiredSessionGivesEmptyAccountsInsteadOfACrash() {
		BankLobby lobby = lobby("jsmith", "Pathway2024", "Dayton");
		// Storing an expired token makes the following calls fail, and the screens must then show
		// empty lists rather than crash.
		android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putString("AuthToken", "t-expired").commit();
		Accounts accounts = open(lobby, "Accounts");
		App.waitFor(() -> accounts.accountList.getAdapter() != null);
		assertEquals(0, accounts.accountList.getAdapter().getCount());
		Transfers transfers = open(lobby, "Transfer");
		App.waitFor(() -> transfers.accounts != null);
		assertEquals("", pick(transfers, transfers.fromAccountView, null));
	}
}
