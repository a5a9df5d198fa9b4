package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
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

    @NonNull
    public final RecyclerView visitsRecyclerView;

    @NonNull
    public final ConstraintLayout activityRootVw;

    @NonNull
    public final ScheduleLayoutBinding scheduleLayout;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final LayoutInfoBinding layoutInfo;


    public ScrollListBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull InfoBinding headerBinding, @NonNull ProgressLottieBinding emptyStateBinding, @NonNull ScrollRecyclerBinding toolbarBinding, @NonNull RecyclerView itemsList,
        @NonNull RecyclerView visitsRecyclerView,
        @NonNull ConstraintLayout activityRootVw,
        @NonNull ScheduleLayoutBinding scheduleLayout,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull LayoutInfoBinding layoutInfo) {
        this.visitsRecyclerView = visitsRecyclerView;
        this.activityRootVw = activityRootVw;
        this.scheduleLayout = scheduleLayout;
        this.progressLayout = progressLayout;
        this.layoutInfo = layoutInfo;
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
