/*
 * Handles the FINISH destination by launching the verify-number screen for a result from the
 * current social media activity, passing the extras held in the destinations' bundle. The
 * navigator field must be set first, and other destinations do nothing.
 */
package navigation.fos

import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.fos.FosSocialMediaCoordinatorCoordinatorDestinations
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity

class FosSocialMediaCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        destination as FosSocialMediaCoordinatorCoordinatorDestinations
        when (destination) {
            FosSocialMediaCoordinatorCoordinatorDestinations.FINISH -> {
                val currentNavigator = navigator
                val extras = FosSocialMediaCoordinatorCoordinatorDestinations.bundle
                val currentActivity = currentNavigator.getCurrentActivity()
                // A null current activity skips the launch. A non-null one must be
                // FosSociaMediaActivity, or the cast throws ClassCastException.
                if (currentActivity != null) {
                    (currentActivity as FosSociaMediaActivity).activityResultLauncher.launch(
                        FOSVerifyNumber.createIntent(
                            currentActivity,
                            extras
                        )
                    )
                }
            }
            else -> {}
        }
    }

    lateinit var navigator: Navigator

}
