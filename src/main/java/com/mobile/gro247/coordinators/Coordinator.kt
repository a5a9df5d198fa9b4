package com.mobile.gro247.coordinators

/**
 * A screen's router: takes one of its destinations (each coordinator casts to its own
 * destinations enum) and opens the screen that stands for it.
 */
interface Coordinator {
    fun navigate(destination: Any)
}
