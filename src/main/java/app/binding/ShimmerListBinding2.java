/*
 * Holds a ConstraintLayout root, a LinearLayout container and a ShimmerRecyclerView as final
 * fields, with getRoot returning the root. It has no inflate or bind, so the caller supplies
 * already-found views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShimmerRecyclerView shimmerList;

    public ShimmerListBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ShimmerRecyclerView shimmerList) {
        this.rootView = rootView;
        this.container = container;
        this.shimmerList = shimmerList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
