/*
 * Runs a small state machine (TAP, PULL, RELEASE, REFRESHING) over a header row added at
 * construction. Touch events drive it: ACTION_DOWN records where the finger started, each
 * ACTION_MOVE sets the header's top padding from the pull and chooses PULL or RELEASE, and
 * ACTION_UP in RELEASE calls startRefresh. showState is the only place that assigns state, and it
 * keeps the arrow, spinner, label and padding in step with that state. Once a refresh starts, the
 * header stays in REFRESHING and ignores touches until the client calls onRefreshComplete.
 */
package com.obretia.nice.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.resources.ResourceIds;
import com.obretia.nice.resources.ViewIds;

import java.text.DateFormat;
import java.util.Date;

/**
 * A ListView whose first row (layout pull_to_refresh_header) asks for a refresh: tap it, or pull
 * the list down from its top past the header's height and let go. The listener runs once per
 * request; the header shows a spinner until onRefreshComplete is called. The header is row 0, so
 * item positions given to listeners start at 1.
 */
public class PullToRefreshListView extends ListView {

	/**
	 * Called on the UI thread when the user asks for a refresh.
	 */
	public interface OnRefreshListener {
		void onRefresh();
	}

	/**
	 * These are the four header states; the field state holds one of them.
	 */
	private static final int TAP = 0;
	private static final int PULL = 1;
	private static final int RELEASE = 2;
	private static final int REFRESHING = 3;

	private OnRefreshListener onRefreshListener;
	private View header;
	private ImageView arrowView;
	private ProgressBar progressView;
	private TextView labelView;
	private TextView updatedView;
	private int state = TAP;
	/**
	 * A value of -1 means no start point has been recorded; ACTION_UP and ACTION_CANCEL put it
	 * back to -1.
	 */
	private float downY = -1;

	public PullToRefreshListView(Context context) {
		super(context);
		addRefreshHeader(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addRefreshHeader(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addRefreshHeader(context);
	}

	private void addRefreshHeader(Context context) {
		// Inflating with the list as parent but without attaching gives the header proper layout
		// params; addHeaderView then adds it as a row.
		header = LayoutInflater.from(context).inflate(LayoutIds.pull_to_refresh_header, this, false);
		arrowView = (ImageView) header.findViewById(ViewIds.pull_to_refresh_image);
		progressView = (ProgressBar) header.findViewById(ViewIds.pull_to_refresh_progress);
		labelView = (TextView) header.findViewById(ViewIds.pull_to_refresh_text);
		updatedView = (TextView) header.findViewById(ViewIds.pull_to_refresh_updated_at);
		header.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks during a refresh are ignored, so the listener never runs twice for one
				// request.
				if (state != REFRESHING) {
					startRefresh();
				}
			}
		});
		addHeaderView(header, null, true);
		// This sets the first label and hides the arrow and spinner before any touch arrives.
		showState(TAP);
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	/**
	 * Puts the header back to "tap to refresh" and shows the time of this refresh.
	 */
	public void onRefreshComplete() {
		// The time uses the short format of the default locale, so only hours and minutes are
		// shown.
		updatedView.setText("Last updated: " + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
		updatedView.setVisibility(View.VISIBLE);
		showState(TAP);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While refreshing, the header is frozen and every event goes straight to the list.
		if (state != REFRESHING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// If no ACTION_DOWN was recorded, the first move becomes the start point, so that
				// move measures a pull of 0.
				if (downY < 0) {
					downY = event.getY();
				}
				float pulled = event.getY() - downY;
				if (getFirstVisiblePosition() == 0 && pulled > 0) {
					// the header follows the finger at half speed
					float headerHeight = header.getHeight() - header.getPaddingTop();
					header.setPadding(header.getPaddingLeft(), (int) (pulled / 2), header.getPaddingRight(),
							header.getPaddingBottom());
					// headerHeight excludes the padding the pull adds. With a header 60 px tall, a
					// pull of 130 gives padding 65 > 60 and RELEASE, while a pull of 100 gives 50
					// and PULL.
					showState(pulled / 2 > headerHeight ? RELEASE : PULL);
				} else if (state != TAP) {
					showState(TAP);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				downY = -1;
				// Only a real ACTION_UP starts a refresh; ACTION_CANCEL never does.
				if (state == RELEASE && event.getAction() == MotionEvent.ACTION_UP) {
					startRefresh();
				} else if (state == PULL) {
					showState(TAP);
				}
				break;
			default:
				break;
			}
		}
		// Every event still reaches ListView, so scrolling and row clicks keep working during a
		// pull.
		return super.onTouchEvent(event);
	}

	private void startRefresh() {
		// State becomes REFRESHING before the listener runs, so a listener that calls
		// onRefreshComplete at once ends in TAP. With no listener, the refresh completes
		// immediately.
		showState(REFRESHING);
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh();
		} else {
			onRefreshComplete();
		}
	}

	private void showState(int newState) {
		state = newState;
		// PULL and RELEASE keep the padding the move set; only TAP and REFRESHING collapse it to
		// 0.
		if (newState == TAP || newState == REFRESHING) {
			header.setPadding(header.getPaddingLeft(), 0, header.getPaddingRight(), header.getPaddingBottom());
		}
		arrowView.setVisibility(newState == PULL || newState == RELEASE ? View.VISIBLE : View.GONE);
		// the arrow points down while pulling and up once letting go would refresh
		arrowView.setRotation(newState == RELEASE ? 180 : 0);
		progressView.setVisibility(newState == REFRESHING ? View.VISIBLE : View.GONE);
		int label;
		if (newState == PULL) {
			label = ResourceIds.pull_to_refresh_pull_label;
		} else if (newState == RELEASE) {
			label = ResourceIds.pull_to_refresh_release_label;
		} else if (newState == REFRESHING) {
			label = ResourceIds.pull_to_refresh_refreshing_label;
		} else {
			label = ResourceIds.pull_to_refresh_tap_label;
		}
		// setText(int) looks the label up as a string resource id.
		labelView.setText(label);
	}
}
