/*
 * Message handler that NiCEBaseActivity passes to SyncManager; handleMessage ignores every message
 * it receives.
 */
package com.obretia.nice.core.base;

import android.os.Handler;
import android.os.Message;

final class ActivityHandler extends Handler {

    final NiCEBaseActivity activity;

    ActivityHandler(NiCEBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
    }
}
