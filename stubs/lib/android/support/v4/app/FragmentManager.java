// Stand-in for the support library's android.support.v4.app.FragmentManager: wraps the framework
// android.app.FragmentManager that really manages the fragments' hosts. Obfuscated names as called:
// a() = beginTransaction, a(int) = findFragmentById.
package android.support.v4.app;

public class FragmentManager {

	final android.app.FragmentManager fm;

	FragmentManager(android.app.FragmentManager fm) {
		this.fm = fm;
	}

	/** beginTransaction */
	public FragmentTransaction a() {
		return new FragmentTransaction(fm.beginTransaction());
	}

	/** findFragmentById, under its obfuscated name. */
	public Fragment a(int id) {
		return findFragmentById(id);
	}

	public Fragment findFragmentById(int id) {
		return Fragment.ownerOf(fm.findFragmentById(id));
	}
}
