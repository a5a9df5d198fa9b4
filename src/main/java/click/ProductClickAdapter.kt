package click

/**
 * The product click callback type. The home dashboard implements [ProductListener]; nothing is
 * called on it through this type.
 */
class ProductClickAdapter {
    interface ProductListener
}
