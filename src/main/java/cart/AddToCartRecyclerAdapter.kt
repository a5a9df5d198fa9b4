package cart

/**
 * The add-to-cart list's callback type. The VN home screen implements [ProductListener]; nothing is
 * called on it through this type.
 */
class AddToCartRecyclerAdapter {
    interface ProductListener
}
