package app.ui.adapter;

/**
 * Reports removal of the item at the given position.
 */
public interface MemberSelectionListener {
    void onItemRemoved(int position);
}
