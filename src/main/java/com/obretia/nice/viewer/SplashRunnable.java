package com.obretia.nice.viewer;

import com.obretia.nice.core.utils.Utils;

    /**
     * Checks connectivity and, after a short delay when online, tells the
     * splash handler to continue to the next screen
     */
    final class SplashRunnable implements Runnable {
        SplashRunnable(SplashScreen splashScreen){
            screen = splashScreen;
        }
        final SplashScreen screen;

        @Override
        public final void run(){
            // Online: wait 2000 ms, then post 0. Offline: post 2 at once, so the handler checks
            // for local data.
            if(Utils.isOnline(screen)) {
                try {
                    // Blocks whichever thread runs this.
                    Thread.sleep(2000L);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                    screen.handler.sendEmptyMessage(-1);
                }
                screen.handler.sendEmptyMessage(0);
            }
            else {
                screen.handler.sendEmptyMessage(2);
            }
        }
    }
