/*
 * Acts as a suspend callback that copies the timezone of each StoreConfigItems it receives onto
 * the activity.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import com.mobile.gro247.model.promotion.StoreConfigItems

class StoreConfigTimezoneCollector(private val activity: VoucherPointsLoyaltyActivity) :
    suspend (StoreConfigItems) -> Unit {

    override suspend operator fun invoke(items: StoreConfigItems) {
        activity.timezone = items.timezone
    }
}
