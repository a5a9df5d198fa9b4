/*
 * Validates and binds the sales information section, which DropdownSearchBinding.bind builds for
 * its includedSection. bind checks that a clSalesInfo child exists, then looks up seven more
 * children in turn, throwing a NullPointerException that names the resource of the first one
 * absent. The root is cast once and stored as both root and salesInfoLayout; the clSalesInfo view
 * itself is checked but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.CircularProgressBar;

/**
 * Binding class for the sales information layout.
 */
public final class SalesInfoBinding implements ViewBinding {

    /**
     * Value returned by getRoot; bind also stores this same object in salesInfoLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /** Divider view between sales sections. */
    @NonNull
    public final View divider;

    /** Circular progress bar for the principle target. */
    @NonNull
    public final CircularProgressBar progressBar;

    /** Same view as the root layout. */
    @NonNull
    public final ConstraintLayout salesInfoLayout;

    /** RecyclerView displaying principle target data. */
    @NonNull
    public final RecyclerView recyclerView;

    /** TextView for principle target label. */
    @NonNull
    public final TextView principleText;

    /** TextView displaying sales cash value. */
    @NonNull
    public final TextView salesCashText;

    /** TextView displaying target sales value. */
    @NonNull
    public final TextView salesTargetText;

    /** TextView displaying total progress percentage. */
    @NonNull
    public final TextView totalPercentageText;

    public SalesInfoBinding(@NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull CircularProgressBar progressBar,
            @NonNull ConstraintLayout salesInfoLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView principleText,
            @NonNull TextView salesCashText,
            @NonNull TextView salesTargetText,
            @NonNull TextView totalPercentageText) {
        this.root = root;
        this.divider = divider;
        this.progressBar = progressBar;
        this.salesInfoLayout = salesInfoLayout;
        this.recyclerView = recyclerView;
        this.principleText = principleText;
        this.salesCashText = salesCashText;
        this.salesTargetText = salesTargetText;
        this.totalPercentageText = totalPercentageText;
    }

    /**
     * Binds the layout views into the SalesInfoBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link SalesInfoBinding} object with resolved references.
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static SalesInfoBinding bind(@NonNull View rootView) {
        // Presence check only; the explicit type argument is needed because the result is not
        // assigned. findChildViewById searches the root's descendants, so clSalesInfo must be a
        // child view, and the view it finds is dropped rather than stored.
        if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, R.id.clSalesInfo) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.clSalesInfo));
        }

        // ivLine is stored as a plain View, so the lookup accepts any view type for the divider
        // field.
        View divider =
                ViewBindings.findChildViewById(rootView, R.id.ivLine);
        if (divider == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.ivLine));
        }

        // If a view with ID principleTargetProgress exists but is not a CircularProgressBar, the
        // assignment throws a ClassCastException rather than reaching the NullPointerException
        // below.
        CircularProgressBar progressBar =
                ViewBindings.findChildViewById(rootView, R.id.principleTargetProgress);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.principleTargetProgress));
        }

        // The cast sits after three lookups; if the root were not a ViewGroup at all,
        // findChildViewById would already have returned null and the first check would have
        // thrown.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // The remaining five lookups follow the same pattern: fetch, null-check, then throw with
        // the resource name.
        RecyclerView recyclerView =
                ViewBindings.findChildViewById(rootView, R.id.rvPrincipleTarget);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.rvPrincipleTarget));
        }

        TextView principleText =
                ViewBindings.findChildViewById(rootView, R.id.tvPrincipleTarget);
        if (principleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvPrincipleTarget));
        }

        TextView salesCashText =
                ViewBindings.findChildViewById(rootView, R.id.tvSalesCash);
        if (salesCashText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvSalesCash));
        }

        TextView salesTargetText =
                ViewBindings.findChildViewById(rootView, R.id.tvSalesTarget);
        if (salesTargetText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvSalesTarget));
        }

        TextView totalPercentageText =
                ViewBindings.findChildViewById(rootView, R.id.tvTotalPercentage);
        if (totalPercentageText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(R.id.tvTotalPercentage));
        }

        // layout fills both the root and salesInfoLayout parameters, so the two fields are one
        // object.
        return new SalesInfoBinding(
                layout,
                divider,
                progressBar,
                layout,
                recyclerView,
                principleText,
                salesCashText,
                salesTargetText,
                totalPercentageText
        );
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns root, the same view as salesInfoLayout when the instance comes from bind.
        return root;
    }
}
