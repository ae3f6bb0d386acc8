// Stand-in for the support library's android.support.v4.app.FragmentManagerImpl (the FragmentManager
// implementation, that getSupportFragmentManager() and getChildFragmentManager() hand out): a
// FragmentManager over the framework one.
package android.support.v4.app;

public class FragmentManagerImpl extends FragmentManager {

	FragmentManagerImpl(android.app.FragmentManager fm) {
		super(fm);
	}
}
