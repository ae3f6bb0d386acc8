// Stand-in for HoloEverywhere's obfuscated org.holoeverywhere.widget.f = AdapterView's
// OnItemSelectedListener, as the code implements it: a(AdapterView, int) = onItemSelected (the view and
// id arguments were dropped by the obfuscator).
package org.holoeverywhere.widget;

public interface f {

	/** onItemSelected */
	void a(AdapterView parent, int position);
}
