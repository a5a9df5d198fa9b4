package com.mobile.gro247.coordinators

import android.os.Bundle

enum class GuestUserLoginDestinations {
    LOGIN,
    REGISTER,
    REGISTRATION_STATUS_SCREEN,
    REGISTER_FROM_ORDER;

    companion object {
        /**
         * Reading before assignment throws, since lateinit has no default.
         */
        lateinit var bundle : Bundle

        /** The extras of the guest login request screen. */
        fun toBundle(): Bundle = bundle
    }
}
