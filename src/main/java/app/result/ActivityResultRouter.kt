/*
 * Routes results either as a ResultListener, where target must be a ResultTarget, or as an
 * activity-result callback whose kind picks the target activity. Kind 1 passes an OK or code-1
 * result and its data intent on to ReviewOrderActivityNewUxVI and then finishes it. Any other kind
 * finishes FOSConfirmDetailsActivity only on code 1004.
 */
package app.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI
import com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity
import v4.PendingResult
import v4.ResultListener
import v4.ResultValue

class ActivityResultRouter(val target: Any, private val kind: Int): ResultListener, ActivityResultCallback<ActivityResult> {

    /**
     * Forwards the value to the delegate, also queueing it while the delegate is still pending.
     */
    override fun deliverResult(value: ResultValue) {
        (target as ResultTarget).let {
            // Locking on the target makes queueing and delivery one step for every caller that
            // locks the same object.
            synchronized(it) {
                val result = it.delegate
                if (result is PendingResult) {
                    it.pending.add(value)
                }
                result.deliverResult(value)
            }
        }
    }
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val listener = target as ReviewOrderActivityNewUxVI
                // Result codes other than RESULT_OK and 1 fall through both branches and leave the
                // activity open.
                val inOrder = result.resultCode == Activity.RESULT_OK
                val stringValue = result.data
                if (inOrder) {
                    listener.setResult(Activity.RESULT_OK,stringValue)
                    listener.finish()

                }
                else if (result.resultCode == 1) {
                    listener.setResult(1,stringValue)
                    listener.finish()

                }
            }
            else -> {
                val listener = target as FOSConfirmDetailsActivity
                val inOBjectRESULTDISMISS = 1004

                // Any other result code is ignored here, so the activity stays open.
                if (result.resultCode == inOBjectRESULTDISMISS) {
                    listener.setResult(inOBjectRESULTDISMISS)
                    listener.finish()

                }
            }
        }
    }
}
