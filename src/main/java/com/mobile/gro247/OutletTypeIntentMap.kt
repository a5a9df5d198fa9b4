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
class OutletTypeIntentMap(context: Context, bundle: Bundle) : HashMap<String, Intent?>() {
    /**
     * Every intent is built eagerly when the map is constructed, all sharing one context and
     * bundle. Keys are lowercase, and HashMap lookup is case-sensitive, so "VI" matches nothing.
     */
    init {
        put("ph", PHOrderDetailsActivity.createIntent(context, bundle))
        put("vi", VIOrderDetailsActivity.createIntent(context, bundle))
        // "viup" opens the same VI screen as "vi", just as "en" and "th" both open the TH screen.
        put("viup", VIOrderDetailsActivity.createIntent(context, bundle))
        put("en", THOrderDetailsActivity.createIntent(context, bundle))
        put("th", THOrderDetailsActivity.createIntent(context, bundle))
        put("pk", PKOrderDetailsActivity.createIntent(context, bundle))
        put("tr", TROrderDetailsActivity.createIntent(context, bundle))
    }
}
