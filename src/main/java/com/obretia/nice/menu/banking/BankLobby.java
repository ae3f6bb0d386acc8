/*
 * Loads and lists the banking menu in the bank lobby. onCreateView reads the banking configuration
 * and login texts from the fragment arguments, themes the root and may show the top image. It then
 * clears menuItems and starts a BankLobbyMenuTask thread behind a progress dialog. parseMenu fills
 * menuItems from the response, and showMenu binds them to the list. Tapping an entry routes by its
 * Name to the Messages fragment or to the Accounts or Transfers activity, and passes the same
 * arguments on.
 */
package com.obretia.nice.menu.banking;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.ListView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankLobby extends BaseFragment implements AdapterView.OnItemClickListener {
	private LinearLayout root;
	HashMap bankingData;
	private HashMap loginData;
	SharedPreferences preferences;
	private ImageView topImage;
	ListView menuList;
	/**
	 * Each element is a HashMap holding the "Name" and "ActionHandler" strings, in the menu
	 * array's order. List positions index into this list directly.
	 */
	ArrayList menuItems = new ArrayList();
	Handler handler = new Handler(new BankLobbyHandler(this));
	
	/**
	 * Builds a new adapter over menuItems on each call, so it has to follow parseMenu for the list
	 * to show the fetched entries.
	 */
	static void showMenu(BankLobby lobby){
		lobby.menuList.setAdapter(new BankLobbyMenuAdapter(lobby.getActivity(), lobby.menuItems, lobby.theme));
	}
	
	// collects name and action handler of each menu entry in the response payload
	static void parseMenu(BankLobby lobby, JSONObject response){
		// A missing Payload, Menu, Name or ActionHandler ends the loop, and entries added before
		// it stay. onCreateView clears menuItems before each fetch.
		try {
			JSONArray menu = response.getJSONObject("Payload").getJSONArray("Menu");
			for(int i=0;i<menu.length();i++){
				HashMap item = new HashMap();
				JSONObject entry = menu.getJSONObject(i);
				item.put("Name", entry.getString("Name"));
				item.put("ActionHandler", entry.getString("ActionHandler"));
				lobby.menuItems.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final boolean handleBackPress(){
		return false;
	}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
    	screenName="bankinglobby";
    	// Inflated with no parent, so the layout root's layout params are not resolved against a
    	// container here.
    	View v = inflater.inflate(LayoutIds.bankinglobby, null, false);
    	preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The same arguments Bundle is later handed unchanged to Messages, Accounts and Transfers,
        // so these keys reach those screens too.
        bankingData = (HashMap)getArguments().getSerializable("banking_data");
        loginData = (HashMap)getArguments().getSerializable("loginScreenData");
        topImage = (ImageView)v.findViewById(BankingViewIds.ivBankingLobbyTopImage);
        menuList = (ListView)v.findViewById(BankingViewIds.lvBankingLobby);
        root = (LinearLayout)v.findViewById(BankingViewIds.llBankingLobbyScreen);
        root.setBackgroundColor(Color.parseColor(theme.backgroundColor));
        // Only the string "true" (ignoring case) shows the image. Its path is the "path"
        // preference plus "/" plus the tablet or phone image name, drawn at screen density.
        if((Boolean.parseBoolean((String)bankingData.get("LoginScreenShowTopImage")))){
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			BitmapDrawable bd = new BitmapDrawable(getResources(), preferences.getString("path", "") + "/" + Parsing.parseTopImage(getActivity(), Utils.isTablet(getActivity())));
			bd.setTargetDensity(metrics.densityDpi);
			topImage.setImageDrawable(bd);
		}
        // The fragment outlives its view (back from Messages), so the old entries go first.
        menuItems.clear();
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading..");
		// The task gets this fragment and the dialog and runs on its own thread. The click
		// listener is attached right after, before any adapter is set.
		new Thread(new BankLobbyMenuTask(this,progressDialog)).start();
		menuList.setOnItemClickListener(this);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Entries are matched on their exact Name text. Any name other than Messages, Accounts and
		// Transfer, and any entry without a Name, does nothing. For example, Name "Transfer"
		// starts Transfers with getArguments() as its extras, so banking_data and loginScreenData
		// go with it.
		if(((HashMap)menuItems.get(position)).containsKey("Name")){
			if(((String)((HashMap)menuItems.get(position)).get("Name")).equals("Messages"))
				showFragment(new Messages(), getArguments());
			else if(((String)((HashMap)menuItems.get(position)).get("Name")).equals("Accounts")){
				Bundle b = getArguments();
				Intent activityIntent = new Intent(getActivity(),Accounts.class);
				activityIntent.putExtras(b);
				startActivity(activityIntent);
			}else if(((String)((HashMap)menuItems.get(position)).get("Name")).equals("Transfer")){
				Bundle b = getArguments();
				Intent activityIntent = new Intent(getActivity(),Transfers.class);
				activityIntent.putExtras(b);
				startActivity(activityIntent);
			}
		}
	}
	
}
