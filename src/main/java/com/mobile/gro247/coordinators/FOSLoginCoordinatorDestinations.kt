/*
 * Enumerates thirteen FOS login destination values. The companion holds a nullable Bundle and two
 * nullable strings, item and cartInfo. All three are static, start null and are shared by every
 * value.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class FOSLoginCoordinatorDestinations {
	HOME,
	REGISTERPAGE,
	FOSFORGOTPAGE,
	REGISTERSTATUSPAGE,
	RETAILERSEARCH,
	FOS_CONFIRM_DETAILS,
	RETAILER_LIST,
	FOS_MAPS_DIRECTION,
	TELE_AGENT,
	SHOP_BY_CATEGORY,
	PRODUCTLISTPAGE,
	PDP_PAGE,
	OFFER;

	companion object {
		var bundle: Bundle? = null
		var item: String? = null
		var cartInfo: String? = null
	}
}
