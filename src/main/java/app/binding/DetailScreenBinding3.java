/*
 * Binds a large screen rooted in a CoordinatorLayout. inflate builds the layout without a parent
 * and passes it to bind. bind resolves every child id through the required helper, wraps some
 * results with other binding classes' bind methods, and passes everything to the constructor in
 * one call. The constructor only copies references into final fields, so the holder's fields
 * cannot change once bind returns. An absent id stops the whole bind with a NullPointerException
 * naming that id, and no partly filled holder is returned.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding3 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested holder built by AppBarBinding3.bind from the view with id appBar. The views inside
     * that included block are reached through its fields, not through this class.
     */
    @NonNull
    public final AppBarBinding3 appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout headerCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout contentCard;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout bannerCard;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ConstraintLayout infoCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView codeText;

    /**
     * cardOne to cardFive are five separate ProductSectionBinding holders, each bound from its own
     * id, so they share a type but hold different views.
     */
    @NonNull
    public final ProductSectionBinding cardOne;

    @NonNull
    public final ProductSectionBinding cardTwo;

    @NonNull
    public final ProductSectionBinding cardThree;

    @NonNull
    public final ProductSectionBinding cardFour;

    @NonNull
    public final ProductSectionBinding cardFive;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    /**
     * panelOne to panelThree are ConstraintLayouts found by ids of the same names.
     */
    @NonNull
    public final ConstraintLayout panelOne;

    @NonNull
    public final ConstraintLayout panelTwo;

    @NonNull
    public final ConstraintLayout panelThree;

    /**
     * A ProgressLottieBinding bound from the header id. It is a distinct instance from
     * progressLayout, which comes from its own id.
     */
    @NonNull
    public final ProgressLottieBinding header;

    /**
     * listOne to listThree are bare RecyclerViews. Nothing in this class sets an adapter or layout
     * manager, so the caller must set both before any items appear.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final TextView emptyText;

    /**
     * A NestedScrollView, so scrolling calls are made on this field rather than on the
     * CoordinatorLayout root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerText;

    /**
     * Bound from the view with id sectionBinding by SuccessCardBinding.bind. It is separate from
     * successLayout, which is built by SuccessLayoutBinding from another id.
     */
    @NonNull
    public final SuccessCardBinding sectionBinding;

    /**
     * valueOne to valueSeven are seven TextViews told apart only by their ids and their position
     * in the constructor.
     */
    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView valueSeven;


    /**
     * Each inc-prefixed field is a nested binding built from the included view that has the same
     * id.
     */
    @NonNull
    public final IncBestSellerProductLayoutBinding incBestSellerProductLayout;

    @NonNull
    public final IncRecommendProductsLayoutBinding incRecommendProductsLayout;

    @NonNull
    public final TextView tvDeliveryDuration;

    /**
     * Typed as plain View, so only View methods such as visibility and click listeners are
     * available without a cast.
     */
    @NonNull
    public final View viewmore;

    @NonNull
    public final TextView tvOutOfStock;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView edtCouponsCode;

    @NonNull
    public final TextView yourCartText;

    @NonNull
    public final TextView savingText;

    @NonNull
    public final TextView continueShoppingText;

    /**
     * A plain View like viewmore and freeViewmore, usable for visibility and click handling.
     */
    @NonNull
    public final View cross;

    @NonNull
    public final ConstraintLayout deliveryDurationLayout;

    @NonNull
    public final TextView shopMoreTv;

    @NonNull
    public final RecyclerView recyclerViewFreeCartProducts;

    @NonNull
    public final ConstraintLayout constraintFree;

    @NonNull
    public final TextView tvLimitedStock;

    @NonNull
    public final ConstraintLayout outOfStockLayout;

    @NonNull
    public final TextView itemsCountText;

    /**
     * A nested holder from CheckoutBottomSheetBinding.bind; its inner views are fields of that
     * holder.
     */
    @NonNull
    public final CheckoutBottomSheetBinding checkoutBottomSheet;

    @NonNull
    public final ConstraintLayout shopMoreLayout;

    @NonNull
    public final TextView viewText;

    @NonNull
    public final TextView freeItemsCountText;

    @NonNull
    public final RecyclerView recyclerViewCartProducts;

    @NonNull
    public final TextView itemsCount;

    @NonNull
    public final IncNewArrivalLayoutBinding incNewArrivalLayout;

    @NonNull
    public final ConstraintLayout emptyCartLayout;

    @NonNull
    public final ConstraintLayout pricesChangedLayout;

    @NonNull
    public final RecyclerView recyclerViewOutOfStock;

    /**
     * A second ProgressLottieBinding, bound from the progressLayout id and independent of header.
     */
    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final TextView freeItemsCount;

    @NonNull
    public final ConstraintLayout couponsLayout;

    @NonNull
    public final View freeViewmore;

    @NonNull
    public final ConstraintLayout limitedStockLayout;

    @NonNull
    public final TextView clearCartText;

    @NonNull
    public final IncRecommendedLayoutBinding incRecommendedLayout;

    @NonNull
    public final IncOfferLayoutBinding incOfferLayout;

    /**
     * Built by SuccessLayoutBinding.bind, a different type from the SuccessCardBinding held in
     * sectionBinding.
     */
    @NonNull
    public final SuccessLayoutBinding successLayout;

    /**
     * A framework Button, unlike the AppCompat widgets used in other binding classes here.
     */
    @NonNull
    public final Button shopNowButton;

    /** The out-of-stock section, as the cart's expand link names it. */
    @NonNull
    public final ConstraintLayout expandableSection;

    public DetailScreenBinding3(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarBinding3 appBar,
            @NonNull TextView titleText, @NonNull ConstraintLayout headerCard,
            @NonNull TextView subtitleText, @NonNull ConstraintLayout contentCard,
            @NonNull ImageView logoImage, @NonNull ConstraintLayout bannerCard,
            @NonNull TextView badgeText, @NonNull ConstraintLayout infoCard,
            @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView codeText,
            @NonNull ProductSectionBinding cardOne, @NonNull ProductSectionBinding cardTwo,
            @NonNull ProductSectionBinding cardThree, @NonNull ProductSectionBinding cardFour,
            @NonNull ProductSectionBinding cardFive, @NonNull TextView statusText,
            @NonNull TextView dateText, @NonNull ConstraintLayout panelOne,
            @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
            @NonNull ProgressLottieBinding header, @NonNull RecyclerView listOne,
            @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree,
            @NonNull TextView emptyText, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout footerLayout, @NonNull TextView footerTitle,
            @NonNull TextView footerText, @NonNull SuccessCardBinding sectionBinding,
            @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
            @NonNull TextView valueFour, @NonNull TextView valueFive, @NonNull TextView valueSix,
            @NonNull TextView valueSeven,
        @NonNull IncBestSellerProductLayoutBinding incBestSellerProductLayout,
        @NonNull IncRecommendProductsLayoutBinding incRecommendProductsLayout,
        @NonNull TextView tvDeliveryDuration,
        @NonNull View viewmore,
        @NonNull TextView tvOutOfStock,
        @NonNull TextView edtCouponsCode,
        @NonNull TextView yourCartText,
        @NonNull TextView savingText,
        @NonNull TextView continueShoppingText,
        @NonNull View cross,
        @NonNull ConstraintLayout deliveryDurationLayout,
        @NonNull TextView shopMoreTv,
        @NonNull RecyclerView recyclerViewFreeCartProducts,
        @NonNull ConstraintLayout constraintFree,
        @NonNull TextView tvLimitedStock,
        @NonNull ConstraintLayout outOfStockLayout,
        @NonNull TextView itemsCountText,
        @NonNull CheckoutBottomSheetBinding checkoutBottomSheet,
        @NonNull ConstraintLayout shopMoreLayout,
        @NonNull TextView viewText,
        @NonNull TextView freeItemsCountText,
        @NonNull RecyclerView recyclerViewCartProducts,
        @NonNull TextView itemsCount,
        @NonNull IncNewArrivalLayoutBinding incNewArrivalLayout,
        @NonNull ConstraintLayout emptyCartLayout,
        @NonNull ConstraintLayout pricesChangedLayout,
        @NonNull RecyclerView recyclerViewOutOfStock,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull TextView freeItemsCount,
        @NonNull ConstraintLayout couponsLayout,
        @NonNull View freeViewmore,
        @NonNull ConstraintLayout limitedStockLayout,
        @NonNull TextView clearCartText,
        @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
        @NonNull IncOfferLayoutBinding incOfferLayout,
        @NonNull SuccessLayoutBinding successLayout,
        @NonNull Button shopNowButton) {
        // The assignment order differs from the parameter order. This has no effect, because each
        // line only copies one reference.
        this.incBestSellerProductLayout = incBestSellerProductLayout;
        this.incRecommendProductsLayout = incRecommendProductsLayout;
        this.tvDeliveryDuration = tvDeliveryDuration;
        this.viewmore = viewmore;
        this.tvOutOfStock = tvOutOfStock;
        this.edtCouponsCode = edtCouponsCode;
        this.yourCartText = yourCartText;
        this.savingText = savingText;
        this.continueShoppingText = continueShoppingText;
        this.cross = cross;
        this.deliveryDurationLayout = deliveryDurationLayout;
        this.shopMoreTv = shopMoreTv;
        this.recyclerViewFreeCartProducts = recyclerViewFreeCartProducts;
        this.constraintFree = constraintFree;
        this.tvLimitedStock = tvLimitedStock;
        this.outOfStockLayout = outOfStockLayout;
        // expandableSection gets the same object as outOfStockLayout, so a change through either
        // field affects one view. bind looks up no separate id for it.
        this.expandableSection = outOfStockLayout;
        this.itemsCountText = itemsCountText;
        this.checkoutBottomSheet = checkoutBottomSheet;
        this.shopMoreLayout = shopMoreLayout;
        this.viewText = viewText;
        this.freeItemsCountText = freeItemsCountText;
        this.recyclerViewCartProducts = recyclerViewCartProducts;
        this.itemsCount = itemsCount;
        this.incNewArrivalLayout = incNewArrivalLayout;
        this.emptyCartLayout = emptyCartLayout;
        this.pricesChangedLayout = pricesChangedLayout;
        this.recyclerViewOutOfStock = recyclerViewOutOfStock;
        this.progressLayout = progressLayout;
        this.freeItemsCount = freeItemsCount;
        this.couponsLayout = couponsLayout;
        this.freeViewmore = freeViewmore;
        this.limitedStockLayout = limitedStockLayout;
        this.clearCartText = clearCartText;
        this.incRecommendedLayout = incRecommendedLayout;
        this.incOfferLayout = incOfferLayout;
        this.successLayout = successLayout;
        this.shopNowButton = shopNowButton;
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.headerCard = headerCard;
        this.subtitleText = subtitleText;
        this.contentCard = contentCard;
        this.logoImage = logoImage;
        this.bannerCard = bannerCard;
        this.badgeText = badgeText;
        this.infoCard = infoCard;
        this.nameText = nameText;
        this.priceText = priceText;
        this.codeText = codeText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.statusText = statusText;
        this.dateText = dateText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.header = header;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
        this.sectionBinding = sectionBinding;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates the detail_screen3 layout and binds it in one step.
   */
  @NonNull
  public static DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add getRoot() to a hierarchy or set it as content. With no parent, the XML root's layout_
    // attributes are not turned into LayoutParams.
    return bind(inflater.inflate(R.layout.detail_screen3, null, false));
  }

  /**
   * Accepts an already inflated root, which must be a CoordinatorLayout holding every id listed
   * below.
   */
  @NonNull
  public static DetailScreenBinding3 bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so the cast runs first and the lookups follow in the
    // listed order. The first missing id ends bind, and the ids after it are never tried. The type
    // argument of each required call is inferred from the matching constructor parameter; for
    // example, listOne is asked for as a RecyclerView, so a widget of another type at that id
    // throws ClassCastException at this call.
    return new DetailScreenBinding3((CoordinatorLayout) rootView,
        AppBarBinding3.bind(required(rootView, R.id.appBar)),
        required(rootView, R.id.titleText),
        required(rootView, R.id.headerCard),
        required(rootView, R.id.subtitleText),
        required(rootView, R.id.contentCard),
        required(rootView, R.id.logoImage),
        required(rootView, R.id.bannerCard),
        required(rootView, R.id.badgeText),
        required(rootView, R.id.infoCard),
        required(rootView, R.id.nameText),
        required(rootView, R.id.priceText),
        required(rootView, R.id.codeText),
        ProductSectionBinding.bind(required(rootView, R.id.cardOne)),
        ProductSectionBinding.bind(required(rootView, R.id.cardTwo)),
        ProductSectionBinding.bind(required(rootView, R.id.cardThree)),
        ProductSectionBinding.bind(required(rootView, R.id.cardFour)),
        ProductSectionBinding.bind(required(rootView, R.id.cardFive)),
        required(rootView, R.id.statusText),
        required(rootView, R.id.dateText),
        required(rootView, R.id.panelOne),
        required(rootView, R.id.panelTwo),
        required(rootView, R.id.panelThree),
        ProgressLottieBinding.bind(required(rootView, R.id.header)),
        required(rootView, R.id.listOne),
        required(rootView, R.id.listTwo),
        required(rootView, R.id.listThree),
        required(rootView, R.id.emptyText),
        required(rootView, R.id.scrollView),
        required(rootView, R.id.footerLayout),
        required(rootView, R.id.footerTitle),
        required(rootView, R.id.footerText),
        SuccessCardBinding.bind(required(rootView, R.id.sectionBinding)),
        required(rootView, R.id.valueOne),
        required(rootView, R.id.valueTwo),
        required(rootView, R.id.valueThree),
        required(rootView, R.id.valueFour),
        required(rootView, R.id.valueFive),
        required(rootView, R.id.valueSix),
        required(rootView, R.id.valueSeven),
        IncBestSellerProductLayoutBinding.bind(required(rootView, R.id.incBestSellerProductLayout)),
        IncRecommendProductsLayoutBinding.bind(required(rootView, R.id.incRecommendProductsLayout)),
        required(rootView, R.id.tvDeliveryDuration),
        required(rootView, R.id.viewmore),
        required(rootView, R.id.tvOutOfStock),
        required(rootView, R.id.edtCouponsCode),
        required(rootView, R.id.yourCartText),
        required(rootView, R.id.savingText),
        required(rootView, R.id.continueShoppingText),
        required(rootView, R.id.cross),
        required(rootView, R.id.deliveryDurationLayout),
        required(rootView, R.id.shopMoreTv),
        required(rootView, R.id.recyclerViewFreeCartProducts),
        required(rootView, R.id.constraintFree),
        required(rootView, R.id.tvLimitedStock),
        required(rootView, R.id.outOfStockLayout),
        required(rootView, R.id.itemsCountText),
        CheckoutBottomSheetBinding.bind(required(rootView, R.id.checkoutBottomSheet)),
        required(rootView, R.id.shopMoreLayout),
        required(rootView, R.id.viewText),
        required(rootView, R.id.freeItemsCountText),
        required(rootView, R.id.recyclerViewCartProducts),
        required(rootView, R.id.itemsCount),
        IncNewArrivalLayoutBinding.bind(required(rootView, R.id.incNewArrivalLayout)),
        required(rootView, R.id.emptyCartLayout),
        required(rootView, R.id.pricesChangedLayout),
        required(rootView, R.id.recyclerViewOutOfStock),
        ProgressLottieBinding.bind(required(rootView, R.id.progressLayout)),
        required(rootView, R.id.freeItemsCount),
        required(rootView, R.id.couponsLayout),
        required(rootView, R.id.freeViewmore),
        required(rootView, R.id.limitedStockLayout),
        required(rootView, R.id.clearCartText),
        IncRecommendedLayoutBinding.bind(required(rootView, R.id.incRecommendedLayout)),
        IncOfferLayoutBinding.bind(required(rootView, R.id.incOfferLayout)),
        SuccessLayoutBinding.bind(required(rootView, R.id.successLayout)),
        required(rootView, R.id.shopNowButton));
  }

  /**
   * This shared lookup replaces the per-id null checks that the other binders write out. T is
   * inferred from where the result goes, so one method serves TextViews, layouts and lists alike.
   */
  private static <T extends View> T required(View rootView, int id) {
    // findChildViewById returns null when no view under rootView carries the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    // The message uses getResourceName, which gives the package:type/entry form of the id rather
    // than its raw number. This lets a crash report point straight at the layout entry.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
