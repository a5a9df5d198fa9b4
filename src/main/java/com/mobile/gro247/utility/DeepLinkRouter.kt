package com.mobile.gro247.utility

import com.mobile.gro247.coordinators.Navigator

/** Opens the links that come from outside the app (push notification buttons). */
object DeepLinkRouter {
    @JvmField
    val navigator: Navigator = Navigator()
}
