package listeners

/** A screen that can be asked to leave for the sign-in (the product list page implements it). */
interface NavigationListener {
    fun onBackRequested()
}
