// Stand-in for the support library's android.support.v4.app.Fragment: a plain class (the framework's
// Fragment.getFragmentManager() is final) that owns a framework android.app.Fragment "host". The
// framework FragmentManager adds, replaces and back-stacks the host; the host hands every lifecycle
// callback on to its owner. A host rebuilt by the framework (activity recreation) rebuilds its owner
// from the class name it keeps in its own arguments.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

	static final String OWNER_CLASS = "android.support.v4.app:owner";
	static final String OWNER_ARGS = "android.support.v4.app:args";
	static final String OWNER_INDEX = "android.support.v4.app:index";

	/** Implemented by the framework fragments that carry an owner. */
	interface Host {
		Fragment owner();

		void setOwner(Fragment owner);
	}

	android.app.Fragment host;
	private Bundle arguments;

	public Fragment() {
		android.app.Fragment h = new FragmentHost();
		Bundle hostArgs = new Bundle();
		hostArgs.putString(OWNER_CLASS, getClass().getName());
		h.setArguments(hostArgs);
		bind(h);
	}

	final void bind(android.app.Fragment h) {
		host = h;
		((Host) h).setOwner(this);
		Bundle hostArgs = h.getArguments();
		arguments = hostArgs == null ? null : hostArgs.getBundle(OWNER_ARGS);
	}

	/** The owner of a framework fragment, rebuilt from the class name in its arguments if needed. */
	static Fragment ownerOf(android.app.Fragment h) {
		if (!(h instanceof Host)) {
			return null;
		}
		Fragment owner = ((Host) h).owner();
		if (owner == null) {
			Bundle hostArgs = h.getArguments();
			String name = hostArgs == null ? null : hostArgs.getString(OWNER_CLASS);
			if (name == null) {
				throw new IllegalStateException("Fragment host without owner class: " + h);
			}
			owner = instantiate(name);
			owner.bind(h);
		}
		return owner;
	}

	static Fragment instantiate(String className) {
		try {
			return (Fragment) Class.forName(className).getConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Unable to instantiate fragment " + className
					+ ": make sure class name exists, is public, and has a public empty constructor", e);
		}
	}

	/** Called when the host attaches: re-registers the request index kept over a recreation. */
	final void attached(Activity activity) {
		Bundle hostArgs = host.getArguments();
		if (hostArgs != null && hostArgs.containsKey(OWNER_INDEX) && activity instanceof FragmentActivity) {
			((FragmentActivity) activity).registerRequester(hostArgs.getInt(OWNER_INDEX), this);
		}
		onAttach(activity);
	}

	public FragmentActivity getActivity() {
		return (FragmentActivity) host.getActivity();
	}

	public Bundle getArguments() {
		return arguments;
	}

	public void setArguments(Bundle args) {
		arguments = args;
		// Has no check that the fragment is already active, whereas the support library throws
		// IllegalStateException in that case.
		host.getArguments().putBundle(OWNER_ARGS, args);
	}

	public View getView() {
		return host.getView();
	}

	public final Resources getResources() {
		return host.getResources();
	}

	public final String getString(int resId) {
		return host.getString(resId);
	}

	public final FragmentManager getFragmentManager() {
		android.app.FragmentManager fm = host.getFragmentManager();
		// Each call builds a new wrapper, so two calls return different objects, whereas the
		// support library returns the same manager.
		return fm == null ? null : new FragmentManager(fm);
	}

	public final FragmentManager getChildFragmentManager() {
		return new FragmentManager(host.getChildFragmentManager());
	}

	public void setHasOptionsMenu(boolean hasMenu) {
		host.setHasOptionsMenu(hasMenu);
	}

	public void startActivity(Intent intent) {
		host.startActivity(intent);
	}

	/**
	 * Started through the activity with the code ((index + 1) << 16) + (requestCode & 0xffff),
	 * so that FragmentActivity.onActivityResult hands the result back to this fragment.
	 */
	public void startActivityForResult(Intent intent, int requestCode) {
		FragmentActivity activity = getActivity();
		if (activity == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to Activity");
		}
		activity.startActivityFromFragment(this, intent, requestCode);
	}

	final void keepRequestIndex(int index) {
		host.getArguments().putInt(OWNER_INDEX, index);
	}

	// Lifecycle, handed on by the host.

	public void onAttach(Activity activity) {
	}

	/**
	 * These bodies are empty, so a subclass that skips super never gets a SuperNotCalledException,
	 * unlike the support library, whose callbacks mark the call and whose manager checks for it.
	 */
	public void onCreate(Bundle savedInstanceState) {
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
	}

	public void onActivityCreated(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onHiddenChanged(boolean hidden) {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroyView() {
	}

	public void onDestroy() {
	}

	public void onDetach() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * The framework fragment the FragmentManager really manages for a support Fragment. It is a
	 * framework DialogFragment so that a support DialogFragment's dialog is shown, hidden and dismissed
	 * by the framework; for any other owner it never shows a dialog.
	 */
	public static class FragmentHost extends android.app.DialogFragment implements Host {
		private Fragment owner;

		public FragmentHost() {
		}

		@Override
		public Fragment owner() {
			return owner;
		}

		@Override
		public void setOwner(Fragment owner) {
			this.owner = owner;
		}

		private Fragment o() {
			return ownerOf(this);
		}

		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			o().attached(getActivity());
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (!(o() instanceof DialogFragment)) {
				setShowsDialog(false);
			}
			o().onCreate(savedInstanceState);
		}

		@Override
		public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
			return ((DialogFragment) o()).onCreateDialog(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return o().onCreateView(inflater, container, savedInstanceState);
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			o().onViewCreated(view, savedInstanceState);
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			o().onActivityCreated(savedInstanceState);
		}

		@Override
		public void onStart() {
			super.onStart();
			o().onStart();
		}

		@Override
		public void onResume() {
			super.onResume();
			o().onResume();
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			o().onSaveInstanceState(outState);
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
			o().onConfigurationChanged(newConfig);
		}

		@Override
		public void onHiddenChanged(boolean hidden) {
			super.onHiddenChanged(hidden);
			o().onHiddenChanged(hidden);
		}

		@Override
		public void onPause() {
			super.onPause();
			o().onPause();
		}

		@Override
		public void onStop() {
			super.onStop();
			o().onStop();
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			o().onDestroyView();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			o().onDestroy();
		}

		@Override
		public void onDetach() {
			super.onDetach();
			o().onDetach();
		}
	}
}
