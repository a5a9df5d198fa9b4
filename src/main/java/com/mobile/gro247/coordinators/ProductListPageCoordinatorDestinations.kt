/*
 * Product list destinations, plus shared companion values (bundle, item, cart info) that stay null
 * until a caller sets them.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class ProductListPageCoordinatorDestinations {
    HOME,FORGOTPAGE,REGISTERPAGE,FORGOTEMAILPAGE,CART,LOGIN,PDP_PAGE,ALTERNATEPAGE,LOGIN_FROM_SMART_LIST,MOBILE_ZIPCODE,MOBILE_LOGIN,SOFT_LAUNCH;

    companion object{
        var bundle: Bundle? = null
        var item: String? =null
        var cartInfo:  String?=null
    }


}
