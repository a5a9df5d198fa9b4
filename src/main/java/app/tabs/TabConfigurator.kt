/*
 * One class serves three callbacks, and the behavior depends on type. Four shared instances cover
 * types 0 to 3. onConfigureTab and onComplete only read static fields of activity classes and
 * change nothing, while apply turns a CrashlyticsReport into UTF-8 JSON bytes.
 */
package app.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityTrNewUx
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import encoding.ReportJsonEncoder
import tasks.OnCompleteListener
import tasks.Task
import transport.TaskCallback

class TabConfigurator(private val type: Int) :
    OnCompleteListener<Any>, TabLayoutMediator.TabConfigurationStrategy,
    TaskCallback {
    companion object {
        /**
         * Only type 1 takes the first branch of onComplete, and types 0, 2 and 3 take the else
         * branch.
         */
        @JvmField
        val TR_TAB_ZERO = TabConfigurator(0)
        @JvmField
        val NEW_UX_TAB = TabConfigurator(1)
        @JvmField
        val TR_TAB_TWO = TabConfigurator(2)
        @JvmField
        val TR_TAB_THREE = TabConfigurator(3)
    }

    /**
     * The tab and position are left untouched, so tabs keep their default setup.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val bundle = ProductCardActivityNEWUX.launchBundle
    }

    /**
     * The task result is not read, so success and failure are handled the same way.
     */
    override fun onComplete(task: Task<Any>) {
        when (type) {
            1 -> {
                val bundle = PlaceOrderActivityNewUx.launchBundle
            }
            else -> {
                val visible = PlaceOrderActivityTrNewUx.VISIBLE
            }
        }
    }

    override fun apply(obj: Any): ByteArray {
        // type is ignored here, and any object that is not a CrashlyticsReport fails the cast with
        // ClassCastException.
        val report = obj as CrashlyticsReport
        return ReportJsonEncoder.encode(report).toByteArray(Charsets.UTF_8)
    }


}
