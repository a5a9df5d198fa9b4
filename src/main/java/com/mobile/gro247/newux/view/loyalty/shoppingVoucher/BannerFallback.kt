package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import android.app.Activity
import android.content.Intent
import android.net.Uri

/*
 * The keys and values of a loyalty banner's bundle that the voucher points screen's fallback reads
 * (the banner's type, its action and the product list or deep link it leads to).
 */
const val BANNER_TYPE = "banner_type"
const val BANNER_TYPE_EXTERNAL = "external"
const val BANNER_TYPE_INTERNAL = "internal"
const val BANNER_TYPE_GROTS = "grots"
const val BANNER_ACTION_EXT = "banner_action_ext"
const val BANNER_INTERNAL_ACTION = "banner_internal_action"
const val BANNER_TASK_TYPE = "banner_task_type"
const val BANNER_PRODUCT_LIST = "product_list"
const val BANNER_PRODUCT_LIST_TYPE = "product_list_type"
const val BANNER_PRODUCT_LIST_VALUE = "product_list_value"
const val BANNER_DEEP_LINKING = "deep_linking"
const val BANNER_DEEPLINK_URL = "deeplink_url"

/** A banner type compared by its name. */
data class Key(val name: String?)

/** Opens a banner's action link. */
object IE2EIntentHandler {
    fun process(action: String, activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
