/*
 * Binds a ConstraintLayout holding a pending-tasks text and a view-all text. bind casts the root,
 * finds both children by id, and builds the binding only if both exist; otherwise it throws naming
 * the missing one. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class PendingTasksBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView pendingTasksText;

    @NonNull
    public final TextView viewAllText;

    public PendingTasksBinding(@NonNull ConstraintLayout root, @NonNull TextView pendingTasksText,
                               @NonNull TextView viewAllText) {
        this.root = root;
        this.pendingTasksText = pendingTasksText;
        this.viewAllText = viewAllText;
    }

    @NonNull
    public static PendingTasksBinding bind(@NonNull View view) {
        // The cast comes first, so a root of the wrong type fails with a ClassCastException before
        // any id is checked.
        ConstraintLayout root = (ConstraintLayout) view;
        int viewId = R.id.pending_tasks_text;
        TextView pendingTasksText = ViewBindings.findChildViewById(view, R.id.pending_tasks_text);
        if (pendingTasksText != null) {
            viewId = R.id.view_all;
            TextView viewAllText = ViewBindings.findChildViewById(view, R.id.view_all);
            if (viewAllText != null) {
                return new PendingTasksBinding(root, pendingTasksText, viewAllText);
            }
        }
        // viewId is R.id.pending_tasks_text if the first lookup failed, and R.id.view_all if only
        // the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
