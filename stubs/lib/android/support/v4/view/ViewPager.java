// Stand-in for the support library's android.support.v4.view.ViewPager: a simple pager that shows the
// adapter's current page full size, pages on a horizontal swipe, and reports to its
// OnPageChangeListener.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {

	public static final int SCROLL_STATE_IDLE = 0;
	public static final int SCROLL_STATE_DRAGGING = 1;

	/**
	 * The page change listener, with the members as the code implements them: onPageScrolled is
	 * declared by the code with two parameters; the pixel offset is not passed.
	 */
	public interface OnPageChangeListener {

		void onPageScrolled(int position, float positionOffset);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}

	private PagerAdapter adapter;
	private int currentItem;
	private Object currentObject;
	private int currentObjectPosition = -1;
	private OnPageChangeListener listener;

	private final int touchSlop;
	private float downX, downY;
	private boolean dragging;

	public ViewPager(Context context) {
		this(context, null);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ViewPager(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public void setAdapter(PagerAdapter newAdapter) {
		if (adapter != null && currentObject != null) {
			adapter.startUpdate(this);
			adapter.destroyItem(this, currentObjectPosition, currentObject);
			adapter.finishUpdate(this);
		}
		currentObject = null;
		currentObjectPosition = -1;
		adapter = newAdapter;
		currentItem = 0;
		populate();
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	public void setCurrentItem(int item) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		if (item == currentItem && currentObject != null) {
			return;
		}
		currentItem = item;
		populate();
		if (listener != null) {
			listener.onPageSelected(item);
			listener.onPageScrolled(item, 0f);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Keeps exactly the current page instantiated. */
	private void populate() {
		if (adapter == null) {
			return;
		}
		// The support library keeps the pages beside the current one instantiated too (offscreen
		// limit 1 by default); here only the current page ever exists, so neighbours are rebuilt
		// on each turn.
		int count = adapter.getCount();
		adapter.startUpdate(this);
		if (currentObject != null && (currentObjectPosition != currentItem || currentItem >= count)) {
			adapter.destroyItem(this, currentObjectPosition, currentObject);
			currentObject = null;
			currentObjectPosition = -1;
		}
		if (currentObject == null && currentItem < count) {
			currentObject = adapter.instantiateItem(this, currentItem);
			currentObjectPosition = currentItem;
		}
		adapter.finishUpdate(this);
		requestLayout();
		invalidate();
	}

	private boolean isCurrent(View child) {
		return currentObject != null && adapter.isViewFromObject(child, currentObject);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				child.measure(childWidth, childHeight);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int left = getPaddingLeft();
		int top = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Pages other than the current one wait off to the right.
			int x = isCurrent(child) ? left : left + width;
			child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				startDrag();
			}
			break;
		default:
			break;
		}
		return dragging;
	}

	private void startDrag() {
		dragging = true;
		getParent().requestDisallowInterceptTouchEvent(true);
		if (listener != null) {
			listener.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
				startDrag();
			}
			if (dragging && listener != null && getWidth() > 0) {
				// The support library reports the left-hand visible page, and its fraction falls
				// as a previous page slides in; here the current page and the absolute drag
				// fraction are reported for both directions.
				listener.onPageScrolled(currentItem, Math.min(1f, Math.abs(ev.getX() - downX) / getWidth()));
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				float dx = ev.getX() - downX;
				dragging = false;
				// A swipe over a fifth of the width turns the page.
				if (Math.abs(dx) > getWidth() / 5f) {
					// The support library also weighs fling velocity and animates the page into
					// place; here the page changes at once on release.
					setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
				}
				if (listener != null) {
					listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
				}
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				if (listener != null) {
					listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
				}
			}
			return true;
		default:
			return true;
		}
	}
}
