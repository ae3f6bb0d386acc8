// Stand-in for the support library's android.support.v4.app.FragmentStatePagerAdapter: each page is a
// Fragment made by getItem when the pager shows it and removed when the pager moves away. The
// transactions are FragmentPagerAdapter's.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {

	public FragmentStatePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = getItem(position);
		transaction().add(container.getId(), fragment.host);
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Keeps no saved state, whereas the library restores a removed page's state.
		transaction().remove(((Fragment) object).host);
	}
}
