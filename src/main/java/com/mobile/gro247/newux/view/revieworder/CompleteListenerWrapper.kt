/*
 * Serves as either an activity-result callback or a task completion listener, depending on how it
 * is registered. The type code picks how target is cast: 0 means ReviewOrderActivityNewUxPH, and
 * any other value means FosSpecialCategoryScreenFragment. If target and type don't match, a
 * ClassCastException is thrown when the callback fires.
 */
package com.mobile.gro247.newux.view.revieworder

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mobile.gro247.utility.mlkit.invokeCompleteListener
import com.mobile.gro247.view.fos.fragment.FosSpecialCategoryScreenFragment
import com.google.android.gms.tasks.OnCompleteListener as d_2
import com.google.android.gms.tasks.Task as h_2

class CompleteListenerWrapper(private val target: Any, private val type: Int) :
    ActivityResultCallback<ActivityResult>, d_2<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        when(type) {
            // Only RESULT_OK and code 1 are passed through as the activity's result. Any other
            // code leaves the activity open with no result set.
            0 -> { if (result.resultCode == Activity.RESULT_OK) {
                    (target as ReviewOrderActivityNewUxPH).setResult(Activity.RESULT_OK, result.data)
                    (target).finish()
                } else if (result.resultCode == 1) {
                    (target as ReviewOrderActivityNewUxPH).setResult(1, result.data)
                    (target).finish()
                } }
            else -> { if (result.resultCode == 1004) {
                    (target as FosSpecialCategoryScreenFragment).requireActivity().setResult(1004)
                    (target).requireActivity().finish()
                } }
        }
    }

    /**
     * Type is ignored here, so target must be a Function1 whatever type code was given.
     */
    override fun onComplete(task: h_2<Any?>) {
        (target as Function1<*, *>).invokeCompleteListener(task)
    }
}
