/*
 * Turns the FOS_LANDING_PAGE destination into a launch of the outlet landing screen, sent through
 * the current activity's result launcher with the extras held in the destinations' bundle. The
 * navigator field must be assigned before navigate is called, and other destinations do nothing.
 */
package navigation.fos

import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.fos.AgentOutletSearchCoordinatorDestinations
import com.mobile.gro247.view.fos.AgentOutletSearchActivity
import android.content.Intent

class AgentOutletSearchCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        destination as AgentOutletSearchCoordinatorDestinations
        when (destination) {
            AgentOutletSearchCoordinatorDestinations.FOS_LANDING_PAGE -> {
                val currentNavigator = navigator
                val extras = AgentOutletSearchCoordinatorDestinations.bundle
                val currentActivity = currentNavigator.getCurrentActivity()
                // The launch happens only when the current activity is the outlet search screen,
                // because the launcher belongs to that activity. Any other activity, or none,
                // drops the request silently.
                if (currentActivity is AgentOutletSearchActivity) {
                    currentActivity.activityResultLauncher.launch(
                        Intent().setClassName(currentActivity, "com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity")
                            .putExtras(extras)
                    )
                }
            }

            else -> {}

        }
    }

    lateinit var navigator: Navigator
}
