/*
 * The search screen's one destination, with a shared nullable bundle.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class SearchScreenCoordinatorDestinations {
    PRODUCT_LIST_PAGE;
    companion object{
        var bundle: Bundle? = null
    }
}
