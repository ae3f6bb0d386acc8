/*
 * Builds and shows the app's alert dialogs against the Context given to the constructor, and
 * offers a static connectivity check. Plain alerts set the builder's own message and title. The
 * custom variants inflate custom_alert_dialog, fill its title and message views, and are
 * non-cancelable, so only their button closes them. Each dialog's button goes to its own listener
 * class, which receives this instance. Most show calls are wrapped so that a failure to display
 * does not reach the caller.
 */
package com.obretia.nice.core.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ResourceIds;
import com.obretia.nice.resources.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.TextView;

/**
 * <p>This is a helper class for displaying alerts. It contains methods to display various types of alerts in the UI. This helps in avoiding duplication of code.</p>
 * 
 * 
 */
public class AlertMessages extends Activity {

    /**
     * Every builder and resource lookup goes through this context, not through the class's own
     * Activity base. Showing a dialog needs a context that can host windows, normally an Activity.
     */
    Context context;

    public AlertMessages(Context context) {
	this.context = context;
    }

    /**
     * <p>This method is used to identify if the Android Phone has a functional internet connection enabled or not.</p>
     * @param context — <p>The Android Context object to be used for fetching the system service</p>
     * @return {@link Boolean} — <p>Returns true if there is a functional internet connection. Otherwise false.</p>
     */
    public static Boolean isOnline(Context context) {
	// getActiveNetworkInfo returns null when no network is active, hence the null check.
	// isConnectedOrConnecting also counts a network that is still connecting, so true does not
	// guarantee that traffic will pass.
	ConnectivityManager cm = (ConnectivityManager) context
		.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo netInfo = cm.getActiveNetworkInfo();
	if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	    return true;
	}
	return false;
    }

    /**
     * <p>This method provides a way to display an alert message to the user, elsewhere in the application. The context is set during object initialization and contains the activity context. The title string provides the header for the dialog and the message string provides the actual body of the dialog.</p>
     * @param title <p>The title text of the alert</p>
     * @param message <p>The body text of the alert</p>
     * @param dismisHandler — <p>The handler to process the action after the message is dismissed</p>
     * 
     * @see AlertDialog.Builder
     */
    public void showAlert(String title, String message, Handler dismisHandler) {
	
	// Only the positive button reaches AlertRetryListener with dismisHandler. Cancel has a null
	// listener, so it just closes the dialog.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

	alertDialog
		.setMessage(message)
		.setPositiveButton(
			context.getResources().getString(ResourceIds.BtnOk),
			new AlertRetryListener(this, dismisHandler));
	// This label is a literal string, unlike the OK label, which comes from resources.
	alertDialog.setNegativeButton("Cancel", null);
	alertDialog.setTitle(title);

	// Exceptions from show are swallowed without logging, so a dialog that fails to appear leaves
	// no trace.
	try {
	    alertDialog.show();
	} catch (Exception e) {

	}
    }

    /**
     * <p>This method provides a way to display an error alert message to the user, elsewhere in the application. The context is set during object initialization. The title is set to "Error" and the message string provides the actual body of the dialog.<p>
     * 
     * @param vi The {@link LayoutInflater}
     * @param message The text string to be displayed in the alert
     * 
     * @see AlertDialog.Builder
     */
    public void showCustomAlert(LayoutInflater vi, String message) {
	
	// The title here is always "Error". Inflating with a null root means the layout's own root
	// layout parameters are ignored and the dialog sizes the view.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

	View dialog = vi.inflate(LayoutIds.custom_alert_dialog, null);

	TextView titleView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_title);

	titleView.setText("Error");

	TextView messageView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_message);

	messageView.setText(message);

	alertDialog.setView(dialog);
	alertDialog.setNeutralButton(
		context.getResources().getString(ResourceIds.BtnOk),
		new FirstAlertDismissListener(this));

	// Non-cancelable blocks the back key and outside touches, so FirstAlertDismissListener is the
	// only way out.
	alertDialog.setCancelable(false);

	try {
	    alertDialog.show();
	} catch (Exception e) {

	    e.printStackTrace();
	}
    }

    /**
     * <p>This method provides a way to display an alert message to the user. The context is set during object initialization. The title string provides the header for the dialog and the message string provides the actual body of the dialog.</p>
     * 
     * @param vi The {@link LayoutInflater}
     * @param title The title text of the alert
     * @param message The final message to be displayed in the alert
     * 
     * @see AlertDialog.Builder
     */
    public void showCustomAlert(LayoutInflater vi, String title, String message) {

	// Differs from the two-argument version only in taking the title from the caller and in using
	// SecondAlertDismissListener.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

	View dialog = vi.inflate(LayoutIds.custom_alert_dialog, null);

	TextView titleView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_title);

	titleView.setText(title);

	TextView messageView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_message);

	messageView.setText(message);

	alertDialog.setView(dialog);
	alertDialog.setNeutralButton(
		context.getResources().getString(ResourceIds.BtnOk),
		new SecondAlertDismissListener(this));

	alertDialog.setCancelable(false);

	try {
	    alertDialog.show();
	} catch (Exception e) {

	    e.printStackTrace();
	}
    }

    /**
     * <p>This method displays a dialog alert informing the user of an invalid account.</p> 
     */
    public void showInvalidLogin() {

	// There is no try around show here, unlike most methods, so a failure to display propagates to
	// the caller.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
	alertDialog
		.setMessage(context.getResources().getString(ResourceIds.InvalidAccount))
		.setPositiveButton(
			context.getResources().getString(ResourceIds.BtnOk),
			new ThirdAlertDismissListener(this));
	alertDialog.setTitle(context.getResources().getString(
		ResourceIds.InvalidAccountTitle));
	alertDialog.show();
    }
    
    /**
     * <p>This method displays a dialog alert informing the user of a network connection error.</p> 
     */
    public void showNetworkAlert() {

	// Uses the same strings as the custom-layout overload below, but with the builder's standard
	// layout. It stays cancelable, so the user can leave it without reaching
	// FourthAlertDismissListener.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
	alertDialog
		.setMessage(context.getResources().getString(
			ResourceIds.AlertCheckInernet))
		.setPositiveButton(
			context.getResources().getString(ResourceIds.BtnOk),
			new FourthAlertDismissListener(this));
	alertDialog
		.setTitle(context.getResources().getString(ResourceIds.AlertConnectionProblem));

	try {
	    alertDialog.show();
	} catch (Exception e) {

	}

    }

    /**
     * This method displays a dialog with the custom alert layout, informing the user of a network connection error.
     * 
     * @param vi The {@link LayoutInflater} used to inflate the Dialog layout.
     */
    public void showNetworkAlert(LayoutInflater vi) {
	
	// The custom-layout counterpart of showNetworkAlert(); it is non-cancelable and routes OK to
	// SixthAlertDismissListener.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

	View dialog = vi.inflate(LayoutIds.custom_alert_dialog, null);

	TextView titleView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_title);

	titleView.setText(context.getResources().getString(
		ResourceIds.AlertConnectionProblem));

	TextView messageView = (TextView) dialog
		.findViewById(ViewIds.nicecore_custom_alert_dialog_message);

	messageView.setText(context.getResources().getString(
		ResourceIds.AlertCheckInernet));

	alertDialog.setView(dialog);
	alertDialog.setNeutralButton(
		context.getResources().getString(ResourceIds.BtnOk),
		new SixthAlertDismissListener(this));

	alertDialog.setCancelable(false);

	try {
	    alertDialog.show();
	} catch (Exception e) {

	    e.printStackTrace();
	}
    }
    
    /**
     * This method displays an alert informing the user that they have to upgrade the application to continue using it.
     */
    public void showVersionUpgradeNeeded() {

	// There is no negative button and no try around show. The builder is cancelable by default, so
	// backing out skips SeventhAlertDismissListener.
	AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
	alertDialog
		.setMessage(context.getResources().getString(
			ResourceIds.NeedV2Upgrade))
		.setPositiveButton(
			context.getResources().getString(ResourceIds.BtnOk),
			new SeventhAlertDismissListener(this));
	alertDialog.setTitle(context.getResources().getString(
		ResourceIds.NeedV2UpgradeTitle));

	alertDialog.show();

    }
}
