/*
 * Sends set-up-password destinations to Navigator: RESETPASSWORD opens the reset-password screen
 * and FOS_LOGIN opens the FOS login, while other constants fall through to no action. Set
 * navigator before calling navigate.
 */
package com.mobile.gro247.coordinators

class SetUpPasswordCoordinator : Coordinator<SetUpPasswordCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: SetUpPasswordCoordinatorDestinations) {
    when (destination) {
      SetUpPasswordCoordinatorDestinations.RESETPASSWORD -> {
        navigator.openResetPassword()
      }
      SetUpPasswordCoordinatorDestinations.FOS_LOGIN -> {
        navigator.openFosLogin()
      }
      else -> {}
    }
  }
}
