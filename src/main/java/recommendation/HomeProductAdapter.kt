package recommendation

/**
 * The VN home screen's product lists: the screen keeps two fields of this type and implements
 * [ItemListener]; nothing is called on either.
 */
class HomeProductAdapter {
    interface ItemListener
}
