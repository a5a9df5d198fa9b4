/*
 * Lists the screens the voucher, points and loyalty flow can go to. The companion holds one bundle
 * and one item string shared by all constants; as lateinit values, each must be assigned before it
 * is read.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class VoucherPointsLoyaltyCoordinatorDestinations {
    VOUCHER_POINTS,
    DASHBAORD,
    LOYALTY_GROREWARDS,
    REWARD_LEVEL,
    OFFERS,
    GUESTUSER_LOGIN_REQUEST,
    PRODUCTLISTPAGE,
    GRO_REWARDS,
    LOYALTY_VOUCHER_SCREEN,
    REWARD_LEVELS,
    OPT_OUT,
    AGREEMENT;
    companion object {
        lateinit var bundle: Bundle
        lateinit var item: String
    }
}
