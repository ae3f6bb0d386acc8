// Stand-in for the support library's obfuscated android.support.v4.app.ai = FragmentStatePagerAdapter:
// each page is a Fragment made by a(int) (getItem) when the pager shows it and removed when the pager
// moves away. c() = getCount.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class ai extends PagerAdapter {

	private final FragmentManager manager;
	private android.app.FragmentTransaction transaction;

	public ai(FragmentManager fm) {
		this.manager = fm;
	}

	/** getItem */
	public abstract Fragment a(int position);

	private android.app.FragmentTransaction transaction() {
		if (transaction == null) {
			transaction = manager.fm.beginTransaction();
		}
		return transaction;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = a(position);
		transaction().add(container.getId(), fragment.host);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		transaction().remove(((Fragment) object).host);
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
