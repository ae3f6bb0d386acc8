// Stand-in for the support library's android.support.v4.app.FragmentTransaction: wraps a framework
// android.app.FragmentTransaction and hands it each support Fragment's host.
package android.support.v4.app;

public class FragmentTransaction {

	private final android.app.FragmentTransaction ft;

	FragmentTransaction(android.app.FragmentTransaction ft) {
		this.ft = ft;
	}

	public FragmentTransaction replace(int containerViewId, Fragment fragment) {
		ft.replace(containerViewId, fragment.host);
		return this;
	}

	public FragmentTransaction addToBackStack(String name) {
		ft.addToBackStack(name);
		return this;
	}

	public int commit() {
		return ft.commit();
	}

	public int commitAllowingStateLoss() {
		return ft.commitAllowingStateLoss();
	}
}
