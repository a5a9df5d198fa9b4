/*
 * Routes three onboarding destinations to screens that are started for a result. The verify-number
 * screen can be reached from the confirm-details screen or from the special-category screen, and
 * the special-category screen is reached from confirm-details. Each branch builds its extras with
 * createBundle, gets the current activity from navigator, and launches through that activity's own
 * activityResultLauncher. navigator must be set before navigate runs, and other destinations are
 * ignored.
 */
package navigation.fos

import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.fos.FosConfirmDetailsCoordinatorDestinations
import com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity
import com.mobile.gro247.view.fos.onboarding.FOSSpecialCategoryScreen
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber

class FosConfirmDetailsCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        destination as FosConfirmDetailsCoordinatorDestinations
        when (destination) {
            // Precondition: the current activity is FOSConfirmDetailsActivity. Any other non-null
            // activity makes the cast throw ClassCastException, and a null activity skips the
            // launch.
            FosConfirmDetailsCoordinatorDestinations.FOS_VERIFY_NUMBER -> {
                val currentNavigator = navigator
                val extras = FosConfirmDetailsCoordinatorDestinations.createBundle()
                val currentActivity = currentNavigator.getCurrentActivity()
                if (currentActivity != null) {
                    (currentActivity as FOSConfirmDetailsActivity).activityResultLauncher.launch(
                        FOSVerifyNumber.intentBuilder.createIntent(
                            currentActivity,
                            extras
                        )
                    )
                }
            }
            // This opens the same verify-number target as above, but the launcher comes from
            // FOSSpecialCategoryScreen, so this value must be used only while that screen is
            // current.
            FosConfirmDetailsCoordinatorDestinations.FOS_VERIFY_NUMBER_TR -> {
                val currentNavigator = navigator
                val extras = FosConfirmDetailsCoordinatorDestinations.createBundle()
                val currentActivity = currentNavigator.getCurrentActivity()
                if (currentActivity != null) {
                    (currentActivity as FOSSpecialCategoryScreen).activityResultLauncher.launch(
                        FOSVerifyNumber.intentBuilder.createIntent(
                            currentActivity,
                            extras
                        )
                    )
                }
            }
            // The intent comes from FOSSpecialCategoryScreen.getStartActivity rather than from an
            // intentBuilder, and the result returns to the confirm-details screen.
            FosConfirmDetailsCoordinatorDestinations.SPECIAL_CATEGORY_SCREEN -> {
                val currentNavigator = navigator
                val extras = FosConfirmDetailsCoordinatorDestinations.createBundle()
                val currentActivity = currentNavigator.getCurrentActivity()
                if (currentActivity != null) {
                    (currentActivity as FOSConfirmDetailsActivity).activityResultLauncher.launch(
                        FOSSpecialCategoryScreen.getStartActivity(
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
