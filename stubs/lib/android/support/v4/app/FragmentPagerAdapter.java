// Stand-in for the support library's android.support.v4.app.FragmentPagerAdapter: each page is a
// Fragment, added to the pager's container once and then detached and re-attached as the pager moves.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {

	private final FragmentManager manager;
	private android.app.FragmentTransaction transaction;

	public FragmentPagerAdapter(FragmentManager fm) {
		this.manager = fm;
	}

	public abstract Fragment getItem(int position);

	android.app.FragmentTransaction transaction() {
		if (transaction == null) {
			transaction = manager.fm.beginTransaction();
		}
		return transaction;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String name = "android:switcher:" + container.getId() + ":" + position;
		android.app.Fragment existing = manager.fm.findFragmentByTag(name);
		if (existing != null) {
			transaction().attach(existing);
			return Fragment.ownerOf(existing);
		}
		// Leaves a new page's menu and user-visible hint on, whereas the support library turns
		// both off until the page becomes the primary item.
		Fragment fragment = getItem(position);
		transaction().add(container.getId(), fragment.host, name);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		transaction().detach(((Fragment) object).host);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (transaction != null) {
			android.app.FragmentTransaction t = transaction;
			transaction = null;
			t.commitNowAllowingStateLoss();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}
}
