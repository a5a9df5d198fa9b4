package com.mobile.gro247.newux.view.onboarding

import android.os.Bundle
import android.view.View
import com.mobile.gro247.coordinators.newux.OnboardCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations

/**
 * The first-run screen's two click actions (cases 11 and 13 of the shared dispatchers, moved here
 * so the screen does not depend on every other screen those dispatchers serve): 11 goes to login,
 * 13 to sign-up.
 */
class OnboardClickDispatcher(private val target: NewUXOnBoardActivity, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = target
        val viewModel = activity.viewModel
        when (caseId) {
            11 -> {
                // Login type is cleared and the serviceable check set before navigating to the
                // landing login.
                activity.preferences.saveLoginType("")
                activity.preferences.saveServiableCheck("service")
                viewModel.setEventValue(viewModel.coordinatorDestinations, OnboardCoordinatorDestinations.LANDING_LOGIN)
            }
            13 -> {
                activity.preferences.saveLoginType("0")
                activity.preferences.saveServiableCheck("service")
                val bundle = Bundle()
                // The zipcode destination reads its search value from this shared static bundle,
                // so it must be set before the event is posted.
                bundle.putString("search", "12345")
                ZipcodeCoordinatorDestinations.bundle = bundle
                viewModel.setEventValue(viewModel.coordinatorDestinations, OnboardCoordinatorDestinations.LANDING_SIGN_UP)
            }
        }
    }
}
