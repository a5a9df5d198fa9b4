package app.ui.adapter;

/**
 * Reports an approve or reject action ("approved" / "rejected") on the pending request at the
 * given list position.
 */
public interface RequestActionListener {
    void onRequestAction(int position, String status);
}
