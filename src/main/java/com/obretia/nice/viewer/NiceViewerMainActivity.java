/*
 * Hosts the app's navigation drawer and swaps content fragments into it. onCreate colors the
 * action bar from the cached manifest theme. It then builds the menu at once from the item lists
 * shared through BaseMainFragment, or loads them on a background thread whose handler later calls
 * setupMenu. setupMenu keeps top-level items and picks the first screen to show. displayView
 * either opens a submenu dialog for a group or replaces the content fragment. Back presses,
 * restarts and user interactions are broadcast with the launch action, and a sync is started on
 * every resume and every view change.
 */
package com.obretia.nice.viewer;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.obretia.nice.core.BaseMainFragment;
import com.obretia.nice.core.drawer.SliderDrawerListAdapter;
import com.obretia.nice.core.sync.SyncManager;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.pathwayscu.R;

import java.util.ArrayList;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.widget.DrawerLayout;
import org.holoeverywhere.widget.TextView;

public class NiceViewerMainActivity extends Activity {
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
	/**
	 * currentTitle holds whatever setTitle last received; originalTitle keeps the title read in
	 * onCreate.
	 */
	private CharSequence currentTitle, originalTitle;
	/**
	 * Themes parsed from the cached manifest; entry 0 colors the action bar, and the whole list is
	 * passed to every fragment as an argument.
	 */
	private ArrayList themes;
	private Fragment currentFragment;
	private SliderDrawerListAdapter menuAdapter;
	ProgressDialog loadingDialog;
	SharedPreferences preferences;
	/**
	 * Top-level items only, assigned by setupMenu and null before it runs; drawer row indexes and
	 * handler code 1 refer to this list.
	 */
	ArrayList menuItems;
	private String action;
	private final String logTag = "MainActivitySliding";
	/**
	 * Static reference set to the most recently created activity in onCreate.
	 */
	private static NiceViewerMainActivity instance;
	/**
	 * Holds the state given to onCreate until displayView clears it.
	 */
	private Bundle savedInstanceState;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("on Activity result");
		System.out.println("request code::" + requestCode);
		// Looking the fragment classes up by name means an absent class is skipped without error,
		// and a result is forwarded only when the current fragment is an instance of that class.
		try {
			Class<? extends Fragment> cls = Class
					.forName("com.obretia.nice.atm.Atm").asSubclass(
							Fragment.class);
			Fragment currentFragment = this.currentFragment;

			if (cls.isInstance(currentFragment)) {
				cls.cast(currentFragment).onActivityResult(requestCode,
						resultCode, data);
			}
		} catch (ClassNotFoundException e) {
		}

		try {
			Class<? extends Fragment> cls = Class
					.forName("com.obretia.nice.menu.form.FormBuilder").asSubclass(
							Fragment.class);
			Fragment currentFragment = this.currentFragment;

			if (cls.isInstance(currentFragment)) {
				cls.cast(currentFragment).onActivityResult(requestCode,
						resultCode, data);
			}
		} catch (ClassNotFoundException e1) {
		}

	}

	@Override
	public void onBackPressed() {
		System.out.println("From the backpressed call");
		// The launch action goes along as an extra. The showing screen answers, and backReceiver
		// goes back when it acknowledges.
		Intent intent = new Intent("OnBackPressed");
		intent.putExtra("action", action);
		sendBroadcast(intent);

	}

	@Override
	protected void onCreate(Bundle savedinstanceState) {
		super.onCreate(savedinstanceState);
		setContentView(LayoutIds.activity_main);
		savedInstanceState = savedinstanceState;
		Intent mainIntent = getIntent();
		// Without an action in the launching intent, action stays null and every broadcast carries
		// a null action extra.
		if (mainIntent.getAction() != null) {
			action = mainIntent.getAction();
		}
		instance = this;

		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The default title ids are written only when DownloadProgress.constants is set and at
		// least one title key is missing; apply updates the in-memory values at once, so the reads
		// later in onCreate already see them.
		if (DownloadProgress.constants!=null && (!preferences.contains("AppLongName")
				|| !preferences.contains("AppShortName"))) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("AppLongName", R.string.main_long_app_name);
			editor.putInt("AppShortName", R.string.main_short_app_name);
			editor.apply();
		}
		themes = Parsing.getThemeFromCachedManifest(this);

		/**
		 * Code to change the theme of the title bar based on the theme
		 * settings
		 * **/
		if (themes.size() > 0) {
			// Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
			// so the theme colors must be valid color strings.
			getSupportActionBar()
					.setBackgroundDrawable(
							new ColorDrawable(Color
									.parseColor(((AppTheme) themes.get(0)).backgroundColor)));
			// The title view is found through the platform's action_bar_title id, and when the id
			// or the view is missing the text color is left unchanged.
			int titleId = Resources.getSystem().getIdentifier(
					"action_bar_title", "id", "android");
			if (titleId > 0) {
				TextView title = (TextView) findViewById(titleId);
				if (title != null) {
					title.setTextColor(Color
							.parseColor(((AppTheme) themes.get(0)).textColor));
				}
			}

		}

		currentTitle = originalTitle = getTitle();
		drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
		drawerList = (ListView) findViewById(ViewIds.list_slidermenu);

		drawerList.setOnItemClickListener(new ItemClickHandler(this));
		// This first adapter shows the pending list; setupMenu replaces it with one over the
		// top-level items only.
		menuAdapter = new SliderDrawerListAdapter(
				NiceViewerMainActivity.this,
				BaseMainFragment.pendingItems);
		drawerList.setAdapter(menuAdapter);
		// Cached items allow the menu to be built at once while the currency prefix refreshes in
		// the background. Otherwise the pending list is emptied and a loading dialog is shown that
		// the user cannot cancel. MenuLoadRunnable then runs, and its code 0 dismisses the dialog
		// and calls setupMenu.
		if (BaseMainFragment.cachedItems != null
				&& BaseMainFragment.cachedItems.size() > 0) {
			new Thread(new CurrencyPrefixRunnable(this)).start();
			setupMenu();
		} else {
			BaseMainFragment.pendingItems.clear();
			loadingDialog = ProgressDialog.show(this, "Loading Data",
					"Please Wait....", true, false);
			Thread loadingThread = new Thread(new MenuLoadRunnable(this));
			loadingThread.start();
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));
		// The title resource ids come from preferences, and 0 is used when the keys were never
		// stored.
		drawerToggle = new MainDrawerToggle(this, this, drawerLayout,

		DrawableIds.menu_icon,
				preferences.getInt("AppLongName", 0),
				preferences.getInt("AppShortName", 0));
		drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
		
	}

	@Override
	protected void onDestroy() {
		// The sync is canceled before killProcess, because that call ends the whole app process.
		SyncManager.getInstance().cancelSync();
		android.os.Process.killProcess(android.os.Process.myPid());
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		int id = item.getItemId();
		// The home icon opens the drawer or closes it, action_s is consumed with no effect, and
		// other items go to the base class.
		if (id == android.R.id.home) {
			if (!drawerLayout.isDrawerOpen(drawerList)) {
				drawerLayout.openDrawer(drawerList);
			} else {
				drawerLayout.closeDrawers();

			}
		} else if (id == ViewIds.action_s) {

		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// syncState runs after creation so the toggle icon matches whether the drawer was restored
		// open or closed.
		drawerToggle.syncState();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Like the back and interaction broadcasts, this one carries the launch action as its
		// "action" extra.
		Intent intent = new Intent("OnRestart");
		intent.putExtra("action", action);

		sendBroadcast(intent);
	}

	/**
	 * Constructed with the activity, so the handler binds to the creating thread's looper, the
	 * main thread, and background runnables can post to it.
	 */
	Handler handler = new MainActivityHandler(this);

	/**
	 * super::onBackPressed refers to the base class method, so running it closes the screen
	 * instead of sending the OnBackPressed broadcast again.
	 */
	BroadcastReceiver backReceiver = new BackAcknowledgementReceiver(super::onBackPressed);

	@Override
	protected void onResume() {
		System.out.println("NiceViewerMainActivity: onResume");
		// Every resume starts a sync under the stored path and reports to this activity's handler.
		SyncManager.getInstance().startSync(this, handler,
				preferences.getString("path", ""));
		// Registered only between onResume and onPause, so an acknowledgement that arrives while
		// paused is not received.
		registerReceiver(backReceiver, new IntentFilter("acknowledgement"));
		super.onResume();

	}

	@Override
	protected void onPause() {
		unregisterReceiver(backReceiver);
		super.onPause();
	}

	@Override
	public void onUserInteraction() {
		Intent intent = new Intent("OnUserInteraction");
		intent.putExtra("action", action);
		sendBroadcast(intent);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Only the field changes; the base setTitle is not called, so the action bar title is left
		// as it was.
		currentTitle = title;
	}

	final void setupMenu() {
		ArrayList items = BaseMainFragment.pendingItems;
		ArrayList menutabs = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			// A parentId of -1 marks a top-level item, and Integer.parseInt throws
			// NumberFormatException for a parentId that is not numeric.
			if (Integer.parseInt(((SelectedMainObj) items.get(i)).parentId) == -1)
				menutabs.add(items.get(i));
		}
		menuItems = menutabs;
		menuAdapter = new SliderDrawerListAdapter(
				NiceViewerMainActivity.this, menuItems);
		drawerList.setAdapter(menuAdapter);
		// A message_txt extra means the launch came from a notification; both extras are removed
		// so a later setupMenu on the same intent opens the default item.
		String menuMessage = getIntent().getStringExtra(
				getString(StringIds.message_txt));
		SelectedMainObj temp;
		int index = 0;
		// check if app is launched by pressing the notification
		if (menuMessage != null) {
			// this will open notification drawer item
			temp = (SelectedMainObj) menuItems.get(0);
			getIntent().removeExtra(getString(StringIds.message_txt));
			getIntent().removeExtra(getString(StringIds.message_id));
			// index counts the items passed before the Notifications entry, so an entry at
			// position 2 makes displayView check drawer row 2.
			for (SelectedMainObj mainObj : (ArrayList<SelectedMainObj>) menuItems) {
				if (mainObj.type.equals("Notifications")) {
					temp = mainObj;
					break;
				}
				index++;
			}
		} else {
			temp = (SelectedMainObj) menuItems.get(0);
		}
		displayView(temp, index);

		String menuType = preferences.getString("MenuType", "");

		// Kiosk mode locks the drawer closed and hides the action bar, which also removes the home
		// toggle.
		if (menuType.equals("Kiosk")) {
			this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			getSupportActionBar().hide();
		}
	}

	final void displayView(SelectedMainObj mainObj, int position) {
		System.out.println("NiceViewerMainActivity: displayView");
		// Each view change starts a sync as well as each resume.
		SyncManager.getInstance().startSync(this, handler,
				preferences.getString("path", ""));

		// A group only opens a dialog of its children, so the current fragment and the checked
		// drawer row stay as they were.
		if (mainObj.type.equalsIgnoreCase("NavigationGroup")) {

			drawerLayout.closeDrawer(drawerList);

			Constants.TITLE = "";
			showSubMenuDialog(mainObj, position);

		} else {

			currentFragment = null;
			String msTitle = mainObj.title.toString();
			msTitle = msTitle.trim();
			Constants.TITLE = msTitle;
			if (mainObj.type.equals("Logout")) {
				// commit writes isLogOut synchronously, before the login screen is started.
				SharedPreferences.Editor preferenceEditor = preferences.edit();
				preferenceEditor.putBoolean("isLogOut", true);
				preferenceEditor.commit();
				Intent intent = new Intent(this, NiceViewerLogin.class)
						.setAction(action);
				startActivity(intent);
				finish();

			}

			// The item type chooses the fragment class, and a null result leaves the content area
			// unchanged.
			currentFragment = Parsing.getFragmentClass(mainObj.type, this);

			// Setup Arguments
			Bundle arguments = new Bundle();
			// Each fragment gets the full theme list, its menu item, the theme resolved for that
			// item and the trimmed title.
			arguments.putSerializable("theme", themes);
			arguments.putSerializable("selectedMainObj", mainObj);
			arguments.putSerializable("app_theme",
					Parsing.getTheme(this, mainObj, themes));
			arguments.putString("title", msTitle);
			if (currentFragment != null)
				currentFragment.setArguments(arguments);

			// Uses the state given to onCreate, so after a re-creation only the first call to
			// displayView leaves the restored fragment in place.
			if (savedInstanceState == null) {

				if (currentFragment != null) {
					getSupportFragmentManager().beginTransaction()
							.replace(ViewIds.content, currentFragment).commitAllowingStateLoss();

					// The drawer row is checked and the title recorded only after a fragment has
					// actually been committed.
					drawerList.setItemChecked(position, true);
					drawerList.setSelection(position);
					setTitle(msTitle);
					drawerLayout.closeDrawer(drawerList);
				}
			}
			savedInstanceState = null;

		}

	}

	private void showSubMenuDialog(SelectedMainObj mainObj, int position) {
		ArrayList submenu = new ArrayList();

		// Children are found by matching parentId against the group's id across the full pending
		// list, because menuItems holds top-level items only.
		for (int j = 0; j < BaseMainFragment.pendingItems.size(); j++) {
			if (((SelectedMainObj) BaseMainFragment.pendingItems.get(j)).parentId
					.equals(mainObj.id)) {
				submenu.add(BaseMainFragment.pendingItems.get(j));
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(
				NiceViewerMainActivity.this);
		builder.setTitle(mainObj.title);
		builder.setAdapter(
				new SliderDrawerListAdapter(
						NiceViewerMainActivity.this, submenu),
				new MenuItemClickListener(this, submenu, position));
		// A null listener means Cancel only dismisses the dialog.
		builder.setNegativeButton("Cancel",null);
		builder.create().show();
	}

}
