/*
 * Maps one long positional list of manifest strings onto the screen fields below. As it does so,
 * it writes RDCSessionData statics, so every new instance replaces the session's RDC settings. One
 * argument often feeds several fields or statics, and many arguments are never read. Apart from
 * the two lists, every argument is a String, so the compiler cannot catch an argument passed in
 * the wrong position.
 */
package com.obretia.nice.rdc.auth;

import java.util.ArrayList;

/**
 * The RDC configuration of one MobileDeposit menu item, built by RdcParsing.buildRdcConfig from
 * the manifest section "<ActionHandler>_<InstanceID>". Several names stand for the same manifest
 * value because the screens read it under different names (loginMode, securityOption and
 * rememberCredentialsMode are all Login.SecurityOption as its code "0", "1" or "2"). Building it
 * also sets the session values the activities read statically (RDCSessionData.ApiEndpoints, the
 * geo zones, the login type and the server address).
 */
public final class RdcConfig {
	// login screen
	public String loginTitle, loginTopText, loginBottomText, userNameLabel, passwordLabel;
	public String loginButtonText, signUpButtonText, changePasswordButtonText, rememberCredentialsText;
	/**
	 * All three hold the same securityOptionValue when constructed; a later change to one does not
	 * change the others.
	 */
	public String securityOption, loginMode, rememberCredentialsMode;
	/**
	 * "FDIC" or "NCUA" shows that regulator's logo under the login.
	 */
	public String regulator;
	/**
	 * The manifest's FeatureState; "Beta" puts the beta screen in front of the login.
	 */
	public String releaseStage;
	/**
	 * betaCode is set from the betaPin argument.
	 */
	public String betaContent, betaCode;
	/**
	 * No manifest value names the PIN screen's change-login button.
	 */
	public String changeLoginLabel = "Change Login";
	/**
	 * Set from the pinInstructions argument; pinTitle is not read.
	 */
	public String pinCodeInstruction;

	// alerts
	public String alertTitle, errorTitle, successTitle;

	// sign up
	public String signUpHeadline, signUpButtonLabel, accountsLabel;
	/**
	 * These are filled from the signup placeholder arguments, not from the login placeholders.
	 */
	public String userNameHint, passwordHint, verifyPasswordHint, firstNameHint, lastNameHint, phoneHint, emailHint;
	/**
	 * The failure message comes from the signupRejectedMessage argument.
	 */
	public String signUpSuccessMessage, signUpFailureMessage;

	// deposit screen
	public String screenTitle, topMessage, helpGuideMessage, depositStatusMessage, termsAcceptanceMode;
	/**
	 * "1" shows the deposit screen's top image. No manifest value turns it on.
	 */
	public String topImageEnabled = "0";

	// location limits: "1" turns GPS radius detection on; with it on and no location,
	// depositHistoryFlag "1" refuses RDC
	public String gpsRadiusDetection, depositHistoryFlag, beyondRadiusMessage;

	// server
	public String baseUrl, serviceUrl;

	/**
	 * Callers must keep this exact order. The arguments named unusedN are never read, nor are
	 * showSignup, the button size and submit behaviour arguments, preventOnRootDetect,
	 * jailBreakRootMessage, the three topImage arguments, pinTitle and addButton.
	 */
	public RdcConfig(
			String loginHeadline, String loginBottomText, String userNamePlaceholder,
			String passwordPlaceholder, String showSignup, String unused6, String unused7,
			String depositHeadline, String unused9, String securityOptionValue, String helpTitle,
			String helpBody, String betaContent, String betaPin, String unused15, String unused16,
			String depositTitle, String continueButton, String unused19, String unused20, String alertError,
			String alertSuccess, String loginTitle, String loginButton, String signupButton,
			String changePasswordButton, String unused27, String unused28, String unused29, String unused30,
			String unused31, String unused32, String unused33, String unused34,
			String continueButtonDoubleSize, String submitButtonDoubleHeight, String submitScreenBehavior,
			String signupSuccessMessage, String featureState, String unused40, String unused41,
			String unused42, String unused43, String preventOnRootDetect, String jailBreakRootMessage,
			String useGpsRadiusDetection, String frontInstructions, String frontOverlay,
			String backInstructions, String backOverlay, String unused51, String gpsNotAvailableAction,
			String gpsOutsideRadiusMessage, String nitroServerUrl, String topImageMobilePortrait,
			String topImageTabletPortrait, String topImageTabletLandscape,
			ArrayList<EnrollmentAccount> availableAccounts, ArrayList<AllowedGeoZone> allowedGeoZones,
			String depositsTitle, String backButton, String accountAddButton, String rememberMeLabel,
			String signupRejectedMessage, String pinInstructions, String pinTitle, String signupTitle,
			String signupSubmitButton, String accountsAvailableLabel, String updateButton,
			String deleteButton, String accountNamePlaceholder, String accountNumberPlaceholder,
			String accountTypePlaceholder, String accountCancelButton, String signupUserNamePlaceholder,
			String signupPasswordPlaceholder, String signupVerifyPlaceholder,
			String signupFirstNamePlaceholder, String signupLastNamePlaceholder,
			String signupPhonePlaceholder, String signupEmailPlaceholder, String logoutButton,
			String addDepositButton, String accountInfoHeadline, String accountTitle,
			String accountSaveButton, String regulationLogo, String termsCancelButton, String termsBehavior,
			String termsBody, String termsTitle, String termsAcceptButton, String addButton,
			String backButton2, String cancelButton, String signupHeadline, String unused98, String unused99,
			String unused100, String unused101, String unused102, String unused103, String unused104,
			String unused105, String unused106, String unused107, String unused108, String unused109,
			String unused110, String unused111, String unused112, String depositSubmittedMessage,
			String unused114, String unused115, String unused116) {
		// loginTopText takes loginHeadline, while loginTitle is a separate argument.
		this.loginTopText = loginHeadline;
		this.loginBottomText = loginBottomText;
		// The login field labels come from the login placeholder arguments.
		this.userNameLabel = userNamePlaceholder;
		this.passwordLabel = passwordPlaceholder;
		this.topMessage = depositHeadline;
		// A chained assignment gives all three fields one value, which is also stored as
		// RDCSessionData.loginType.
		this.securityOption = this.loginMode = this.rememberCredentialsMode = securityOptionValue;
		// helpTitle fills this field and also ApiEndpoints.helpScreenTitle.
		this.helpGuideMessage = helpTitle;
		this.betaContent = betaContent;
		this.betaCode = betaPin;
		this.screenTitle = depositTitle;
		// alertError fills alertTitle, errorTitle and ApiEndpoints.alertTitle.
		this.alertTitle = this.errorTitle = alertError;
		this.successTitle = alertSuccess;
		this.loginTitle = loginTitle;
		this.loginButtonText = loginButton;
		this.signUpButtonText = signupButton;
		this.changePasswordButtonText = changePasswordButton;
		this.signUpSuccessMessage = signupSuccessMessage;
		this.releaseStage = featureState;
		this.gpsRadiusDetection = useGpsRadiusDetection;
		// The GPS-not-available action is stored under the name depositHistoryFlag.
		this.depositHistoryFlag = gpsNotAvailableAction;
		this.beyondRadiusMessage = gpsOutsideRadiusMessage;
		// nitroServerUrl ends up in four places: baseUrl, serviceUrl, RDCSessionData.loginUrl and
		// ApiEndpoints.baseUrl.
		this.baseUrl = this.serviceUrl = nitroServerUrl;
		this.rememberCredentialsText = rememberMeLabel;
		this.signUpFailureMessage = signupRejectedMessage;
		this.pinCodeInstruction = pinInstructions;
		this.signUpButtonLabel = signupSubmitButton;
		this.accountsLabel = accountsAvailableLabel;
		this.userNameHint = signupUserNamePlaceholder;
		this.passwordHint = signupPasswordPlaceholder;
		this.verifyPasswordHint = signupVerifyPlaceholder;
		this.firstNameHint = signupFirstNamePlaceholder;
		this.lastNameHint = signupLastNamePlaceholder;
		this.phoneHint = signupPhonePlaceholder;
		this.emailHint = signupEmailPlaceholder;
		this.regulator = regulationLogo;
		this.termsAcceptanceMode = termsBehavior;
		this.signUpHeadline = signupHeadline;
		this.depositStatusMessage = depositSubmittedMessage;

		// From here on the constructor writes statics, and both lists are stored by reference, so
		// the session sees any later change made to them.
		RDCSessionData.loginUrl = nitroServerUrl;
		RDCSessionData.geoZones = allowedGeoZones;
		RDCSessionData.loginType = securityOptionValue;

		RDCSessionData.ApiEndpoints.baseUrl = nitroServerUrl;
		RDCSessionData.ApiEndpoints.alertTitle = alertError;
		RDCSessionData.ApiEndpoints.rdcScreenTitle = depositTitle;
		RDCSessionData.ApiEndpoints.continueButtonText = continueButton;
		// backButton fills three titles: allAccountsTitle, signupBackTitle and
		// depositDetailBackTitle.
		RDCSessionData.ApiEndpoints.allAccountsTitle = backButton;
		RDCSessionData.ApiEndpoints.allAccountsScreenTitle = accountInfoHeadline;
		RDCSessionData.ApiEndpoints.addAccountButtonText = accountAddButton;
		RDCSessionData.ApiEndpoints.addAccountTitle = accountTitle;
		RDCSessionData.ApiEndpoints.addButtonLabel = accountSaveButton;
		RDCSessionData.ApiEndpoints.updateButtonLabel = updateButton;
		RDCSessionData.ApiEndpoints.deleteButtonLabel = deleteButton;
		RDCSessionData.ApiEndpoints.cancelButtonLabel = accountCancelButton;
		RDCSessionData.ApiEndpoints.accountNamePlaceholder = accountNamePlaceholder;
		RDCSessionData.ApiEndpoints.accountNumberPlaceholder = accountNumberPlaceholder;
		RDCSessionData.ApiEndpoints.accountTypePlaceholder = accountTypePlaceholder;
		// The account types are the availableAccounts list itself.
		RDCSessionData.ApiEndpoints.accountTypes = availableAccounts;
		RDCSessionData.ApiEndpoints.signupBackTitle = backButton;
		RDCSessionData.ApiEndpoints.signupScreenTitle = signupTitle;
		// changePasswordTitle comes from backButton2.
		RDCSessionData.ApiEndpoints.changePasswordTitle = backButton2;
		// The deposits screen's back title is the logoutButton text.
		RDCSessionData.ApiEndpoints.depositsBackTitle = logoutButton;
		// depositsTitle serves as the title of both the deposits screen and the deposit detail
		// screen.
		RDCSessionData.ApiEndpoints.depositsScreenTitle = depositsTitle;
		RDCSessionData.ApiEndpoints.addDepositButtonText = addDepositButton;
		// addDepositTitle is set from cancelButton.
		RDCSessionData.ApiEndpoints.addDepositTitle = cancelButton;
		RDCSessionData.ApiEndpoints.depositDetailBackTitle = backButton;
		RDCSessionData.ApiEndpoints.depositDetailScreenTitle = depositsTitle;
		RDCSessionData.ApiEndpoints.frontOverlayText = frontOverlay;
		RDCSessionData.ApiEndpoints.frontInstructionsText = frontInstructions;
		RDCSessionData.ApiEndpoints.backOverlayText = backOverlay;
		RDCSessionData.ApiEndpoints.backInstructionsText = backInstructions;
		RDCSessionData.ApiEndpoints.helpScreenTitle = helpTitle;
		// helpBody is stored as HTML under helpHtml.
		RDCSessionData.ApiEndpoints.helpHtml = helpBody;
		RDCSessionData.ApiEndpoints.termsBackTitle = termsCancelButton;
		RDCSessionData.ApiEndpoints.termsScreenTitle = termsTitle;
		// termsBody is stored as HTML under termsHtml.
		RDCSessionData.ApiEndpoints.termsHtml = termsBody;
		RDCSessionData.ApiEndpoints.termsAcceptButtonText = termsAcceptButton;
	}
}
