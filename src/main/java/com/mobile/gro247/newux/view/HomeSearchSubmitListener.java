/*
 * Triggers the home screen's delayed search refresh when the keyboard's search action is
 * submitted; other action codes do nothing.
 */
package com.mobile.gro247.newux.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class HomeSearchSubmitListener implements TextView.OnEditorActionListener {

    public final BaseHomeScreenNewUx screen;

    public HomeSearchSubmitListener(BaseHomeScreenNewUx baseHomeScreenNewUx) {
        this.screen = baseHomeScreenNewUx;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i == 3) {
            BaseHomeScreenNewUx.refreshSearchDelayed(this.screen);
        }
        // False tells the TextView the action was not consumed, so its default behaviour for the
        // key continues.
        return false;
    }
}
