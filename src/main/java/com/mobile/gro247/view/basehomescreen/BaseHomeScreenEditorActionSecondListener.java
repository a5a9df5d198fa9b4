/*
 * Starts a search on the base home screen when the search key is pressed in a second text field.
 */
package com.mobile.gro247.view.basehomescreen;

import android.view.KeyEvent;
import android.widget.TextView;

public final class BaseHomeScreenEditorActionSecondListener implements TextView.OnEditorActionListener {
    public final BaseHomeScreen screen;

    public BaseHomeScreenEditorActionSecondListener(BaseHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i == 3) {
            BaseHomeScreen.triggerSearchIfChanged(screen);
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs afterwards.
        return false;
    }
}
