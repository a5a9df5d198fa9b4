/*
 * Sends reset-password destinations to Navigator: RESETPASSWORD calls openResetPassword and LOGIN
 * calls openLoginFromLauncher, and any other constant does nothing. navigator must be set before
 * navigate.
 */
package com.mobile.gro247.coordinators

class ResetPasswordCoordinator : Coordinator<ResetPasswordCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: ResetPasswordCoordinatorDestinations) {
    when (destination) {
      ResetPasswordCoordinatorDestinations.RESETPASSWORD -> {
        navigator.openResetPassword()
      }
      ResetPasswordCoordinatorDestinations.LOGIN -> {
        navigator.openLoginFromLauncher()
      }
      else -> {}
    }
  }
}
