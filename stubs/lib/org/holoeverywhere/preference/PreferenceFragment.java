// Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceFragment: the base of the
// code's preference screens; the code uses only the holo Fragment members it inherits.
package org.holoeverywhere.preference;

import org.holoeverywhere.app.Fragment;

public abstract class PreferenceFragment extends Fragment {

	public PreferenceFragment() {
	}
}
