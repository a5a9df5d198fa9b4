/*
 * Routes retailer-selection destinations. Three of them launch OutletLandingScreenActivity with
 * SelectRetailerCoordinatorDestinations.bundle through an activity-result launcher owned by the
 * current screen, so the type of the current activity decides which launcher is used. The
 * remaining destinations call Navigator. navigator must be set first.
 */
package com.mobile.gro247.coordinators

import com.mobile.gro247.view.fos.SelectRetailersActivity
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity
import com.mobile.gro247.view.fos.onboarding.RetailerActivity

class SelectRetailerCoordinator : Coordinator<Any> {

  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    // Any other destination type fails this cast with ClassCastException.
    destination as SelectRetailerCoordinatorDestinations
    when (destination) {
      SelectRetailerCoordinatorDestinations.VERYFY_RETAILER -> {
        val navigator = navigator
        val bundle = SelectRetailerCoordinatorDestinations.bundle
        // SelectRetailersActivity must be the current activity, because with any other screen this
        // cast throws ClassCastException.
        navigator.getCurrentActivity()?.also { context ->
          (context as SelectRetailersActivity).activityLauncher.launch(
            OutletLandingScreenActivity.intentFactory.create(context, bundle))
        }
      }
      SelectRetailerCoordinatorDestinations.EMPLOYEE_LOGIN -> navigator.openFosLoginNewTask()
      SelectRetailerCoordinatorDestinations.FOS_LANDING_PAGE -> {
        val navigator = navigator
        val bundle = SelectRetailerCoordinatorDestinations.bundle
        // Unlike VERYFY_RETAILER, this branch checks the type, does nothing unless
        // RetailerActivity is current, and uses its startActivityLauncher.
        navigator.getCurrentActivity()
          ?.also { context ->
            if (context is RetailerActivity)
              context.startActivityLauncher.launch(OutletLandingScreenActivity.intentFactory.create(
                context, bundle))
          }
      }
      SelectRetailerCoordinatorDestinations.FOS_ACCOUNT -> {
        navigator.openFosAccount()
      }
      SelectRetailerCoordinatorDestinations.FOS_SCHEDULE_PAGE -> {
        val navigator = navigator
        // Here the cast to AgentLandingPageActivity sits inside try, so a different current screen
        // or a failed launch is swallowed and nothing opens.
        try {
          val bundle = SelectRetailerCoordinatorDestinations.bundle
          navigator.getCurrentActivity()?.also { context ->
            (context as AgentLandingPageActivity).activityLauncher.launch(
              OutletLandingScreenActivity.intentFactory.create(context, bundle))
          }
        } catch (exception: Exception) { }
      }
      SelectRetailerCoordinatorDestinations.FOS_PRINCIPALS_CATEGORY_PAGE -> navigator.openPrincipalsCategory()
      else -> {}
    }
  }

}
