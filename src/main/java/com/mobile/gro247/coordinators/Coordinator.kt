package com.mobile.gro247.coordinators

/**
 * A screen's router: takes one of its destinations and opens the screen that stands for it.
 * Routers that take any destination (and cast to their own enum) use Coordinator<Any>.
 */
interface Coordinator<T> {
    fun navigate(destination: T)
}
