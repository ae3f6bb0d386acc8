// Stand-in for HoloEverywhere's org.holoeverywhere.widget.AdapterView, as its OnItemSelectedListener
// sees it: the view's id and getSelectedItem. The holo Spinner is one.
package org.holoeverywhere.widget;

public interface AdapterView {

	int getId();

	Object getSelectedItem();

	/**
	 * AdapterView's OnItemSelectedListener, as the code implements it: onItemSelected(AdapterView, int)
	 * (the view and id arguments were dropped by the obfuscator).
	 */
	interface OnItemSelectedListener {

		void onItemSelected(AdapterView parent, int position);
	}
}
