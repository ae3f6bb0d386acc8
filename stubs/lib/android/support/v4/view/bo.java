// Stand-in for the support library's obfuscated android.support.v4.view.bo = ViewPager's
// OnPageChangeListener, with the members as the code implements them: b_(int) = onPageSelected,
// b(int) = onPageScrollStateChanged, a(int, float) = onPageScrolled (declared by the code with two
// parameters; the pixel offset is not passed).
package android.support.v4.view;

public interface bo {

	/** onPageScrolled */
	void a(int position, float positionOffset);

	/** onPageSelected */
	void b_(int position);

	/** onPageScrollStateChanged */
	void b(int state);
}
