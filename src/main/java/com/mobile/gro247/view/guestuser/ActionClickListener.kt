/*
 * One click listener serves several screens; actionType chooses the behavior and the concrete type
 * that target is cast to. The cases hide a loader and start a partial-user check, close a
 * maintenance screen, post a registration navigation event, open a product filter sheet once
 * search facets exist, or dismiss a confirmation dialog and report -1 through its callback.
 */
package com.mobile.gro247.view.guestuser

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.MyTeamCoordinatorDestinations
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.launcher.MaintenanceActivity
import com.mobile.gro247.view.team.MyTeamActivity
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment
import com.mobile.gro247.view.unboxProductList.UnboxFilterSelectionCallback
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.widget.CustomUserConfirmationDialog

/**
 * target must match actionType: 0 GuestUserLoginRequestActivity, 1 MaintenanceActivity, 2
 * MyTeamActivity, 3 UnboxProductListPageActivity, and any other value a
 * CustomUserConfirmationDialog; with a mismatch the unchecked as cast throws ClassCastException.
 */
class ActionClickListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val activityInstance = target as GuestUserLoginRequestActivity
                // The loader is hidden before the view model is asked to check the partial user
                // details.
                activityInstance.setLoaderVisible(false)
                activityInstance.viewModel.checkPartialUserDetails()
            }
            1 -> {
                val activityInstance = target as MaintenanceActivity
                activityInstance.finish()
            }
            2 -> {
                val activityInstance = target as MyTeamActivity
                val model = activityInstance.viewModel
                // Navigation to registration works by posting REGISTRATION to the view model's
                // myTeamNavigationEvents; it does not start a screen directly.
                model.setEventValue(model.myTeamNavigationEvents, MyTeamCoordinatorDestinations.REGISTRATION)
            }
            3 -> {
                val activityInstance = target as UnboxProductListPageActivity
                // The filter sheet opens only after a search response with a non-empty text facet
                // list has arrived; until then a please-wait toast is shown. The !! assertions
                // below rely on these checks.
                if (activityInstance.searchResponse?.facets != null && activityInstance.searchResponse?.facets?.text?.list?.isEmpty() == false) {
                    val options = activityInstance.searchResponse?.facets?.text?.list
                    val facets =
                        activityInstance.searchResponse?.facets!!
                    val pageTitle = activityInstance.pageTitle
                    // Falls back to 0 when the response or its product list is missing.
                    val productCount = activityInstance.searchResponse?.response?.products?.size ?:0
                    val channelId = activityInstance.preferences.sellerID.toString()

                    val sheet = UnBoxPLPFilterBottomSheetDialogFragment(options!!, facets, pageTitle, productCount, channelId)
                    // With cancelable off, a back press or a tap outside does not dismiss the
                    // sheet.
                    sheet.setCancelable(false)
                    sheet.show(
                        activityInstance.supportFragmentManager,
                        "UnBoxPLPFilterBottomSheetDialogFragment"
                    )
                    // The selection listener wraps the activity, so filter choices made in the
                    // sheet are handed back to this product list screen.
                    sheet.setFilterSelectionListener(UnboxFilterSelectionCallback(activityInstance))
                } else {
                    AppUtils2.showLongToast(activityInstance, activityInstance.getString(R.string.please_wait))
                }
            }
            else -> {
                // The dialog is dismissed first, and then its callback is invoked with -1.
                val activityInstance = target as CustomUserConfirmationDialog
                activityInstance.dismiss()
                activityInstance.callback.invoke(-1)
            }
        }
    }
}
