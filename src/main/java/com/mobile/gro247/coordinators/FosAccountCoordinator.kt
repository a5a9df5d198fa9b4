package com.mobile.gro247.coordinators

import com.mobile.gro247.view.fos.FOSResetPasswordActivity

class FosAccountCoordinator : Coordinator<FosAccountCoordinatorDestinations> {

  /**
   * Must be assigned before navigate is called.
   */
  lateinit var navigator: Navigator

  override fun navigate(destination: FosAccountCoordinatorDestinations) {
    when (destination) {
      FosAccountCoordinatorDestinations.FOS_LOGIN -> {
        // Login opens in a new task, so this account screen is not reachable with Back.
        navigator.openFosLoginNewTask()
      }
      FosAccountCoordinatorDestinations.FOS_RESET_PASSWORD -> {
        navigator.getCurrentActivity()?.also { context ->
          FOSResetPasswordActivity.start(context)
        }
      }
      else -> {}
    }
  }
}
