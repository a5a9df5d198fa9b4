package com.mobile.gro247.viewmodel.home

/** CMS block ids of the static banners the home view model asks for by name. */
object STATIC_BANNER_IDS {
    /** The banner on top of the no-result (smart result) page. */
    const val SMART_RESULT_TOP_BANNER = "smart_result_top_banner"
}
