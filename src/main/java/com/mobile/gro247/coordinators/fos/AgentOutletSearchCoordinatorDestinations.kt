/*
 * Declares the single FOS_LANDING_PAGE destination with a shared lateinit bundle.
 */
package com.mobile.gro247.coordinators.fos

import android.os.Bundle

enum class AgentOutletSearchCoordinatorDestinations {
    FOS_LANDING_PAGE;

    companion object {
        lateinit var bundle: Bundle
    }
}
