package com.mobile.gro247.utility.mlkit

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity
import com.google.android.gms.tasks.OnCanceledListener

// kind selects which owner's result handling runs
class ActivityResultHandler (private val owner: Any, private val kind: Int) : OnCanceledListener,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // Any kind other than 1 takes the FOSDonotDeliverActivity branch, so the owner must match
        // kind or the cast throws ClassCastException.
        when (kind) {
            1 -> {
                val activity = owner as DeliveredProductsActivity
                val result = activityResult
                // pass result code 1003 on to the caller and close
                if (result.resultCode == 1003) {
                    activity.setResult(1003)
                    activity.finish()
                }
            }
            else -> {
                val activity = owner as FOSDonotDeliverActivity
                val result = activityResult
                // Only RESULT_OK closes the screen; a cancelled or other result leaves it open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
        }

    }

    override fun onCanceled() {
        // The owner must also be a no-argument function, otherwise this cast fails at runtime.
        invokeCanceledListener(owner as () -> Unit)
    }
}
