package com.mobile.gro247.coordinators.fos

import android.os.Bundle

enum class FosConfirmDetailsCoordinatorDestinations {
    FOS_VERIFY_NUMBER,  SPECIAL_CATEGORY_SCREEN,
    FOS_VERIFY_NUMBER_TR,  FOS_SOCIAL_MEDIA;
    companion object{
        /**
         * One bundle is shared by all four destinations, so the latest assignment wins whichever
         * screen reads it.
         */
        lateinit var bundle: Bundle

        /** A copy of [bundle] for one navigation. */
        fun createBundle() = Bundle(bundle)
    }
}
