// Stand-in for the support library's android.support.v4.widget.DrawerLayout: a frame holding the
// content child and drawer children (those with a left/right/start/end layout_gravity). A drawer is
// shown over the content when open and gone when closed; a touch outside an open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class DrawerLayout extends FrameLayout {

	public static final int LOCK_MODE_UNLOCKED = 0;
	public static final int LOCK_MODE_LOCKED_CLOSED = 1;
	public static final int LOCK_MODE_LOCKED_OPEN = 2;

	public static final int STATE_IDLE = 0;

	public interface DrawerListener {
		void onDrawerSlide(View drawerView, float slideOffset);

		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);

		void onDrawerStateChanged(int newState);
	}

	private final Set<View> openDrawers = new HashSet<View>();
	private DrawerListener listener;
	private int lockMode = LOCK_MODE_UNLOCKED;

	public DrawerLayout(Context context) {
		super(context);
	}

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	boolean isDrawerView(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (!(lp instanceof FrameLayout.LayoutParams)) {
			return false;
		}
		int gravity = ((FrameLayout.LayoutParams) lp).gravity;
		if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
			return false;
		}
		int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
		int horizontal = absolute & Gravity.HORIZONTAL_GRAVITY_MASK;
		return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		// Drawers start closed.
		if (isDrawerView(child) && !openDrawers.contains(child)) {
			child.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewRemoved(View child) {
		super.onViewRemoved(child);
		openDrawers.remove(child);
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	public void setDrawerLockMode(int lockMode) {
		this.lockMode = lockMode;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (!isDrawerView(child)) {
				continue;
			}
			if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
				closeDrawer(child);
			} else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
				openDrawer(child);
			}
		}
	}

	public void openDrawer(View drawerView) {
		if (!isDrawerView(drawerView)) {
			throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
		}
		if (openDrawers.add(drawerView)) {
			// The support library slides a drawer in with animation over a dimming scrim and
			// reports STATE_SETTLING and intermediate offsets; here it appears at once, with only
			// offset 1 and idle reported.
			drawerView.setVisibility(View.VISIBLE);
			drawerView.bringToFront();
			if (listener != null) {
				listener.onDrawerSlide(drawerView, 1f);
				listener.onDrawerOpened(drawerView);
				listener.onDrawerStateChanged(STATE_IDLE);
			}
		}
	}

	public void closeDrawer(View drawerView) {
		if (!isDrawerView(drawerView)) {
			throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
		}
		if (openDrawers.remove(drawerView)) {
			drawerView.setVisibility(View.GONE);
			if (listener != null) {
				listener.onDrawerSlide(drawerView, 0f);
				listener.onDrawerClosed(drawerView);
				listener.onDrawerStateChanged(STATE_IDLE);
			}
		}
	}

	public void closeDrawers() {
		for (View drawer : openDrawers.toArray(new View[0])) {
			closeDrawer(drawer);
		}
	}

	public boolean isDrawerOpen(View drawerView) {
		return openDrawers.contains(drawerView);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !openDrawers.isEmpty()
				&& lockMode != LOCK_MODE_LOCKED_OPEN) {
			for (View drawer : openDrawers) {
				if (ev.getX() >= drawer.getLeft() && ev.getX() < drawer.getRight()) {
					return super.onInterceptTouchEvent(ev);
				}
			}
			// A touch on the content beside an open drawer closes the drawers.
			closeDrawers();
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Unlike the support library, no edge swipe or drag opens or moves a drawer here; every
		// touch is only consumed.
		return true;
	}
}
