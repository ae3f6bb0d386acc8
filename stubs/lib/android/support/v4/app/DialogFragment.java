// Stand-in for the support library's android.support.v4.app.DialogFragment: same owner/host scheme as
// Fragment, with a host that extends the framework android.app.DialogFragment, so the framework shows,
// hides and dismisses the dialog that onCreateDialog returns.
package android.support.v4.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {

	@Override
	android.app.Fragment createHost() {
		return new DialogHost();
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new Dialog(getActivity());
	}

	public void show(FragmentManager manager, String tag) {
		((DialogHost) host).show(manager.fm, tag);
	}

	/** The framework dialog fragment the FragmentManager really manages. */
	public static class DialogHost extends android.app.DialogFragment implements Host {
		private Fragment owner;

		public DialogHost() {
		}

		@Override
		public Fragment owner() {
			return owner;
		}

		@Override
		public void setOwner(Fragment owner) {
			this.owner = owner;
		}

		private DialogFragment o() {
			return (DialogFragment) ownerOf(this);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return o().onCreateDialog(savedInstanceState);
		}

		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			o().attached(getActivity());
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			o().onCreate(savedInstanceState);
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
