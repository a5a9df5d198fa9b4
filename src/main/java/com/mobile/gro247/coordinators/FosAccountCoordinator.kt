/*
 * Sends the FOS account screen either to the FOS login, opened as a new task through Navigator, or
 * to the reset-password screen, which is started by class name from the current activity.
 */
package com.mobile.gro247.coordinators

import android.content.Intent

class FosAccountCoordinator : Coordinator<Any> {

  lateinit var navigator: Navigator

  override fun navigate(destination: Any) {
    // The interface accepts Any, but any other destination type fails this cast with
    // ClassCastException.
    destination as FosAccountCoordinatorDestinations
    when (destination) {
      FosAccountCoordinatorDestinations.FOS_LOGIN -> {
        navigator.openFosLoginNewTask()
      }
      FosAccountCoordinatorDestinations.FOS_RESET_PASSWORD -> {
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(Intent().setClassName(context, "com.mobile.gro247.view.fos.FOSResetPasswordActivity"))
        }
      }
      else -> {}
    }
  }
}
