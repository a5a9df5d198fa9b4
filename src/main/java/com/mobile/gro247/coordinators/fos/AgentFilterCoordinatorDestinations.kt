/*
 * Declares the single FILTER destination plus a shared lateinit bundle.
 */
package com.mobile.gro247.coordinators.fos

import android.os.Bundle

enum class AgentFilterCoordinatorDestinations {
    FILTER;

    companion object {
        lateinit var bundle: Bundle
    }
}
