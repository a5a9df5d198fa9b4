package productcards

/**
 * The recommended product cards' callback type. The VN home screen implements [ItemListener];
 * nothing is called on it through this type.
 */
class ProductCardRecommendationAdapter {
    interface ItemListener
}
