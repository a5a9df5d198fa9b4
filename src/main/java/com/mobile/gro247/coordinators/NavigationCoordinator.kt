package com.mobile.gro247.coordinators

/** A coordinator that ServiceFactory builds with the app's navigator. */
class NavigationCoordinator {
    lateinit var navigator: Navigator
}
