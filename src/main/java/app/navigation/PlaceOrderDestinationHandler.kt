package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.PlaceOrderCoordinatorDestinationNewUX
import javax.inject.Inject

/**
 * Routes the order-confirmation screens: home goes to the dashboard; the order summary opens the
 * VI order details screen with the order id the view model left in the track-package bundle.
 */
class PlaceOrderDestinationHandler : DestinationCallback<PlaceOrderCoordinatorDestinationNewUX> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: PlaceOrderCoordinatorDestinationNewUX) {
        when (destination) {
            PlaceOrderCoordinatorDestinationNewUX.HOME_SCREEN -> navigator.openDashboard()
            PlaceOrderCoordinatorDestinationNewUX.ORDER_SUMMARY -> {
                navigator.getCurrentActivity()?.run {
                    startActivity(
                        Intent().setClassName(this, "com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity")
                            .putExtras(TrackPackageCoordinatorDestinations.singlebundle)
                    )
                }
            }
        }
    }
}
