/*
 * Enumerates fifteen launcher destination values. The companion keeps a lateinit Bundle, which
 * throws if read before assignment. It also keeps a nullable item string that starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class LauncherCoordinatorDestinations {
    LOGIN,
    HOME,
    SOFT_LAUNCH_LOGGEDIN_HOME_PAGE,
    COLD_START_HOME_PAGE,
    REGISTRATION,
    TEST,
    FOS_LANDINGSCREEN,
    LANDING_PAGE,
    RESET_PASSWORD,
    LOCATION,
    FOS_DASHBOARD,
    PDP_PAGE,
    MIGRATION_SCREEN,
    MAINTENANCE_SCREEN,
    UPGRADE_SCREEN;

	companion object {
		lateinit var bundle: Bundle
        var item: String? = null
	}
}
