/*
 * Brand shopping destinations, with a shared bundle and Items that stay null until set.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle
import com.mobile.gro247.model.products.product.Items

enum class ShopByBrandCoordinatorDestinations {
    ITEMS, PRODUCTLISTPAGE;
    companion object{
        var bundle: Bundle? = null
        var item : Items? = null
    }
}
