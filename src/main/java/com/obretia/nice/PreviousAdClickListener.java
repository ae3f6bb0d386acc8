/*
 * Top ad click handler from AdRotator.start2: opens the ad at currentIndex, which is whichever
 * index the timer has reached at the moment of the click.
 */
package com.obretia.nice;

import android.app.Activity;
import android.view.View;

// On* Listeners for ads

	final class PreviousAdClickListener implements View.OnClickListener{
		private final Activity activity;
		private final AdRotator rotator;
		PreviousAdClickListener(AdRotator rotator_, Activity activity_)
		{
			rotator = rotator_;
			activity = activity_;
		}

		@Override
		public final void onClick(View arg0) {
			rotator.openAd(activity, rotator.currentIndex);

		}
	}
