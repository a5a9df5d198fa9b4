package app.ui.adapter;

/**
 * Reports a tap on resend for the invitation with the given id.
 */
public interface MemberSelectionListener {
    void removeMember(int id);
}
