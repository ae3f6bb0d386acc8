/*
 * Drives the splash screen by message code. Code 0 opens the main activity with the splash
 * screen's action and closes the splash. Code 2 re-posts 0 or -1 depending on whether a local
 * manifest exists. Code -1 shows a network alert. SplashRunnable posts 2 when offline and 0 after
 * a two-second sleep when online.
 */
package com.obretia.nice.viewer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.sync.FileSyncer;
import com.obretia.nice.core.utils.AlertMessages;

import org.holoeverywhere.LayoutInflater;

    /**
     * Message handler class
     *
     */
    final class SplashHandler extends Handler {

        SplashHandler(SplashScreen splashScreen){
            this.screen = splashScreen;
        }

        final SplashScreen screen;

        @Override
        public final void handleMessage(Message msg)
        {
            if (msg.what == 0) {
                Intent intent = new Intent(screen,NiceViewerMainActivity.class);
                intent.setAction(screen.action);
                screen.startActivity(intent);
                screen.finish();
            }
            else if(msg.what == 2) {
                FileSyncer syncer = new FileSyncer();
                syncer.setContext(screen);
                if(syncer.hasLocalManifest()){
                    // Re-posting code 0, rather than opening the activity here, keeps the launch
                    // steps in the single code-0 branch.
                    screen.handler.sendEmptyMessage(0);
                } else {
                    screen.handler.sendEmptyMessage(-1);
                }
            }
            else if(msg.what == -1){
                new  AlertMessages(screen).showNetworkAlert(LayoutInflater.from(screen.getLayoutInflater()));
            }
        }
    }
