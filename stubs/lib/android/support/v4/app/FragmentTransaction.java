// Stand-in for the support library's android.support.v4.app.FragmentTransaction: wraps a framework
// android.app.FragmentTransaction and hands it each support Fragment's host. Obfuscated names as
// called: b(int, Fragment) = replace, a(String) = addToBackStack, d() = commit,
// e() = commitAllowingStateLoss.
package android.support.v4.app;

public class FragmentTransaction {

	private final android.app.FragmentTransaction ft;

	FragmentTransaction(android.app.FragmentTransaction ft) {
		this.ft = ft;
	}

	/** replace */
	public FragmentTransaction b(int containerViewId, Fragment fragment) {
		ft.replace(containerViewId, fragment.host);
		return this;
	}

	/** addToBackStack */
	public FragmentTransaction a(String name) {
		ft.addToBackStack(name);
		return this;
	}

	/** commit */
	public int d() {
		return ft.commit();
	}

	/** commitAllowingStateLoss */
	public int e() {
		return ft.commitAllowingStateLoss();
	}
}
