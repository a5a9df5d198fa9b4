/*
 * Builds the order details intent for the package tracking flow from the coordinator's single
 * bundle. It always takes the "viup" entry of an OutletTypeIntentMap.
 */
package com.mobile.gro247

import android.content.Context
import android.content.Intent
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations
import com.mobile.gro247.view.deliverycart.THOrderDetailsActivity

object OrderDetailsActivityResolver: Function1<Context, Intent?> {
    override fun invoke(context: Context): Intent? {
        val bundle = TrackPackageCoordinatorDestinations.singlebundle
        val outletTypeIntentMap = OutletTypeIntentMap(context, bundle)
        THOrderDetailsActivity.createIntent(context, bundle)
        // The TH intent is built only when the "viup" lookup yields null, because getOrElse treats
        // a null value like a missing key.
        return outletTypeIntentMap.getOrElse("viup") {
            THOrderDetailsActivity.createIntent(context, bundle)
        }
    }
}
