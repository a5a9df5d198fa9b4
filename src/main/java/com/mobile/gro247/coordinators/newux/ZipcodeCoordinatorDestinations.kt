/*
 * Names the three zip-code destinations, with one lateinit bundle in the companion shared by all
 * of them.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class ZipcodeCoordinatorDestinations {APPLY, APPLY_ERROR, MOBILE_REGISTRATION;
     companion object {
        lateinit var bundle: Bundle
    }}
