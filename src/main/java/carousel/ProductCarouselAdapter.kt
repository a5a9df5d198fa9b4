package carousel

/**
 * The VN home screen's product carousels: the screen keeps fields of this type and implements
 * [ItemListener]; nothing is called on either.
 */
class ProductCarouselAdapter {
    interface ItemListener
}
