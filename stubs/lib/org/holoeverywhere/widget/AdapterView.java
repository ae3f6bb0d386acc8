// Stand-in for HoloEverywhere's org.holoeverywhere.widget.AdapterView, as its listener f sees it: the
// view's id and h() = getSelectedItem. The holo Spinner is one.
package org.holoeverywhere.widget;

public interface AdapterView {

	int getId();

	/** getSelectedItem */
	Object h();
}
