package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list screen; every field is set once in the constructor and never
 * reassigned.
 */
public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from field order (recyclerView comes second), so callers must pass
     * arguments in this order.
     */

    @NonNull
    public final Button deleteAccountButton;

    public RecyclerScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
                                  @NonNull ConstraintLayout container, @NonNull Button button, @NonNull View emptyView,
                                  @NonNull ProgressLottieBinding progressLayout,
        @NonNull Button deleteAccountButton) {
        this.deleteAccountButton = deleteAccountButton;
        this.root = root;
        this.recyclerView = recyclerView;
        this.container = container;
        this.button = button;
        this.emptyView = emptyView;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the same ConstraintLayout passed in, so callers attach this view to show the
        // screen.
        return root;
    }
}
