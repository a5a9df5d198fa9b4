package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a layout having NestedScroll + TabLayout + ViewPager2.
 */
public final class TabPagerBinding implements ViewBinding {
    /**
     * The root wraps the whole screen, including the nested sections below.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Each section is a nested binding whose own root sits inside this layout; several share the
     * same type, so they are told apart only by argument position.
     */
    @NonNull
    public final ProductSectionBinding footerSection;

    @NonNull
    public final ProductSectionBinding headerSection;

    @NonNull public final ListBinding2 bannerSection;

    @NonNull public final ProductSectionBinding listSection;

    @NonNull public final ProductSectionBinding tabSection;

    @NonNull
    public final ProductSectionBinding promoSection;
    @NonNull
    public final ProductSectionBinding summarySection;

    @NonNull public final TabLayout tabs;

    @NonNull
    public final View divider;

    @NonNull public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Seven nested bindings of similar types are passed positionally; headerSection,
     * bannerSection, tabSection, listSection, footerSection, promoSection, summarySection must be
     * supplied in exactly this order.
     */

    @NonNull
    public final RecyclerView rvQuickLinks;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ConstraintLayout clTopBanners;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View nsMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final IncThematicOffer3LayoutBinding incThematicOffer3Layout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final IncThematicOffer1LayoutBinding incThematicOffer1Layout;

    @NonNull
    public final IncCouponsLayoutBinding incCouponsLayout;

    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final ViewPager2 vpImageStepper;

    @NonNull
    public final IncThematicOffer2LayoutBinding incThematicOffer2Layout;

    public TabPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull ProductSectionBinding headerSection,
            @NonNull ListBinding2 bannerSection, @NonNull ProductSectionBinding tabSection,
            @NonNull ProductSectionBinding listSection, @NonNull ProductSectionBinding footerSection,
            @NonNull ProductSectionBinding promoSection,
            @NonNull ProductSectionBinding summarySection,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabs, @NonNull View divider,@NonNull ViewPager2 pager,
        @NonNull RecyclerView rvQuickLinks,
        @NonNull ImageView ivSearch,
        @NonNull ConstraintLayout clTopBanners,
        @NonNull EditText searchInput,
        @NonNull ViewPager2 viewPager,
        @NonNull View nsMain,
        @NonNull ImageView ivBack,
        @NonNull IncThematicOffer3LayoutBinding incThematicOffer3Layout,
        @NonNull TabLayout tabLayout,
        @NonNull IncThematicOffer1LayoutBinding incThematicOffer1Layout,
        @NonNull IncCouponsLayoutBinding incCouponsLayout,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull ViewPager2 vpImageStepper,
        @NonNull IncThematicOffer2LayoutBinding incThematicOffer2Layout) {
        this.rvQuickLinks = rvQuickLinks;
        this.ivSearch = ivSearch;
        this.clTopBanners = clTopBanners;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
        this.nsMain = nsMain;
        this.ivBack = ivBack;
        this.incThematicOffer3Layout = incThematicOffer3Layout;
        this.tabLayout = tabLayout;
        this.incThematicOffer1Layout = incThematicOffer1Layout;
        this.incCouponsLayout = incCouponsLayout;
        this.progressLayout = progressLayout;
        this.vpImageStepper = vpImageStepper;
        this.incThematicOffer2Layout = incThematicOffer2Layout;
        this.root = root;
        this.contentLayout = contentLayout;
        this.headerSection = headerSection;
        this.bannerSection = bannerSection;
        this.tabSection = tabSection;
        this.listSection = listSection;
        this.footerSection = footerSection;
        this.promoSection = promoSection;
        this.summarySection = summarySection;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tabs = tabs;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
