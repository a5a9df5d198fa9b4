package app.ui.adapter;

import com.mobile.gro247.model.team.PendingRequestUsersData;

/**
 * Reports an approve or reject action ("approved" / "rejected") on the pending request with the
 * given id.
 */
public interface RequestActionListener {
    void onRequestAction(int position, String status);

    /** The row's reject: the request goes by its own id. */
    default void remove(PendingRequestUsersData data) {
        onRequestAction(Integer.parseInt(data.getEntity_id()), "rejected");
    }

    /** The row's approve: the request goes by its own id. */
    default void approveRequest(PendingRequestUsersData data) {
        onRequestAction(Integer.parseInt(data.getEntity_id()), "approved");
    }
}
