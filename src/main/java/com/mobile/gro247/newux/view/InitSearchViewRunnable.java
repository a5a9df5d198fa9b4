/*
 * Runnable that updates a search screen's no-record display, picked by an integer given at
 * construction. Code 0 shows the no-record view on a PLP activity. Any other code hides the
 * no-record text on a smartlist activity.
 */
package com.mobile.gro247.newux.view;

import androidx.appcompat.app.AppCompatActivity;

public final class InitSearchViewRunnable implements Runnable {

    /* 0 runs the PLP search callback, anything else the smartlist one */
    public final int action;
    public final AppCompatActivity activity;

    public InitSearchViewRunnable(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.activity = appCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The stored activity must match the type for its code; otherwise the cast throws
                // ClassCastException when the runnable executes.
                ShowNoRecordViewKt.showNoRecordView((PLPBaseActivityNewUx) this.activity);
                break;
            default:
                AutoSuggestHandlerKt.hideNoRecordTextView((SmartlistBaseActivityNewUx) this.activity);
                break;
        }
    }
}
