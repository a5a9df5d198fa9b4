/*
 * Prebuilds one order details intent per outlet type key, all from the same context and bundle.
 * Callers then pick a screen with a plain string lookup, and any unlisted key returns null.
 */
package com.mobile.gro247

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.gro247.view.deliverycart.PHOrderDetailsActivity
import com.mobile.gro247.view.deliverycart.PKOrderDetailsActivity
import com.mobile.gro247.view.deliverycart.THOrderDetailsActivity
import com.mobile.gro247.view.deliverycart.TROrderDetailsActivity
import com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity

// Maps outlet type keys to the matching order details screen
class HomeWidgetOutletTypeIntentMap(context: Context, bundle: Bundle) : HashMap<String, Intent?>() {
    /**
     * Every createIntent call runs during construction, even if only one key is read later, so
     * each map instance costs seven intent builds.
     */
    init {
        put("ph", PHOrderDetailsActivity.createIntent(context, bundle))
        put("vi", VIOrderDetailsActivity.createIntent(context, bundle))
        // "vi" and "viup" both open the VI screen, and "en" and "th" below both open the TH
        // screen.
        put("viup", VIOrderDetailsActivity.createIntent(context, bundle))
        put("en", THOrderDetailsActivity.createIntent(context, bundle))
        put("th", THOrderDetailsActivity.createIntent(context, bundle))

        put("pk", PKOrderDetailsActivity.createIntent(context, bundle))

        put("tr", TROrderDetailsActivity.createIntent(context, bundle))
    }
}
