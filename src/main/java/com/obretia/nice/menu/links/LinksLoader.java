package com.obretia.nice.menu.links;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;
import java.util.HashMap;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * loader for links menu item
 * 
 * 
 */
final class LinksLoader implements Runnable {

	/** reference to the link screen */
	final Links links;
	
	/** reference to progress bar */
	final ProgressDialog pd;

	/**
	 * constructor
	 * 
	 * @param links reference to links screen
	 * @param pd1 progress bar
	 */
	LinksLoader(Links links, ProgressDialog pd1) {

		this.links = links;
		pd = pd1;
	}

	@Override
	/**
	 * Here the links of the selected menu item are added to list of links.
	 * handler sends a message to continue UI updation
	 */
	public final void run() {

		// Assigned on the worker thread. The "selectedMainObj" argument must be present, or the
		// null dereference below ends in the catch.
		links.mainObj = (SelectedMainObj) (links.getArguments()
				.getSerializable("selectedMainObj"));

		try {

			// The data for this menu item is stored under "<type>_<id>", e.g. type "links" and id
			// 7 give "links_7".
			JSONObject jsonObj = Parsing.getMainJsonObj(links.getActivity())
					.getJSONObject(links.mainObj.type + "_" + links.mainObj.id);
			System.out.println("obj::" + jsonObj);

			JSONArray itemsObjArray = jsonObj.getJSONArray("Links");

			links.links.clear();

			for (int i = 0; i < itemsObjArray.length(); i++) {
				JSONObject itemObj = itemsObjArray.getJSONObject(i);

				HashMap map = new HashMap();
				// The whole item is kept as JSON text for the "metadata" extra of the webview
				// screen.
				map.put("metadata", itemObj.toString());
				// getString throws on a missing key. That stops the loop with the earlier items
				// still added and no message sent.
				map.put("LinkName", itemObj.getString("LinkName"));
				map.put("MobileURL", itemObj.getString("MobileURL"));
				map.put("TabletURL", itemObj.getString("TabletURL"));

				links.links.add(map);
			}
			links.handler.sendEmptyMessage(0);

		} catch (JSONException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached on success and on every failure, because all exceptions are caught above.
		pd.dismiss();
	}
}
