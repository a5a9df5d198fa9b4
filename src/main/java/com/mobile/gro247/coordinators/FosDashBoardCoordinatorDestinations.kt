/*
 * Enumerates six dashboard destination values sharing one static Bundle. The Bundle is lateinit,
 * so reading it before assignment throws.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class FosDashBoardCoordinatorDestinations {
    RETAILER_LIST,
    FOSLOGIN, FOS_ACCOUNT,STORE_DETAILS, OUTLET_LIST, PRINCIPLE_TARGET;
    companion object {
        lateinit var bundle : Bundle
    }
}
