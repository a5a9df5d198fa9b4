/*
 * Routes clicks from two base home screen buttons, chosen by the id fixed at construction.
 */
package com.mobile.gro247.view.basehomescreen;

import android.view.View;

public final class BaseHomeScreenClickListener implements View.OnClickListener {
    public final int buttonId;
    public final BaseHomeScreen screen;

    public BaseHomeScreenClickListener(BaseHomeScreen screen, int buttonId) {
        this.buttonId = buttonId;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Id 0 ends the voice dialog on timeout; every other id, not just 1, goes to navigation
        // handling.
        switch (buttonId) {
            case 0:
                BaseHomeScreen.onVoiceDialogTimeout(screen);
                break;
            default:
                BaseHomeScreen.onNavClick(screen);
        }
    }


}
