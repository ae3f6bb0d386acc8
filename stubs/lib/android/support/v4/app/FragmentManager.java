// Stand-in for the support library's android.support.v4.app.FragmentManager: wraps the framework
// android.app.FragmentManager that really manages the fragments' hosts.
package android.support.v4.app;

public class FragmentManager {

	final android.app.FragmentManager fm;

	FragmentManager(android.app.FragmentManager fm) {
		this.fm = fm;
	}

	public FragmentTransaction beginTransaction() {
		return new FragmentTransaction(fm.beginTransaction());
	}

	public Fragment findFragmentById(int id) {
		return Fragment.ownerOf(fm.findFragmentById(id));
	}
}
