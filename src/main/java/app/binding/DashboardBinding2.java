/*
 * Gathers final references to the dashboard layout's views and to the binding objects of its
 * included sections (ImageLayoutBinding, RetailerDetailBinding, InfoBinding, ProgressLottieBinding
 * and SuccessCardBinding), so screen code can reach them by field instead of by ID lookups. The
 * class does no lookup of its own: the constructor takes every view already resolved and only
 * stores it, and getRoot hands back the top ConstraintLayout. Each field is final and set exactly
 * once in the constructor, so an instance describes one inflated view tree for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class DashboardBinding2 implements ViewBinding {

    /**
     * Top view of the layout and the value getRoot returns; it is the view to attach or to return
     * as the screen's content.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final AppCompatButton btnFirst;

    @NonNull
    public final AppCompatButton btnSecond;

    @NonNull
    public final AppCompatButton btnThird;

    @NonNull
    public final ConstraintLayout containerA;

    @NonNull
    public final ConstraintLayout containerB;

    @NonNull
    public final ConstraintLayout containerC;

    @NonNull
    public final ConstraintLayout containerD;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout containerE;

    /**
     * Holds a nested binding object for an included layout, not a View; the included views are
     * reached through that object.
     */
    @NonNull
    public final ImageLayoutBinding cardHeader;

    @NonNull
    public final ConstraintLayout containerF;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Another nested binding object (RetailerDetailBinding) placed among the plain views; treat it
     * like cardHeader, not as a View.
     */
    @NonNull
    public final RetailerDetailBinding tabContent;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout containerG;

    /**
     * Nested InfoBinding object rather than a View.
     */
    @NonNull
    public final InfoBinding stats;

    @NonNull
    public final ConstraintLayout containerH;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    /**
     * Holds a ProgressLottieBinding, a nested binding object, not a toolbar widget; code that
     * needs a View must go through that binding.
     */
    @NonNull
    public final ProgressLottieBinding toolbar;

    /** Nested scroll view. */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatButton btnFourth;

    @NonNull
    public final ConstraintLayout containerI;

    /**
     * Also a nested binding (SuccessCardBinding) rather than a View.
     */
    @NonNull
    public final SuccessCardBinding loadingOverlay;

    /** Tab layout. */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView labelD;

    @NonNull
    public final TextView labelE;

    @NonNull
    public final TextView labelF;

    @NonNull
    public final TextView labelG;

    @NonNull
    public final TextView labelH;

    @NonNull
    public final TextView labelI;

    @NonNull
    public final TextView labelJ;

    @NonNull
    public final TextView labelK;

    @NonNull
    public final TextView labelL;

    @NonNull
    public final TextView labelM;

    @NonNull
    public final TextView labelN;

    @NonNull
    public final TextView labelO;

    /**
     * Nothing in this class links pager to tabLayout; any pairing between them is done by the code
     * that uses the binding.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Takes 42 arguments in the same order as the field declarations and stores each one
     * unchanged. Many neighbours share a type (runs of ConstraintLayout, TextView and
     * AppCompatButton), so swapping two of them still compiles but wires the wrong view; keep
     * every call site in step with this order. The NonNull annotations are only lint hints, so a
     * null argument is stored as it is.
     */
    public DashboardBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout containerTop,
            @NonNull AppCompatButton btnFirst,
            @NonNull AppCompatButton btnSecond,
            @NonNull AppCompatButton btnThird,
            @NonNull ConstraintLayout containerA,
            @NonNull ConstraintLayout containerB,
            @NonNull ConstraintLayout containerC,
            @NonNull ConstraintLayout containerD,
            @NonNull ImageView imageIcon,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout containerE,
            @NonNull ImageLayoutBinding cardHeader,
            @NonNull ConstraintLayout containerF,
            @NonNull ShapeableImageView avatarImage,
            @NonNull RetailerDetailBinding tabContent,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout containerG,
            @NonNull InfoBinding stats,
            @NonNull ConstraintLayout containerH,
            @NonNull TextView textA,
            @NonNull TextView textB,
            @NonNull TextView textC,
            @NonNull ProgressLottieBinding toolbar,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatButton btnFourth,
            @NonNull ConstraintLayout containerI,
            @NonNull SuccessCardBinding loadingOverlay,
            @NonNull TabLayout tabLayout,
            @NonNull TextView labelD,
            @NonNull TextView labelE,
            @NonNull TextView labelF,
            @NonNull TextView labelG,
            @NonNull TextView labelH,
            @NonNull TextView labelI,
            @NonNull TextView labelJ,
            @NonNull TextView labelK,
            @NonNull TextView labelL,
            @NonNull TextView labelM,
            @NonNull TextView labelN,
            @NonNull TextView labelO,
            @NonNull ViewPager2 pager
    ) {
        // Each final field must be assigned exactly once before the constructor ends, or the class
        // will not compile; adding a field means adding both a parameter and an assignment.
        this.root = root;
        this.containerTop = containerTop;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.containerA = containerA;
        this.containerB = containerB;
        this.containerC = containerC;
        this.containerD = containerD;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.containerE = containerE;
        this.cardHeader = cardHeader;
        this.containerF = containerF;
        this.avatarImage = avatarImage;
        this.tabContent = tabContent;
        this.subtitleText = subtitleText;
        this.containerG = containerG;
        this.stats = stats;
        this.containerH = containerH;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.btnFourth = btnFourth;
        this.containerI = containerI;
        this.loadingOverlay = loadingOverlay;
        this.tabLayout = tabLayout;
        // labelD to labelO are twelve TextViews in a row, so their position in the argument list
        // is the only thing that tells them apart.
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the stored root field with no lookup, so every call yields the same
        // ConstraintLayout given to the constructor.
        return root;
    }
}
