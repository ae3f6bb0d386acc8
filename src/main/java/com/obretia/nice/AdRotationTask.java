package com.obretia.nice;

import android.os.Handler;

import java.util.TimerTask;

// This timer will determine how long ads stay visible
	final class AdRotationTask extends TimerTask{
		private final Handler handler;
		private final AdRotator rotator;

		AdRotationTask(AdRotator rotator_, Handler handler_) {
			rotator = rotator_;
			handler = handler_;
		}

		@Override
		public final void run()
		{
			// Runs on the Timer thread, so it reaches the views only through the handler.
			if(rotator.elapsedSeconds < rotator.ads[rotator.currentIndex].durationSeconds)
				rotator.elapsedSeconds++;
			else
			{
				rotator.elapsedSeconds = 0;
				rotator.currentIndex += 1;

				// If app is in-line style
				if(rotator.preferences.getString("AdStyle", "").equalsIgnoreCase("1"))
				{
					// Once the last ad has been shown, hide both ads and stop the timer
					if(rotator.currentIndex >= rotator.ads.length)
					{
						handler.sendEmptyMessage(1);
						AdRotator.rotationTimer.cancel();
						AdRotator.rotationTimer = null;

					}
				}
				if(rotator.currentIndex == rotator.ads.length)
					rotator.currentIndex = 0;
				handler.sendEmptyMessage(0);
			}
		}
	}
