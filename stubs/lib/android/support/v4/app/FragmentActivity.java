// Stand-in for the support library's android.support.v4.app.FragmentActivity: a framework Activity
// whose support FragmentManager wraps the framework one. Fragments start activities for results with
// the support encoding ((fragment index + 1) << 16) + (code & 0xffff); onActivityResult decodes such
// codes and hands the result to that fragment. Layout <fragment> tags that name a support Fragment
// class get a frame with the tag's id and the fragment's host added into it.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends Activity {

	private static final String TAG = "FragmentActivity";
	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	private FragmentManager supportFragmentManager;
	private final SparseArray<Fragment> requesters = new SparseArray<Fragment>();
	private boolean creating;

	public FragmentActivity() {
	}

	public FragmentManager getSupportFragmentManager() {
		if (supportFragmentManager == null) {
			supportFragmentManager = new FragmentManager(getFragmentManager());
		}
		return supportFragmentManager;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creating = true;
	}

	@Override
	protected void onStart() {
		creating = false;
		super.onStart();
	}

	final void registerRequester(int index, Fragment fragment) {
		requesters.put(index, fragment);
	}

	final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
		if (requestCode == -1) {
			startActivityForResult(intent, -1);
			return;
		}
		if ((requestCode & 0xffff0000) != 0) {
			throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
		}
		int index = requesters.indexOfValue(fragment);
		if (index >= 0) {
			index = requesters.keyAt(index);
		} else {
			index = requesters.size() == 0 ? 0 : requesters.keyAt(requesters.size() - 1) + 1;
			requesters.put(index, fragment);
			fragment.keepRequestIndex(index);
		}
		startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
	}

	/** As the support library's: the fragment back stack pops, else the activity goes back. */
	@Override
	public void onBackPressed() {
		if (!getFragmentManager().popBackStackImmediate()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		int index = requestCode >> 16;
		if (index != 0) {
			index--;
			Fragment fragment = requesters.get(index);
			if (fragment == null) {
				Log.w(TAG, "Activity result for unknown fragment index " + index);
			} else {
				fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		if ("fragment".equals(name)) {
			String className = attrs.getAttributeValue(null, "class");
			if (className == null) {
				className = attrs.getAttributeValue(ANDROID_NS, "name");
			}
			if (className != null && isSupportFragment(className)) {
				return inflateFragment(className, context, attrs);
			}
		}
		return super.onCreateView(parent, name, context, attrs);
	}

	private boolean isSupportFragment(String className) {
		try {
			return Fragment.class.isAssignableFrom(Class.forName(className, false, getClassLoader()));
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * The fragment's host goes into a frame carrying the tag's id. While the activity is in onCreate
	 * the host is added at once, so findFragmentById finds it right after setContentView; its view
	 * is made when the activity's fragments reach the created state, once the frame is in place.
	 */
	private View inflateFragment(String className, Context context, AttributeSet attrs) {
		int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
		// Requires an android:id, whereas the support library also accepts android:tag or a parent
		// with an id.
		if (id == View.NO_ID) {
			throw new IllegalArgumentException(attrs.getPositionDescription()
					+ ": Must specify unique android:id for " + className);
		}
		String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
		FrameLayout frame = new FrameLayout(context);
		frame.setId(id);
		android.app.FragmentManager fm = getFragmentManager();
		if (fm.findFragmentById(id) == null) {
			Fragment fragment = Fragment.instantiate(className);
			android.app.FragmentTransaction ft = fm.beginTransaction().add(id, fragment.host, tag);
			if (creating) {
				ft.commitNow();
			} else {
				ft.commit();
			}
		}
		// Returns an empty frame for the fragment's view, whereas the support library returns the
		// fragment's own view with the tag's id set on it.
		return frame;
	}
}
