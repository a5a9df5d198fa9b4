package listeners

/**
 * The recommended products list's callback type. The VN home screen implements [ItemListener];
 * nothing is called on it through this type.
 */
class RecommendedProductsAdapter {
    interface ItemListener
}
