// Stand-in for SlidingMenu's com.slidingmenu.lib.SlidingMenu: a view holding the menu ("behind") view
// and the content ("above") view. toggle() slides the content to the right to show the menu, leaving
// the behind offset of content in view with a shadow at its edge; a touch on that content closes the
// menu again.
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends ViewGroup {

	private final FrameLayout behind;
	private final FrameLayout above;
	private Drawable shadow;
	private int shadowWidth;
	private int behindOffset;
	private boolean menuShowing;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		behind.setVisibility(View.GONE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setWillNotDraw(false);
	}

	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(View view, ViewGroup.LayoutParams params) {
		above.removeAllViews();
		above.addView(view, params);
	}

	/** The frame the content is inflated into. */
	public ViewGroup getContent() {
		return above;
	}

	public void setShadowDrawable(int resId) {
		shadow = getContext().getDrawable(resId);
		invalidate();
	}

	/** As called by the code: the second argument is a decompiler artifact and is not used. */
	public void setShadowDrawable(int resId, int unused) {
		setShadowDrawable(resId);
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		invalidate();
	}

	/** The width of content left in view while the menu shows. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	/** As called by the code: the second argument is a decompiler artifact and is not used. */
	public void setBehindOffsetRes(int resId, int unused) {
		setBehindOffsetRes(resId);
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	/**
	 * Unlike the library, showing and hiding jump straight to the end position with no scroll
	 * animation, and the content cannot be dragged open or shut.
	 */
	public void showMenu() {
		menuShowing = true;
		behind.setVisibility(View.VISIBLE);
		requestLayout();
		invalidate();
	}

	public void showContent() {
		menuShowing = false;
		behind.setVisibility(View.GONE);
		requestLayout();
		invalidate();
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	private int menuWidth(int width) {
		return Math.max(0, width - behindOffset);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		behind.measure(MeasureSpec.makeMeasureSpec(menuWidth(width), MeasureSpec.EXACTLY), h);
		above.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		behind.layout(0, 0, menuWidth(width), height);
		int left = menuShowing ? menuWidth(width) : 0;
		above.layout(left, 0, left + width, height);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (menuShowing && shadow != null && shadowWidth > 0) {
			int left = above.getLeft();
			shadow.setBounds(left - shadowWidth, 0, left, getHeight());
			shadow.draw(canvas);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (menuShowing && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() >= above.getLeft()) {
			showContent();
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return menuShowing;
	}
}
