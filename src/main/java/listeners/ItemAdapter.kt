package listeners

/**
 * An item list's callback type. The home dashboard implements [ItemListener]; nothing is called on
 * it through this type.
 */
class ItemAdapter {
    interface ItemListener
}
