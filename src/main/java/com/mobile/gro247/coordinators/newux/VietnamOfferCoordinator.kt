/*
 * Maps an offers destination value to a screen. The product list and rewards go through Navigator
 * helpers, while the promotion and coupon lists are started from navigator.currentActivity.
 * navigator must be assigned first, and navigate casts its argument, throwing ClassCastException
 * for any other type.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle
import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity

class VietnamOfferCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        when (destination as VietnamOfferCoordinatorDestinations) {

            VietnamOfferCoordinatorDestinations.PRODUCTLISTPAGE -> {
                navigator.openUnboxProductList()
            }
            VietnamOfferCoordinatorDestinations.VIEW_ALL_PROMOTION ->{

                // With no current activity, no screen opens and navigate just returns.
                val activity = navigator.currentActivity ?: return
                activity.startActivity(
                    VNPromotionOfferActivity.createIntent(activity)
                )
            }
            VietnamOfferCoordinatorDestinations.VIEW_ALL_COUPON ->{
                // Any exception from building or starting the coupon screen is caught and dropped
                // without a log, so on failure the user stays on the current screen.
                try {
                    val context = navigator.currentActivity ?: return
                    context.startActivity(
                        VitenamCouponActivity.createIntent(context)
                    )
                } catch (e: java.lang.Exception) {

                }
            }

            VietnamOfferCoordinatorDestinations.GRO_REWARDS ->{
                navigator.openShoppingVoucherLoyalty()
            }

            else -> {

            }
        }
    }

    enum class VietnamOfferCoordinatorDestinations {
        PRODUCTLISTPAGE,
        VIEW_ALL_PROMOTION,
        VIEW_ALL_COUPON,
        GRO_REWARDS;


        companion object {
            lateinit var bundle: Bundle

        }
    }
    lateinit var navigator: Navigator

}
