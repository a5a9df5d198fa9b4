/*
 * Binds a ConstraintLayout screen with a delete label, a members checkbox and its text, a
 * RecyclerView and an inner layout under R.id.rootLayout. bind checks six ids in order inside a
 * labeled block, breaking to a single throw that names the first missing id. It keeps five of the
 * found views; constraint_layout is only checked.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class TeamMembersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView deleteLabel;

    @NonNull
    public final CheckBox membersCheckbox;

    @NonNull
    public final TextView membersCheckboxText;

    @NonNull
    public final RecyclerView teamMembersRecyclerView;

    /**
     * Found under R.id.rootLayout among the root's children, so it is a separate view from
     * rootView rather than the root itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    public TeamMembersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView deleteLabel,
            @NonNull CheckBox membersCheckbox,
            @NonNull TextView membersCheckboxText,
            @NonNull RecyclerView teamMembersRecyclerView
    ,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.deleteLabel = deleteLabel;
        this.membersCheckbox = membersCheckbox;
        this.membersCheckboxText = membersCheckboxText;
        this.teamMembersRecyclerView = teamMembersRecyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamMembersBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the throw after it can read the id of the lookup that
        // failed.
        int id;
        missingId: {
            // constraint_layout must exist for bind to return, but the view is not stored. It is
            // checked first, so it is reported ahead of any other missing view.
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.delete_label;
            TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
            if (deleteLabel == null) {
                break missingId;
            }

            id = R.id.members_checkbox;
            CheckBox membersCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (membersCheckbox == null) {
                break missingId;
            }

            id = R.id.members_checkbox_text;
            TextView membersCheckboxText = ViewBindings.findChildViewById(rootView, id);
            if (membersCheckboxText == null) {
                break missingId;
            }

            id = R.id.team_members_recycler_view;
            RecyclerView teamMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (teamMembersRecyclerView == null) {
                break missingId;
            }

            // Looked up last, so if both this and an earlier view are missing, the earlier one is
            // named.
            id = R.id.rootLayout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
              break missingId;
            }

            // All six lookups succeeded. rootView is cast to ConstraintLayout, and the arguments
            // follow the constructor's order, with rootLayout last.
            return new TeamMembersBinding(
                    (ConstraintLayout) rootView,
                    deleteLabel,
                    membersCheckbox,
                    membersCheckboxText,
                    teamMembersRecyclerView
            , rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
