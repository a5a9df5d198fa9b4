/*
 * Holds a ConstraintLayout root, a LinearLayout, two AppCompatTextViews and a ShimmerRecyclerView.
 * The constructor stores them and getRoot returns the root. There is no inflate or bind, so
 * callers supply each reference.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Typed as the shimmer library's ShimmerRecyclerView rather than a plain RecyclerView, so
     * whoever builds the binding must pass that class or a subclass.
     */
    @NonNull
    public final ShimmerRecyclerView shimmerList;

    public ShimmerListBinding3(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LinearLayout headerLayout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ShimmerRecyclerView shimmerList
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shimmerList = shimmerList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
