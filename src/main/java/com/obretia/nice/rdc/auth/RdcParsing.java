/*
 * Turns JSON from several sources into values for the RDC screens: the selected module's entry in
 * the main configuration, the encrypted "RDC2" settings file, server replies, and a local
 * credentials file. The configuration builders and response parsers pass JSONException on to the
 * caller. The file readers instead return a default such as an empty string or false when anything
 * fails. saveCredentials writes the credentials JSON, and the read methods later read it back
 * field by field. Both readers of "RDC2" decrypt it with settingsKey, so that field must be set
 * before they run.
 */
package com.obretia.nice.rdc.auth;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Crypto;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.fragment.RDCBaseFragment;
import com.obretia.nice.rdc.http.RDCHttpClient;
import com.obretia.nice.rdc.util.AesCrypto;
import com.obretia.nice.rdc.util.LocalizationKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so the two static fields are shared by every caller in the process.
 */
public final class RdcParsing {

	/**
	 * Set by buildRdcConfig only when the category object has a non-null RegulationLogoOption;
	 * otherwise it keeps the value from an earlier call, or the empty string.
	 */
	private static String regulationLogoOption = "";

	/**
	 * Key of the RDC settings (cachedManifest.json's "RDC2", AES/CBC, zero IV, PKCS5), a build
	 * setting the application hands over at start; the server that issues the settings holds the
	 * same key.
	 */
	public static String settingsKey = "";

	/*
	 * Builds the RDC screen configuration (titles, labels, placeholders,
	 * limits, accounts and geo zones) from the main JSON object of the
	 * selected module.
	 */
	public static RdcConfig buildRdcConfig(Context context, Bundle bundle)
			throws IOException, JSONException {
		// Stays null, and is returned as null, when the main object has no entry for the selected
		// module.
		RdcConfig rdcConfigObj = null;
		JSONObject serverResponse = Parsing.getMainJsonObj(context);
		SelectedMainObj selectedMainObj = (SelectedMainObj) bundle
				.getSerializable("selectedMainObj");
		// The entry key joins type and id with an underscore, so a type "rdc" with id 7 looks up
		// "rdc_7"; optJSONObject yields null rather than throwing when the key is absent.
		JSONObject categoryObj = serverResponse.optJSONObject(selectedMainObj.type + "_" + selectedMainObj.id);
		String securityOptionName;
		String securityOptionValue = "";
		if (categoryObj != null) {
			// Optional keys follow this pattern: isNull is true for a missing key as well as a
			// JSON null, so the default is kept in both cases.
			if (!categoryObj.isNull("RegulationLogoOption"))
				regulationLogoOption = categoryObj.getString("RegulationLogoOption").toString().trim();

			// From here on, every getJSONObject and getString call is mandatory. A missing key
			// throws JSONException out of the method, so no partial RdcConfig is returned.
			JSONObject login = categoryObj.getJSONObject("Login");
			String loginTitle = login.getString("Title").toString().trim();
			String loginLabel = login.getString("Login_Button").toString().trim();
			String signupLoginButtonLabel = login.getString(LocalizationKey.Signup_Button.name()).toString().trim();
			// Read from the category object itself, not from the Login object as its neighbours
			// are.
			String forgotPasswordMessage = categoryObj.getString(LocalizationKey.Change_Password_Button.name()).toString().trim();
			String loginHeadline = login.getString("Headline").toString().trim();
			String loginBottomText = login.getString(LocalizationKey.Login_Bottom_Text.name()).toString().trim();
			String usrTxtBox = login.getString("Username_Placeholder").toString().trim();
			String userPinTxtBox = login.getString("Password_Placeholder").toString().trim();
			String showSignup = categoryObj.getString("Show_Signup").toString().trim();
			String rememberMeSwitchLabel = login.getString(LocalizationKey.RememberMe_SwitchLabel.name()).toString().trim();
			String loginRegulationLogo = login.get(LocalizationKey.Login_RegulationLogo.name()).toString().trim();

			JSONObject obj = categoryObj.getJSONObject(LocalizationKey.Deposit.name());
			// Unlike most values here, this one is not trimmed; the same holds for the three
			// labels read further down.
			String depositScreenHeadline = obj.getString(LocalizationKey.Deposit_Headline.name());
			String depositScreenTitle = obj.getString("Title").toString().trim();

			System.out.println("depositScreenTitle: " + depositScreenTitle);

			obj = categoryObj.getJSONObject(LocalizationKey.Deposits.name());
			String depScrTitle = obj.getString("Title").toString().trim();
			String addAccountLabel = obj.getString(LocalizationKey.Add_Button.name()).toString().trim();
			obj = categoryObj.getJSONObject(LocalizationKey.PIN.name());
			String securityOptionLabel = obj.getString(LocalizationKey.Instructions.name()).toString().trim();
			String securityOptionTitle = obj.getString("Title").toString().trim();
			obj = categoryObj.getJSONObject(LocalizationKey.Signup.name());
			String signupOptionTitle = obj.getString("Title").toString().trim();
			String signupOptionBottomButtonLabel = obj.getString(LocalizationKey.Signup_Button.name()).toString().trim();
			String signupOptionHeadline = obj.getString(LocalizationKey.Headline.name()).toString().trim();
			String signupOptionTopButtonLabel = obj.getString(LocalizationKey.Accounts_Available_Button_Label.name()).toString().trim();
			String signupOptionUsernameTxtField = obj.getString("Username_Placeholder").toString().trim();
			String signupOptionUserPinTxtField = obj.getString("Password_Placeholder").toString().trim();
			String signupOptionUserPinVerifyTxtField = obj.getString(LocalizationKey.Password_Verify_Placeholder.name()).toString().trim();
			String signupOptionFirstNameTxtField = obj.getString(LocalizationKey.Firstname_Placeholder.name()).toString().trim();
			String signupOptionLastNameTxtField = obj.getString(LocalizationKey.Lastname_Placeholder.name()).toString().trim();
			String signupOptionPhoneNumberTxtField = obj.getString(LocalizationKey.Phone_Number_Placeholder.name()).toString().trim();
			String signupOptionEmailTxtField = obj.getString(LocalizationKey.Email_Placeholder.name()).toString().trim();
			securityOptionName = login.getString("SecurityOption").toString().trim();
			if (securityOptionName != null) {
				// valueOf needs the exact, case-sensitive constant name, and an unknown name
				// throws IllegalArgumentException, which this method does not catch. The mode's
				// code is stored as text, so a code of 2 becomes "2".
				LoginMode loginMode = LoginMode.valueOf(securityOptionName);
				securityOptionValue = String.valueOf(loginMode.getCode());
			}

			obj = categoryObj.getJSONObject(LocalizationKey.Help.name());
			String helpTitle = obj.getString("Title").toString().trim();
			String helpBody = obj.getString(LocalizationKey.BodyText.name()).toString().trim();
			String logoutLabel = categoryObj.getString("Logout_Button").toString().trim();
			obj = categoryObj.getJSONObject(LocalizationKey.Beta.name());
			String betaMsgBody = obj.getString(LocalizationKey.Beta_Content.name()).toString().trim();
			String betaPin = obj.getString(LocalizationKey.Beta_Code.name()).toString().trim();
			String nextStepButtonLabel = categoryObj.getString("Continue_Button").toString().trim();
			String backButtonLabel = categoryObj.getString("Back_Button").toString().trim();
			JSONObject messages = categoryObj.getJSONObject(LocalizationKey.Messages.name());
			String error_alertMsg = messages.getString("Alert_Error").toString().trim();
			String success_alertMsg = messages.getString("Alert_Success").toString().trim();
			String depositsubmitted_alertMsg = messages.getString(LocalizationKey.Alert_Deposit_Submitted_Message.name()).toString().trim();
			obj = categoryObj.getJSONObject(LocalizationKey.CheckCapture.name());
			String checkFront = obj.getString(LocalizationKey.Front_Instructions.name()).toString().trim();
			String checkFrontLabel = obj.getString(LocalizationKey.Front_Overlay.name()).toString().trim();
			String checkBack = obj.getString(LocalizationKey.Back_Instructions.name()).toString().trim();
			String checkBackLabel = obj.getString(LocalizationKey.Back_Overlay.name()).toString().trim();
			String serviceUrl = categoryObj.getString("NitroServerURL").toString().trim();

			// Top images come from the root of the main object, not from the module entry, so
			// every module sees the same URLs.
			obj = serverResponse.getJSONObject("TopImages");
			String tabletMobileTopImgUrl = obj.getString("TopImage_MobilePortrait").toString().trim();
			String tabletTopImgUrl = obj.getString("TopImage_TabletPortrait").toString().trim();
			String columnMobileTopImgUrl = obj.getString("TopImage_TabletLandscape").toString().trim();

			obj = categoryObj.getJSONObject(LocalizationKey.Account_Info.name());
			String addAccountBtn = obj.getString(LocalizationKey.Add_Button.name()).toString().trim();
			String deleteAccountBtn = obj.getString(LocalizationKey.Delete_Button.name()).toString().trim();
			String updateAccountBtn = obj.getString(LocalizationKey.Update_Button.name()).toString().trim();
			String selectAccountNamePlaceholder = obj.getString(LocalizationKey.Account_Name_Placeholder.name()).toString().trim();
			String selectAccountTypePlaceholder = obj.getString(LocalizationKey.Account_Type_Placeholder.name()).toString().trim();
			String addAccountPlaceholder = obj.getString(LocalizationKey.Account_Number_Placeholder.name()).toString().trim();
			String selectAccountHeadline = obj.getString("Headline").toString().trim();
			String addAccountHeadline = obj.getString(LocalizationKey.Account_Title.name()).toString().trim();
			String addAccountBtn1 = obj.getString(LocalizationKey.Account_Add_Button.name()).toString().trim();
			String cancelAddAccountBtn = obj.getString(LocalizationKey.Cancel_Button.name()).toString().trim();

			obj = categoryObj.getJSONObject(LocalizationKey.Terms.name());
			String termsCancelLabel = obj.getString(LocalizationKey.CancelButton.name()).toString().trim();
			String termsBehaviour = obj.getString(LocalizationKey.Behavior.name()).toString().trim();
			String termsBodyText = obj.getString(LocalizationKey.BodyText.name()).toString().trim();
			String termsTitle = obj.getString(LocalizationKey.Title.name()).toString().trim();
			String termsAcceptLabel = obj.getString(LocalizationKey.AcceptButton.name()).toString().trim();
			String rdcSaveLabel = categoryObj.getString("Add_Button");
			String rdcBackLabel = categoryObj.getString("Back_Button");
			String rdcCancelLabel = categoryObj.getString("Cancel_Button");
			// Defaults used when the optional keys below are missing or null: "0" for the size,
			// behaviour and GPS settings, and an empty string for messages and states.
			String depositContinueButtonDoubleSize = "0";
			String submitDepositButtonDoubleHeight = "0";
			String submitScreenBehavior = "0";
			String signupSuccessMessage = "";
			String preventRDCOnAndroidRootDetect = "";
			String jailBreakRootMessage = "";
			String useGPSRadiusDetection = "0";
			String gpsNotAvailableMessage = "0";
			String signupRejectedMessageMessage = "";
			String gpsOutsideRadiusMessage = "";
			String featureState = "";

			if (!categoryObj.isNull("depositContinueButtonDoubleSize"))
				depositContinueButtonDoubleSize = categoryObj.getString("depositContinueButtonDoubleSize").toString().trim();
			if (!categoryObj.isNull("submitDepositButtonDoubleHeight"))
				submitDepositButtonDoubleHeight = categoryObj.getString("submitDepositButtonDoubleHeight").toString().trim();
			if (!categoryObj.isNull("submitScreenBehavior"))
				submitScreenBehavior = categoryObj.getString("submitScreenBehavior").toString().trim();
			if (!categoryObj.isNull("limit_PreventRDCOnAndroidRootDetect"))
				preventRDCOnAndroidRootDetect = categoryObj.getString("limit_PreventRDCOnAndroidRootDetect").toString().trim();
			if (!categoryObj.isNull("limit_JailBreakRootMessage"))
				jailBreakRootMessage = categoryObj.getString("limit_JailBreakRootMessage").toString().trim();
			if (!categoryObj.isNull("limit_UseGPSRadiusDetection"))
				useGPSRadiusDetection = categoryObj.getString("limit_UseGPSRadiusDetection").toString().trim();
			if (!categoryObj.isNull("limit_GPSNotAvailableAction"))
				gpsNotAvailableMessage = categoryObj.getString("limit_GPSNotAvailableAction").toString().trim();
			if (!categoryObj.isNull("limit_GPSOutsideRadiusMessage"))
				gpsOutsideRadiusMessage = categoryObj.getString("limit_GPSOutsideRadiusMessage").toString().trim();
			// These two optional messages are looked up inside the Messages object, not on the
			// category object.
			if (!messages.isNull(LocalizationKey.Alert_Signup_Success_Message.name()))
				signupSuccessMessage = messages.getString(LocalizationKey.Alert_Signup_Success_Message.name()).toString().trim();
			if (!messages.isNull(LocalizationKey.Alert_Signup_Rejected_Message.name()))
				signupRejectedMessageMessage = messages.getString(LocalizationKey.Alert_Signup_Rejected_Message.name()).toString().trim();
			if (!categoryObj.isNull("FeatureState"))
				featureState = categoryObj.getString("FeatureState").toString().trim();
			
			// optJSONArray returns null when a key is missing or is not an array. Either case
			// leaves the corresponding list empty instead of failing.
			JSONArray rdcEnrollmentRequiredAccounts = categoryObj.optJSONArray(LocalizationKey.AvailableAccounts.name());
			JSONArray allowedGeoZonesArray = categoryObj.optJSONArray(LocalizationKey.AllowedGeoZones.name());

			ArrayList<AllowedGeoZone> allowedGeoZones = new ArrayList<AllowedGeoZone>();

			if (allowedGeoZonesArray != null) {
				int len = allowedGeoZonesArray.length();
				for (int i = 0; i < len; i++) {
					// "-1" marks a field the zone object did not supply; each of the three fields
					// falls back on its own.
					String latitude = "-1";
					String longitude = "-1";
					String radiusMiles = "-1";

					JSONObject allowedGeoZoneObj = allowedGeoZonesArray.getJSONObject(i);

					if (!allowedGeoZoneObj.isNull("Latitude"))
						latitude = allowedGeoZoneObj.getString("Latitude").toString().trim();
					if (!allowedGeoZoneObj.isNull("Longitude"))
						longitude = allowedGeoZoneObj.getString("Longitude").toString().trim();
					if (!allowedGeoZoneObj.isNull(LocalizationKey.RadiusMiles.name()))
						radiusMiles = allowedGeoZoneObj.getString(LocalizationKey.RadiusMiles.name()).toString().trim();

					AllowedGeoZone allowedGeoZone = new AllowedGeoZone(latitude, longitude, radiusMiles);

					allowedGeoZones.add(allowedGeoZone);

				}
			}

			ArrayList<EnrollmentAccount> rdcEnrollmentRequiredAccountList = new ArrayList<EnrollmentAccount>();

			if (rdcEnrollmentRequiredAccounts != null) {
				int len = rdcEnrollmentRequiredAccounts.length();
				for (int i = 0; i < len; i++) {
					// Each account element must carry AccountTypeName, TransCode and RemoteKeyID,
					// or the whole build throws JSONException.
					JSONObject accountObj = rdcEnrollmentRequiredAccounts.getJSONObject(i);
					EnrollmentAccount account = new EnrollmentAccount();
					account.setAccountTypeName(accountObj.getString(LocalizationKey.AccountTypeName.name()).toString().trim());
					account.setAccountTransCode(accountObj.getString(LocalizationKey.TransCode.name()).toString().trim());
					account.setRemoteKeyId(accountObj.getString(LocalizationKey.RemoteKeyID.name()).toString().trim());

					rdcEnrollmentRequiredAccountList.add(account);
				}
			}

			// The arguments are positional, so their order must match RdcConfig's constructor
			// exactly. The empty strings fill slots this builder does not supply.
			rdcConfigObj = new RdcConfig(loginHeadline, loginBottomText, usrTxtBox, userPinTxtBox, showSignup, "",
					"", depositScreenHeadline, "", securityOptionValue, helpTitle, helpBody, betaMsgBody,
					betaPin, "", "", depositScreenTitle, nextStepButtonLabel, "", "", error_alertMsg, success_alertMsg,
					loginTitle, loginLabel, signupLoginButtonLabel, forgotPasswordMessage, "", "", "", "", "", "", "","",
					depositContinueButtonDoubleSize, submitDepositButtonDoubleHeight, submitScreenBehavior,
					signupSuccessMessage, featureState, "", "", "", "", preventRDCOnAndroidRootDetect,
					jailBreakRootMessage, useGPSRadiusDetection, checkFront, checkFrontLabel, checkBack,
					checkBackLabel, "", gpsNotAvailableMessage, gpsOutsideRadiusMessage, serviceUrl,
					tabletMobileTopImgUrl, tabletTopImgUrl, columnMobileTopImgUrl, rdcEnrollmentRequiredAccountList,
					allowedGeoZones, depScrTitle, backButtonLabel, addAccountBtn, rememberMeSwitchLabel,
					signupRejectedMessageMessage, securityOptionLabel, securityOptionTitle, signupOptionTitle,
					signupOptionBottomButtonLabel, signupOptionTopButtonLabel, updateAccountBtn, deleteAccountBtn,
					selectAccountNamePlaceholder, addAccountPlaceholder, selectAccountTypePlaceholder,
					cancelAddAccountBtn, signupOptionUsernameTxtField, signupOptionUserPinTxtField,
					signupOptionUserPinVerifyTxtField, signupOptionFirstNameTxtField, signupOptionLastNameTxtField,
					signupOptionPhoneNumberTxtField, signupOptionEmailTxtField, logoutLabel, addAccountLabel,
					selectAccountHeadline, addAccountHeadline, addAccountBtn1, loginRegulationLogo, termsCancelLabel,
					termsBehaviour, termsBodyText, termsTitle, termsAcceptLabel, rdcSaveLabel, rdcBackLabel,
					rdcCancelLabel, signupOptionHeadline, "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", 
					depositsubmitted_alertMsg, "", "", "");
			RDCSessionData.setSupportedVersion(categoryObj.optString("SupportedFrameworkVersion", "0.0.0.0"));

		}
		return rdcConfigObj;
	}

	/**
	 * Parses an accounts reply into AuthSettings: a list of account names when "Accounts" is
	 * present, or else an error title and description.
	 */
	public static AuthSettings parseAccountsResponse(String response) throws JSONException {
		AuthSettings authBean = new AuthSettings();
		// The reply is parsed before the length check, so text that is not valid JSON throws
		// JSONException to the caller.
		JSONObject jsonRes = new JSONObject(response);
		if (response.length() > 0) {
			if (!jsonRes.isNull("Accounts")) {
				ArrayList<EnrollmentAccount> rdcAccountsList = new ArrayList<EnrollmentAccount>();
				JSONArray rdcAccountArray = jsonRes.getJSONArray("Accounts");
				int len = rdcAccountArray.length();
				for (int i = 0; i < len; i++) {
					JSONObject accDataObj = rdcAccountArray.getJSONObject(i);
					EnrollmentAccount rdcAccountsDataBean = new EnrollmentAccount();
					// Only the name is filled in; an element without AccountName throws
					// JSONException.
					rdcAccountsDataBean.setAccountTypeName(accDataObj.getString("AccountName"));
					rdcAccountsList.add(rdcAccountsDataBean);
				}
				authBean.setItems(rdcAccountsList);
			} else if (!jsonRes.isNull("statusCode")) {
				authBean.setTitle(jsonRes.getString("statusCode"));
				if (!jsonRes.isNull("message")) {
					authBean.setDescription(jsonRes.getString("message"));
				} else {
					authBean.setDescription("Some error occured while sending request. Please try again");
				}
			} else {
				authBean.setDescription("Some error occured while sending request. Please try again");
			}
		} else {
			authBean.setDescription("Some error occured while sending request. Please try again");
		}
		return authBean;
	}

	/*
	 * Reads the stored PIN from the credentials file and decrypts it with the
	 * given key. Returns an empty string when nothing could be read.
	 */
	public static String readDecryptedPin(String filePath, String accountKey) {
		// Returns this empty string when the file is missing or empty, or when reading, parsing or
		// decrypting fails, because every exception below is caught and only printed.
		String pin = "";
		File file = new File(filePath);
		if(file.exists()){
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				String data = Utils.convertStreamToString(fis);
				if (data != null && data.length() > 0) {
					JSONObject obj = new JSONObject(data);
					String encryptedPin = obj.getString("pin").toString().trim();
					// Decrypts with the key the caller passes, whereas readUserName and
					// readPassword always use RDCBaseFragment.accountKey.
					pin = Crypto.decrypt(accountKey, encryptedPin);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		return pin;
	}

	/**
	 * Uploads a deposit through RDCHttpClient and returns whatever string uploadDeposit gives
	 * back; IOException propagates.
	 */
	public static String buildDepositsRequest(String remoteKeyId,
			HashMap depositResult) throws IOException {
		String depositsRequest;
		// The remote key id is suffixed with "Deposits", so "ABC" becomes "ABCDeposits".
		depositsRequest = new RDCHttpClient().uploadDeposit(depositResult, remoteKeyId
				+ "Deposits");
		return depositsRequest;
	}

	/**
	 * Rewrites the credentials file as a single JSON object with the user name, password, pin,
	 * remember choice and terms flag. The read methods pass the three credential fields to
	 * Crypto.decrypt, so the strings stored here must be in the form that call accepts.
	 */
	public static void saveCredentials(String rdcSaveCredentialsFileName,
			String userName, String password, String pin,
			boolean shouldRememberCredentials) throws IOException,
			JSONException {
		// Must run before the FileOutputStream below opens the file. Opening it truncates the
		// file, and the previously accepted terms flag would then read as false.
		boolean areTermsAcceptedFlag = readTermsAccepted(rdcSaveCredentialsFileName);
		JSONObject obj = new JSONObject();
		Log.i("RDCParsing", "Should Remember Credentials :: "
				+ shouldRememberCredentials);
		Log.i("RDCParsing", "Are Terms Accepted Flag :: " + areTermsAcceptedFlag);
		// toString().trim() on a null argument throws NullPointerException, so all three
		// credential strings must be non-null.
		obj.put("userName", userName.toString().trim());
		obj.put("password", password.toString().trim());
		obj.put("pin", pin.toString().trim());
		obj.put("shouldRememberCredentials", shouldRememberCredentials);
		// The terms flag is carried over from the old file, because this method has no parameter
		// for it.
		obj.put("areTermsAcceptedFlag", areTermsAcceptedFlag);
		String totalString = obj.toString();
		// Writes with the platform default charset and replaces any earlier contents of the file.
		FileOutputStream fos = new FileOutputStream(
				rdcSaveCredentialsFileName);
		fos.write(totalString.getBytes());
		fos.flush();
		fos.close();
	}

	/**
	 * Returns the top-level "message" string; a missing key or invalid JSON throws JSONException.
	 */
	public static String parseMessage(String result) throws JSONException {
		String message;
		JSONObject mainObj = new JSONObject(result);
		message = mainObj.getString("message");
		return message;
	}

	/*
	 * Reads whether the user chose to remember the credentials stored in the
	 * given file.
	 */
	public static boolean readRememberCredentials(String rdcSaveCredentialsFileName) {
		// Stays false when the file is missing or empty, or when the key cannot be read, because
		// every exception is caught below.
		boolean shouldRemebmerCredentails = false;
		System.out
				.println("getRDCShouldRemebmerCredentails FILE PATH :::::::: "
						+ rdcSaveCredentialsFileName);
		File file = new File(rdcSaveCredentialsFileName);
		if(file.exists()){
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				String data = Utils.convertStreamToString(fis);
				if (data != null && data.length() > 0) {
					JSONObject obj = new JSONObject(data);
					// getBoolean also accepts the strings "true" and "false", and throws
					// JSONException for anything else, which is caught and leaves false.
					shouldRemebmerCredentails = obj
							.getBoolean("shouldRememberCredentials");
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return shouldRemebmerCredentails;
	}

	// Reads and decrypts the stored user name from the credentials file
	public static String readUserName(String rdcSaveCredentialsFileName) {
		// Stays empty when the file is missing or empty, or when any step below fails.
		String userName = "";
		System.out.println("Path ::::::: " + rdcSaveCredentialsFileName);
		File file = new File(rdcSaveCredentialsFileName);
		if(file.exists()){
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				String data = Utils.convertStreamToString(fis);
				if (data != null && data.length() > 0) {
					JSONObject obj = new JSONObject(data);
					String encyptedUserNamePassword = obj.getString("userName").toString().trim();
					// Uses the key held in RDCBaseFragment.accountKey, so that field must hold the
					// key the name was stored with, or decryption fails and the result stays
					// empty.
					userName = Crypto.decrypt(
							RDCBaseFragment.accountKey,
							encyptedUserNamePassword);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return userName;
	}

	/**
	 * Returns the decrypted "password" field, although the local variable is named pin. It falls
	 * back to the empty string on any failure, like the other readers.
	 */
	public static String readPassword(String rdcSaveCredentialsFileName) {
		String pin = "";
		File file = new File(rdcSaveCredentialsFileName);
		if(file.exists()){
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				String data = Utils.convertStreamToString(fis);
				if (data != null && data.length() > 0) {
					JSONObject obj = new JSONObject(data);
					String encryptedPassword = obj.getString("password").toString().trim();
					// Decrypts with RDCBaseFragment.accountKey, the same key readUserName uses.
					pin = Crypto.decrypt(RDCBaseFragment.accountKey,
							encryptedPassword);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return pin;
	}

	/**
	 * Reads the settings file, decrypts its "RDC2" entry with settingsKey, and maps the result to
	 * an RDCUrlConfig. Every failure yields the fallback built below.
	 */
	public static RDCUrlConfig parseRdcSettings(String rdcSettingsFileName) {

		// The fallback has "Fail" in each of its three string fields and false in every flag.
		// Callers can test for "Fail" to see that no settings were loaded.
		RDCUrlConfig rdcUrlConfig = new RDCUrlConfig("Fail", false, false, false, "Fail", false, "Fail");
		try {
			File file = new File(rdcSettingsFileName);
			FileInputStream fis = new FileInputStream(file);
			String data = Utils.convertStreamToString(fis);
			JSONObject serverResponse = new JSONObject(data);
			JSONObject rdcSettingsObj = null;
			// When "RDC2" is absent, null, or blank before or after decryption, rdcSettingsObj
			// stays null and the fallback is returned.
			if (!serverResponse.isNull("RDC2")) {
				String encryptedData = serverResponse.getString("RDC2");
				if (!encryptedData.toString().trim().equals(""))
					encryptedData = AesCrypto.decrypt(encryptedData, settingsKey);

				if (!encryptedData.toString().trim().equals(""))
					rdcSettingsObj = new JSONObject(encryptedData);
			}

			if (rdcSettingsObj != null) {
				// A flag is true only for the string "1", so "0", "true" or "yes" all give false;
				// a missing flag key throws and is caught as a failure.
				boolean allowUserToSaveInformation = (rdcSettingsObj.getString("allowSaveAccountInfo")
						.equalsIgnoreCase("1")) ? true : false;
				boolean maskDepositScreenAccountNumber = (rdcSettingsObj.getString("maskAccountNumber")
						.equalsIgnoreCase("1")) ? true : false;
				boolean showEndorseInstructions = (rdcSettingsObj.getString("rdcShowEndorseInstructions")
						.equalsIgnoreCase("1")) ? true : false;
				String rdcEndorseInstruction = "";
				// The instruction text is read only when its flag is on, so it may be absent
				// whenever the flag is off.
				if (showEndorseInstructions) {
					rdcEndorseInstruction = rdcSettingsObj.getString("rdcEndorseInstructions");
				}
				boolean showSubmitTerms = (rdcSettingsObj.getString("rdcShowSubmitTerms")
						.equalsIgnoreCase("1")) ? true : false;
				String rdcSubmitTerms = "";
				if (showSubmitTerms) {
					rdcSubmitTerms = rdcSettingsObj.getString("rdcSubmitTerms");
				}
				// "rdcURL" is mandatory; when it is missing, the catch below replaces the whole
				// result with the fallback.
				rdcUrlConfig = new RDCUrlConfig(rdcSettingsObj.getString("rdcURL"), allowUserToSaveInformation,
						maskDepositScreenAccountNumber, showEndorseInstructions, rdcEndorseInstruction,
						showSubmitTerms, rdcSubmitTerms);
				return rdcUrlConfig;
			}
		} catch (Exception e) {
			Utils.logMessage(true, "RDCParsing", Log.getStackTraceString(e));
			// Rebuilds the same fallback, so the result is the failure value even if the exception
			// came late in parsing.
			rdcUrlConfig = new RDCUrlConfig("Fail", false, false, false, "Fail", false, "Fail");
		}
		return rdcUrlConfig;
	}

	/**
	 * Copies eight trimmed fields from the "Response" object into a map keyed by their JSON names.
	 * Every field is mandatory, and a missing one throws JSONException.
	 */
	public static HashMap parseResponseMap(String result) throws JSONException {
		JSONObject mainObj = new JSONObject(result);
		HashMap depositResultsMap = new HashMap();
		JSONObject responseObj = mainObj.getJSONObject("Response");

		depositResultsMap.put("retCode", responseObj.getString("retCode")
				.toString().trim());
		depositResultsMap.put("iconType", responseObj.getString("iconType")
				.toString().trim());
		depositResultsMap.put("topIconText", responseObj
				.getString("topIconText").toString().trim());
		depositResultsMap.put("bottomIconText", responseObj.getString(
				"bottomIconText").toString().trim());
		depositResultsMap.put("bottomText", responseObj.getString("bottomText")
				.toString().trim());
		depositResultsMap.put("transCode", responseObj.getString("transCode")
				.toString().trim());
		depositResultsMap.put("checkNumber", responseObj
				.getString("checkNumber").toString().trim());
		depositResultsMap.put("accountNickName", responseObj.getString(
				"accountNickName").toString().trim());

		return depositResultsMap;
	}

	/**
	 * Takes the same decrypt path as parseRdcSettings and returns the "limit_JailBreakRootMessage"
	 * value from the decrypted settings, or an empty string.
	 */
	public static String readJailBreakMessage(String rdcConfigFile) {
		String message = "";
		File file = new File(rdcConfigFile);
		FileInputStream fis;
		try {
			fis = new FileInputStream(file);
			String data = Utils.convertStreamToString(fis);
			JSONObject serverResponse = new JSONObject(data);
			JSONObject rdcSettingsObj = null;
			// When "RDC2" is absent or blank, rdcSettingsObj stays null and the empty message is
			// returned.
			if (!serverResponse.isNull("RDC2")) {
				String encryptedData = serverResponse.getString("RDC2");
				if (!encryptedData.toString().trim().equals(""))
					encryptedData = AesCrypto.decrypt(encryptedData,
							settingsKey);

				if (!encryptedData.toString().trim().equals(""))
					rdcSettingsObj = new JSONObject(encryptedData);
			}
			// Here the message comes from the decrypted settings, while buildRdcConfig reads a key
			// of the same name from the module entry.
			if (rdcSettingsObj != null
					&& !rdcSettingsObj.isNull("limit_JailBreakRootMessage")) {
				message = rdcSettingsObj.getString("limit_JailBreakRootMessage")
						.toString().trim();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}

	/**
	 * Used by saveCredentials to keep the terms flag across rewrites; it returns false when the
	 * file, its contents or the key is missing, or when reading fails.
	 */
	private static boolean readTermsAccepted(String rdcSaveCredentialsFileName) {
		boolean areTermsAcceptedFlag = false;
		File file = new File(rdcSaveCredentialsFileName);
		if(file.exists()){
			FileInputStream fis;
			try {
				fis = new FileInputStream(file);
				String data = Utils.convertStreamToString(fis);
				if (data != null && data.length() > 0) {
					JSONObject obj = new JSONObject(data);
					// The key is checked first, so a file written before the flag existed reads as
					// false.
					if (!obj.isNull("areTermsAcceptedFlag")) {
						areTermsAcceptedFlag = obj.getBoolean("areTermsAcceptedFlag");
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return areTermsAcceptedFlag;
	}
}
