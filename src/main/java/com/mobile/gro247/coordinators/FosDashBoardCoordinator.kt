package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.fos.onboarding.FOSDashBoardOutletsListActivity
import com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity
import com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity

class FosDashBoardCoordinator : Coordinator<FosDashBoardCoordinatorDestinations> {

  /**
   * Must be assigned before navigate is called, or the lateinit access throws.
   */
  lateinit var navigator: Navigator

  override fun navigate(destination: FosDashBoardCoordinatorDestinations) {
    when (destination) {
      FosDashBoardCoordinatorDestinations.FOSLOGIN -> navigator.openFosLogin()
      FosDashBoardCoordinatorDestinations.FOS_ACCOUNT -> {
        navigator.openFosAccount()
      }
      FosDashBoardCoordinatorDestinations.OUTLET_LIST -> {
        val navigator = navigator
        // Each screen gets the bundle from FosDashBoardCoordinatorDestinations.empty() as its
        // extras.
        val bundle = FosDashBoardCoordinatorDestinations.empty()
        // Navigation is skipped when no current activity exists.
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent(context, FOSDashBoardOutletsListActivity::class.java).putExtras(bundle))
        }
      }
      FosDashBoardCoordinatorDestinations.STORE_DETAILS -> {
        val navigator = navigator
        val bundle = FosDashBoardCoordinatorDestinations.empty()
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent(context, FOSStoreDetailsActivity::class.java).putExtras(bundle))
        }
      }
      FosDashBoardCoordinatorDestinations.PRINCIPLE_TARGET -> {
        val navigator = navigator
        val bundle = FosDashBoardCoordinatorDestinations.empty()
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent(context, PrincipleTargetActivity::class.java).putExtras(bundle))
        }
      }
      // Destinations not listed fall to the empty else and do nothing.
      FosDashBoardCoordinatorDestinations.RETAILER_LIST -> navigator.openRetailer()
      else -> {}
    }
  }
}
