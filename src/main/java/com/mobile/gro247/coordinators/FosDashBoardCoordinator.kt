/*
 * Maps each FOS dashboard destination to a screen. Login and the retailer list go through
 * Navigator, while the account, outlet list, store details and principle target screens are
 * started by class name from the current activity. The last three read the shared
 * FosDashBoardCoordinatorDestinations.bundle at the moment of navigation, so a caller must fill it
 * first. navigator is lateinit and must be set before any call.
 */
package com.mobile.gro247.coordinators

import android.content.Intent

class FosDashBoardCoordinator : Coordinator<Any> {

  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    // Any destination that is not a FosDashBoardCoordinatorDestinations fails this cast with
    // ClassCastException before the when runs.
    destination as FosDashBoardCoordinatorDestinations
    when (destination) {
      FosDashBoardCoordinatorDestinations.FOSLOGIN -> navigator.openFosLogin()
      FosDashBoardCoordinatorDestinations.FOS_ACCOUNT -> {
        // When Navigator reports no current activity, the ?. call skips the launch without any
        // error.
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.FOSAccountActivity"))
        }
      }
      FosDashBoardCoordinatorDestinations.OUTLET_LIST -> {
        // Reading the lateinit property throws UninitializedPropertyAccessException if navigator
        // was never assigned.
        val navigator = navigator
        // Each screen gets the bundle from FosDashBoardCoordinatorDestinations.bundle as its
        // extras; screens not in the build are started by class name.
        val bundle = FosDashBoardCoordinatorDestinations.bundle
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.FOSDashBoardOutletsListActivity").putExtras(bundle))
        }
      }
      FosDashBoardCoordinatorDestinations.STORE_DETAILS -> {
        val navigator = navigator
        val bundle = FosDashBoardCoordinatorDestinations.bundle
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.FOSStoreDetailsActivity").putExtras(bundle))
        }
      }
      FosDashBoardCoordinatorDestinations.PRINCIPLE_TARGET -> {
        val navigator = navigator
        val bundle = FosDashBoardCoordinatorDestinations.bundle
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.PrincipleTargetActivity").putExtras(bundle))
        }
      }
      FosDashBoardCoordinatorDestinations.RETAILER_LIST -> navigator.openRetailer()
      else -> {}
    }
  }
}
