/*
 * Routes the forgot-password screen's destinations: FOS_LOGIN goes to the FOS login through
 * Navigator, and FOS_REST_PASSWORD starts SetUpPasswordActivity from the current activity, with
 * SetUpPasswordCoordinatorDestinations.bundle as its extras. navigator must be assigned before
 * navigate is called.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.resetpassword.SetUpPasswordActivity

class ForgotPasswordCoordinator : Coordinator<FOSForgotPasswordCoordinatorDestinations> {

  lateinit var navigator: Navigator

  override fun navigate(destination: FOSForgotPasswordCoordinatorDestinations) {
    when (destination) {
      FOSForgotPasswordCoordinatorDestinations.FOS_LOGIN -> navigator.openFosLogin()
      FOSForgotPasswordCoordinatorDestinations.FOS_REST_PASSWORD -> {
        val navigator = navigator
        val bundle = SetUpPasswordCoordinatorDestinations.bundle
        // With no current activity nothing starts; the URL extra added here is always an empty
        // string.
        navigator.getCurrentActivity()?.also { context ->
          context.startActivity(
            Intent(context, SetUpPasswordActivity::class.java).putExtras(bundle).putExtra("URL", ""))
        }
      }
      else -> {}
    }
  }


}
