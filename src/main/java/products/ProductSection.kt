package products

/**
 * A product section's callback type. The home dashboard implements [ProductListener]; nothing is
 * called on it through this type.
 */
class ProductSection {
    interface ProductListener
}
