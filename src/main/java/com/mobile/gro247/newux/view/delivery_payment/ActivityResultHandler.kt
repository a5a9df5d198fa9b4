/*
 * Forwards a finished child activity's result to its VIDeliveryPaymentActivityNewUx host:
 * RESULT_OK passes the returned intent on and closes the host, RESULT_FIRST_USER just closes it,
 * and other codes leave it open.
 */
package com.mobile.gro247.newux.view.delivery_payment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(
    val activity: VIDeliveryPaymentActivityNewUx
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.data)
            activity.finish()
        } else if (result.resultCode == Activity.RESULT_FIRST_USER) {
            activity.finish()
        }
    }
}
