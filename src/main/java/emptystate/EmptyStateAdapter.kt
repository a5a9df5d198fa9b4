package emptystate

/**
 * The home dashboard's empty-state list: the screen keeps a field of this type and implements
 * [ProductListener]; nothing is called on either.
 */
class EmptyStateAdapter {
    interface ProductListener
}
