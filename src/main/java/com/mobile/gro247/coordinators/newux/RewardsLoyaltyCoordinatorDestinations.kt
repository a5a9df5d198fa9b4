package com.mobile.gro247.coordinators.newux

import android.os.Bundle

/*
*    This class is used to hold the list of destination for perticular navigation.
*    Pass the enum value accordingly to naviagte.
* */
enum class RewardsLoyaltyCoordinatorDestinations {
    
    VOUCHER_POINTS,DASHBAORD,LOYALTY_GROREWARDS,LOYALTY_TARGETGROUPS;
    companion object{
        /**
         * This is assigned before navigating; every destination here reads the same shared bundle.
         */
        lateinit var bundle: Bundle
    }
}
