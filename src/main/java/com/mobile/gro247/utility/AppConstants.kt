package com.mobile.gro247.utility

/**
 * Keys and values of the extras that the home screens put on the intents of their "view more"
 * list screens: the page title, which list to show and, for a fixed list, its category.
 */
object AppConstants {
    const val TITLE = "title"
    const val LIST_TYPE = "list_type"
    const val CATEGORY = "category"

    /** List types. */
    const val RECOMMENDATION_TYPE = "recommendation"
    const val TOP_SELLING = "top_selling"
    const val RECENTLY_PURCHASED = "recently_purchased"
}
