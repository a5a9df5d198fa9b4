/*
 * Shares one dialog button listener for the delivered products screen; its handler reads the
 * activity's companion object and does not dismiss the dialog.
 */
package com.mobile.gro247.view.deliverycart;

import android.content.DialogInterface;

public final class DeliveredProductsDialogListener implements DialogInterface.OnClickListener {

    public static final DeliveredProductsDialogListener INSTANCE = new DeliveredProductsDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeliveredProductsActivity.Companion companion = DeliveredProductsActivity.Companion;

    }
}
