package productcards

/**
 * The product cards' callback type. The VN home screen implements [ProductListener]; nothing is
 * called on it through this type.
 */
class ProductCardAdapter {
    interface ProductListener
}
