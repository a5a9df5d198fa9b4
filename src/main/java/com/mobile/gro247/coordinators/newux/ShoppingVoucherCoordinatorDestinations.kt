package com.mobile.gro247.coordinators.newux

import android.os.Bundle

/*
*    This class is used to hold the list of destination for perticular navigation.
*    Pass the enum value accordingly to naviagte.
* */
enum class ShoppingVoucherCoordinatorDestinations {
    DASHBAORD,
    LOYALTY_AGREEMENT,
    LOYALTY_GROREWARDS,
    OFFERS,
    GUESTUSER_LOGIN_REQUEST,
    PRODUCTLISTPAGE,
    GRO_REWARDS,
    LOYALTY_VOUCHER_SCREEN
    ;

    companion object {
        /**
         * Both bundle and item are lateinit, and each must be assigned separately before its own
         * read.
         */
        lateinit var bundle: Bundle
        /**
         * Assigning bundle does not initialise item; reading item unassigned still throws.
         */
        lateinit var item: String
    }
}
