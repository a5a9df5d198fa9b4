package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.gro247.utility.MovableFloatingActionButton;

/**
 * Holds references to every view in the main screen layout and exposes the outer ConstraintLayout
 * as root.
 */
public final class MainScreenBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    /** Bottom navigation view. */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final AppCompatButton btnSecondary;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout containerBottom;

    /**
     * Nested binding for an included layout; its type and field name are as given and are not
     * checked against each other.
     */
    @NonNull
    public final ErrorCardBinding searchBar;

    /** Floating action button. */
    @NonNull
    public final MovableFloatingActionButton floatingButton;

    @NonNull
    public final ConstraintLayout containerMiddle;

    /**
     * Another nested binding; its views are reached through this object, not through fields here.
     */
    @NonNull
    public final OffersToolbarBinding emptyState;

    @NonNull
    public final CartSummaryBinding cartSummary;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Four containers that differ only by their letter suffix; keep constructor argument order
     * matched to these fields.
     */
    @NonNull
    public final ConstraintLayout containerA;

    @NonNull
    public final ConstraintLayout containerB;

    @NonNull
    public final ConstraintLayout containerC;

    @NonNull
    public final ConstraintLayout containerD;

    @NonNull
    public final TextView titleText;

    /**
     * Nested binding stored as received.
     */
    @NonNull
    public final PendingTasksBinding filterSheet;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressLottieBinding toolbar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding stored as received; the same binding class is also used by DashboardBinding2
     * and SearchListBinding.
     */
    @NonNull
    public final SuccessCardBinding loadingOverlay;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final Button button;

    /**
     * Typed only as View, so any view class fits.
     */
    @NonNull
    public final View divider;

    /**
     * Thirty-one arguments, many of the same type; a swap of two same-typed arguments compiles and
     * silently binds the wrong views.
     */
    public MainScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull AppCompatButton btnPrimary,
            @NonNull AppCompatButton btnSecondary,
            @NonNull ConstraintLayout containerTop,
            @NonNull ConstraintLayout containerBottom,
            @NonNull ErrorCardBinding searchBar,
            @NonNull MovableFloatingActionButton floatingButton,
            @NonNull ConstraintLayout containerMiddle,
            @NonNull OffersToolbarBinding emptyState,
            @NonNull CartSummaryBinding cartSummary,
            @NonNull AppCompatImageView iconImage,
            @NonNull ConstraintLayout containerA,
            @NonNull ConstraintLayout containerB,
            @NonNull ConstraintLayout containerC,
            @NonNull ConstraintLayout containerD,
            @NonNull TextView titleText,
            @NonNull PendingTasksBinding filterSheet,
            @NonNull ProgressBar progressBar,
            @NonNull ProgressLottieBinding toolbar,
            @NonNull RadioGroup radioGroup,
            @NonNull RecyclerView recyclerView,
            @NonNull SuccessCardBinding loadingOverlay,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull TextView footerText,
            @NonNull TextView labelText,
            @NonNull TextView hintText,
            @NonNull TextView noteText,
            @NonNull Button button,
            @NonNull View divider
    ) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.searchBar = searchBar;
        this.floatingButton = floatingButton;
        this.containerMiddle = containerMiddle;
        this.emptyState = emptyState;
        this.cartSummary = cartSummary;
        this.iconImage = iconImage;
        this.containerA = containerA;
        this.containerB = containerB;
        this.containerC = containerC;
        this.containerD = containerD;
        this.titleText = titleText;
        this.filterSheet = filterSheet;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.loadingOverlay = loadingOverlay;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.button = button;
        this.divider = divider;
    }

    /**
     * Returns the outer root, not any nested binding's root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
