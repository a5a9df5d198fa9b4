/*
 * Routes one click handler to one of two home-screen actions, picked by an integer fixed at
 * construction. Code 0 passes the screen and the clicked view to the dashboard task handler. Any
 * other code asks the screen to check for an existing order.
 */
package com.mobile.gro247.newux.view;

import android.view.View;

public final class HomeClickListener3 implements View.OnClickListener {

    /* 0 handles the dashboard task click, anything else the home screen click */
    public final int action;
    public final BaseHomeScreenNewUx homeScreen;

    public HomeClickListener3(BaseHomeScreenNewUx baseHomeScreenNewUx, int i) {
        this.action = i;
        this.homeScreen = baseHomeScreenNewUx;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        BaseHomeScreenNewUx screen = this.homeScreen;
        switch (i) {
            case 0:
                // Code 0 needs the screen to be a VNDashboardActivityNewUx; any other screen type
                // makes this cast throw ClassCastException.
                VNDashboardActivityNewUx$taskObserver$1$1.handleClick((VNDashboardActivityNewUx) screen, v);
                return;
            default:
                BaseHomeScreenNewUx.checkExistingOrder(screen);
                return;
        }
    }
}
