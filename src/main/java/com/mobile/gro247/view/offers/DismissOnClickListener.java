/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked, so the single
 * shared INSTANCE can serve any dialog.
 */
package com.mobile.gro247.view.offers;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface theDialog, int id) {
        theDialog.dismiss();
    }
}
