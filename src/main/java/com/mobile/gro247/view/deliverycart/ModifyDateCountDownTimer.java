/*
 * Counts down five seconds, then shows the loader, returns result code 1 with an empty intent and
 * closes the modify-date activity.
 */
package com.mobile.gro247.view.deliverycart;

import android.content.Intent;
import android.os.CountDownTimer;

public final class ModifyDateCountDownTimer extends CountDownTimer {
    public final ModifyDateActivity activity;

    @Override
    public void onTick(long p0) {

    }

    @Override
    public void onFinish() {
        ModifyDateActivity.Companion companion = ModifyDateActivity.Companion;
        activity.setLoaderVisible(true);
        activity.setResult(1, new Intent());
        activity.finish();
    }

    public ModifyDateCountDownTimer(ModifyDateActivity activity) {
        // Runs for 5000 ms with a 1000 ms interval, so onTick is called about once a second and
        // does nothing.
        super(5000L, 1000L);
        this.activity = activity;
    }
}
