package com.obretia.nice.menu.links;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.R;
import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.ListView;

/**
 * Links tab menu item
 * 
 * 
 */
public class Links extends BaseFragment implements
		AdapterView.OnItemClickListener {

	/** the listview which displays link list */
	ListView linkList;
	/** the mainobj related to the menu which is selected */
	SelectedMainObj mainObj;
	/** the arraylist which holds the list of link (to show in listview) */
	ArrayList links = new ArrayList();
	
	
	private View rootView;

	/**
	 * sets the adapter of the link list once the links are loaded
	 */
	static void showLinks(Links links) {
		// Runs on the UI thread through the handler. The adapter keeps this fragment's list by
		// reference, so the rows are whatever LinksLoader added before it sent message 0.
		links.linkList.setAdapter(new LinkListAdapter(links.getActivity(),
				links.links, links.theme));
	}

	@Override
	/**
	 * specifies whether the current view handles and consumes the "backpress" touch
	 * of the hardware button. Links screen has no back key handling by default.
	 */
	public final boolean handleBackPress() {
		// Never consumes the back press.
		return false;
	}
	
	/**
	 * handler handling ui update
	 */
	Handler handler = new Handler(new LinksMessageHandler(this));

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		screenName = "links";

		rootView = inflater.inflate(R.layout.links, null);

		linkList = (ListView) rootView.findViewById(R.id.lstfragment);

		View llMainContact = rootView
				.findViewById(R.id.llMain);
		llMainContact.setBackgroundColor(Color.parseColor(theme.backgroundColor));

		final ProgressDialog pd = ProgressDialog.show(getActivity(), "",
				"Loading...");

		// Loading runs off the UI thread. The loader dismisses pd and posts message 0 only on
		// success, so after a failed load the list keeps no adapter.
		Thread t = new Thread(new LinksLoader(this, pd));
		t.start();

		linkList.setOnItemClickListener(this);
		return rootView;
	}

	@Override
	/**
	 * on clicking a listitem in the list on this screen, this event is triggered to 
	 * open the link as webpage in a new activity window
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		String pageUrl = null;

		// Tablets open TabletURL and other devices open MobileURL. LinksLoader fills both keys for
		// every entry.
		if (Utils.isTablet(getActivity()))
			pageUrl = (String) (((HashMap) links.get(position)).get("TabletURL"));
		else
			pageUrl = (String) (((HashMap) links.get(position)).get("MobileURL"));

		Intent i = new Intent(getActivity(), LinkWebview.class)
				.putExtra("selected_link", pageUrl);
		i.putExtra("metadata", (String) (((HashMap) links.get(position))
				.get("metadata")));
		// Fragment arguments are merged after selected_link and metadata, so an argument with
		// either key replaces them. backTitle and title come later and win over the arguments.
		i.putExtras(getArguments());

		// mainObj is set only by LinksLoader.run. Rows exist only after that run has reached
		// message 0, so it is non-null here.
		i.putExtra("backTitle", mainObj.title);

		i.putExtra("title",
				(String) (((HashMap) links.get(position)).get("LinkName")));

		startActivity(i);
	}
}
