package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a ConstraintLayout. The NestedScrollView is a separate field, not the root, and it
 * sits alongside three nested bindings and a RecyclerView.
 */
public final class ScrollListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final InfoBinding headerBinding;
    @NonNull public final ProgressLottieBinding emptyStateBinding;
    @NonNull public final ScrollRecyclerBinding toolbarBinding;
    @NonNull public final RecyclerView itemsList;

    public ScrollListBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull InfoBinding headerBinding, @NonNull ProgressLottieBinding emptyStateBinding, @NonNull ScrollRecyclerBinding toolbarBinding, @NonNull RecyclerView itemsList) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.toolbarBinding = toolbarBinding;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
