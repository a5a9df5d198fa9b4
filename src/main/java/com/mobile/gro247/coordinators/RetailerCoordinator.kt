/*
 * Routes the retailer screens' destinations. Some go through Navigator and others start activities
 * by class name from the current activity. FILTER dispatches a click through
 * DispatchingClickListener on the current window's decor view. APPLY_ERROR starts the
 * do-not-deliver screen with ZipcodeCoordinatorDestinations.bundle, which belongs to another
 * destinations type, so it must be filled before APPLY_ERROR is used. navigator must be assigned
 * before any call.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.newux.view.cart.DispatchingClickListener

class RetailerCoordinator : Coordinator<Any> {

  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    // Any destination that is not a RetailerCoordinatorDestinations fails this cast with
    // ClassCastException.
    destination as RetailerCoordinatorDestinations
    when (destination) {
      RetailerCoordinatorDestinations.FOSLOGIN -> navigator.openFosLogin()
      RetailerCoordinatorDestinations.SEARCH -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.AgentOutletSearchActivity"))
        }
      }
      RetailerCoordinatorDestinations.FOS_CONFIRM_DETAILS -> navigator.openConfirmDetails()
      RetailerCoordinatorDestinations.NEW_PROSPECT -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.FOSNewProspectActivity"))
        }
      }
      RetailerCoordinatorDestinations.FOS_ACCOUNT -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.FOSAccountActivity"))
        }
      }
      // HOME opens the dashboard as a new task, while the class-name launches in this method start
      // with no intent flags.
      RetailerCoordinatorDestinations.HOME -> navigator.openDashboardNewTask()
      RetailerCoordinatorDestinations.RETAILERSEARCH -> navigator.openAgentLanding()
      // The outlet list's filter sheet, built on the current screen (the outlet list).
      RetailerCoordinatorDestinations.FILTER -> navigator.getCurrentActivity()?.also { DispatchingClickListener(it, 27).onClick(it.window.decorView) }
      // The destination screen receives the bundle from ZipcodeCoordinatorDestinations.bundle as
      // its extras.
      RetailerCoordinatorDestinations.APPLY_ERROR -> {
        val navigator = navigator
        val bundle = ZipcodeCoordinatorDestinations.bundle
        // The bundle is read at this point, so the screen receives whatever
        // ZipcodeCoordinatorDestinations.bundle holds when navigation happens.
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent().setClassName(context, "com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity").putExtras(bundle))
        }
      }
      else -> {}
    }
  }
}
