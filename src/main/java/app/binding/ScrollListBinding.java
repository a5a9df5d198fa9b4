/*
 * Binds a screen with a ConstraintLayout root, a scroll container, a RecyclerView and three
 * included sections, each include wrapped by its own binding class. bind finds every view with
 * plain findViewById and builds the nested bindings inline, before calling the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gro247.mobileapp.vn.R;

/**
 * The root is a ConstraintLayout. The NestedScrollView holding the schedule, the info panel and
 * the list is a separate field, not the root.
 */
public final class ScrollListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView visitsRecyclerView;

    @NonNull
    public final NestedScrollView activityRootVw;

    @NonNull
    public final ScheduleLayoutBinding scheduleLayout;

    /**
     * Built by ProgressLottieBinding.bind over the progressLayout include, inside bind.
     */
    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final LayoutInfoBinding layoutInfo;


    public ScrollListBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView visitsRecyclerView,
        @NonNull NestedScrollView activityRootVw,
        @NonNull ScheduleLayoutBinding scheduleLayout,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull LayoutInfoBinding layoutInfo) {
        this.visitsRecyclerView = visitsRecyclerView;
        this.activityRootVw = activityRootVw;
        this.scheduleLayout = scheduleLayout;
        this.progressLayout = progressLayout;
        this.layoutInfo = layoutInfo;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View root) {
        // There are no null checks: findViewById returns null for an absent id, and that null goes
        // to the field or to the nested bind call as it is. The three nested bind calls run in
        // argument order, scheduleLayout first, before the constructor runs.
        return new ScrollListBinding((ConstraintLayout) root, root.findViewById(R.id.visitsRecyclerView),
            root.findViewById(R.id.activityRootVw), ScheduleLayoutBinding.bind(root.findViewById(R.id.scheduleLayout)),
            ProgressLottieBinding.bind(root.findViewById(R.id.progressLayout)),
            LayoutInfoBinding.bind(root.findViewById(R.id.layoutInfo)));
    }
}
