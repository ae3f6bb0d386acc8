// Stand-in for the support library's obfuscated android.support.v4.app.w (the FragmentManager
// implementation, as getChildFragmentManager() and the pager adapters name it): a FragmentManager over
// the framework one.
package android.support.v4.app;

public class w extends FragmentManager {

	w(android.app.FragmentManager fm) {
		super(fm);
	}
}
