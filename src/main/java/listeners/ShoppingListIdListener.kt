package listeners

/** The smart list page, told by its product rows that the cart was asked for. */
interface ShoppingListIdListener {
    fun onCartOpened()
}
