/*
 * Passes a successful result from a launched activity up to the cart activity's caller as result
 * code 1 with the returned data, then closes the cart activity; any other result is ignored.
 */
package com.mobile.gro247.newux.view.cart

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CartActivityResultCallback(val activity: CartViewActivityNEWUX) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(1, result.data)
            activity.finish()
        }
    }
}
