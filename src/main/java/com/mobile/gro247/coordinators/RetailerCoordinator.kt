package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.view.fos.AgentOutletSearchActivity
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity
import com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity

class RetailerCoordinator : Coordinator {

  /**
   * Must be assigned before navigate is called, or the lateinit access throws.
   */
  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    destination as RetailerCoordinatorDestinations
    // Destinations not listed fall to the empty else and do nothing.
    when (destination) {
      RetailerCoordinatorDestinations.FOSLOGIN -> navigator.openFosLogin()
      RetailerCoordinatorDestinations.SEARCH -> {
        // Screens started from the current activity are silently skipped when there is none.
        navigator.getCurrentActivity()?.also { context ->
          AgentOutletSearchActivity.start(context)
        }
      }
      RetailerCoordinatorDestinations.FOS_CONFIRM_DETAILS -> navigator.openConfirmDetails()
      RetailerCoordinatorDestinations.NEW_PROSPECT -> {
        navigator.getCurrentActivity()?.also { context ->
          FOSNewProspectActivity.start(context)
        }
      }
      RetailerCoordinatorDestinations.FOS_ACCOUNT -> {
        navigator.openFosAccount()
      }
      RetailerCoordinatorDestinations.HOME -> navigator.openDashboardNewTask()
      RetailerCoordinatorDestinations.RETAILERSEARCH -> navigator.openAgentLanding()
      // The destination screen receives the bundle from ZipcodeCoordinatorDestinations.empty() as
      // its extras.
      RetailerCoordinatorDestinations.APPLY_ERROR -> {
        val navigator = navigator
        val bundle = ZipcodeCoordinatorDestinations.empty()
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent(context, FOSDonotDeliverActivity::class.java).putExtras(bundle))
        }
      }
      else -> {}
    }
  }
}
