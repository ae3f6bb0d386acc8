/*
 * Bottom ad click handler from AdRotator.start2: opens the ad after currentIndex and wraps to the
 * start, so with 3 ads and currentIndex 2 it opens index 0.
 */
package com.obretia.nice;

import android.app.Activity;
import android.view.View;

final class NextAdClickListener implements View.OnClickListener
	{
		private final Activity activity;
		private final AdRotator rotator;
		NextAdClickListener(AdRotator rotator_, Activity activity_)
		{
			rotator = rotator_;
			activity = activity_;
		}
		@Override
		public final void onClick(View arg0){
			// after the last ad comes the first
			rotator.openAd(activity, (rotator.currentIndex + 1) % rotator.ads.length);
		}
	}
