/*
 * Routes delivery and payment destinations. Order review is launched from the delivery payment
 * screen itself, and the other cases go to the injected navigator. Review data moves from the
 * static bundle on the destination type into a static field on the review screen, so callers must
 * set that bundle before accepting ORDER_REVIEW.
 */
package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.DeliveryPaymentCoordinatorDestination
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI
import javax.inject.Inject

class DeliveryPaymentCoordinator : DestinationCallback<DeliveryPaymentCoordinatorDestination> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: DeliveryPaymentCoordinatorDestination) {
        when (destination) {
            DeliveryPaymentCoordinatorDestination.ORDER_REVIEW -> {
                val navigator = this.navigator
                // Any exception while building or launching the intent is caught and dropped, so
                // the user stays on the current screen.
                try {
                    val bundle = DeliveryPaymentCoordinatorDestination.bundle
                    navigator.getCurrentActivity()?.let {
                        // Only this screen's launcher is used, so if another activity is current,
                        // or none is, nothing opens.
                        if (it is VIDeliveryPaymentActivityNewUx){
                            it.launcher.launch(Intent(it, ReviewOrderActivityNewUxVI::class.java).apply {
                                // Sets the static handoff before launching.
                                ReviewOrderActivityNewUxVI.savedState = bundle
                            })
                        }
                    }
                }catch (e:Exception){}
            }
            DeliveryPaymentCoordinatorDestination.DELIVERY_PAYMENT -> {
                navigator.openZipCode()
            }
            DeliveryPaymentCoordinatorDestination.OUTSTANDING_INVOICE -> {
                navigator.openInvoice()
            }
            DeliveryPaymentCoordinatorDestination.HOME_POST_LOGOUT -> {
                navigator.openDashboardNewTask()
            }
            else -> {}
        }
    }

}
