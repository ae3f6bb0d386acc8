/*
 * Fills the Banking screen's data maps from the app's main JSON configuration. It takes the
 * section keyed by the selected menu entry's name and id, then copies string settings into
 * banking.bankingData. Top-level keys keep their names, while keys from the Accounts, Transactions
 * and TransactionDetail sections get the section name and an underscore as a prefix. The Login
 * section goes unprefixed into banking.loginData. Each lookup throws if its key is missing, which
 * stops the remaining copies but keeps those already made. Afterwards the dialog is dismissed and
 * message 0 is sent, so BankingHandler shows the labels and top image.
 */
package com.obretia.nice.menu.banking;

import android.os.Bundle;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;
import org.json.JSONObject;

final class BankingConfigLoader implements Runnable {

	final ProgressDialog progressDialog; // ref to the progress dialog we need to dismiss
	final Banking banking; // ref to the banking screen so we can send a message when
						// we're done

	BankingConfigLoader(Banking banking, ProgressDialog dialog) {
		this.banking = banking;
		this.progressDialog = dialog;
	}

	public final void run() {
		try {
			// 1. get the main JSON for the branch app.
			JSONObject mainJsonObject = Parsing.getMainJsonObj(banking.getActivity());

			// 2. find out what sub menu item we clicked
			Bundle args = banking.getArguments();
			// The fragment arguments must carry a "selectedMainObj" entry; without arguments or
			// that entry this throws an unchecked exception, which skips the dismiss and message
			// at the end.
			SelectedMainObj selectedMainObj = (SelectedMainObj) args
					.getSerializable("selectedMainObj");
			// Section key is name, underscore, id; for example name "Banking" with id 7 looks up
			// "Banking_7".
			JSONObject mainJson = mainJsonObject.getJSONObject(selectedMainObj.name
					+ "_" + selectedMainObj.id);

			// 3. copy the parsed values into the banking and login data maps.
			JSONObject accountsJson = mainJson.getJSONObject("Accounts");

			// All three section objects are fetched before any put, so a missing section throws
			// before bankingData changes. Login is fetched later, so its absence leaves
			// bankingData filled and loginData empty.
			JSONObject transactionsJson = mainJson
					.getJSONObject("Transactions");

			JSONObject transactionDetailJson = mainJson
					.getJSONObject("TransactionDetail");

			// getString turns numbers and booleans into their text form, so flags such as the
			// ShowAds settings are stored as text like "true".
			banking.bankingData.put("Change_Password_Button",
					mainJson.getString("Change_Password_Button"));

			banking.bankingData.put("Cancel_Button",
					mainJson.getString("Cancel_Button"));

			banking.bankingData.put("RadiusExceededMessage",
					mainJson.getString("RadiusExceededMessage"));

			banking.bankingData.put("Prevent_Login_Outside_Radius",
					mainJson.getString("Prevent_Login_Outside_Radius"));

			banking.bankingData.put("TransDetailAdGroupID",
					mainJson.getString("TransDetailAdGroupID"));

			banking.bankingData.put("FeatureState",
					mainJson.getString("FeatureState"));

			banking.bankingData.put("MenuScreenShowTopImage",
					mainJson.getString("MenuScreenShowTopImage"));

			banking.bankingData.put("LoginScreenShowAds",
					mainJson.getString("LoginScreenShowAds"));

			// Base URL that each request task extends with a "User/..." path.
			banking.bankingData.put("NitroVirtualCoreServerURL",
					mainJson.getString("NitroVirtualCoreServerURL"));

			banking.bankingData.put("ChallengeQuestion",
					mainJson.getString("ChallengeQuestion"));

			banking.bankingData.put("TransactionScreenAdGroupID",
					mainJson.getString("TransactionScreenAdGroupID"));

			banking.bankingData.put("LimitToCountriesList",
					mainJson.getString("LimitToCountriesList"));

			banking.bankingData
					.put("Back_Button", mainJson.getString("Back_Button"));

			banking.bankingData.put("InitialViewID",
					mainJson.getString("InitialViewID"));

			banking.bankingData.put("TransDetailScreenShowAds",
					mainJson.getString("TransDetailScreenShowAds"));

			banking.bankingData.put("ChallengeResponse",
					mainJson.getString("ChallengeResponse"));

			banking.bankingData.put("LoginScreenAdGroupID",
					mainJson.getString("LoginScreenAdGroupID"));

			banking.bankingData.put("Continue_Button",
					mainJson.getString("Continue_Button"));

			banking.bankingData.put("IgnoreGPSInViewerMode",
					mainJson.getString("IgnoreGPSInViewerMode"));

			banking.bankingData.put("ThemeID", mainJson.getString("ThemeID"));

			banking.bankingData.put("Logout_Button",
					mainJson.getString("Logout_Button"));

			banking.bankingData.put("LoginScreenShowTopImage",
					mainJson.getString("LoginScreenShowTopImage"));

			banking.bankingData.put("Password_Regex",
					mainJson.getString("Password_Regex"));

			banking.bankingData.put("TransDetailScreenShowTopImage",
					mainJson.getString("TransDetailScreenShowTopImage"));

			banking.bankingData.put("MenuScreenShowAds",
					mainJson.getString("MenuScreenShowAds"));

			banking.bankingData.put("AdvertisementGroupID",
					mainJson.getString("AdvertisementGroupID"));

			banking.bankingData.put("CountriesDeniedMessage",
					mainJson.getString("CountriesDeniedMessage"));

			banking.bankingData.put("MenuScreenAdGroupID",
					mainJson.getString("MenuScreenAdGroupID"));

			banking.bankingData.put("Prevent_AndroidRooted",
					mainJson.getString("Prevent_AndroidRooted"));

			banking.bankingData.put("JailbreakRootedMessageText",
					mainJson.getString("JailbreakRootedMessageText"));

			banking.bankingData.put("TransactionScreenShowAds",
					mainJson.getString("TransactionScreenShowAds"));

			banking.bankingData.put("TransactionScreenShowTopImage",
					mainJson.getString("TransactionScreenShowTopImage"));

			// Sent as the ApiKey header by each request task.
			banking.bankingData.put("NitroVirtualCoreAPIKey",
					mainJson.getString("NitroVirtualCoreAPIKey"));

			banking.bankingData.put("UnableToDetectLocationAction",
					mainJson.getString("UnableToDetectLocationAction"));

			banking.bankingData.put("Add_Button", mainJson.getString("Add_Button"));

			banking.bankingData.put("Prevent_iOSJailbreak",
					mainJson.getString("Prevent_iOSJailbreak"));

			// Accounts
			banking.bankingData.put("Accounts_AccountsTitle",
					accountsJson.getString("AccountsTitle"));

			// Stored as Accounts_URLExtension, which AccountsFetchTask appends after "User/".
			banking.bankingData.put("Accounts_URLExtension",
					accountsJson.getString("URLExtension"));

			// Transactions
			banking.bankingData.put("Transactions_TransactionsTitle",
					transactionsJson.getString("TransactionsTitle"));

			// Request path suffix for transactions, prefixed the same way as the Accounts keys.
			banking.bankingData.put("Transactions_URLExtension",
					transactionsJson.getString("URLExtension"));

			banking.bankingData.put("Transactions_TransactionSearch",
					transactionsJson.getString("TransactionSearch"));

			banking.bankingData.put("Transactions_DebitColor",
					transactionsJson.getString("DebitColor"));

			banking.bankingData.put("Transactions_CreditColor",
					transactionsJson.getString("CreditColor"));

			// TransactionDetails
			banking.bankingData.put("TransactionDetail_URLExtension",
					transactionDetailJson.getString("URLExtension"));

			// Debit and credit colors are stored as raw strings; any parsing is left to whoever
			// reads them.
			banking.bankingData.put("TransactionDetail_DebitColor",
					transactionDetailJson.getString("DebitColor"));

			banking.bankingData.put("TransactionDetail_CreditColor",
					transactionDetailJson.getString("CreditColor"));

			// Login
			JSONObject loginJson = mainJson.getJSONObject("Login");
			// Login strings keep their own names in the separate loginData map, which
			// BankingHandler later passes on as "loginScreenData".
			banking.loginData.put("Error_Is_Not_Valid",
					loginJson.getString("Error_Is_Not_Valid"));

			banking.loginData.put("RememberMe_SwitchLabel",
					loginJson.getString("RememberMe_SwitchLabel"));

			banking.loginData.put("Error_Do_Not_Match",
					loginJson.getString("Error_Do_Not_Match"));

			banking.loginData.put("Alert_Success",
					loginJson.getString("Alert_Success"));

			banking.loginData.put("SecurityOption",
					loginJson.getString("SecurityOption"));

			banking.loginData.put("Username_Placeholder",
					loginJson.getString("Username_Placeholder"));

			banking.loginData.put("Error_At_Least",
					loginJson.getString("Error_At_Least"));

			banking.loginData.put("Title", loginJson.getString("Title"));

			banking.loginData.put("Password_Placeholder",
					loginJson.getString("Password_Placeholder"));

			banking.loginData.put("Headline", loginJson.getString("Headline"));

			banking.loginData.put("Login_Button",
					loginJson.getString("Login_Button"));

			banking.loginData.put("Error_Is_Required",
					loginJson.getString("Error_Is_Required"));

			banking.loginData.put("Alert_Logging_In",
					loginJson.getString("Alert_Logging_In"));

			// BankingHandler uses this as the alert title for message 2.
			banking.loginData.put("Alert_Error", loginJson.getString("Alert_Error"));

			banking.loginData.put("Error_Is_Empty",
					loginJson.getString("Error_Is_Empty"));

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		// Placed after the catch blocks so that checked failures still dismiss the dialog and send
		// message 0.
		progressDialog.dismiss();
		banking.handler.sendEmptyMessage(0);
	}
}
