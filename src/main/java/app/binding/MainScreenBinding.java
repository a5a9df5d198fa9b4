/*
 * Keeps final references to every view of a large main screen, from bottom navigation and a
 * movable floating action button to five RecyclerViews, two ViewPager2s and eight nested binding
 * objects for included sections. The class performs no lookups: the constructor receives each view
 * already resolved and stores it, and getRoot returns the top ConstraintLayout. Because every
 * field is final and set once, a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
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

public final class MainScreenBinding implements ViewBinding {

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
     * Holds an ErrorCardBinding, a nested binding object, not a View.
     */
    @NonNull
    public final ErrorCardBinding searchBar;

    /** Floating action button. */
    @NonNull
    public final MovableFloatingActionButton floatingButton;

    @NonNull
    public final ConstraintLayout containerMiddle;

    /**
     * Holds an OffersToolbarBinding, another nested binding object, not a View.
     */
    @NonNull
    public final OffersToolbarBinding emptyState;

    /**
     * Nested CartSummaryBinding object; its views are reached through it.
     */
    @NonNull
    public final CartSummaryBinding cartSummary;

    @NonNull
    public final AppCompatImageView iconImage;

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
     * Holds a PendingTasksBinding; code using this field gets that binding's fields, not a View.
     */
    @NonNull
    public final PendingTasksBinding filterSheet;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ProgressLottieBinding, the same nested type that the other bindings in this package build
     * from their progress-layout include.
     */
    @NonNull
    public final ProgressLottieBinding toolbar;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * First of five RecyclerViews, with rvThumbnail, variantList, secondListView and listView;
     * they share a type, so only constructor order keeps them apart.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested SuccessCardBinding object rather than a View.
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

    /**
     * Plain Button, unlike the AppCompatButton fields above; checkoutButton and cancelButton are
     * plain Buttons too.
     */
    @NonNull
    public final Button button;

    /**
     * Typed only as View, as are nav1, alternateProduct, nav2 and separator, so only base View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View divider;


    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final RecyclerView rvThumbnail;

    @NonNull
    public final Button checkoutButton;

    @NonNull
    public final View nav1;

    @NonNull
    public final RecyclerView variantList;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final View alternateProduct;

    @NonNull
    public final View nav2;

    /**
     * Nested ProductCardBinding object.
     */
    @NonNull
    public final ProductCardBinding productBinding;

    /**
     * Declared as a LinearLayout, so no scrolling methods are available through this field.
     */
    @NonNull
    public final LinearLayout pdpScrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView valueTwo;

    /**
     * Nested AltProductRecyclerViewBinding object, not the RecyclerView itself.
     */
    @NonNull
    public final AltProductRecyclerViewBinding altProductRecyclerView;

    /**
     * tlIndicator and sliderViewPager are a tab layout and a pager declared side by side; this
     * class does not connect them.
     */
    @NonNull
    public final TabLayout tlIndicator;

    @NonNull
    public final ViewPager2 sliderViewPager;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView uxProductCardImage;

    @NonNull
    public final TextView valueThree;

    /**
     * A second ViewPager2, separate from sliderViewPager; the two are told apart only by argument
     * position.
     */
    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Takes 62 arguments in two runs: the first 31 follow the fields declared from root to
     * divider, the next 31 follow valueOne to contentPager. Many neighbours share a type, so
     * swapped arguments of the same type compile and bind the wrong view without any error; keep
     * every caller's order in step with this list.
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
    ,
        @NonNull TextView valueOne,
        @NonNull TextView codeText,
        @NonNull RecyclerView rvThumbnail,
        @NonNull Button checkoutButton,
        @NonNull View nav1,
        @NonNull RecyclerView variantList,
        @NonNull TextView totalText,
        @NonNull ConstraintLayout emptyStateLayout,
        @NonNull TextView shippingText,
        @NonNull RecyclerView secondListView,
        @NonNull ImageView bannerImage,
        @NonNull ConstraintLayout footerLayout,
        @NonNull RecyclerView listView,
        @NonNull ConstraintLayout actionLayout,
        @NonNull ConstraintLayout filterLayout,
        @NonNull View alternateProduct,
        @NonNull View nav2,
        @NonNull ProductCardBinding productBinding,
        @NonNull LinearLayout pdpScrollView,
        @NonNull View separator,
        @NonNull TextView deliveryText,
        @NonNull TextView valueTwo,
        @NonNull AltProductRecyclerViewBinding altProductRecyclerView,
        @NonNull TabLayout tlIndicator,
        @NonNull ViewPager2 sliderViewPager,
        @NonNull TextView errorText,
        @NonNull TextView priceText,
        @NonNull Button cancelButton,
        @NonNull ImageView uxProductCardImage,
        @NonNull TextView valueThree,
        @NonNull ViewPager2 contentPager) {
        // The later run of fields is assigned before the earlier one. Order does not matter, since
        // each line only copies a parameter and none reads another field, but every final field
        // must be assigned exactly once or the class will not compile.
        this.valueOne = valueOne;
        this.codeText = codeText;
        this.rvThumbnail = rvThumbnail;
        this.checkoutButton = checkoutButton;
        this.nav1 = nav1;
        this.variantList = variantList;
        this.totalText = totalText;
        this.emptyStateLayout = emptyStateLayout;
        this.shippingText = shippingText;
        this.secondListView = secondListView;
        this.bannerImage = bannerImage;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.actionLayout = actionLayout;
        this.filterLayout = filterLayout;
        this.alternateProduct = alternateProduct;
        this.nav2 = nav2;
        this.productBinding = productBinding;
        this.pdpScrollView = pdpScrollView;
        this.separator = separator;
        this.deliveryText = deliveryText;
        this.valueTwo = valueTwo;
        this.altProductRecyclerView = altProductRecyclerView;
        this.tlIndicator = tlIndicator;
        this.sliderViewPager = sliderViewPager;
        this.errorText = errorText;
        this.priceText = priceText;
        this.cancelButton = cancelButton;
        this.uxProductCardImage = uxProductCardImage;
        this.valueThree = valueThree;
        this.contentPager = contentPager;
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

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout passed as the first constructor argument.
        return root;
    }
}
