package com.obretia.nice.menu.banking;

import android.os.Handler;
import android.os.Message;

/**
 * Updates the view once the menu has been loaded.
 * 
 */
final class BankLobbyHandler implements Handler.Callback {
	final BankLobby lobby;

	BankLobbyHandler(BankLobby lobby) {
		this.lobby = lobby;
	}

	/**
	 * Message 1 means the menu data is ready. Returning false lets the Handler's own handleMessage
	 * run as well.
	 */
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			BankLobby.showMenu(lobby);

		}
		return false;
	}
}
