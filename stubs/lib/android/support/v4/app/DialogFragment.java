// Stand-in for the support library's android.support.v4.app.DialogFragment: same owner/host scheme as
// Fragment, whose host is a framework android.app.DialogFragment, so the framework shows, hides and
// dismisses the dialog that onCreateDialog returns.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new Dialog(getActivity());
	}

	public void setShowsDialog(boolean showsDialog) {
		((android.app.DialogFragment) host).setShowsDialog(showsDialog);
	}

	public void show(FragmentManager manager, String tag) {
		((android.app.DialogFragment) host).show(manager.fm, tag);
	}
}
