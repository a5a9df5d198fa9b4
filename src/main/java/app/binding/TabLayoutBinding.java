package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import androidx.drawerlayout.widget.DrawerLayout;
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

/**
 * Thirteen views including a nested ProgressLottieBinding for the included header; only a
 * constructor exists, so every argument must already be non-null.
 */
public final class TabLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final AppCompatTextView captionText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatButton negativeButton;
    @NonNull public final AppCompatButton positiveButton;
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final ViewPager2 pager;
    @NonNull public final TextView emptyText;
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView itemList;

    /**
     * Parameter order does not follow field order: both buttons and both AppCompatTextViews share
     * types, so swapping positiveButton with negativeButton or subtitleText with captionText
     * compiles but wires the wrong view.
     */

    @NonNull
    public final RecyclerView vpImageStepper;

    @NonNull
    public final DrawerLayout loyaltyVoucherDetailsDrawerLayout;

    @NonNull
    public final ProgressLottieBinding progressLottie;

    @NonNull
    public final ConstraintLayout shoppingVoucherLayout;

    @NonNull
    public final RecyclerView voucherRecVw;

    public TabLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                            @NonNull AppCompatImageView closeImage, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
                            @NonNull TextView titleText, @NonNull ProgressLottieBinding headerInclude, @NonNull AppCompatTextView subtitleText,
                            @NonNull AppCompatTextView captionText, @NonNull TabLayout tabLayout, @NonNull TextView emptyText,
                            @NonNull RecyclerView itemList, @NonNull ViewPager2 pager,
        @NonNull RecyclerView vpImageStepper,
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

}
