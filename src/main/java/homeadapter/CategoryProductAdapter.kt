package homeadapter

/**
 * The home category products' callback type. The dashboard implements [ProductListener]; category
 * taps arrive through CategoryAdapter.CategoryClickListener.
 */
class CategoryProductAdapter {
    interface ProductListener
}
