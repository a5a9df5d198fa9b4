/*
 * Holds direct references to the views of the detail_screen layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds each required child by id, wraps each included section in its own binding class, and
 * passes everything to the constructor in one fixed order. The constructor then looks up a few
 * more sections itself and fills alias fields that point at objects already held under another
 * name. Every lookup goes through required, so the first absent id stops construction with a
 * NullPointerException naming that id, and no partly built binding is returned.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, and nothing here reassigns it, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class DetailScreenBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind cast from its argument. getRoot returns it, and the
   * constructor's own lookups search below the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built by HeaderBinding3.bind over the view with id header, so any child that binding requires
   * is checked while this binding is being built.
   */
  @NonNull
  public final HeaderBinding3 header;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutD;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ConstraintLayout layoutE;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  /**
   * cardA, cardB and cardC share one binding class but come from three different ids, so they are
   * three separate instances over three separate views.
   */
  @NonNull
  public final ProductSectionBinding cardA;

  @NonNull
  public final ProductSectionBinding cardB;

  @NonNull
  public final ProductSectionBinding cardC;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final ConstraintLayout layoutG;

  @NonNull
  public final ConstraintLayout layoutH;

  /**
   * The same object is also stored in groPointsLayout, so a change made through either name is
   * seen through the other.
   */
  @NonNull
  public final GroPointsBinding summary;

  /** The cart's gro-points line: the summary binding, named as the cart fragment names it. */
  @NonNull
  public final GroPointsBinding groPointsLayout;

  /**
   * Also stored as groPointsAppliedLayout; both names hold the one instance built from the id
   * details.
   */
  @NonNull
  public final GroPointsUsedBinding details;

  /** details, as the generic cart fragment names it. */
  @NonNull
  public final GroPointsUsedBinding groPointsAppliedLayout;

  @NonNull
  public final ConstraintLayout layoutI;

  /**
   * Built by ProgressLottieBinding.bind over the view with id progressLayout. That bind checks its
   * own children and throws its own NullPointerException when one is missing, before this
   * constructor is reached.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  /**
   * recyclerA, recyclerB and recyclerC are three distinct lists, each bound from the id of the
   * same name.
   */
  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  @NonNull
  public final TextView textI;

  /**
   * scrollView and cartScrollView are two separate NestedScrollViews, bound from the ids
   * scrollView and cartScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout layoutJ;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final SuccessCardBinding loading;

  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textP;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;


  /**
   * The second run of fields starts here. bind passes them after textS, in the same order as they
   * are declared from this line down to couponAppliedLayout.
   */
  @NonNull
  public final OrderBreakdownBinding orderBreakdown;

  @NonNull
  public final ConstraintLayout cartDetailsLayout;

  /**
   * Wrapped by its own binding's bind. As with every included section here, a missing child inside
   * it throws from that binding rather than from required.
   */
  @NonNull
  public final IncRecommendProductsLayoutBinding incRecommendProductsLayout;

  @NonNull
  public final TextView emptyCartText;

  @NonNull
  public final ConstraintLayout selectionLayout;

  @NonNull
  public final TextView shopMoreText;

  @NonNull
  public final TextView cartTitle;

  /**
   * clearCart and clearCartButton come from two different ids, as do cartTitle and cartTitleText,
   * so each pair holds two distinct views.
   */
  @NonNull
  public final TextView clearCart;

  @NonNull
  public final ConstraintLayout offersLayout;

  /**
   * Held only as a plain View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View bottomSheetToggle;

  @NonNull
  public final ConstraintLayout deliveryCutOffLayout;

  @NonNull
  public final ConstraintLayout promoMessageLayout;

  @NonNull
  public final TextView savingsText;

  /**
   * Bound from the id out_of_stock_layout. Here and for couponsText, shopMoreLayout, bottomLayout,
   * couponsLayout, limitedStockLayout and dividerView, the field name differs from the snake_case
   * id, so search the layout by the id that bind uses.
   */
  @NonNull
  public final ConstraintLayout outOfStockLayout;

  /**
   * Also stored as cartLayout and contentView; all three names refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cartItemsLayout;

  @NonNull
  public final ImageView couponsAppliedIcon;

  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView couponsText;

  @NonNull
  public final ConstraintLayout shopMoreLayout;

  @NonNull
  public final Button cartActionButton;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final IncRecommendedLayoutBinding incRecommendedLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Also exposed as cartList, which holds the same RecyclerView.
   */
  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * Also exposed as emptyState, which holds the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyCartLayout;

  @NonNull
  public final TextView promoMessageText;

  @NonNull
  public final TextView limitedStockText;

  /**
   * Bound from recycler_view_out_of_stock, an id separate from the one behind
   * outOfStockRecyclerView, so the two fields hold different lists.
   */
  @NonNull
  public final RecyclerView recyclerViewOutOfStock;

  /**
   * Built by BottomLayoutBinding.bind over the view with id bottom_layout.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final View freeItemsDivider;

  @NonNull
  public final TextView freeItemsTitle;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final ConstraintLayout couponsLayout;

  @NonNull
  public final Button headerActionButton;

  @NonNull
  public final ConstraintLayout limitedStockLayout;

  @NonNull
  public final ConstraintLayout cartSummaryLayout;

  @NonNull
  public final RecyclerView recyclerViewAvailable;

  /**
   * Its messageText field is copied into cartMessageText during construction.
   */
  @NonNull
  public final MessageLayoutBinding messageLayout;

  @NonNull
  public final TextView couponsTitleText;

  @NonNull
  public final TextView outOfStockHeader;

  @NonNull
  public final ConstraintLayout cartOptionsLayout;

  @NonNull
  public final TextView deliveryCutOffText;

  @NonNull
  public final TextView cartTitleText;

  @NonNull
  public final IncOfferLayoutBinding incOfferLayout;

  @NonNull
  public final ConstraintLayout loyaltyLayout;

  @NonNull
  public final TextView viewMoreButton;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout payLaterWidget;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final TextView offersTitleText;

  /**
   * couponsAppliedIcon, offersAppliedIcon and offersAppliedIndicator are bound from three
   * different ids and are three distinct ImageViews.
   */
  @NonNull
  public final ImageView offersAppliedIcon;

  @NonNull
  public final RecyclerView recyclerViewFreeItems;

  @NonNull
  public final RecyclerView recyclerViewFreeProducts;

  @NonNull
  public final TextView freeProductCount;

  @NonNull
  public final TextView freeProductTitle;

  @NonNull
  public final View freeProductSeparator;

  @NonNull
  public final TextView viewMoreFreeProducts;

  @NonNull
  public final TextView clearCartButton;

  @NonNull
  public final Button startShoppingButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cartItemsHeader;

  @NonNull
  public final NestedScrollView cartScrollView;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final RecyclerView outOfStockRecyclerView;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView inStockHeader;

  @NonNull
  public final View cartDivider;

  @NonNull
  public final RecyclerView limitedStockRecyclerView;

  @NonNull
  public final ConstraintLayout minimumOrderLayout;

  @NonNull
  public final ConstraintLayout totalAmountLayout;

  @NonNull
  public final View cartSummaryDivider;

  @NonNull
  public final ConstraintLayout loyaltySection;

  /** The VN cart's coupons row: its title, its applied icon and the applied-coupon strip. */
  @NonNull
  public final TextView promotionsTitle;

  @NonNull
  public final ImageView offersAppliedIndicator;

  /**
   * Built by CouponAppliedBinding.bind. It is the last argument bind passes, so its lookups run
   * after all the others.
   */
  @NonNull
  public final CouponAppliedBinding couponAppliedLayout;

  /** The coupon code entry the cart's coupon handlers read, and the section the cart's link opens. */
  @NonNull
  public final CartCouponsBottomsheetBinding couponView;

  /** The coupon entry strip, as the cart's click handlers name it. */
  @NonNull
  public final CartCouponsBottomsheetBinding couponInput;

  /**
   * A third name for the couponView instance. Like the two fields above it, it is bound by the
   * constructor from rootView, not passed in as a parameter.
   */
  @NonNull
  public final CartCouponsBottomsheetBinding couponLayout;

  /**
   * Looked up by the constructor, not by bind, so it is searched for only after all of bind's
   * lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout expandableSection;

  /** The generic cart fragment's checkout bar, order sheet and price details. */
  @NonNull
  public final CartCheckoutBinding checkoutLayout;

  /**
   * Built in the constructor from the id checkoutBottomSheet, after checkoutLayout.
   */
  @NonNull
  public final CartCheckoutSheetBinding checkoutBottomSheet;

  /**
   * Built in the constructor from the id priceDetails; it is the last lookup made when building
   * this binding.
   */
  @NonNull
  public final CartPriceDetailsBinding priceDetails;

  /** The cart's lines, their list and the empty-cart state, as the shared click dispatchers name them. */
  @NonNull
  public final ConstraintLayout cartLayout;

  /**
   * The same ConstraintLayout as cartItemsLayout and cartLayout.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The same RecyclerView as cartRecyclerView.
   */
  @NonNull
  public final RecyclerView cartList;

  /**
   * The same ConstraintLayout as emptyCartLayout.
   */
  @NonNull
  public final ConstraintLayout emptyState;

  /**
   * Taken from messageLayout's messageText field during construction, so it is the same TextView
   * reached through messageLayout.
   */
  @NonNull
  public final TextView cartMessageText;

  /**
   * Parameters must arrive in the order bind supplies them. Many neighbours share a type, so
   * swapping two of them in bind still compiles but stores each view under the other's name. The
   * constructor also makes lookups of its own on rootView, so calling it directly still needs the
   * ids couponView, expandableSection, cartCheckoutLayout, checkoutBottomSheet and priceDetails
   * under that root.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull HeaderBinding3 header,
      @NonNull TextView textA, @NonNull ConstraintLayout layoutA, @NonNull TextView textB,
      @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutD, @NonNull TextView textC,
      @NonNull ConstraintLayout layoutE, @NonNull ConstraintLayout layoutF, @NonNull TextView textD,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull ProductSectionBinding cardA,
      @NonNull ProductSectionBinding cardB, @NonNull ProductSectionBinding cardC,
      @NonNull TextView textG, @NonNull TextView textH, @NonNull ConstraintLayout layoutG,
      @NonNull ConstraintLayout layoutH, @NonNull GroPointsBinding summary,
      @NonNull GroPointsUsedBinding details, @NonNull ConstraintLayout layoutI,
      @NonNull ProgressLottieBinding progressLayout, @NonNull RecyclerView recyclerA,
      @NonNull RecyclerView recyclerB, @NonNull RecyclerView recyclerC, @NonNull TextView textI,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout layoutJ,
      @NonNull TextView textJ, @NonNull TextView textK, @NonNull SuccessCardBinding loading,
      @NonNull TextView textL, @NonNull TextView textM, @NonNull TextView textN,
      @NonNull TextView textO, @NonNull TextView textP, @NonNull TextView textQ,
      @NonNull TextView textR, @NonNull TextView textS,
      @NonNull OrderBreakdownBinding orderBreakdown,
      @NonNull ConstraintLayout cartDetailsLayout,
      @NonNull IncRecommendProductsLayoutBinding incRecommendProductsLayout,
      @NonNull TextView emptyCartText,
      @NonNull ConstraintLayout selectionLayout,
      @NonNull TextView shopMoreText,
      @NonNull TextView cartTitle,
      @NonNull TextView clearCart,
      @NonNull ConstraintLayout offersLayout,
      @NonNull View bottomSheetToggle,
      @NonNull ConstraintLayout deliveryCutOffLayout,
      @NonNull ConstraintLayout promoMessageLayout,
      @NonNull TextView savingsText,
      @NonNull ConstraintLayout outOfStockLayout,
      @NonNull ConstraintLayout cartItemsLayout,
      @NonNull ImageView couponsAppliedIcon,
      @NonNull ConstraintLayout warningLayout,
      @NonNull ConstraintLayout editLayout,
      @NonNull TextView couponsText,
      @NonNull ConstraintLayout shopMoreLayout,
      @NonNull Button cartActionButton,
      @NonNull TextView itemCountText,
      @NonNull IncRecommendedLayoutBinding incRecommendedLayout,
      @NonNull TextView warningText,
      @NonNull RecyclerView cartRecyclerView,
      @NonNull ConstraintLayout emptyCartLayout,
      @NonNull TextView promoMessageText,
      @NonNull TextView limitedStockText,
      @NonNull RecyclerView recyclerViewOutOfStock,
      @NonNull BottomLayoutBinding bottomLayout,
      @NonNull View freeItemsDivider,
      @NonNull TextView freeItemsTitle,
      @NonNull TextView itemCountLabel,
      @NonNull ConstraintLayout couponsLayout,
      @NonNull Button headerActionButton,
      @NonNull ConstraintLayout limitedStockLayout,
      @NonNull ConstraintLayout cartSummaryLayout,
      @NonNull RecyclerView recyclerViewAvailable,
      @NonNull MessageLayoutBinding messageLayout,
      @NonNull TextView couponsTitleText,
      @NonNull TextView outOfStockHeader,
      @NonNull ConstraintLayout cartOptionsLayout,
      @NonNull TextView deliveryCutOffText,
      @NonNull TextView cartTitleText,
      @NonNull IncOfferLayoutBinding incOfferLayout,
      @NonNull ConstraintLayout loyaltyLayout,
      @NonNull TextView viewMoreButton,
      @NonNull View spacerView,
      @NonNull View dividerView,
      @NonNull ConstraintLayout payLaterWidget,
      @NonNull TextView outOfStockText,
      @NonNull TextView offersTitleText,
      @NonNull ImageView offersAppliedIcon,
      @NonNull RecyclerView recyclerViewFreeItems,
      @NonNull RecyclerView recyclerViewFreeProducts,
      @NonNull TextView freeProductCount,
      @NonNull TextView freeProductTitle,
      @NonNull View freeProductSeparator,
      @NonNull TextView viewMoreFreeProducts,
      @NonNull TextView clearCartButton,
      @NonNull Button startShoppingButton,
      @NonNull ImageView backButton,
      @NonNull TextView cartItemsHeader,
      @NonNull NestedScrollView cartScrollView,
      @NonNull RecyclerView cartItemsRecyclerView,
      @NonNull RecyclerView outOfStockRecyclerView,
      @NonNull ConstraintLayout deliveryLayout,
      @NonNull TextView inStockHeader,
      @NonNull View cartDivider,
      @NonNull RecyclerView limitedStockRecyclerView,
      @NonNull ConstraintLayout minimumOrderLayout,
      @NonNull ConstraintLayout totalAmountLayout,
      @NonNull View cartSummaryDivider,
      @NonNull ConstraintLayout loyaltySection,
      @NonNull TextView promotionsTitle,
      @NonNull ImageView offersAppliedIndicator,
      @NonNull CouponAppliedBinding couponAppliedLayout) {
    // These assignments can run in any order, because each copies a parameter. Order matters only
    // where a field is read from another field.
    this.promotionsTitle = promotionsTitle;
    this.offersAppliedIndicator = offersAppliedIndicator;
    this.couponAppliedLayout = couponAppliedLayout;
    this.orderBreakdown = orderBreakdown;
    this.cartDetailsLayout = cartDetailsLayout;
    this.incRecommendProductsLayout = incRecommendProductsLayout;
    this.emptyCartText = emptyCartText;
    this.selectionLayout = selectionLayout;
    this.shopMoreText = shopMoreText;
    this.cartTitle = cartTitle;
    this.clearCart = clearCart;
    this.offersLayout = offersLayout;
    this.bottomSheetToggle = bottomSheetToggle;
    this.deliveryCutOffLayout = deliveryCutOffLayout;
    this.promoMessageLayout = promoMessageLayout;
    this.savingsText = savingsText;
    this.outOfStockLayout = outOfStockLayout;
    this.cartItemsLayout = cartItemsLayout;
    this.couponsAppliedIcon = couponsAppliedIcon;
    this.warningLayout = warningLayout;
    this.editLayout = editLayout;
    this.couponsText = couponsText;
    this.shopMoreLayout = shopMoreLayout;
    this.cartActionButton = cartActionButton;
    this.itemCountText = itemCountText;
    this.incRecommendedLayout = incRecommendedLayout;
    this.warningText = warningText;
    this.cartRecyclerView = cartRecyclerView;
    this.emptyCartLayout = emptyCartLayout;
    this.promoMessageText = promoMessageText;
    this.limitedStockText = limitedStockText;
    this.recyclerViewOutOfStock = recyclerViewOutOfStock;
    this.bottomLayout = bottomLayout;
    this.freeItemsDivider = freeItemsDivider;
    this.freeItemsTitle = freeItemsTitle;
    this.itemCountLabel = itemCountLabel;
    this.couponsLayout = couponsLayout;
    this.headerActionButton = headerActionButton;
    this.limitedStockLayout = limitedStockLayout;
    this.cartSummaryLayout = cartSummaryLayout;
    this.recyclerViewAvailable = recyclerViewAvailable;
    this.messageLayout = messageLayout;
    this.couponsTitleText = couponsTitleText;
    this.outOfStockHeader = outOfStockHeader;
    this.cartOptionsLayout = cartOptionsLayout;
    this.deliveryCutOffText = deliveryCutOffText;
    this.cartTitleText = cartTitleText;
    this.incOfferLayout = incOfferLayout;
    this.loyaltyLayout = loyaltyLayout;
    this.viewMoreButton = viewMoreButton;
    this.spacerView = spacerView;
    this.dividerView = dividerView;
    this.payLaterWidget = payLaterWidget;
    this.outOfStockText = outOfStockText;
    this.offersTitleText = offersTitleText;
    this.offersAppliedIcon = offersAppliedIcon;
    this.recyclerViewFreeItems = recyclerViewFreeItems;
    this.recyclerViewFreeProducts = recyclerViewFreeProducts;
    this.freeProductCount = freeProductCount;
    this.freeProductTitle = freeProductTitle;
    this.freeProductSeparator = freeProductSeparator;
    this.viewMoreFreeProducts = viewMoreFreeProducts;
    this.clearCartButton = clearCartButton;
    this.startShoppingButton = startShoppingButton;
    this.backButton = backButton;
    this.cartItemsHeader = cartItemsHeader;
    this.cartScrollView = cartScrollView;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.outOfStockRecyclerView = outOfStockRecyclerView;
    this.deliveryLayout = deliveryLayout;
    this.inStockHeader = inStockHeader;
    this.cartDivider = cartDivider;
    this.limitedStockRecyclerView = limitedStockRecyclerView;
    this.minimumOrderLayout = minimumOrderLayout;
    this.totalAmountLayout = totalAmountLayout;
    this.cartSummaryDivider = cartSummaryDivider;
    this.loyaltySection = loyaltySection;
    // Found here rather than in bind. It must be assigned before the next two lines, which read
    // the final field couponView; the compiler rejects a read of a final field before it is
    // assigned.
    this.couponView = CartCouponsBottomsheetBinding.bind(required(rootView, R.id.couponView));
    // couponInput and couponLayout receive the same instance as couponView, not new bindings.
    this.couponInput = couponView;
    this.couponLayout = couponView;
    this.expandableSection = required(rootView, R.id.expandableSection);
    // Bound from the id cartCheckoutLayout, whose name differs from the field checkoutLayout.
    this.checkoutLayout = CartCheckoutBinding.bind(required(rootView, R.id.cartCheckoutLayout));
    this.checkoutBottomSheet = CartCheckoutSheetBinding.bind(required(rootView, R.id.checkoutBottomSheet));
    this.priceDetails = CartPriceDetailsBinding.bind(required(rootView, R.id.priceDetails));
    // These aliases read parameters, not fields, so they do not depend on where they sit in the
    // constructor.
    this.cartLayout = cartItemsLayout;
    this.contentView = cartItemsLayout;
    this.cartList = cartRecyclerView;
    this.emptyState = emptyCartLayout;
    // messageLayout must already be a built binding here, since its messageText field is read at
    // once.
    this.cartMessageText = messageLayout.messageText;
    // rootView is assigned late, but the lookups above use the parameter of the same name, so they
    // do not depend on this field.
    this.rootView = rootView;
    this.header = header;
    this.textA = textA;
    this.layoutA = layoutA;
    this.textB = textB;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.imageView = imageView;
    this.layoutD = layoutD;
    this.textC = textC;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.textG = textG;
    this.textH = textH;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.summary = summary;
    // groPointsLayout gets the summary parameter itself, so both fields name one object.
    this.groPointsLayout = summary;
    this.details = details;
    this.groPointsAppliedLayout = details;
    this.layoutI = layoutI;
    this.progressLayout = progressLayout;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.textI = textI;
    this.scrollView = scrollView;
    this.layoutJ = layoutJ;
    this.textJ = textJ;
    this.textK = textK;
    this.loading = loading;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
  }

  /**
   * Returns the CoordinatorLayout given to bind, not the root of any nested binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detail_screen, optionally attaches it to parent, and binds the result.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. With true it would return
    // parent, and bind's cast to CoordinatorLayout would apply to the wrong view.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    // Attaching is done by hand, and only when asked. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so every lookup sees the same
    // tree.
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // The cast of rootView to CoordinatorLayout is the first argument, so a root of another class
    // fails with ClassCastException before any lookup. Java evaluates the remaining arguments left
    // to right, so lookups run in the order written and the first missing id is the one reported.
    // For example, with header present but textA absent, the exception names textA and no later id
    // is checked.
    return new DetailScreenBinding((CoordinatorLayout) rootView,
        HeaderBinding3.bind(required(rootView, R.id.header)),
        required(rootView, R.id.textA),
        required(rootView, R.id.layoutA),
        required(rootView, R.id.textB),
        required(rootView, R.id.layoutB),
        required(rootView, R.id.layoutC),
        required(rootView, R.id.imageView),
        required(rootView, R.id.layoutD),
        required(rootView, R.id.textC),
        required(rootView, R.id.layoutE),
        required(rootView, R.id.layoutF),
        required(rootView, R.id.textD),
        required(rootView, R.id.textE),
        required(rootView, R.id.textF),
        ProductSectionBinding.bind(required(rootView, R.id.cardA)),
        ProductSectionBinding.bind(required(rootView, R.id.cardB)),
        ProductSectionBinding.bind(required(rootView, R.id.cardC)),
        required(rootView, R.id.textG),
        required(rootView, R.id.textH),
        required(rootView, R.id.layoutG),
        required(rootView, R.id.layoutH),
        GroPointsBinding.bind(required(rootView, R.id.summary)),
        GroPointsUsedBinding.bind(required(rootView, R.id.details)),
        required(rootView, R.id.layoutI),
        ProgressLottieBinding.bind(required(rootView, R.id.progressLayout)),
        required(rootView, R.id.recyclerA),
        required(rootView, R.id.recyclerB),
        required(rootView, R.id.recyclerC),
        required(rootView, R.id.textI),
        required(rootView, R.id.scrollView),
        required(rootView, R.id.layoutJ),
        required(rootView, R.id.textJ),
        required(rootView, R.id.textK),
        SuccessCardBinding.bind(required(rootView, R.id.loading)),
        required(rootView, R.id.textL),
        required(rootView, R.id.textM),
        required(rootView, R.id.textN),
        required(rootView, R.id.textO),
        required(rootView, R.id.textP),
        required(rootView, R.id.textQ),
        required(rootView, R.id.textR),
        required(rootView, R.id.textS),
        OrderBreakdownBinding.bind(required(rootView, R.id.orderBreakdown)),
        required(rootView, R.id.cartDetailsLayout),
        IncRecommendProductsLayoutBinding.bind(required(rootView, R.id.incRecommendProductsLayout)),
        required(rootView, R.id.emptyCartText),
        required(rootView, R.id.selectionLayout),
        required(rootView, R.id.shopMoreText),
        required(rootView, R.id.cartTitle),
        required(rootView, R.id.clearCart),
        required(rootView, R.id.offersLayout),
        required(rootView, R.id.bottomSheetToggle),
        required(rootView, R.id.deliveryCutOffLayout),
        required(rootView, R.id.promoMessageLayout),
        required(rootView, R.id.savingsText),
        required(rootView, R.id.out_of_stock_layout),
        required(rootView, R.id.cartItemsLayout),
        required(rootView, R.id.couponsAppliedIcon),
        required(rootView, R.id.warningLayout),
        required(rootView, R.id.editLayout),
        required(rootView, R.id.coupons_text),
        required(rootView, R.id.shop_more_layout),
        required(rootView, R.id.cartActionButton),
        required(rootView, R.id.itemCountText),
        IncRecommendedLayoutBinding.bind(required(rootView, R.id.incRecommendedLayout)),
        required(rootView, R.id.warningText),
        required(rootView, R.id.cartRecyclerView),
        required(rootView, R.id.emptyCartLayout),
        required(rootView, R.id.promoMessageText),
        required(rootView, R.id.limitedStockText),
        required(rootView, R.id.recycler_view_out_of_stock),
        BottomLayoutBinding.bind(required(rootView, R.id.bottom_layout)),
        required(rootView, R.id.freeItemsDivider),
        required(rootView, R.id.freeItemsTitle),
        required(rootView, R.id.itemCountLabel),
        required(rootView, R.id.coupons_layout),
        required(rootView, R.id.headerActionButton),
        required(rootView, R.id.limited_stock_layout),
        required(rootView, R.id.cartSummaryLayout),
        required(rootView, R.id.recyclerViewAvailable),
        MessageLayoutBinding.bind(required(rootView, R.id.messageLayout)),
        required(rootView, R.id.couponsTitleText),
        required(rootView, R.id.outOfStockHeader),
        required(rootView, R.id.cartOptionsLayout),
        required(rootView, R.id.deliveryCutOffText),
        required(rootView, R.id.cartTitleText),
        IncOfferLayoutBinding.bind(required(rootView, R.id.incOfferLayout)),
        required(rootView, R.id.loyaltyLayout),
        required(rootView, R.id.viewMoreButton),
        required(rootView, R.id.spacerView),
        required(rootView, R.id.divider_view),
        required(rootView, R.id.payLaterWidget),
        required(rootView, R.id.outOfStockText),
        required(rootView, R.id.offersTitleText),
        required(rootView, R.id.offersAppliedIcon),
        required(rootView, R.id.recyclerViewFreeItems),
        required(rootView, R.id.recyclerViewFreeProducts),
        required(rootView, R.id.freeProductCount),
        required(rootView, R.id.freeProductTitle),
        required(rootView, R.id.freeProductSeparator),
        required(rootView, R.id.viewMoreFreeProducts),
        required(rootView, R.id.clearCartButton),
        required(rootView, R.id.startShoppingButton),
        required(rootView, R.id.backButton),
        required(rootView, R.id.cartItemsHeader),
        required(rootView, R.id.cartScrollView),
        required(rootView, R.id.cartItemsRecyclerView),
        required(rootView, R.id.outOfStockRecyclerView),
        required(rootView, R.id.deliveryLayout),
        required(rootView, R.id.inStockHeader),
        required(rootView, R.id.cartDivider),
        required(rootView, R.id.limitedStockRecyclerView),
        required(rootView, R.id.minimumOrderLayout),
        required(rootView, R.id.totalAmountLayout),
        required(rootView, R.id.cartSummaryDivider),
        required(rootView, R.id.loyaltySection),
        required(rootView, R.id.promotionsTitle),
        required(rootView, R.id.offersAppliedIndicator),
        CouponAppliedBinding.bind(required(rootView, R.id.couponAppliedLayout)));
  }

  /**
   * T is inferred from where the result goes, so one helper serves every view type. Because of
   * erasure, a view of the wrong class under an id fails with ClassCastException where the result
   * is used, not inside this method.
   */
  private static <T extends View> T required(View rootView, int id) {
    // Returns null when no view below rootView carries the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the int id into its full name, of the form package:id/entry. A missing
    // textA therefore yields a message ending in id/textA.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
