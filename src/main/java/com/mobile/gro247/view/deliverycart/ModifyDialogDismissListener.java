/*
 * Closes an AlertDialog shown by either the modify-product or the select-modify screen.
 */
package com.mobile.gro247.view.deliverycart;

import android.app.AlertDialog;
import android.view.View;

public final class ModifyDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    @Override
    public void onClick(View p0) {
        // Mode 0 belongs to the product screen and any other value to the select screen; both
        // branches end by dismissing the same dialog.
        switch (mode) {
            case 0:
                ModifyProductActivity.Companion productCompanion = ModifyProductActivity.Companion;
                dialog.dismiss();
                break;
            default:
                SelectModifyActivity.Companion selectCompanion = SelectModifyActivity.Companion;
                dialog.dismiss();

        }
    }

    public ModifyDialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
