// Stand-in for the support library's obfuscated android.support.v4.app.ai = FragmentStatePagerAdapter:
// each page is a Fragment made by a(int) (getItem) when the pager shows it and removed when the pager
// moves away. c() = getCount. The transactions are ag's (FragmentPagerAdapter's).
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class ai extends ag {

	public ai(FragmentManager fm) {
		super(fm);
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
}
