/*
 * Adapts one host object to three callback interfaces, casting host to whatever type each callback
 * needs: a timed executor run, tab titles looked up by position, and activity results routed by
 * kind. Only onActivityResult reads kind.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.sync.BlockExecutor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import com.mobile.gro247.view.order.OrderVersion2Activity

class DelegatingCallback(val host: Any, val kind: Int) :
    BlockExecutor.TaskCallback, TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult> {

    /**
     * Runs the host's executor only for its side effects and returns null, so callers get no value
     * from this task.
     */
    override fun execute(): Any? {
        (host as ScheduledUploader).executor.executeWithTiming()
        return null
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = host as VoucherPointsLoyaltyActivity
        // position indexes titles directly, so titles needs at least as many entries as the
        // mediator creates tabs.
        tab.text = activity.titles[position]
    }

    override fun onActivityResult(result: ActivityResult) {
        // Kind 2 expects a FOSSpecialCategoryScreen host and every other kind expects
        // OrderVersion2Activity, so a host of the wrong type throws ClassCastException.
        when (kind) {
            2 -> {
                val screen = host as FOSSpecialCategoryScreen
                if (result.resultCode == 1004) {
                    screen.setResult(1004)
                    screen.finish()
                }
            }
            else -> {
                val activity = host as OrderVersion2Activity
                if (result.resultCode == 1 || result.resultCode == 1003) {
                    activity.viewModel.refreshOrderList(true)
                    activity.viewModel.initApis()
                }
            }
        }
    }
}
