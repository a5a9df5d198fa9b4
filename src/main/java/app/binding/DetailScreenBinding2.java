/*
 * Holds references to the views of one screen whose root is a CoordinatorLayout, plus several
 * nested bindings for included sections. The constructor only stores each argument in the matching
 * final field, and getRoot returns the CoordinatorLayout. There is no inflate or bind here, so
 * whoever builds the object must find every view and pass it in, each marked @NonNull.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding2 implements ViewBinding {

    /**
     * Top-level container and the exact object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nested binding object rather than a view; reach its widgets through its own fields.
     */
    @NonNull
    public final AppBarBinding2 appBar;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ConstraintLayout thumbnailLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView taxValue;

    /**
     * The three summary rows share one binding class, so they are separate instances of the same
     * type. Tell them apart by field name, not by type.
     */
    @NonNull
    public final ProductSectionBinding firstSummaryRow;

    @NonNull
    public final ProductSectionBinding secondSummaryRow;

    @NonNull
    public final ProductSectionBinding thirdSummaryRow;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * addressSection and paymentSection have different binding types, GroPointsBinding and
     * GroPointsUsedBinding, so the widgets each one exposes differ.
     */
    @NonNull
    public final GroPointsBinding addressSection;

    @NonNull
    public final GroPointsUsedBinding paymentSection;

    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * itemSection is a ProgressLottieBinding, the same type DrawerScreenBinding holds as
     * loadingOverlay and InputFormBinding3 holds as summarySection.
     */
    @NonNull
    public final ProgressLottieBinding itemSection;

    /**
     * Three separate RecyclerViews. Each needs its own adapter and layout manager before it shows
     * any rows.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView emptyText;

    /**
     * Scrolling container of the screen; a NestedScrollView accepts only one direct child.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    /**
     * stateSection is a SuccessCardBinding, another nested binding rather than a view.
     */
    @NonNull
    public final SuccessCardBinding stateSection;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView extraText;

    /**
     * Parameter order must match field order exactly. Many neighboring parameters share a type,
     * such as TextView or ConstraintLayout, so swapped arguments still compile and end up holding
     * the wrong views.
     */
    public DetailScreenBinding2(
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull AppBarBinding2 appBar,
        @NonNull TextView headerTitle,
        @NonNull ConstraintLayout headerLayout,
        @NonNull TextView subtitle,
        @NonNull ConstraintLayout priceLayout,
        @NonNull ConstraintLayout detailsLayout,
        @NonNull ImageView productImage,
        @NonNull ConstraintLayout thumbnailLayout,
        @NonNull TextView priceText,
        @NonNull ConstraintLayout footerLayout,
        @NonNull ConstraintLayout actionLayout,
        @NonNull TextView totalLabel,
        @NonNull TextView totalValue,
        @NonNull TextView taxValue,
        @NonNull ProductSectionBinding firstSummaryRow,
        @NonNull ProductSectionBinding secondSummaryRow,
        @NonNull ProductSectionBinding thirdSummaryRow,
        @NonNull TextView deliveryText,
        @NonNull TextView noteText,
        @NonNull ConstraintLayout bottomLayout,
        @NonNull ConstraintLayout buttonLayout,
        @NonNull GroPointsBinding addressSection,
        @NonNull GroPointsUsedBinding paymentSection,
        @NonNull ConstraintLayout statusLayout,
        @NonNull ProgressLottieBinding itemSection,
        @NonNull RecyclerView itemsList,
        @NonNull RecyclerView relatedList,
        @NonNull RecyclerView historyList,
        @NonNull TextView emptyText,
        @NonNull NestedScrollView scrollView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView dateText,
        @NonNull TextView statusText,
        @NonNull SuccessCardBinding stateSection,
        @NonNull TextView codeText,
        @NonNull TextView nameText,
        @NonNull TextView phoneText,
        @NonNull TextView emailText,
        @NonNull TextView countText,
        @NonNull TextView weightText,
        @NonNull TextView unitText,
        @NonNull TextView rateText,
        @NonNull TextView extraText
    ) {
        // Plain field copies with no lookups or checks. The androidx @NonNull marks are not
        // enforced at run time.
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
        this.subtitle = subtitle;
        this.priceLayout = priceLayout;
        this.detailsLayout = detailsLayout;
        this.productImage = productImage;
        this.thumbnailLayout = thumbnailLayout;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.taxValue = taxValue;
        this.firstSummaryRow = firstSummaryRow;
        this.secondSummaryRow = secondSummaryRow;
        this.thirdSummaryRow = thirdSummaryRow;
        this.deliveryText = deliveryText;
        this.noteText = noteText;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.addressSection = addressSection;
        this.paymentSection = paymentSection;
        this.statusLayout = statusLayout;
        this.itemSection = itemSection;
        this.itemsList = itemsList;
        this.relatedList = relatedList;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.statusText = statusText;
        this.stateSection = stateSection;
        this.codeText = codeText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.countText = countText;
        this.weightText = weightText;
        this.unitText = unitText;
        this.rateText = rateText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same object the constructor received as coordinatorLayout.
        return this.coordinatorLayout;
    }
}
