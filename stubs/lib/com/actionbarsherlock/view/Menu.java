// Stand-in for ActionBarSherlock's com.actionbarsherlock.view.Menu: the options menu handed to the
// activity's onCreateOptionsMenu / onPrepareOptionsMenu (the code calls none of its members; the
// framework android.view.Menu behind it is MenuWrapper's).
package com.actionbarsherlock.view;

public interface Menu {
}
