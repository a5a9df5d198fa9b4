/*
 * Binds a product section layout and checks it: bind casts the root, then looks up nine children
 * in a fixed order and throws a NullPointerException naming the resource of the first one missing,
 * so bind either throws or returns a binding whose fields are all found. The checked views go into
 * the constructor together with the root, which fills both root and filterContainer. Two progress
 * views (a CircularProgressIndicator and a ProgressBar) and three RecyclerViews (productList, home
 * and recyclerView) are held side by side.
 */
package app.binding;

import android.widget.ProgressBar;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gro247.mobileapp.vn.R;

/**
 * Binding class for product-related RecyclerView layouts.
 */
public final class ProductSectionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /** Same view as the root layout. */
    @NonNull
    public final ConstraintLayout filterContainer;

    /** Progress indicator. */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /** RecyclerView displaying the list of products. */
    @NonNull
    public final RecyclerView productList;

    /** TextView displaying the main header text. */
    @NonNull
    public final AppCompatTextView headerName;

    /** TextView displaying the sub-header text. */
    @NonNull
    public final AppCompatTextView subHeader;

    /** TextView for the "View More" action. */
    @NonNull
    public final AppCompatTextView viewMore;


    /**
     * A RecyclerView found under ID home; it is separate from productList and recyclerView.
     */
    @NonNull
    public final RecyclerView home;

    /**
     * Typed as plain View, so any widget with ID shimmer passes the lookup; view-specific methods
     * need a cast.
     */
    @NonNull
    public final View shimmer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ProgressBar, distinct from progressIndicator; bind requires both.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters run in two groups: the seven from root to viewMore, then home, shimmer,
     * recyclerView and progressBar. Same-typed neighbours such as root and filterContainer, or the
     * three RecyclerViews, compile in either order, so calls must follow this list.
     */
    public ProductSectionBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout filterContainer,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull RecyclerView productList,
            @NonNull AppCompatTextView headerName,
            @NonNull AppCompatTextView subHeader,
            @NonNull AppCompatTextView viewMore,
        @NonNull RecyclerView home,
        @NonNull View shimmer,
        @NonNull RecyclerView recyclerView,
        @NonNull ProgressBar progressBar) {
        // Assigning the last four first makes no difference; each line only copies its parameter
        // into a final field.
        this.home = home;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.root = root;
        this.filterContainer = filterContainer;
        this.progressIndicator = progressIndicator;
        this.productList = productList;
        this.headerName = headerName;
        this.subHeader = subHeader;
        this.viewMore = viewMore;
    }

    /**
     * Binds the layout views into the ProductSectionBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link ProductSectionBinding} object with resolved references.
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static ProductSectionBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with a
        // ClassCastException before any ID is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // Each lookup is followed by its null check, and the first missing ID stops bind; with no
        // materialProgressBar child, the exception names that resource and the other eight
        // children are never looked up.
        CircularProgressIndicator progressIndicator =
                ViewBindings.findChildViewById(rootView, R.id.materialProgressBar);
        if (progressIndicator == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.materialProgressBar));
        }

        RecyclerView productList =
                ViewBindings.findChildViewById(rootView, R.id.rvCommonProductList);
        if (productList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.rvCommonProductList));
        }

        AppCompatTextView headerName =
                ViewBindings.findChildViewById(rootView, R.id.tvHeaderName);
        if (headerName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvHeaderName));
        }

        AppCompatTextView subHeader =
                ViewBindings.findChildViewById(rootView, R.id.tvSubHeader);
        if (subHeader == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvSubHeader));
        }

        AppCompatTextView viewMore =
                ViewBindings.findChildViewById(rootView, R.id.tv_ViewMore);
        if (viewMore == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tv_ViewMore));
        }

        // These four checks build the message with concat instead of the plus operator; the text
        // produced is the same.
        RecyclerView home = ViewBindings.findChildViewById(rootView, R.id.home);
        if (home == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.home)));
        }
        View shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
        if (shimmer == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
        }
        // layout is passed twice, for root and filterContainer, so both fields hold the same
        // object.
        return new ProductSectionBinding(
                layout,
                layout,
                progressIndicator,
                productList,
                headerName,
                subHeader,
                viewMore
        , home, shimmer, recyclerView, progressBar);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, the same object as filterContainer for bind-built instances.
        return root;
    }
}
