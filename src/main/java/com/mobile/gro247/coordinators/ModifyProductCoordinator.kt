package com.mobile.gro247.coordinators

import com.mobile.gro247.view.deliverycart.ModifyAddressActivity
import com.mobile.gro247.view.deliverycart.ModifyDateActivity
import com.mobile.gro247.view.deliverycart.ModifyProductActivity
import com.mobile.gro247.view.deliverycart.SelectModifyActivity

/**
 * Modify flow navigation; navigator must be assigned before navigate is called.
 */
class ModifyProductCoordinator : Coordinator<ModifyProductCoordinatorDestinations> {
    lateinit var navigator: Navigator
    override fun navigate(destination: ModifyProductCoordinatorDestinations) {
        when (destination) {
            ModifyProductCoordinatorDestinations.DATES -> {
                // Uses the last bundle stored on the companion object.
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                // Throws ClassCastException unless the current activity is SelectModifyActivity,
                // whose launcher receives the result.
                navigator.getCurrentActivity()?.let { it ->
                    (it as SelectModifyActivity).activityLauncher.launch(
                        ModifyDateActivity.newIntent(it, bundle))
                }
            }

            ModifyProductCoordinatorDestinations.ADDRESS -> {
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                navigator.getCurrentActivity()?.let { ModifyAddressActivity.start(it, bundle) }
            }

            ModifyProductCoordinatorDestinations.ORDER -> {
                val bundle = ModifyProductCoordinatorDestinations.singlebundle
                // Also requires SelectModifyActivity as the current activity so the result returns
                // through its launcher.
                navigator.getCurrentActivity()?.let {
                    (it as SelectModifyActivity).activityLauncher.launch(
                        ModifyProductActivity.newIntent(it, bundle))
                }
            }

           ModifyProductCoordinatorDestinations.MY_ORDERS -> {
                 navigator.openOrderHistory()
                }
        }
    }
}
