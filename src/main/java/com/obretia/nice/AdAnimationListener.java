/*
 * Listens to the slide-out animation that AdRotator.start2 creates: animating is true while it
 * runs, and when it ends the top image view is reloaded with the ad at currentIndex.
 */
package com.obretia.nice;

import android.view.animation.Animation;

//These are the listeners to the animations for sliding ad out
	final class AdAnimationListener implements Animation.AnimationListener
	{
		private final AdRotator rotator;
		AdAnimationListener(AdRotator rotator_) {
			rotator = rotator_;
		}

		@Override
		public final void onAnimationEnd(Animation arg0) {
			rotator.animating = false;
			rotator.loadAdImage(rotator.topImageView, rotator.currentIndex);
		}

		@Override
		public final void onAnimationRepeat(Animation arg0) { }

		@Override
		public final void onAnimationStart(Animation arg0) {
			rotator.animating = true;
		}
	}
