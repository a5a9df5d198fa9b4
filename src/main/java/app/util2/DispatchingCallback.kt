/*
 * Routes several callback interfaces through one class. Here target is the object each callback
 * acts on, and kind picks the activity-result branch. Every method casts target to the type it
 * needs, so an instance only works for callbacks that match the object it was built with. As a
 * Continuation it forwards a finished task's outcome to a TaskCompletionSource. As an
 * SQLiteEventStore.Function it clears dropped-event rows and writes an upload time. The other
 * methods handle activity results, tab setup and a success value.
 */
package app.util2

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.config.RemoteConfigManager
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxTr
import com.mobile.gro247.view.fos.onboarding.FOSPrincipalsCategoryPageActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity

class DispatchingCallback(
    private val target: Any,
    private val kind: Int
) :
    SQLiteEventStore.Function<Any?, Any?>,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun then(task1: Task<Any?>): Any? {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val tcs = target as TaskCompletionSource<Any?>
        val task = task1
        // A failed task must carry an exception, otherwise the !! throws.
        if (task.isSuccessful) {
            tcs.d(task.result)
        } else {
            tcs.c(task.exception!!)
        }
        return null
    }

    override fun apply(db: Any?): Any? {
        val result = target as SQLiteEventStore
        @Suppress("NAME_SHADOWING") val db = db as SQLiteDatabase
        // Both statements run on the database passed in. The upload time is concatenated into the
        // SQL text rather than bound as a parameter.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + result.b.a()
        ).execute()
        return null
    }


    override fun onActivityResult(it: Any?) {

        // Kinds 3 and 4 select specific activities, and any other value treats target as
        // OutletLandingScreenActivity.
        when (kind) {
            3 -> {

                val result = target as NewUXDonotDeliverActivity
                @Suppress("NAME_SHADOWING") val it = it as ActivityResult
                if (it.resultCode == Activity.RESULT_OK) result.finish()
            }
            4 -> {
                val result = target as ReviewOrderActivityNewUxTr
                @Suppress("NAME_SHADOWING") val it1 = it as ActivityResult
                // Result codes RESULT_OK and 1 are returned to this activity's caller with the
                // same data before it finishes, and any other code leaves the activity open.
                when (it1.resultCode) {
                    Activity.RESULT_OK -> {
                        result.setResult(Activity.RESULT_OK, it1.data)
                        result.finish()

                    }
                    1 -> {
                        result.setResult(1, it1.data)
                        result.finish()
                    }
                }
            }
            else -> {


                val result = target as OutletLandingScreenActivity
                @Suppress("NAME_SHADOWING") val it = it as ActivityResult
                if (it.resultCode == Activity.RESULT_OK) {
                    val intentData = it.data
                    // If the returned intent or the extra is missing, toString on null stores the
                    // text "null".
                    result.selectedReason =
                        intentData?.getStringExtra("selectedReason").toString()
                    result.reasonCode = intentData?.getStringExtra("reasonCode").toString()
                    result.requestLocation("2", "0")
                }

            }


        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        target as FOSPrincipalsCategoryPageActivity
        // Each tab setup moves the tab strip's scroll position to that tab with no offset, without
        // updating the selected tab view.
        target.getTabLayout().setScrollPosition(position, 0f, false)


    }

    override fun onSuccess(o: Any?) {
        val result = target as RemoteConfigManager
        RemoteConfigManager.a(result, o as Boolean?)

    }

}
