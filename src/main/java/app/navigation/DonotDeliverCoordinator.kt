/*
 * Routes the do-not-deliver flow. navigateToRegistration packs the retailer's number, area and
 * redirection into the static bundle on the destination type, then calls accept, which starts the
 * matching screen with that bundle. The SUBMIT, SUBMIT_FOS and ZIPCODE cases read the bundle when
 * they run, so it must be set first, either by navigateToRegistration or by the caller. The
 * navigator must be injected before any call.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.DonotDeliverCoordinatorDestinations
import com.mobile.gro247.newux.view.donotdeliver.NewUXDonotDeliverActivity
import com.mobile.gro247.newux.view.seeyouseen.NewUXTelnoTraActivity
import javax.inject.Inject

class   DonotDeliverCoordinator: DestinationCallback<DonotDeliverCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    /**
     * Same as accept, with no extra steps.
     */
    fun navigate(destination: DonotDeliverCoordinatorDestinations) = accept(destination)

    /** Hands the retailer's number on to the see-you-soon screen as "<dial code> <number>". */
    fun navigateToRegistration(redirection: String, mobile: String, dialCode: String, search: String, isFos: Boolean) {
        // Replaces any earlier bundle, so later destinations read these values. For example, with
        // dialCode "+1" and mobile "5550100", "search" becomes "+1 5550100".
        DonotDeliverCoordinatorDestinations.bundle = Bundle().apply {
            putString("search", "$dialCode $mobile")
            putString("area", search)
            putString("redirection", redirection)
        }
        // When isFos is true this picks SUBMIT_FOS, otherwise SUBMIT, and both read the bundle
        // built just above.
        accept(if (isFos) DonotDeliverCoordinatorDestinations.SUBMIT_FOS else DonotDeliverCoordinatorDestinations.SUBMIT)
    }

    override fun accept(destination: DonotDeliverCoordinatorDestinations) {
        when(destination){
            DonotDeliverCoordinatorDestinations.SUBMIT -> {
                // With no current activity there is nothing to start from, so the case returns.
                if(navigator.getCurrentActivity()==null) return
                var bundle =  DonotDeliverCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    it.startActivity(
                        NewUXTelnoTraActivity.createIntent(
                            it,
                            bundle
                        )
                    )
                }
            }
            DonotDeliverCoordinatorDestinations.ZIPCODE -> {
                val navigator = this.navigator
                val bundle =  DonotDeliverCoordinatorDestinations.bundle
                try {
                    // The cast needs the do-not-deliver screen to be current. If another activity
                    // is on top, the cast throws, the catch drops the exception, and the zip code
                    // screen does not open.
                    navigator.getCurrentActivity()?.let {
                        (it as NewUXDonotDeliverActivity).activityResultLauncher.launch(
                            Intent().setClassName(it, "com.mobile.gro247.newux.view.zipcode.ZipCodeActivity")
                                .putExtras(bundle))
                    }
                }catch (e:Exception){
                }
            }
            DonotDeliverCoordinatorDestinations.HOME_PAGE -> {
                navigator.openDashboardNewTask()
            }
            DonotDeliverCoordinatorDestinations.SUBMIT_FOS -> {
                if(navigator.getCurrentActivity()==null) return
                var bundle =  DonotDeliverCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let {
                    // Started by class name, as the navigator starts screens.
                    it.startActivity(
                        Intent().setClassName(it, "com.mobile.gro247.view.fos.onboarding.FOSTelnoTraActivity")
                            .putExtras(bundle)
                    )
                }
            }


        }
    }

}
