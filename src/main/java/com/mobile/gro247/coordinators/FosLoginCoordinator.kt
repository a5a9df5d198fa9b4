/*
 * Routes the FOS login screen to its next screens. Most destinations call a matching Navigator
 * method. The forgot-password and employee registration screens are started by class name. Two
 * private helpers handle the tele-agent and product list launches, which need intent flags, and
 * the product list launch also passes FOSLoginCoordinatorDestinations.bundle as extras.
 * Destinations not listed reach the empty else branch and do nothing.
 */
package com.mobile.gro247.coordinators

import android.content.Intent

class FosLoginCoordinator : Coordinator<Any> {

  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    // Destinations of any other type fail this cast with ClassCastException.
    destination as FOSLoginCoordinatorDestinations
    when (destination) {
      FOSLoginCoordinatorDestinations.HOME -> {
        navigator.openDashboard()
      }
      FOSLoginCoordinatorDestinations.FOSFORGOTPAGE -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.FOSForgotPasswordActivity"))
        }
      }
      FOSLoginCoordinatorDestinations.REGISTERSTATUSPAGE -> {
        navigator.openRegistrationStatus()
      }
      FOSLoginCoordinatorDestinations.REGISTERPAGE -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.registration.EmployeeRegistrationActivity"))
        }
      }
      FOSLoginCoordinatorDestinations.RETAILERSEARCH -> {
        navigator.openAgentLanding()
      }
      FOSLoginCoordinatorDestinations.FOS_CONFIRM_DETAILS -> {
        navigator.openConfirmDetails()
      }
      FOSLoginCoordinatorDestinations.RETAILER_LIST -> navigator.openRetailer()
      FOSLoginCoordinatorDestinations.FOS_MAPS_DIRECTION -> navigator.openMapsDirection()
      FOSLoginCoordinatorDestinations.TELE_AGENT -> openTeleAgent()
      FOSLoginCoordinatorDestinations.SHOP_BY_CATEGORY -> navigator.openShopByCategory()
      FOSLoginCoordinatorDestinations.PRODUCTLISTPAGE -> openProductListPage()
      FOSLoginCoordinatorDestinations.OFFER -> navigator.openVietnamOffer()
      else -> {}
    }
  }

  /**
   * With both flags RetailerActivity becomes the root of a fresh task, so Back cannot return to
   * the login screen.
   */
  private fun openTeleAgent() {
    // Opens RetailerActivity in a new task, clearing the existing back stack
    navigator.getCurrentActivity()?.also { context ->
      context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.RetailerActivity")
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
  }

  private fun openProductListPage() {
    val navigator = navigator
    // Any exception from reading the bundle or starting the activity is caught and dropped, so a
    // failed launch leaves the user on the current screen.
    try {
      val bundle = FOSLoginCoordinatorDestinations.bundle
      navigator.getCurrentActivity()?.also {
        // Under CLEAR_TOP, if UnboxProductListPageActivity is already in the task, the activities
        // above it are finished.
        it.startActivity(Intent().setClassName(it, "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity")
          .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
      }
    } catch (exception: Exception) {
    }
  }

}
