/*
 * Binds a ConstraintLayout root holding two RecyclerViews, found by R.id.recycler_view and
 * R.id.outstanding_recycle_view; bind returns the binding only when both exist.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView recyclerView;

    /**
     * A list separate from recyclerView; each needs its own adapter and layout manager before it
     * shows items.
     */
    @NonNull
    public final RecyclerView outstandingRecycleView;


    public RecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView outstandingRecycleView) {
        this.outstandingRecycleView = outstandingRecycleView;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View rootView) {
        // id moves to the second id only after the first view is found. The throw below therefore
        // names recycler_view if that is missing, and outstanding_recycle_view otherwise.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.outstanding_recycle_view;
            RecyclerView outstandingRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (outstandingRecycleView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new RecyclerViewBinding((ConstraintLayout) rootView, recyclerView, outstandingRecycleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
