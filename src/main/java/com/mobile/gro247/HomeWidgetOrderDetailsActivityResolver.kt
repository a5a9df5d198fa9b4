/*
 * Builds the intent that opens the order details screen for the home widget. It reads the shared
 * coordinator bundle and always looks up the "viup" entry of a freshly built outlet type map.
 */
package com.mobile.gro247

import android.content.Context
import android.content.Intent
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.view.deliverycart.THOrderDetailsActivity

internal object HomeWidgetOrderDetailsActivityResolver: Function1<Context, Intent?> {
    override fun invoke(context: Context): Intent? {
        val bundle = HomeScreenCoordinatorDestinations.bundle
        val outletTypeIntentMap = HomeWidgetOutletTypeIntentMap(context, bundle)
        THOrderDetailsActivity.createIntent(context, bundle)
        // Map.getOrElse falls back when the value is null, so the TH screen is used only if the VI
        // intent built for "viup" is null.
        return outletTypeIntentMap.getOrElse("viup") {
            THOrderDetailsActivity.createIntent(context, bundle)
        }
    }
}
