package com.mobile.gro247.coordinators

/**
 * A screen's router: takes one of its destinations and opens the screen that stands for it.
 * Routers that take any destination (and cast to their own enum) use Coordinator<Any>.
 * Screens hand it to observeWith, which delivers each destination through accept.
 */
interface Coordinator<T> : DestinationCallback<T> {
    fun navigate(destination: T)

    override fun accept(result: T) = navigate(result)
}
