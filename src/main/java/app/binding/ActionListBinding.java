/*
 * Groups the views of one list screen (a ConstraintLayout root holding an action button, a title,
 * a divider and a RecyclerView) so callers reach them through typed fields, and getRoot hands back
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActionListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull public final RecyclerView recyclerView;

    /**
     * Stores the views as given, with no lookup or check, so the caller must pass views taken from
     * the same inflated layout.
     */
    public ActionListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton, @NonNull TextView titleText, @NonNull View divider, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
