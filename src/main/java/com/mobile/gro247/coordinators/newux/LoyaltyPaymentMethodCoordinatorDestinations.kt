package com.mobile.gro247.coordinators.newux

import android.os.Bundle

/*
*    This class is used to hold the list of destination for perticular navigation.
*    Pass the enum value accordingly to naviagte.
* */
enum class LoyaltyPaymentMethodCoordinatorDestinations {
    WALLET_PAGE;
    companion object{

        /**
         * Must be assigned before WALLET_PAGE navigation reads it.
         */
        lateinit var bundle: Bundle
    }
}
