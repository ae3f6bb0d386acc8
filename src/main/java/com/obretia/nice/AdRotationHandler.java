/*
 * Applies AdRotationTask's messages to the ad views, on the looper of the thread that ran
 * AdRotator.start2.
 */
package com.obretia.nice;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

final class AdRotationHandler extends Handler
{
	private final AdRotator rotator;
	private final Animation topAnimation;
	private final Animation bottomAnimation;

	AdRotationHandler(AdRotator rotator_, Animation topAnimation_, Animation bottomAnimation_)
	{
		rotator = rotator_;
		topAnimation = topAnimation_;
		bottomAnimation = bottomAnimation_;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		if(msg.what == 0)
		{
			// Message 0: the bottom view gets the ad at the already advanced currentIndex before
			// both slides start.
			rotator.loadAdImage(rotator.bottomImageView, rotator.currentIndex);
			rotator.topImageView.startAnimation(topAnimation);
			rotator.bottomImageView.startAnimation(bottomAnimation);
		}
		else
		{
			// Code 1, sent after the last in-line ad, hides both views and sets the static
			// adsHidden.
			rotator.bottomImageView.setVisibility(View.GONE);
			rotator.topImageView.setVisibility(View.GONE);
			AdRotator.adsHidden = true;
		}
	}
}
