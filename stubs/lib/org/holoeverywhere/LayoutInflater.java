// Stand-in for HoloEverywhere's org.holoeverywhere.LayoutInflater: an android.view.LayoutInflater that
// inflates the stock widget tags (TextView, Button, EditText, LinearLayout ...) as the holo widgets of
// org.holoeverywhere.widget, and other unqualified tags from android.widget / android.webkit /
// android.app / android.view as the platform inflater does.
package org.holoeverywhere;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LayoutInflater extends android.view.LayoutInflater {

	private static final String HOLO_PREFIX = "org.holoeverywhere.widget.";
	private static final Set<String> HOLO_WIDGETS = new HashSet<String>(Arrays.asList("Button", "EditText",
			"FrameLayout", "LinearLayout", "ListView", "SeekBar", "Spinner", "Switch", "TextView", "ToggleButton"));
	private static final String[] PLATFORM_PREFIXES = { "android.widget.", "android.webkit.", "android.app." };

	protected LayoutInflater(android.view.LayoutInflater original, Context newContext) {
		super(original, newContext);
	}

	public static LayoutInflater from(Context context) {
		return from(android.view.LayoutInflater.from(context));
	}

	/** The holo inflater for the given one's context. */
	public static LayoutInflater from(android.view.LayoutInflater inflater) {
		if (inflater instanceof LayoutInflater) {
			return (LayoutInflater) inflater;
		}
		return new LayoutInflater(inflater, inflater.getContext());
	}

	@Override
	public LayoutInflater cloneInContext(Context newContext) {
		return new LayoutInflater(this, newContext);
	}

	@Override
	protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
		if (HOLO_WIDGETS.contains(name)) {
			return createView(name, HOLO_PREFIX, attrs);
		}
		for (String prefix : PLATFORM_PREFIXES) {
			try {
				View view = createView(name, prefix, attrs);
				if (view != null) {
					return view;
				}
			} catch (ClassNotFoundException e) {
				// try the next package
			}
		}
		return super.onCreateView(name, attrs);
	}
}
