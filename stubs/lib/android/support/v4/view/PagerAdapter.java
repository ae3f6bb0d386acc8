// Stand-in for the support library's android.support.v4.view.PagerAdapter: what ViewPager asks for its
// pages.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

	/**
	 * The support library's notifyDataSetChanged and getItemPosition are absent here.
	 */
	public abstract int getCount();

	public void startUpdate(ViewGroup container) {
	}

	public abstract Object instantiateItem(ViewGroup container, int position);

	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public void finishUpdate(ViewGroup container) {
	}

	public abstract boolean isViewFromObject(View view, Object object);
}
