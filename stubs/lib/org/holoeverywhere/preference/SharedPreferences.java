// Stand-in for HoloEverywhere's org.holoeverywhere.preference.SharedPreferences: the framework
// android.content.SharedPreferences, with an Editor whose setters return the holo Editor.
package org.holoeverywhere.preference;

import java.util.Set;

public interface SharedPreferences extends android.content.SharedPreferences {

	@Override
	Editor edit();

	interface Editor extends android.content.SharedPreferences.Editor {
		@Override
		Editor putString(String key, String value);

		@Override
		Editor putStringSet(String key, Set<String> values);

		@Override
		Editor putInt(String key, int value);

		@Override
		Editor putLong(String key, long value);

		@Override
		Editor putFloat(String key, float value);

		@Override
		Editor putBoolean(String key, boolean value);

		@Override
		Editor remove(String key);

		@Override
		Editor clear();
	}
}
