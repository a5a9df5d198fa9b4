package com.mobile.gro247.view.fos.onboarding

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Passes result code 1004 back and closes the screen when the launched activity returns it.
 */
class VerifyNumberResultCallback(
    private val activity: FOSVerifyNumber
) : ActivityResultCallback<ActivityResult> {
    /**
     * Any other result code is ignored and this screen stays open.
     */
    override fun onActivityResult(result: ActivityResult) {
        activity.run {
            if (result.resultCode == 1004) {
                // Passes the same code on, so the caller sees the same result as if it had
                // launched the target itself.
                setResult(1004)
                finish()
            }
        }
    }
}
