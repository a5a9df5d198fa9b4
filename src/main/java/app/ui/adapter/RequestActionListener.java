package app.ui.adapter;

/**
 * Reports a changed note for the item with the given id.
 */
public interface RequestActionListener {
    void onItemNoteChanged(int id, String note);
}
