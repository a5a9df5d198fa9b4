package app.ui.adapter;

/**
 * Callbacks of the member list: one member's box toggled, or the whole selection changed (ids and
 * names of the rows shown, as text).
 */
public interface MemberActionListener {
    void onMemberToggled(String itemId, String name);
    void onInviteToggled(String itemId, String name);
}
