/*
 * Order tracking destinations; reading the lateinit singlebundle before it is assigned throws.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class TrackPackageCoordinatorDestinations {
    ITEMS, REQUEST_RETURN,ORDERED_PRODUCT;
    companion object{
         lateinit var singlebundle: Bundle
    }
}
