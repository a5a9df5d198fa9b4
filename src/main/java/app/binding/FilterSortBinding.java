/*
 * Validates and binds the filter-and-sort panel. bind walks the layout in a fixed order, checking
 * that each expected child exists and throwing a NullPointerException that names the resource of
 * the first one it cannot find. Six of those children (four ImageViews and two AppCompatTextViews)
 * are only checked and not kept; filterLayout, sortLayout, categorySpinner and divider are stored.
 * The root is cast once and stored twice, as root and sortRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Binding class for the filter and sort panel layout.
 */
public final class FilterSortBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /** Layout containing filter controls. */
    @NonNull
    public final ConstraintLayout filterLayout;

    /** Same view as the root layout. */
    @NonNull
    public final ConstraintLayout sortRoot;

    /** Layout containing sort controls. */
    @NonNull
    public final ConstraintLayout sortLayout;

    /** Spinner for category selection. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner categorySpinner;

    @NonNull
    public final View divider;

    public FilterSortBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout filterLayout,
            @NonNull ConstraintLayout sortRoot,
            @NonNull ConstraintLayout sortLayout,
            @NonNull androidx.appcompat.widget.AppCompatSpinner categorySpinner,
            @NonNull View divider) {
        this.root = root;
        this.filterLayout = filterLayout;
        this.sortRoot = sortRoot;
        this.sortLayout = sortLayout;
        this.categorySpinner = categorySpinner;
        this.divider = divider;
    }

    /**
     * Binds the layout views into the FilterSortBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link FilterSortBinding} object with resolved references.
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static FilterSortBinding bind(@NonNull View rootView) {
        // Fetched and kept; the null check turns a missing view into an exception naming the ID,
        // so a layout without filter_constraint fails here before any other check runs.
        ConstraintLayout filterLayout =
                ViewBindings.findChildViewById(rootView, R.id.filter_constraint);
        if (filterLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.filter_constraint));
        }

        // Presence-only check: the result is not assigned, so the explicit type argument is what
        // gives findChildViewById its return type. Removing or renaming one of these ImageViews in
        // the XML makes bind throw even though no field refers to it.
        if (ViewBindings.<ImageView>findChildViewById(rootView, R.id.iv_filter) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.iv_filter));
        }
        if (ViewBindings.<ImageView>findChildViewById(rootView, R.id.iv_filter_down) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.iv_filter_down));
        }
        if (ViewBindings.<ImageView>findChildViewById(rootView, R.id.iv_sort) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.iv_sort));
        }
        if (ViewBindings.<ImageView>findChildViewById(rootView, R.id.iv_sort_down) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.iv_sort_down));
        }

        // Cast placed after the first five checks, so a root that is not a ConstraintLayout shows
        // up as a ClassCastException only once those children have been found.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        ConstraintLayout sortLayout =
                ViewBindings.findChildViewById(rootView, R.id.sort_constraint);
        if (sortLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.sort_constraint));
        }

        // Spelled fully qualified although AppCompatSpinner is imported; it is the same class.
        androidx.appcompat.widget.AppCompatSpinner categorySpinner =
                ViewBindings.findChildViewById(rootView, R.id.spinnerCategory);
        if (categorySpinner == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.spinnerCategory));
        }

        // Two more presence-only checks, for the txtFilter and txtSortBy text views, which are
        // likewise not stored.
        if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, R.id.txtFilter) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.txtFilter));
        }
        if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, R.id.txtSortBy) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.txtSortBy));
        }

        // The resource ID here is named view; it fills the divider field as a plain View, so any
        // view type satisfies the lookup.
        View divider =
                ViewBindings.findChildViewById(rootView, R.id.view);
        if (divider == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.view));
        }

        // layout fills both root and sortRoot, so those two fields hold the same object whenever
        // bind builds the instance.
        return new FilterSortBinding(
                layout,
                filterLayout,
                layout,
                sortLayout,
                categorySpinner,
                divider
        );
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, which for bind-built instances is also sortRoot.
        return root;
    }
}
