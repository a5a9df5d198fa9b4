package listings

/**
 * The home dashboard's listings adapter: the screen keeps a field of this type and calls nothing
 * on it.
 */
class ListingsAdapter
