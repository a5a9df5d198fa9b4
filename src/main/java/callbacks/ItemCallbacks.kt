package callbacks

/**
 * Item callbacks of the home screens' lists. The dashboard implements [ItemListener]; nothing is
 * called on it through this type.
 */
class ItemCallbacks {
    interface ItemListener
}
