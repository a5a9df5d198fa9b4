package com.mobile.gro247.coordinators

/**
 * Where the offers screen can lead.
 */
enum class OffersCoordinatorDestinations {
    PRODUCTLISTPAGE
}
