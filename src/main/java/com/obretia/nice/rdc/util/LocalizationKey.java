/*
 * Declares the names of localized text keys as enum constants, with no fields or behavior of their
 * own.
 */
package com.obretia.nice.rdc.util;

public enum LocalizationKey {
	
	/**
	 * valueOf matches these names exactly and case-sensitively, so CancelButton and Cancel_Button
	 * are separate keys. Ordinal values follow this declaration order, so inserting or reordering
	 * constants changes them.
	 */
	jailbreakRootedMessageText, ImageFront, ImageRear, Account_Info, RememberMe_SwitchLabel, Deposit, Deposits, BodyText, Beta, Beta_Content, Beta_Code, Help, Messages, Signup_Button, Change_Password_Button, CheckCapture, Front_Instructions, Front_Overlay, Back_Instructions, Back_Overlay, AvailableAccounts, AllowedGeoZones, RadiusMiles, AccountTypeName, TransCode, RemoteKeyID, Alert_Signup_Success_Message, Alert_Signup_Rejected_Message, Localizations, PIN, Instructions, Signup, Accounts_Available_Button_Label,Update_Button, Delete_Button, Account_Name_Placeholder, Account_Type_Placeholder, Account_Number_Placeholder,Password_Verify_Placeholder, Firstname_Placeholder, Lastname_Placeholder,Phone_Number_Placeholder, Email_Placeholder, Add_Button,Account_Title, Account_Add_Button, Deposit_Headline, Login_RegulationLogo, Login_Bottom_Text, Terms, AcceptButton, CancelButton, Behavior, Title, Cancel_Button, Headline, Alert_Deposit_Submitted_Message;	
}
