package com.obretia.nice.menu.banking;

//represents a row in the Accounts list
final class AccountsItem{
	/**
	 * type is "Header" or "Item"; position counts item rows only.
	 */
	public String accountIdentifier;
	public String name;
	public String availableBalance;
	public String accountNumber;
	public String balance;
	public String type;
	public int position;
	
}
