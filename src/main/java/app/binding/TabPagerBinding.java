/*
 * Binds the tab pager screen, a scrolling page that holds product sections, a banner list, tabs
 * with a pager, search, quick links, thematic offer rows, coupons and a progress overlay. inflate
 * builds the tab_pager layout and hands its root to bind. bind looks up thirty child ids in a
 * fixed order, binds each included section through that section's own binding class as soon as it
 * is found, and passes everything to the constructor. The first id not found stops the walk and
 * becomes a NullPointerException naming that id, and no binding is returned.
 */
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
    @NonNull public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * footerSection, headerSection, listSection, tabSection, promoSection and summarySection all
     * share the type ProductSectionBinding, each bound from its own include id.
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

    /**
     * tabs and tabLayout are looked up under different ids, as are pager and viewPager, and
     * scrollView and nsMain, so each pair holds two separate widgets of one type.
     */
    @NonNull public final TabLayout tabs;

    @NonNull
    public final View divider;

    @NonNull public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ViewPager2 pager;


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
    public final NestedScrollView nsMain;

    @NonNull
    public final ImageView ivBack;

    /**
     * incThematicOffer3Layout and incThematicOffer2Layout each have their own binding class,
     * unlike the four rows that share IncThematicOffer1LayoutBinding.
     */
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

    /**
     * vpImageStepper is a third ViewPager2, distinct from pager and viewPager.
     */
    @NonNull
    public final ViewPager2 vpImageStepper;

    @NonNull
    public final IncThematicOffer2LayoutBinding incThematicOffer2Layout;

    /** The offers page's favourites, offers-ending and all-offers rows, laid out as a thematic row. */
    @NonNull
    public final IncThematicOffer1LayoutBinding incFavouriteLayout;
    /**
     * Shares IncThematicOffer1LayoutBinding with incFavouriteLayout and incThematicOffer1Layout,
     * but wraps a different include.
     */
    @NonNull
    public final IncThematicOffer1LayoutBinding incOffersEndingLayout;
    @NonNull
    public final IncThematicOffer1LayoutBinding incAllOfferLayout;

    /**
     * Parameters are positional and many share a type: six ProductSectionBinding, four
     * IncThematicOffer1LayoutBinding and three ViewPager2. Swapping two of one type compiles and
     * silently binds the wrong section. The order here (header, banner, tab, list, footer, promo,
     * summary) is the one bind follows, not the field order.
     */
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
        @NonNull NestedScrollView nsMain,
        @NonNull ImageView ivBack,
        @NonNull IncThematicOffer3LayoutBinding incThematicOffer3Layout,
        @NonNull TabLayout tabLayout,
        @NonNull IncThematicOffer1LayoutBinding incThematicOffer1Layout,
        @NonNull IncCouponsLayoutBinding incCouponsLayout,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull ViewPager2 vpImageStepper,
        @NonNull IncThematicOffer2LayoutBinding incThematicOffer2Layout,
        @NonNull IncThematicOffer1LayoutBinding incFavouriteLayout,
        @NonNull IncThematicOffer1LayoutBinding incOffersEndingLayout,
        @NonNull IncThematicOffer1LayoutBinding incAllOfferLayout) {
        // Every field is final and set once; the order of these assignments has no effect.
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
        this.incFavouriteLayout = incFavouriteLayout;
        this.incOffersEndingLayout = incOffersEndingLayout;
        this.incAllOfferLayout = incAllOfferLayout;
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

  @NonNull
  public static TabPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply LayoutParams while the call still
    // returns the layout's own root, which bind needs; addView then attaches it when asked. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.gro247.mobileapp.vn.R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the tab_pager root itself, since findChildViewById searches the views under
   * it and the final cast applies to it.
   */
  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id holds the id about to be looked up at every step, so a break leaves it naming the missing
    // view; Java's definite-assignment rule is met because the assignment precedes every break.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw; only a full
    // pass through all thirty lookups reaches the constructor.
    missingId: {
      id = com.gro247.mobileapp.vn.R.id.contentLayout;
      ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.headerSection;
      // An include is found as a plain View and only then wrapped by its binding class's bind,
      // which receives that include's root view.
      View headerSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      // Bound immediately, so if a nested bind throws, it does so before bannerSection and the
      // later ids are checked.
      ProductSectionBinding headerSection = ProductSectionBinding.bind(headerSectionView);
      id = com.gro247.mobileapp.vn.R.id.bannerSection;
      View bannerSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerSectionView == null) {
        break missingId;
      }
      // The banner include uses ListBinding2, the only one of the first seven sections not bound
      // as ProductSectionBinding.
      ListBinding2 bannerSection = ListBinding2.bind(bannerSectionView);
      id = com.gro247.mobileapp.vn.R.id.tabSection;
      View tabSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabSectionView == null) {
        break missingId;
      }
      ProductSectionBinding tabSection = ProductSectionBinding.bind(tabSectionView);
      id = com.gro247.mobileapp.vn.R.id.listSection;
      View listSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listSectionView == null) {
        break missingId;
      }
      ProductSectionBinding listSection = ProductSectionBinding.bind(listSectionView);
      id = com.gro247.mobileapp.vn.R.id.footerSection;
      View footerSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerSectionView == null) {
        break missingId;
      }
      ProductSectionBinding footerSection = ProductSectionBinding.bind(footerSectionView);
      id = com.gro247.mobileapp.vn.R.id.promoSection;
      View promoSectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoSectionView == null) {
        break missingId;
      }
      ProductSectionBinding promoSection = ProductSectionBinding.bind(promoSectionView);
      id = com.gro247.mobileapp.vn.R.id.summarySection;
      View summarySectionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summarySectionView == null) {
        break missingId;
      }
      ProductSectionBinding summarySection = ProductSectionBinding.bind(summarySectionView);
      // From here the walk mixes plain widgets with includes. Widgets are taken directly with
      // their declared type, so a view of another class under the same id throws
      // ClassCastException at this assignment.
      id = com.gro247.mobileapp.vn.R.id.scrollView;
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.recycler_view;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.tabs;
      TabLayout tabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.pager;
      ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The lookup order decides which id is reported: if both rv_quick_links and ivBack are
      // missing, the message names only rv_quick_links, since it is checked earlier.
      id = com.gro247.mobileapp.vn.R.id.rv_quick_links;
      RecyclerView rvQuickLinks = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLinks == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.ivSearch;
      ImageView ivSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.cl_top_banners;
      ConstraintLayout clTopBanners = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTopBanners == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.searchInput;
      EditText searchInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.viewPager;
      ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.nsMain;
      NestedScrollView nsMain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsMain == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.ivBack;
      ImageView ivBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.incThematicOffer3Layout;
      View incThematicOffer3LayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incThematicOffer3LayoutView == null) {
        break missingId;
      }
      IncThematicOffer3LayoutBinding incThematicOffer3Layout = IncThematicOffer3LayoutBinding.bind(incThematicOffer3LayoutView);
      id = com.gro247.mobileapp.vn.R.id.tabLayout;
      TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.incThematicOffer1Layout;
      View incThematicOffer1LayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incThematicOffer1LayoutView == null) {
        break missingId;
      }
      IncThematicOffer1LayoutBinding incThematicOffer1Layout = IncThematicOffer1LayoutBinding.bind(incThematicOffer1LayoutView);
      id = com.gro247.mobileapp.vn.R.id.incCouponsLayout;
      View incCouponsLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incCouponsLayoutView == null) {
        break missingId;
      }
      IncCouponsLayoutBinding incCouponsLayout = IncCouponsLayoutBinding.bind(incCouponsLayoutView);
      // The progress overlay is bound with ProgressLottieBinding, the same class other screens in
      // this package use for their progress include.
      id = com.gro247.mobileapp.vn.R.id.progressLayout;
      View progressLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);
      id = com.gro247.mobileapp.vn.R.id.vpImageStepper;
      ViewPager2 vpImageStepper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vpImageStepper == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.incThematicOffer2Layout;
      View incThematicOffer2LayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incThematicOffer2LayoutView == null) {
        break missingId;
      }
      IncThematicOffer2LayoutBinding incThematicOffer2Layout = IncThematicOffer2LayoutBinding.bind(incThematicOffer2LayoutView);
      // The last three includes reuse IncThematicOffer1LayoutBinding, so each must meet whatever
      // that binding requires of incThematicOffer1Layout.
      id = com.gro247.mobileapp.vn.R.id.incFavouriteLayout;
      View incFavouriteLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incFavouriteLayoutView == null) {
        break missingId;
      }
      IncThematicOffer1LayoutBinding incFavouriteLayout = IncThematicOffer1LayoutBinding.bind(incFavouriteLayoutView);
      id = com.gro247.mobileapp.vn.R.id.incOffersEndingLayout;
      View incOffersEndingLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incOffersEndingLayoutView == null) {
        break missingId;
      }
      IncThematicOffer1LayoutBinding incOffersEndingLayout = IncThematicOffer1LayoutBinding.bind(incOffersEndingLayoutView);
      id = com.gro247.mobileapp.vn.R.id.incAllOfferLayout;
      View incAllOfferLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incAllOfferLayoutView == null) {
        break missingId;
      }
      IncThematicOffer1LayoutBinding incAllOfferLayout = IncThematicOffer1LayoutBinding.bind(incAllOfferLayoutView);
      // Arguments match the constructor's positional order, with rootView cast to
      // ConstraintLayout; a layout whose top element is another type throws ClassCastException
      // after all lookups pass.
      return new TabPagerBinding((ConstraintLayout) rootView, contentLayout, headerSection, bannerSection, tabSection, listSection, footerSection, promoSection, summarySection, scrollView, recyclerView, tabs, divider, pager, rvQuickLinks, ivSearch, clTopBanners, searchInput, viewPager, nsMain, ivBack, incThematicOffer3Layout, tabLayout, incThematicOffer1Layout, incCouponsLayout, progressLayout, vpImageStepper, incThematicOffer2Layout, incFavouriteLayout, incOffersEndingLayout, incAllOfferLayout);
    }
    // Reached only by a break; getResourceName yields the package:type/name form, so a missing
    // divider gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
