/*
 * Posts its Runnable to the Handler whenever the timer fires, so the work runs on the Handler's
 * thread rather than the Timer thread.
 */
package com.mobile.gro247.newux.view.loyalty.wallet;

import android.os.Handler;

import java.util.TimerTask;

public final class WalletTimerTask extends TimerTask {

    @Override
    public void run() {
        handler.post(runnable);
    }

    public final Handler handler;
    public final Runnable runnable;

    public WalletTimerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
