/*
 * Turns a cart destination value into the next screen. navigate casts its argument to the nested
 * enum and, for each value, either calls a Navigator helper or starts an activity from
 * navigator.currentActivity, returning quietly when there is none. Screens that take arguments
 * read them from the enum's companion bundle, which a caller must set before calling navigate. The
 * delivery-payment screen is launched through the cart activity's resultLauncher, so its result
 * comes back to the cart.
 */
package com.mobile.gro247.coordinators.newux

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx

class CartViewCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        // Any argument that is not a CartViewCoordinatorDestinations makes this cast throw
        // ClassCastException, and nothing here catches it.
        when (destination as CartViewCoordinatorDestinations) {

            CartViewCoordinatorDestinations.CART_VIEW -> {
                val context = navigator.currentActivity ?: return
                context.startActivity(
                    CartViewActivityNEWUX.createIntent(context)
                )
            }
            CartViewCoordinatorDestinations.HOME_PAGE -> {
                navigator.openDashboard()
            }
            CartViewCoordinatorDestinations.SELECT_ADDRESS -> {
                try {
                    // Reading the bundle before it is assigned throws, and the catch below
                    // logs that, so nothing opens.
                    val bundle = CartViewCoordinatorDestinations.bundle
                    // The cast to CartViewActivityNEWUX below throws if another screen is on top;
                    // the catch logs it and no screen opens.
                    val activity = navigator.currentActivity ?: return
                    // This compares two fixed strings, so the else branch is the one that runs.
                    // The TR checkout screen is not in the VN build: started by class name, the
                    // cart's bundle as its extras.
                    if("viup".equals("tr", true)){
                        (activity as CartViewActivityNEWUX).resultLauncher.launch(
                            Intent().setClassName(activity, "com.mobile.gro247.newux.view.delivery_payment.DeliveryPaymentActivityNewUxTR")
                                .putExtras(bundle)
                        )
                    }else {
                        (activity as CartViewActivityNEWUX).resultLauncher.launch(
                            Intent(activity, VIDeliveryPaymentActivityNewUx::class.java).apply {
                                // Set inside apply, so it is in place before launch is called; the
                                // intent itself carries no extras.
                                VIDeliveryPaymentActivityNewUx.pendingBundle = bundle
                            }
                        )
                    }
                } catch (e: Exception) {
                    Log.e("CartViewCoordinator", "Could not open select address", e)
                }
            }
            CartViewCoordinatorDestinations.PRODUCTLISTPAGE -> {
                navigator.openUnboxProductList()
            }
            CartViewCoordinatorDestinations.LOGIN -> {
                navigator.openLogin()
            }
            CartViewCoordinatorDestinations.REGISTRATION_STATUS -> {
                // This read is outside any try, so an unassigned bundle throws
                // UninitializedPropertyAccessException out of navigate, unlike in SELECT_ADDRESS.
                val bundle =CartViewCoordinatorDestinations.bundle
                val context = navigator.currentActivity ?: return
                context.startActivity(MobileRegistrationStatusActivityNewUx.createIntent(context, bundle))
            }
            CartViewCoordinatorDestinations.REGISTATION_SCREEN -> {
                val bundle =CartViewCoordinatorDestinations.bundle
                val context = navigator.currentActivity ?: return
                // The screen is named by a class-name string, so the compiler cannot check it;
                // startActivity throws ActivityNotFoundException if no such activity is declared.
                context.startActivity(
                    Intent().setClassName(context, "com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx")
                        .putExtras(bundle)
                )
            }

            CartViewCoordinatorDestinations.SMART_LIST_PLP -> {
                navigator.openUnboxSmartList()
            }
            CartViewCoordinatorDestinations.PAY_WITH_GRO_POINTS ->{
                val activity = navigator.currentActivity ?: return
                // Starts the screen with no extras; the companion bundle is not read here.
                activity.startActivity(Intent().setClassName(activity, "com.mobile.gro247.newux.view.loyalty.PayWithGroActivity"))
            }
            CartViewCoordinatorDestinations.SUPPORT_TO_FRESH_DESK -> {
                navigator.showFaq()
            }

            else -> {

            }
        }
    }

    /**
     * navigate handles ten of these fourteen values; SELECT_PAYMENT, SELECT_PAYMENT_MODIFY_ORDER,
     * PDP_PAGE and CREDIT_CHECK reach the empty else and do nothing.
     */
    enum class CartViewCoordinatorDestinations {
        CART_VIEW,
        SMART_LIST_PLP,
        HOME_PAGE,
        SELECT_ADDRESS,
        PRODUCTLISTPAGE,
        SELECT_PAYMENT,
        SELECT_PAYMENT_MODIFY_ORDER,
        LOGIN,
        PDP_PAGE,
        REGISTRATION_STATUS,
        REGISTATION_SCREEN,
        PAY_WITH_GRO_POINTS,
        SUPPORT_TO_FRESH_DESK,
        CREDIT_CHECK
        ;

        companion object {
            /**
             * One bundle is shared by every value and kept between calls, so a screen opened later
             * gets whatever was last assigned unless the caller sets it again.
             */
            lateinit var bundle: Bundle
            lateinit var item : String
        }
    }

    /**
     * Must be assigned before navigate; every handled destination reads it, and reading it unset
     * throws.
     */
    lateinit var navigator: Navigator

    /** Gro Rewards' page on how purchases earn points. */
    fun navigateToResourceHowPurchasesWorkActivity(context: Context) = context.startActivity(
        Intent().setClassName(context, "com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity")
    )

}
