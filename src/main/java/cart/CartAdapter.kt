package cart

/**
 * The cart list's callback type. The home dashboard implements [ItemListener]; nothing is called on
 * it through this type.
 */
class CartAdapter {
    interface ItemListener
}
