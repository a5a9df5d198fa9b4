package listing

/**
 * The recommendation list's callback type. The home dashboard implements [ProductListener];
 * nothing is called on it through this type.
 */
class RecommendationListAdapter {
    interface ProductListener
}
