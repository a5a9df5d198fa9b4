/*
 * Inflates the home screen layout and gathers its views and included sections into one binding
 * whose getRoot returns the inflated ConstraintLayout. inflate looks up each child by ID in a
 * fixed order and then passes everything to the constructor. Most includes are wrapped with their
 * layout's bind method, while three sections are built by hand from checked child views. A missing
 * view ends the build with a NullPointerException naming its resource ID, reported either through
 * the labeled block's shared id variable or by an inline throw. Several IDs are looked up twice
 * under different types, so some field pairs point at the same views.
 */
package app.binding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;

/**
 * All fields are final and set only by the constructor, so a binding keeps the views it was
 * created with; getting fresh views takes a new inflate call.
 */
public final class HomeScreenBinding2 implements ViewBinding {

    /**
     * The inflated layout root; inflate casts it to ConstraintLayout, so changing the layout's top
     * element to another type makes that cast throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParentLayout;

    @NonNull
    public final NestedScrollView drawerLayout;

    @NonNull
    public final TextView expiryMessageTitle;

    @NonNull
    public final AppCompatButton homeBannerButton;

    @NonNull
    public final AppCompatTextView homeOfferMsg;

    @NonNull
    public final AppCompatTextView homeOfferTitle;

    @NonNull
    public final IncludedItemBinding availableNowSection;

    /**
     * Wraps the view with ID incBestSellerProductLayout, the same view that the
     * incBestSellerProductLayout field wraps as a ProductSectionBinding, so both objects act on
     * one include.
     */
    @NonNull
    public final IncludedItemBinding bestSellerSection;

    /**
     * Same pairing as above for incBestSellerProductLayoutGuest, which the
     * incBestSellerProductLayoutGuest field also wraps as a ProductSectionBinding.
     */
    @NonNull
    public final IncludedItemBinding bestSellerGuestSection;

    /**
     * Built by hand in inflate from the rvCommonProductList, tvHeaderName and tv_ViewMore children
     * of incBrandLayout; the incBrandLayout field wraps that same include as an
     * IncludedItemBinding.
     */
    @NonNull
    public final ShimmerListBinding brandSection;

    /**
     * Shares its include, incHighMarginLayout, with the incHighMarginLayout field.
     */
    @NonNull
    public final IncludedItemBinding highMarginSection;

    @NonNull
    public final IncludedItemBinding newArrivalSection;

    @NonNull
    public final IncludedItemBinding offerSection;

    /**
     * Built by hand from the incOrderStatusLayout include and its ll_Indicator, rvOrderHistory,
     * tvOrder_status and tv_view_more children; incOrderStatusLayout holds a second binding over
     * the same include.
     */
    @NonNull
    public final ShimmerListBinding4 orderStatusSection;

    /**
     * recentlyPurchasedSection and incRecentlyPurchased wrap the same incRecentlyPurchased include
     * through two binding classes; the same holds for recommendedSection and incRecommendedLayout.
     */
    @NonNull
    public final IncludedItemBinding recentlyPurchasedSection;

    @NonNull
    public final IncludedItemBinding recommendedSection;

    /**
     * A ProductListBinding over incShopByBrandLayout; the incShopByBrandLayout field binds that
     * include again as an IncludedItemBinding, and shopByCategorySection pairs with
     * incShopByCategoryLayout in the same way.
     */
    @NonNull
    public final ProductListBinding shopByBrandSection;

    @NonNull
    public final CenterBinding shopByCategorySection;

    /**
     * Built by hand from the incShopBySellers include and its ll_Indicator, tvShopBySellerTitle,
     * tv_ViewMore and vpSellerCategory children; incShopBySellers wraps the same include as an
     * IncludedItemBinding.
     */
    @NonNull
    public final ShimmerListBinding3 shopBySellersSection;

    @NonNull
    public final ImageView offerImageUser;

    @NonNull
    public final ConstraintLayout pointExpireSoonView;

    /**
     * Filled from the include with ID progress_layout; the dialog and tabbed bindings in this
     * package look up progressLayout instead.
     */
    @NonNull
    public final EmptyStateBinding progressLayout;

    @NonNull
    public final RecyclerView quickLinksList;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final ConstraintLayout topBannerLayout;

    /**
     * Set from the constructor parameter stepperPager; inflate fills it from the vpImageStepper
     * lookup.
     */
    @NonNull
    public final ViewPager2 imageStepper;

    /**
     * Found under R.id.wVBanner as a ShapeableImageView; the wVBanner field is filled from the
     * same ID as an ImageView, so both name one view.
     */
    @NonNull
    public final ShapeableImageView bannerMain;

    /**
     * banner1 to banner7 come from wvBanner1 to wvBanner7; the wvBanner fields for 1 to 5 and 7
     * repeat those lookups as ImageView, while banner6 has no such twin.
     */
    @NonNull
    public final ShapeableImageView banner1;

    @NonNull
    public final ShapeableImageView banner2;

    @NonNull
    public final ShapeableImageView banner3;

    @NonNull
    public final ShapeableImageView banner4;

    @NonNull
    public final ShapeableImageView banner5;

    @NonNull
    public final ShapeableImageView banner6;

    @NonNull
    public final ShapeableImageView banner7;


    @NonNull
    public final ProductSectionBinding incBestSellerProductLayout;

    @NonNull
    public final ImageView wvBanner5;

    @NonNull
    public final TextView offerTitle;

    @NonNull
    public final ImageView wVBanner;

    @NonNull
    public final IncludedItemBinding incShopBySellers;

    @NonNull
    public final ProductSectionBinding incBestSellerProductLayoutGuest;

    @NonNull
    public final IncOrderStatusLayoutBinding incOrderStatusLayout;

    @NonNull
    public final ImageView wvBanner4;

    @NonNull
    public final IncludedItemBinding incShopByBrandLayout;

    @NonNull
    public final ImageView wvBanner7;

    @NonNull
    public final ImageView wvBanner1;

    @NonNull
    public final IncRecentlyPurchasedBinding incRecentlyPurchased;

    @NonNull
    public final IncludedItemBinding incHighMarginLayout;

    @NonNull
    public final IncludedItemBinding incBrandLayout;

    /**
     * A plain Button, unlike the AppCompatButton held in homeBannerButton.
     */
    @NonNull
    public final Button offerButton;

    @NonNull
    public final IncludedItemBinding incShopByCategoryLayout;

    @NonNull
    public final ConstraintLayout offerContainer;

    @NonNull
    public final TextView offerMessage;

    @NonNull
    public final IncRecommendedLayoutBinding incRecommendedLayout;

    @NonNull
    public final ImageView wvBanner3;

    @NonNull
    public final ImageView wvBanner2;

    /**
     * Bound from the view with ID fabCart, inside the last argument of inflate's constructor call.
     */
    @NonNull
    public final FabCartBinding fabCart;

    public HomeScreenBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParentLayout,
            @NonNull NestedScrollView drawerLayout,
            @NonNull TextView expiryMessageTitle,
            @NonNull AppCompatButton homeBannerButton,
            @NonNull AppCompatTextView homeOfferMsg,
            @NonNull AppCompatTextView homeOfferTitle,
            @NonNull IncludedItemBinding availableNowSection,
            @NonNull IncludedItemBinding bestSellerSection,
            @NonNull IncludedItemBinding bestSellerGuestSection,
            @NonNull ShimmerListBinding brandSection,
            @NonNull IncludedItemBinding highMarginSection,
            @NonNull IncludedItemBinding newArrivalSection,
            @NonNull IncludedItemBinding offerSection,
            @NonNull ShimmerListBinding4 orderStatusSection,
            @NonNull IncludedItemBinding recentlyPurchasedSection,
            @NonNull IncludedItemBinding recommendedSection,
            @NonNull ProductListBinding shopByBrandSection,
            @NonNull CenterBinding shopByCategorySection,
            @NonNull ShimmerListBinding3 shopBySellersSection,
            @NonNull ImageView offerImageUser,
            @NonNull ConstraintLayout pointExpireSoonView,
            @NonNull EmptyStateBinding progressLayout,
            @NonNull RecyclerView quickLinksList,
            @NonNull TabLayout tabIndicator,
            @NonNull ConstraintLayout topBannerLayout,
            @NonNull ViewPager2 stepperPager,
            @NonNull ShapeableImageView bannerMainView,
            @NonNull ShapeableImageView banner1View,
            @NonNull ShapeableImageView banner2View,
            @NonNull ShapeableImageView banner3View,
            @NonNull ShapeableImageView banner4View,
            @NonNull ShapeableImageView banner5View,
            @NonNull ShapeableImageView banner6View,
            @NonNull ShapeableImageView banner7View,
        @NonNull ProductSectionBinding incBestSellerProductLayout,
        @NonNull ImageView wvBanner5,
        @NonNull TextView offerTitle,
        @NonNull ImageView wVBanner,
        @NonNull IncludedItemBinding incShopBySellers,
        @NonNull ProductSectionBinding incBestSellerProductLayoutGuest,
        @NonNull IncOrderStatusLayoutBinding incOrderStatusLayout,
        @NonNull ImageView wvBanner4,
        @NonNull IncludedItemBinding incShopByBrandLayout,
        @NonNull ImageView wvBanner7,
        @NonNull ImageView wvBanner1,
        @NonNull IncRecentlyPurchasedBinding incRecentlyPurchased,
        @NonNull IncludedItemBinding incHighMarginLayout,
        @NonNull IncludedItemBinding incBrandLayout,
        @NonNull Button offerButton,
        @NonNull IncludedItemBinding incShopByCategoryLayout,
        @NonNull ConstraintLayout offerContainer,
        @NonNull TextView offerMessage,
        @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
        @NonNull ImageView wvBanner3,
        @NonNull ImageView wvBanner2,
        @NonNull FabCartBinding fabCart) {
        // Assignment order differs from the parameter order, but each line sets an independent
        // final field, so the order has no effect.
        this.fabCart = fabCart;
        this.incBestSellerProductLayout = incBestSellerProductLayout;
        this.wvBanner5 = wvBanner5;
        this.offerTitle = offerTitle;
        this.wVBanner = wVBanner;
        this.incShopBySellers = incShopBySellers;
        this.incBestSellerProductLayoutGuest = incBestSellerProductLayoutGuest;
        this.incOrderStatusLayout = incOrderStatusLayout;
        this.wvBanner4 = wvBanner4;
        this.incShopByBrandLayout = incShopByBrandLayout;
        this.wvBanner7 = wvBanner7;
        this.wvBanner1 = wvBanner1;
        this.incRecentlyPurchased = incRecentlyPurchased;
        this.incHighMarginLayout = incHighMarginLayout;
        this.incBrandLayout = incBrandLayout;
        this.offerButton = offerButton;
        this.incShopByCategoryLayout = incShopByCategoryLayout;
        this.offerContainer = offerContainer;
        this.offerMessage = offerMessage;
        this.incRecommendedLayout = incRecommendedLayout;
        this.wvBanner3 = wvBanner3;
        this.wvBanner2 = wvBanner2;
        this.rootView = rootView;
        this.clParentLayout = clParentLayout;
        this.drawerLayout = drawerLayout;
        this.expiryMessageTitle = expiryMessageTitle;
        this.homeBannerButton = homeBannerButton;
        this.homeOfferMsg = homeOfferMsg;
        this.homeOfferTitle = homeOfferTitle;
        this.availableNowSection = availableNowSection;
        this.bestSellerSection = bestSellerSection;
        this.bestSellerGuestSection = bestSellerGuestSection;
        this.brandSection = brandSection;
        this.highMarginSection = highMarginSection;
        this.newArrivalSection = newArrivalSection;
        this.offerSection = offerSection;
        this.orderStatusSection = orderStatusSection;
        this.recentlyPurchasedSection = recentlyPurchasedSection;
        this.recommendedSection = recommendedSection;
        this.shopByBrandSection = shopByBrandSection;
        this.shopByCategorySection = shopByCategorySection;
        this.shopBySellersSection = shopBySellersSection;
        this.offerImageUser = offerImageUser;
        this.pointExpireSoonView = pointExpireSoonView;
        this.progressLayout = progressLayout;
        this.quickLinksList = quickLinksList;
        this.tabIndicator = tabIndicator;
        this.topBannerLayout = topBannerLayout;
        // The parameter names stepperPager, bannerMainView and banner1View to banner7View differ
        // from the field names they fill.
        this.imageStepper = stepperPager;
        this.bannerMain = bannerMainView;
        this.banner1 = banner1View;
        this.banner2 = banner2View;
        this.banner3 = banner3View;
        this.banner4 = banner4View;
        this.banner5 = banner5View;
        this.banner6 = banner6View;
        this.banner7 = banner7View;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ConstraintLayout passed first to the constructor, which inflate takes from the
        // inflated layout.
        return rootView;
    }

    /**
     * Inflates activity_home_screen_new_ux with no parent and binds it; with a null parent the
     * root's own layout_ attributes are not turned into layout parameters, so the root gets them
     * only when the caller adds it somewhere. Unlike the tabbed binding, there is no overload
     * taking a parent and no bind method for an existing view.
     */
    @NonNull
    public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_home_screen_new_ux, null, false);
        // Holds the ID being looked up in the first phase; every step assigns it before its
        // lookup, so after a break it names the view that was missing.
        int id;
        // Each break leaves this block and falls through to the throw after it; the return inside
        // it is the only way out of the method without an exception.
        missingId: {
            id = R.id.cl_parent_layout;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // ID; its generic result is cast to the declared type on assignment, so a view of
            // another type throws ClassCastException instead of breaking.
            ConstraintLayout clParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clParentLayout == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            NestedScrollView drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.expiryMessageTitle;
            TextView expiryMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (expiryMessageTitle == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            // homeBannerButton is an AppCompatButton from home_banner_btn, separate from
            // offerButton, which the second phase finds under the offerButton ID.
            id = R.id.home_banner_btn;
            AppCompatButton homeBannerButton = ViewBindings.findChildViewById(rootView, id);
            if (homeBannerButton == null) {
                break missingId;
            }

            id = R.id.home_offer_msg;
            AppCompatTextView homeOfferMsg = ViewBindings.findChildViewById(rootView, id);
            if (homeOfferMsg == null) {
                break missingId;
            }

            id = R.id.home_offer_title;
            AppCompatTextView homeOfferTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeOfferTitle == null) {
                break missingId;
            }

            // Included sections follow one pattern: find the include's root by ID, break if it is
            // absent, then wrap it with that layout's bind method before moving on.
            id = R.id.incAvailableNowLayout;
            View availableNowSectionView0 = ViewBindings.findChildViewById(rootView, id);
            if (availableNowSectionView0 == null) {
                break missingId;
            }
            // bind receives a non-null view here, since the break above has already handled the
            // missing case.
            IncludedItemBinding availableNowSection = IncludedItemBinding.bind(availableNowSectionView0);

            // The same ID is found again after this block and bound a second time as a
            // ProductSectionBinding for the incBestSellerProductLayout field.
            id = R.id.incBestSellerProductLayout;
            View bestSellerSectionView1 = ViewBindings.findChildViewById(rootView, id);
            if (bestSellerSectionView1 == null) {
                break missingId;
            }
            IncludedItemBinding bestSellerSection = IncludedItemBinding.bind(bestSellerSectionView1);

            id = R.id.incBestSellerProductLayoutGuest;
            View bestSellerGuestSectionView2 = ViewBindings.findChildViewById(rootView, id);
            if (bestSellerGuestSectionView2 == null) {
                break missingId;
            }
            IncludedItemBinding bestSellerGuestSection = IncludedItemBinding.bind(bestSellerGuestSectionView2);

            // The brand, order status and sellers sections are not bound through a bind method;
            // their children are looked up here one by one instead.
            id = R.id.incBrandLayout;
            View brandSectionView3 = ViewBindings.findChildViewById(rootView, id);
            if (brandSectionView3 == null) {
                break missingId;
            }
            // The included layout is bound in place; a missing child reports its own ID.
            ConstraintLayout brandSectionRoot = (ConstraintLayout) brandSectionView3;
            // Holds the child ID of the latest attempt; each lookup below runs only when the one
            // before it found its view, so when brandViewMore ends up null this ID is the one that
            // was missing.
            int brandChildId = R.id.ll_Indicator;
            LinearLayout brandIndicator = ViewBindings.findChildViewById(brandSectionView3, brandChildId);
            ShimmerRecyclerView brandProductList = null;
            AppCompatTextView brandHeaderName = null;
            AppCompatTextView brandViewMore = null;
            if (brandIndicator != null) {
                brandChildId = R.id.rvCommonProductList;
                brandProductList = ViewBindings.findChildViewById(brandSectionView3, brandChildId);
                if (brandProductList != null) {
                    brandChildId = R.id.tvHeaderName;
                    brandHeaderName = ViewBindings.findChildViewById(brandSectionView3, brandChildId);
                    if (brandHeaderName != null) {
                        brandChildId = R.id.tv_ViewMore;
                        brandViewMore = ViewBindings.findChildViewById(brandSectionView3, brandChildId);
                    }
                }
            }
            // Only the last view is tested, since it can be non-null only if every earlier lookup
            // succeeded. Example: ll_Indicator and rvCommonProductList are found but tvHeaderName
            // is missing, so brandHeaderName is null, tv_ViewMore is never searched, brandChildId
            // stays at tvHeaderName and the message names tvHeaderName.
            if (brandViewMore == null) {
                // getResourceName gives the full package:type/entry name of the ID; the exception
                // is thrown here instead of through break, since id still holds incBrandLayout,
                // which was found, and would name the wrong view.
                String missingChildId = brandSectionView3.getResources().getResourceName(brandChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
            }
            // Constructed directly from the include root and the three children checked above; the
            // ConstraintLayout cast of that root throws ClassCastException if the include's top
            // element is another type.
            ShimmerListBinding brandSection = new ShimmerListBinding(brandSectionRoot, brandProductList,
                    brandHeaderName, brandViewMore);

            // highMarginSection, newArrivalSection and offerSection are plain includes bound with
            // IncludedItemBinding; only a missing include root breaks out here.
            id = R.id.incHighMarginLayout;
            View highMarginSectionView4 = ViewBindings.findChildViewById(rootView, id);
            if (highMarginSectionView4 == null) {
                break missingId;
            }
            IncludedItemBinding highMarginSection = IncludedItemBinding.bind(highMarginSectionView4);

            id = R.id.incNewArrivalLayout;
            View newArrivalSectionView5 = ViewBindings.findChildViewById(rootView, id);
            if (newArrivalSectionView5 == null) {
                break missingId;
            }
            IncludedItemBinding newArrivalSection = IncludedItemBinding.bind(newArrivalSectionView5);

            id = R.id.incOfferLayout;
            View offerSectionView6 = ViewBindings.findChildViewById(rootView, id);
            if (offerSectionView6 == null) {
                break missingId;
            }
            IncludedItemBinding offerSection = IncludedItemBinding.bind(offerSectionView6);

            id = R.id.incOrderStatusLayout;
            View orderStatusSectionView7 = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusSectionView7 == null) {
                break missingId;
            }
            // The same gated chain as the brand section, over ll_Indicator, rvOrderHistory,
            // tvOrder_status and tv_view_more; tv_view_more here and tv_ViewMore in the brand and
            // sellers sections are distinct IDs.
            int orderStatusChildId = R.id.ll_Indicator;
            LinearLayout orderStatusIndicator = ViewBindings.findChildViewById(orderStatusSectionView7,
                    orderStatusChildId);
            ShimmerRecyclerView orderHistoryList = null;
            AppCompatTextView orderStatusTitle = null;
            AppCompatTextView orderStatusViewMore = null;
            // Each nested if runs the next lookup only after the previous one returned a view, and
            // moves orderStatusChildId forward before searching, so the ID tracks the step that
            // ran last.
            if (orderStatusIndicator != null) {
                orderStatusChildId = R.id.rvOrderHistory;
                orderHistoryList = ViewBindings.findChildViewById(orderStatusSectionView7, orderStatusChildId);
                if (orderHistoryList != null) {
                    orderStatusChildId = R.id.tvOrder_status;
                    orderStatusTitle = ViewBindings.findChildViewById(orderStatusSectionView7, orderStatusChildId);
                    if (orderStatusTitle != null) {
                        orderStatusChildId = R.id.tv_view_more;
                        orderStatusViewMore = ViewBindings.findChildViewById(orderStatusSectionView7,
                                orderStatusChildId);
                    }
                }
            }
            // As in the brand section, only the final view is tested, and the error names the
            // child ID, not incOrderStatusLayout.
            if (orderStatusViewMore == null) {
                String missingChildId = orderStatusSectionView7.getResources().getResourceName(orderStatusChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
            }
            // ShimmerListBinding4 also takes the indicator, and its argument order is root,
            // indicator, list, title, view-more, which differs from ShimmerListBinding3 below.
            ShimmerListBinding4 orderStatusSection = new ShimmerListBinding4(
                    (ConstraintLayout) orderStatusSectionView7, orderStatusIndicator, orderHistoryList,
                    orderStatusTitle, orderStatusViewMore);

            id = R.id.incRecentlyPurchased;
            View recentlyPurchasedSectionView8 = ViewBindings.findChildViewById(rootView, id);
            if (recentlyPurchasedSectionView8 == null) {
                break missingId;
            }
            IncludedItemBinding recentlyPurchasedSection = IncludedItemBinding.bind(recentlyPurchasedSectionView8);

            id = R.id.incRecommendedLayout;
            View recommendedSectionView9 = ViewBindings.findChildViewById(rootView, id);
            if (recommendedSectionView9 == null) {
                break missingId;
            }
            IncludedItemBinding recommendedSection = IncludedItemBinding.bind(recommendedSectionView9);

            // Unlike most includes in this phase, shop-by-brand and shop-by-category use
            // ProductListBinding and CenterBinding; their IncludedItemBinding twins are made in
            // the second phase.
            id = R.id.incShopByBrandLayout;
            View shopByBrandSectionView10 = ViewBindings.findChildViewById(rootView, id);
            if (shopByBrandSectionView10 == null) {
                break missingId;
            }
            ProductListBinding shopByBrandSection = ProductListBinding.bind(shopByBrandSectionView10);

            id = R.id.incShopByCategoryLayout;
            View shopByCategorySectionView11 = ViewBindings.findChildViewById(rootView, id);
            if (shopByCategorySectionView11 == null) {
                break missingId;
            }
            CenterBinding shopByCategorySection = CenterBinding.bind(shopByCategorySectionView11);

            id = R.id.incShopBySellers;
            View shopBySellersSectionView12 = ViewBindings.findChildViewById(rootView, id);
            if (shopBySellersSectionView12 == null) {
                break missingId;
            }
            // Here the chain runs ll_Indicator, tvShopBySellerTitle, tv_ViewMore and then
            // vpSellerCategory, so the list is the last view found and the one tested after the
            // chain.
            int sellersChildId = R.id.ll_Indicator;
            LinearLayout sellersIndicator = ViewBindings.findChildViewById(shopBySellersSectionView12,
                    sellersChildId);
            AppCompatTextView sellersTitle = null;
            AppCompatTextView sellersViewMore = null;
            ShimmerRecyclerView sellerCategoryList = null;
            if (sellersIndicator != null) {
                sellersChildId = R.id.tvShopBySellerTitle;
                sellersTitle = ViewBindings.findChildViewById(shopBySellersSectionView12, sellersChildId);
                if (sellersTitle != null) {
                    sellersChildId = R.id.tv_ViewMore;
                    sellersViewMore = ViewBindings.findChildViewById(shopBySellersSectionView12, sellersChildId);
                    if (sellersViewMore != null) {
                        sellersChildId = R.id.vpSellerCategory;
                        sellerCategoryList = ViewBindings.findChildViewById(shopBySellersSectionView12,
                                sellersChildId);
                    }
                }
            }
            // Example: if tvShopBySellerTitle is absent, sellersTitle stays null, nothing later is
            // searched, sellersChildId holds tvShopBySellerTitle and the thrown message names it.
            if (sellerCategoryList == null) {
                String missingChildId = shopBySellersSectionView12.getResources().getResourceName(sellersChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
            }
            // Arguments follow the lookup order: root, indicator, title, view-more, list.
            ShimmerListBinding3 shopBySellersSection = new ShimmerListBinding3(
                    (ConstraintLayout) shopBySellersSectionView12, sellersIndicator, sellersTitle, sellersViewMore,
                    sellerCategoryList);

            id = R.id.incTopsellerLayout;
            View incTopsellerLayout = ViewBindings.findChildViewById(rootView, id);
            if (incTopsellerLayout == null) {
                break missingId;
            }
            ProductListBinding topSellerInclude = ProductListBinding.bind(incTopsellerLayout);

            id = R.id.incTrendingLayout;
            View incTrendingLayout = ViewBindings.findChildViewById(rootView, id);
            if (incTrendingLayout == null) {
                break missingId;
            }
            IncludedItemBinding trendingInclude = IncludedItemBinding.bind(incTrendingLayout);

            id = R.id.max_qty_title;
            TextView maxQtyTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxQtyTitle == null) {
                break missingId;
            }

            id = R.id.offer_image_user;
            ImageView offerImageUser = ViewBindings.findChildViewById(rootView, id);
            if (offerImageUser == null) {
                break missingId;
            }

            id = R.id.offer_spiral;
            ImageView offerSpiral = ViewBindings.findChildViewById(rootView, id);
            if (offerSpiral == null) {
                break missingId;
            }

            id = R.id.pointExpireSoonView;
            ConstraintLayout pointExpireSoonView = ViewBindings.findChildViewById(rootView, id);
            if (pointExpireSoonView == null) {
                break missingId;
            }

            // The include is found as a plain View and handed to EmptyStateBinding.bind, which
            // produces the nested binding that the constructor stores.
            id = R.id.progress_layout;
            View progressLayoutView13 = ViewBindings.findChildViewById(rootView, id);
            if (progressLayoutView13 == null) {
                break missingId;
            }
            EmptyStateBinding progressLayout = EmptyStateBinding.bind(progressLayoutView13);

            // quickLinksList is a plain RecyclerView, not one of the shimmer lists inside the
            // sections.
            id = R.id.rv_quick_links;
            RecyclerView quickLinksList = ViewBindings.findChildViewById(rootView, id);
            if (quickLinksList == null) {
                break missingId;
            }

            // tabIndicator is a TabLayout from tlIndicator; this method does not connect it to
            // imageStepper.
            id = R.id.tlIndicator;
            TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.top_banner_layout;
            ConstraintLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBannerLayout == null) {
                break missingId;
            }

            id = R.id.ux_static_banner;
            RecyclerView uxStaticBanner = ViewBindings.findChildViewById(rootView, id);
            if (uxStaticBanner == null) {
                break missingId;
            }

            id = R.id.vpImageStepper;
            ViewPager2 imageStepper = ViewBindings.findChildViewById(rootView, id);
            if (imageStepper == null) {
                break missingId;
            }

            // Note the capital V in wVBanner, unlike the wvBanner1 to wvBanner7 IDs that follow;
            // all eight are stored here as ShapeableImageView.
            id = R.id.wVBanner;
            ShapeableImageView bannerMain = ViewBindings.findChildViewById(rootView, id);
            if (bannerMain == null) {
                break missingId;
            }

            // Each banner lookup breaks on its own ID, so with wvBanner3 absent the message names
            // wvBanner3 even when the later banners exist.
            id = R.id.wvBanner1;
            ShapeableImageView banner1 = ViewBindings.findChildViewById(rootView, id);
            if (banner1 == null) {
                break missingId;
            }

            id = R.id.wvBanner2;
            ShapeableImageView banner2 = ViewBindings.findChildViewById(rootView, id);
            if (banner2 == null) {
                break missingId;
            }

            id = R.id.wvBanner3;
            ShapeableImageView banner3 = ViewBindings.findChildViewById(rootView, id);
            if (banner3 == null) {
                break missingId;
            }

            id = R.id.wvBanner4;
            ShapeableImageView banner4 = ViewBindings.findChildViewById(rootView, id);
            if (banner4 == null) {
                break missingId;
            }

            id = R.id.wvBanner5;
            ShapeableImageView banner5 = ViewBindings.findChildViewById(rootView, id);
            if (banner5 == null) {
                break missingId;
            }

            id = R.id.wvBanner6;
            ShapeableImageView banner6 = ViewBindings.findChildViewById(rootView, id);
            if (banner6 == null) {
                break missingId;
            }

            id = R.id.wvBanner7;
            ShapeableImageView banner7 = ViewBindings.findChildViewById(rootView, id);
            if (banner7 == null) {
                break missingId;
            }

            // From here each lookup throws at once with its message built inline; id is not
            // updated, so these checks do not depend on the break path. Several of these IDs were
            // already found above and are fetched again for fields of other types.
            View incBestSellerProductLayoutView = ViewBindings.findChildViewById(rootView, R.id.incBestSellerProductLayout);
            if (incBestSellerProductLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incBestSellerProductLayout)));
            }
            // A second binding over the include already bound as bestSellerSection.
            ProductSectionBinding incBestSellerProductLayout = ProductSectionBinding.bind(incBestSellerProductLayoutView);
            // Fetched as ImageView although the same ID was found as ShapeableImageView above; a
            // ShapeableImageView is an ImageView, so one view fits both fields.
            ImageView wvBanner5 = ViewBindings.findChildViewById(rootView, R.id.wvBanner5);
            if (wvBanner5 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner5)));
            }
            // offerTitle, offerButton, offerContainer and offer_message are checked only in this
            // second phase.
            TextView offerTitle = ViewBindings.findChildViewById(rootView, R.id.offerTitle);
            if (offerTitle == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offerTitle)));
            }
            ImageView wVBanner = ViewBindings.findChildViewById(rootView, R.id.wVBanner);
            if (wVBanner == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wVBanner)));
            }
            // Same include as shopBySellersSection, wrapped again as an IncludedItemBinding.
            View incShopBySellersView = ViewBindings.findChildViewById(rootView, R.id.incShopBySellers);
            if (incShopBySellersView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incShopBySellers)));
            }
            IncludedItemBinding incShopBySellers = IncludedItemBinding.bind(incShopBySellersView);
            View incBestSellerProductLayoutGuestView = ViewBindings.findChildViewById(rootView, R.id.incBestSellerProductLayoutGuest);
            if (incBestSellerProductLayoutGuestView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incBestSellerProductLayoutGuest)));
            }
            ProductSectionBinding incBestSellerProductLayoutGuest = ProductSectionBinding.bind(incBestSellerProductLayoutGuestView);
            // IncOrderStatusLayoutBinding over the include that orderStatusSection was built from
            // by hand.
            View incOrderStatusLayoutView = ViewBindings.findChildViewById(rootView, R.id.incOrderStatusLayout);
            if (incOrderStatusLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incOrderStatusLayout)));
            }
            IncOrderStatusLayoutBinding incOrderStatusLayout = IncOrderStatusLayoutBinding.bind(incOrderStatusLayoutView);
            ImageView wvBanner4 = ViewBindings.findChildViewById(rootView, R.id.wvBanner4);
            if (wvBanner4 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner4)));
            }
            // Pairs with shopByBrandSection, which covers the same include as a
            // ProductListBinding.
            View incShopByBrandLayoutView = ViewBindings.findChildViewById(rootView, R.id.incShopByBrandLayout);
            if (incShopByBrandLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incShopByBrandLayout)));
            }
            IncludedItemBinding incShopByBrandLayout = IncludedItemBinding.bind(incShopByBrandLayoutView);
            ImageView wvBanner7 = ViewBindings.findChildViewById(rootView, R.id.wvBanner7);
            if (wvBanner7 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner7)));
            }
            ImageView wvBanner1 = ViewBindings.findChildViewById(rootView, R.id.wvBanner1);
            if (wvBanner1 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner1)));
            }
            // incRecentlyPurchased, incHighMarginLayout and incBrandLayout each wrap an include
            // already bound above; incHighMarginLayout even uses the same IncludedItemBinding
            // class as highMarginSection.
            View incRecentlyPurchasedView = ViewBindings.findChildViewById(rootView, R.id.incRecentlyPurchased);
            if (incRecentlyPurchasedView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incRecentlyPurchased)));
            }
            IncRecentlyPurchasedBinding incRecentlyPurchased = IncRecentlyPurchasedBinding.bind(incRecentlyPurchasedView);
            View incHighMarginLayoutView = ViewBindings.findChildViewById(rootView, R.id.incHighMarginLayout);
            if (incHighMarginLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incHighMarginLayout)));
            }
            IncludedItemBinding incHighMarginLayout = IncludedItemBinding.bind(incHighMarginLayoutView);
            View incBrandLayoutView = ViewBindings.findChildViewById(rootView, R.id.incBrandLayout);
            if (incBrandLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incBrandLayout)));
            }
            IncludedItemBinding incBrandLayout = IncludedItemBinding.bind(incBrandLayoutView);
            Button offerButton = ViewBindings.findChildViewById(rootView, R.id.offerButton);
            if (offerButton == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offerButton)));
            }
            View incShopByCategoryLayoutView = ViewBindings.findChildViewById(rootView, R.id.incShopByCategoryLayout);
            if (incShopByCategoryLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incShopByCategoryLayout)));
            }
            IncludedItemBinding incShopByCategoryLayout = IncludedItemBinding.bind(incShopByCategoryLayoutView);
            ConstraintLayout offerContainer = ViewBindings.findChildViewById(rootView, R.id.offerContainer);
            if (offerContainer == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offerContainer)));
            }
            // The snake-case ID offer_message fills the offerMessage field, next to the camel-case
            // offerTitle and offerContainer IDs.
            TextView offerMessage = ViewBindings.findChildViewById(rootView, R.id.offer_message);
            if (offerMessage == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.offer_message)));
            }
            View incRecommendedLayoutView = ViewBindings.findChildViewById(rootView, R.id.incRecommendedLayout);
            if (incRecommendedLayoutView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.incRecommendedLayout)));
            }
            IncRecommendedLayoutBinding incRecommendedLayout = IncRecommendedLayoutBinding.bind(incRecommendedLayoutView);
            // wvBanner3 and wvBanner2 close the second phase; like the other wvBanner fields, they
            // repeat IDs found above as ShapeableImageView.
            ImageView wvBanner3 = ViewBindings.findChildViewById(rootView, R.id.wvBanner3);
            if (wvBanner3 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner3)));
            }
            ImageView wvBanner2 = ViewBindings.findChildViewById(rootView, R.id.wvBanner2);
            if (wvBanner2 == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wvBanner2)));
            }
            // Arguments must follow the constructor's parameter order exactly; the first
            // thirty-five come from the root and the first phase, the rest from the second phase,
            // with fabCart bound inline last.
            return new HomeScreenBinding2(
                    (ConstraintLayout) rootView,
                    clParentLayout,
                    drawerLayout,
                    expiryMessageTitle,
                    homeBannerButton,
                    homeOfferMsg,
                    homeOfferTitle,
                    availableNowSection,
                    bestSellerSection,
                    bestSellerGuestSection,
                    brandSection,
                    highMarginSection,
                    newArrivalSection,
                    offerSection,
                    orderStatusSection,
                    recentlyPurchasedSection,
                    recommendedSection,
                    shopByBrandSection,
                    shopByCategorySection,
                    shopBySellersSection,
                    offerImageUser,
                    pointExpireSoonView,
                    progressLayout,
                    quickLinksList,
                    tabIndicator,
                    topBannerLayout,
                    imageStepper,
                    bannerMain,
                    banner1,
                    banner2,
                    banner3,
                    banner4,
                    banner5,
                    banner6,
                    banner7, incBestSellerProductLayout, wvBanner5, offerTitle, wVBanner, incShopBySellers, incBestSellerProductLayoutGuest, incOrderStatusLayout, wvBanner4, incShopByBrandLayout, wvBanner7, wvBanner1, incRecentlyPurchased, incHighMarginLayout, incBrandLayout, offerButton, incShopByCategoryLayout, offerContainer, offerMessage, incRecommendedLayout, wvBanner3, wvBanner2,
                    FabCartBinding.bind(ViewBindings.findChildViewById(rootView, R.id.fabCart)));
        }
        // Reached only through break, when id holds the failed lookup's ID. Example: if
        // drawer_layout is absent, clParentLayout passes, id is R.id.drawer_layout when the break
        // runs, and the message is Missing required view with ID: followed by the
        // package:id/drawer_layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
