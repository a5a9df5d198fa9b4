package app.ui.adapter;

/**
 * Callbacks for when an access key and member ID pair is added or removed.
 */
public interface MemberActionListener {
    void onPairAdded(String accessKey, String memberID);
    void onPairRemoved(String accessKey, String memberID);
}
