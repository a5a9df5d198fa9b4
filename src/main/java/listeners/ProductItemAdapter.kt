package listeners

/**
 * A product item list's callback type. The VN home screen implements [ItemListener]; nothing is
 * called on it through this type.
 */
class ProductItemAdapter {
    interface ItemListener
}
