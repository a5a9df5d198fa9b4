/*
 * Binds the tab_layout layout. inflate inflates it without a parent and hands it to bind, which
 * casts the root to ConstraintLayout and looks up each required child in a fixed order, stopping
 * at the first one missing. The included views at dialog_header and progress_layout are each
 * wrapped in their own ProgressLottieBinding. The constructor stores every view, and getRoot
 * returns the root ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Several fields are named differently from the ids bind reads them from: contentLayout is
     * R.id.constraintContentLayout, subtitleText is R.id.textViewSubTitle, captionText is
     * R.id.description, emptyText is R.id.empty and itemList is R.id.action_list.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final AppCompatTextView captionText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatButton negativeButton;
    @NonNull public final AppCompatButton positiveButton;
    /**
     * Nested binding built from the view at R.id.dialog_header; it is a separate object from
     * progressLottie.
     */
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final ViewPager2 pager;
    @NonNull public final TextView emptyText;
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView itemList;


    @NonNull
    public final ViewPager2 vpImageStepper;

    /**
     * A DrawerLayout found inside the ConstraintLayout root at R.id.drawer_layout.
     */
    @NonNull
    public final DrawerLayout loyaltyVoucherDetailsDrawerLayout;

    /**
     * The second ProgressLottieBinding, built from the view at R.id.progress_layout and distinct
     * from headerInclude.
     */
    @NonNull
    public final ProgressLottieBinding progressLottie;

    @NonNull
    public final ConstraintLayout shoppingVoucherLayout;

    @NonNull
    public final RecyclerView voucherRecVw;

    /**
     * The parameter order follows bind's lookup order, not the field order. The positive button
     * comes before the negative one, titleText before headerInclude, and the five stepper and
     * voucher views come last.
     */
    public TabLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                            @NonNull AppCompatImageView closeImage, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
                            @NonNull TextView titleText, @NonNull ProgressLottieBinding headerInclude, @NonNull AppCompatTextView subtitleText,
                            @NonNull AppCompatTextView captionText, @NonNull TabLayout tabLayout, @NonNull TextView emptyText,
                            @NonNull RecyclerView itemList, @NonNull ViewPager2 pager,
        @NonNull ViewPager2 vpImageStepper,
        @NonNull DrawerLayout loyaltyVoucherDetailsDrawerLayout,
        @NonNull ProgressLottieBinding progressLottie,
        @NonNull ConstraintLayout shoppingVoucherLayout,
        @NonNull RecyclerView voucherRecVw) {
        this.vpImageStepper = vpImageStepper;
        this.loyaltyVoucherDetailsDrawerLayout = loyaltyVoucherDetailsDrawerLayout;
        this.progressLottie = progressLottie;
        this.shoppingVoucherLayout = shoppingVoucherLayout;
        this.voucherRecVw = voucherRecVw;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.pager = pager;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot
        // itself.
        return bind(inflater.inflate(R.layout.tab_layout, null, false));
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a check breaks out of the labelled block, id
        // still names the missing view. The label missingId and the later String local missingId
        // share a name but live in separate Java namespaces.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view exception.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.constraintContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.closeImage;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) break missingId;
            id = R.id.positive_button;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) break missingId;
            id = R.id.negative_button;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.dialog_header;
            View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (headerIncludeView == null) break missingId;
            // Wrapping happens right after the null check and before the later ids are looked up,
            // so anything ProgressLottieBinding.bind throws surfaces ahead of those lookups.
            ProgressLottieBinding headerInclude = ProgressLottieBinding.bind(headerIncludeView);
            id = R.id.textViewSubTitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.description;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.action_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            id = R.id.vpImageStepper;
            ViewPager2 vpImageStepper = ViewBindings.findChildViewById(rootView, id);
            if (vpImageStepper == null) break missingId;
            id = R.id.drawer_layout;
            DrawerLayout loyaltyVoucherDetailsDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyVoucherDetailsDrawerLayout == null) break missingId;
            id = R.id.progress_layout;
            View progressLottieView = ViewBindings.findChildViewById(rootView, id);
            if (progressLottieView == null) break missingId;
            ProgressLottieBinding progressLottie = ProgressLottieBinding.bind(progressLottieView);
            id = R.id.shopping_voucher_layout;
            ConstraintLayout shoppingVoucherLayout = ViewBindings.findChildViewById(rootView, id);
            if (shoppingVoucherLayout == null) break missingId;
            id = R.id.voucher_rec_vw;
            RecyclerView voucherRecVw = ViewBindings.findChildViewById(rootView, id);
            if (voucherRecVw == null) break missingId;
            // Reached only when every lookup has succeeded, so each local is non-null here.
            return new TabLayoutBinding(rootLayout, contentLayout, closeImage, positiveButton, negativeButton,
                titleText, headerInclude, subtitleText, captionText, tabLayout, emptyText, itemList, pager,
                vpImageStepper, loyaltyVoucherDetailsDrawerLayout, progressLottie, shoppingVoucherLayout, voucherRecVw);
        }
        // Only a break statement reaches this line. For example, if pager is found but
        // vpImageStepper is not, id is R.id.vpImageStepper and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
