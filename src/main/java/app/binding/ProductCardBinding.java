/*
 * Binds the product_card layout into one object holding direct references to its price and total
 * texts, its quantity, stock and minimum-order rows, its lists, pagers and buttons, and two nested
 * bindings. inflate creates the tree without a parent and hands its root to bind. bind works in
 * two phases. First, a labeled block finds the constructor's views in a fixed order and stops at
 * the first null, throwing a NullPointerException that names that id. Then, on the object it has
 * just built, it fills the non-final fields through BaseHomeScreenBinding.need. getRoot returns
 * the ConstraintLayout root.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ProductCardBinding implements ViewBinding {
    /**
     * The card's root, cast from the view passed to bind; getRoot returns it, so it is the view a
     * caller attaches to a parent.
     */
    @NonNull public final ConstraintLayout rootView;
    /**
     * Set from product_card_cross; productNameText and productSkuText below come from
     * ux_product_name and ux_product_sku, so for these three fields the field name and the id
     * differ.
     */
    @NonNull public final ImageView productCrossIcon;
    @NonNull public final TextView productNameText;
    @NonNull public final TextView productSkuText;

    /**
     * From here to contentPager, each field matches one constructor parameter, and bind fills it
     * from the id with the same name or its snake_case form, such as rvThumbnail from
     * rv_thumbnail.
     */
    @NonNull
    public final TextView labelText;

    /**
     * actionButton and checkoutButton are both android.widget.Button, found by separate ids;
     * because they share a type, the compiler cannot tell them apart in the constructor call.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView skuText;

    @NonNull
    public final TextView discountedProfitPrice;

    /**
     * One of three RecyclerView fields set by the constructor, with variantList and offersList;
     * three more lists, itemList, secondListView and listView, are assigned later through need.
     */
    @NonNull
    public final RecyclerView rvThumbnail;

    /**
     * quantityLayout, quantityView and quantityPanel are three separate ConstraintLayouts found by
     * their own ids; the binding keeps no link between them.
     */
    @NonNull
    public final ConstraintLayout quantityLayout;

    @NonNull
    public final TextView productTotal;

    @NonNull
    public final TextView mrpText;

    @NonNull
    public final TextView regularPriceText;

    @NonNull
    public final Button checkoutButton;

    @NonNull
    public final ConstraintLayout productTotalView;

    @NonNull
    public final ConstraintLayout productCardPriceView;

    @NonNull
    public final TextView productTotalUnits;

    @NonNull
    public final RecyclerView variantList;

    @NonNull
    public final TextView addToCartText;

    @NonNull
    public final TextView savingsText;

    /**
     * Found like the other layouts; the binding only holds the reference, so showing or hiding it
     * is left to the caller.
     */
    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView earningMargin;

    @NonNull
    public final TextView tvMinimumOrder;

    @NonNull
    public final ConstraintLayout outOfStockLayout;

    @NonNull
    public final RecyclerView offersList;

    @NonNull
    public final TextView profitPercent;

    @NonNull
    public final TextView productTotalStriked;

    @NonNull
    public final ConstraintLayout discountView;

    @NonNull
    public final ConstraintLayout quantityView;

    /**
     * Kept as a plain View rather than a nested binding, unlike altProductRecyclerView and
     * sheetBinding; discountBadge and productCardPriceViewTR are plain View fields as well.
     */
    @NonNull
    public final View productBinding;

    @NonNull
    public final TextView profitPriceText;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View discountBadge;

    @NonNull
    public final TextView productTotalTitle;

    /**
     * Nested binding made in bind by AltProductRecyclerViewBinding.bind over the view found under
     * alt_product_recycler_view, so the include's own children are reached through its fields.
     */
    @NonNull
    public final AltProductRecyclerViewBinding altProductRecyclerView;

    /**
     * Nested binding made by ProductCardErrorBannerBinding.bind over the view whose id is
     * sheetBinding.
     */
    @NonNull
    public final ProductCardErrorBannerBinding sheetBinding;

    @NonNull
    public final TextView savingsValue;

    @NonNull
    public final View productCardPriceViewTR;

    @NonNull
    public final ConstraintLayout addToCartLayout;

    @NonNull
    public final TabLayout tlIndicator;

    @NonNull
    public final TextView regularText;

    /**
     * The two ViewPager2 fields, sliderViewPager from slider_view_pager and contentPager from
     * contentPager, are found independently, as is the TabLayout tlIndicator; any pairing of tabs
     * with a pager is left to the caller.
     */
    @NonNull
    public final ViewPager2 sliderViewPager;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final ConstraintLayout quantityPanel;

    @NonNull
    public final TextView outOfStockText;

    @NonNull
    public final ImageView uxProductCardImage;

    @NonNull
    public final ConstraintLayout minimumOrderLayout;

    @NonNull
    public final ConstraintLayout stockLayout;

    @NonNull
    public final ViewPager2 contentPager;


    /**
     * Fifty parameters in a fixed order that bind fills positionally; neighbours of the same type,
     * such as the many TextViews, can be swapped without a compile error and would then hold each
     * other's views. The body assigns in a different order from the parameter list, which has no
     * effect, because each assignment is independent.
     */
    public ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productCrossIcon, @NonNull TextView productNameText, @NonNull TextView productSkuText,
        @NonNull TextView labelText,
        @NonNull Button actionButton,
        @NonNull TextView skuText,
        @NonNull TextView discountedProfitPrice,
        @NonNull RecyclerView rvThumbnail,
        @NonNull ConstraintLayout quantityLayout,
        @NonNull TextView productTotal,
        @NonNull TextView mrpText,
        @NonNull TextView regularPriceText,
        @NonNull Button checkoutButton,
        @NonNull ConstraintLayout productTotalView,
        @NonNull ConstraintLayout productCardPriceView,
        @NonNull TextView productTotalUnits,
        @NonNull RecyclerView variantList,
        @NonNull TextView addToCartText,
        @NonNull TextView savingsText,
        @NonNull ConstraintLayout emptyStateLayout,
        @NonNull TextView discountText,
        @NonNull TextView earningMargin,
        @NonNull TextView tvMinimumOrder,
        @NonNull ConstraintLayout outOfStockLayout,
        @NonNull RecyclerView offersList,
        @NonNull TextView profitPercent,
        @NonNull TextView productTotalStriked,
        @NonNull ConstraintLayout discountView,
        @NonNull ConstraintLayout quantityView,
        @NonNull View productBinding,
        @NonNull TextView profitPriceText,
        @NonNull TextView tvSave,
        @NonNull View discountBadge,
        @NonNull TextView productTotalTitle,
        @NonNull AltProductRecyclerViewBinding altProductRecyclerView,
        @NonNull ProductCardErrorBannerBinding sheetBinding,
        @NonNull TextView savingsValue,
        @NonNull View productCardPriceViewTR,
        @NonNull ConstraintLayout addToCartLayout,
        @NonNull TabLayout tlIndicator,
        @NonNull TextView regularText,
        @NonNull ViewPager2 sliderViewPager,
        @NonNull TextView currentPrice,
        @NonNull ConstraintLayout quantityPanel,
        @NonNull TextView outOfStockText,
        @NonNull ImageView uxProductCardImage,
        @NonNull ConstraintLayout minimumOrderLayout,
        @NonNull ConstraintLayout stockLayout,
        @NonNull ViewPager2 contentPager) {
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.skuText = skuText;
        this.discountedProfitPrice = discountedProfitPrice;
        this.rvThumbnail = rvThumbnail;
        this.quantityLayout = quantityLayout;
        this.productTotal = productTotal;
        this.mrpText = mrpText;
        this.regularPriceText = regularPriceText;
        this.checkoutButton = checkoutButton;
        this.productTotalView = productTotalView;
        this.productCardPriceView = productCardPriceView;
        this.productTotalUnits = productTotalUnits;
        this.variantList = variantList;
        this.addToCartText = addToCartText;
        this.savingsText = savingsText;
        this.emptyStateLayout = emptyStateLayout;
        this.discountText = discountText;
        this.earningMargin = earningMargin;
        this.tvMinimumOrder = tvMinimumOrder;
        this.outOfStockLayout = outOfStockLayout;
        this.offersList = offersList;
        this.profitPercent = profitPercent;
        this.productTotalStriked = productTotalStriked;
        this.discountView = discountView;
        this.quantityView = quantityView;
        this.productBinding = productBinding;
        this.profitPriceText = profitPriceText;
        this.tvSave = tvSave;
        this.discountBadge = discountBadge;
        this.productTotalTitle = productTotalTitle;
        this.altProductRecyclerView = altProductRecyclerView;
        this.sheetBinding = sheetBinding;
        this.savingsValue = savingsValue;
        this.productCardPriceViewTR = productCardPriceViewTR;
        this.addToCartLayout = addToCartLayout;
        this.tlIndicator = tlIndicator;
        this.regularText = regularText;
        this.sliderViewPager = sliderViewPager;
        this.currentPrice = currentPrice;
        this.quantityPanel = quantityPanel;
        this.outOfStockText = outOfStockText;
        this.uxProductCardImage = uxProductCardImage;
        this.minimumOrderLayout = minimumOrderLayout;
        this.stockLayout = stockLayout;
        this.contentPager = contentPager;
        this.rootView = rootView;
        this.productCrossIcon = productCrossIcon;
        this.productNameText = productNameText;
        this.productSkuText = productSkuText;
    }

    // The generic product page's own parts: stock and max-quantity rows, prices, tier price and
    // offer lists, the scroll area and the cart icon's row.
    @NonNull public ConstraintLayout footerLayout, actionLayout, filterLayout, summaryCard;
    /**
     * These fields, like the four layouts on the line above and the rest below, are not final and
     * are not set by the constructor. bind assigns all 26 after construction, so an instance built
     * by calling the constructor directly has every one of them null.
     */
    @NonNull public TextView priceText, totalText, countText, codeText, errorText, valueOne, valueTwo, valueThree,
        titleText, noteText, deliveryText, shippingText;
    @NonNull public ImageView iconImage, bannerImage;
    @NonNull public Button cancelButton;
    @NonNull public View alternateProduct, separator;
    @NonNull public RecyclerView itemList, secondListView, listView;
    @NonNull public NestedScrollView pdpScrollView, scrollView;

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams until a parent
        // is given, and the root is returned unattached.
        return bind(inflater.inflate(R.layout.product_card, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * Every id in the block below is required, including guideline and title_product_card, which
     * must exist for the walk to continue past them.
     */
    public static @NonNull ProductCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves it naming the view that came
            // back null; when several are missing, only the first in this order is reported.
            id = R.id.guideline;
            // Each typed lookup casts at the assignment, so a view of the wrong class for its id
            // throws ClassCastException here rather than producing the missing-view message.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.product_card_cross;
            ImageView productCardCross = ViewBindings.findChildViewById(rootView, id);
            if (productCardCross == null) {
                break missingId;
            }

            id = R.id.title_product_card;
            ConstraintLayout titleProductCard = ViewBindings.findChildViewById(rootView, id);
            if (titleProductCard == null) {
                break missingId;
            }

            id = R.id.ux_product_name;
            TextView uxProductName = ViewBindings.findChildViewById(rootView, id);
            if (uxProductName == null) {
                break missingId;
            }

            id = R.id.ux_product_sku;
            TextView uxProductSku = ViewBindings.findChildViewById(rootView, id);
            if (uxProductSku == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
              break missingId;
            }

            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
              break missingId;
            }

            id = R.id.skuText;
            TextView skuText = ViewBindings.findChildViewById(rootView, id);
            if (skuText == null) {
              break missingId;
            }

            id = R.id.discountedProfitPrice;
            TextView discountedProfitPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountedProfitPrice == null) {
              break missingId;
            }

            // The ids mix snake_case and camelCase and must match the layout exactly; if no layout
            // defines an id any more, its R.id constant no longer exists and this method stops
            // compiling, rather than failing at run time.
            id = R.id.rv_thumbnail;
            RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rvThumbnail == null) {
              break missingId;
            }

            id = R.id.quantityLayout;
            ConstraintLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (quantityLayout == null) {
              break missingId;
            }

            id = R.id.product_total;
            TextView productTotal = ViewBindings.findChildViewById(rootView, id);
            if (productTotal == null) {
              break missingId;
            }

            id = R.id.mrpText;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
              break missingId;
            }

            id = R.id.regularPriceText;
            TextView regularPriceText = ViewBindings.findChildViewById(rootView, id);
            if (regularPriceText == null) {
              break missingId;
            }

            id = R.id.checkoutButton;
            Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton == null) {
              break missingId;
            }

            id = R.id.product_total_view;
            ConstraintLayout productTotalView = ViewBindings.findChildViewById(rootView, id);
            if (productTotalView == null) {
              break missingId;
            }

            id = R.id.product_card_price_view;
            ConstraintLayout productCardPriceView = ViewBindings.findChildViewById(rootView, id);
            if (productCardPriceView == null) {
              break missingId;
            }

            id = R.id.product_total_units;
            TextView productTotalUnits = ViewBindings.findChildViewById(rootView, id);
            if (productTotalUnits == null) {
              break missingId;
            }

            id = R.id.variantList;
            RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
            if (variantList == null) {
              break missingId;
            }

            id = R.id.addToCartText;
            TextView addToCartText = ViewBindings.findChildViewById(rootView, id);
            if (addToCartText == null) {
              break missingId;
            }

            id = R.id.savingsText;
            TextView savingsText = ViewBindings.findChildViewById(rootView, id);
            if (savingsText == null) {
              break missingId;
            }

            id = R.id.emptyStateLayout;
            ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
              break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
              break missingId;
            }

            id = R.id.earning_margin;
            TextView earningMargin = ViewBindings.findChildViewById(rootView, id);
            if (earningMargin == null) {
              break missingId;
            }

            id = R.id.tvMinimumOrder;
            TextView tvMinimumOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMinimumOrder == null) {
              break missingId;
            }

            id = R.id.out_of_stock_layout;
            ConstraintLayout outOfStockLayout = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockLayout == null) {
              break missingId;
            }

            id = R.id.offersList;
            RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
            if (offersList == null) {
              break missingId;
            }

            id = R.id.profitPercent;
            TextView profitPercent = ViewBindings.findChildViewById(rootView, id);
            if (profitPercent == null) {
              break missingId;
            }

            id = R.id.product_total_striked;
            TextView productTotalStriked = ViewBindings.findChildViewById(rootView, id);
            if (productTotalStriked == null) {
              break missingId;
            }

            id = R.id.discountView;
            ConstraintLayout discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
              break missingId;
            }

            id = R.id.quantityView;
            ConstraintLayout quantityView = ViewBindings.findChildViewById(rootView, id);
            if (quantityView == null) {
              break missingId;
            }

            // productBinding is looked up as a plain View and stored without binding its contents.
            id = R.id.productBinding;
            View productBinding = ViewBindings.findChildViewById(rootView, id);
            if (productBinding == null) {
              break missingId;
            }

            id = R.id.profitPriceText;
            TextView profitPriceText = ViewBindings.findChildViewById(rootView, id);
            if (profitPriceText == null) {
              break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
              break missingId;
            }

            id = R.id.discountBadge;
            View discountBadge = ViewBindings.findChildViewById(rootView, id);
            if (discountBadge == null) {
              break missingId;
            }

            id = R.id.product_total_title;
            TextView productTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTotalTitle == null) {
              break missingId;
            }

            // For both includes, the root is null-checked first and only then bound by the nested
            // class; this method catches nothing from the nested bind, so any exception from it
            // passes straight through.
            id = R.id.alt_product_recycler_view;
            View altProductRecyclerViewView = ViewBindings.findChildViewById(rootView, id);
            if (altProductRecyclerViewView == null) {
              break missingId;
            }
            AltProductRecyclerViewBinding altProductRecyclerView = AltProductRecyclerViewBinding.bind(altProductRecyclerViewView);

            id = R.id.sheetBinding;
            View sheetBindingView = ViewBindings.findChildViewById(rootView, id);
            if (sheetBindingView == null) {
              break missingId;
            }

            // The banner binding is built before savingsValue is looked up, so that work is
            // already done if a later id is missing and the whole call throws.
            ProductCardErrorBannerBinding sheetBinding = ProductCardErrorBannerBinding.bind(sheetBindingView);
            id = R.id.savingsValue;
            TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
            if (savingsValue == null) {
              break missingId;
            }

            id = R.id.productCardPriceViewTR;
            View productCardPriceViewTR = ViewBindings.findChildViewById(rootView, id);
            if (productCardPriceViewTR == null) {
              break missingId;
            }

            id = R.id.addToCartLayout;
            ConstraintLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
            if (addToCartLayout == null) {
              break missingId;
            }

            id = R.id.tlIndicator;
            TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tlIndicator == null) {
              break missingId;
            }

            id = R.id.regularText;
            TextView regularText = ViewBindings.findChildViewById(rootView, id);
            if (regularText == null) {
              break missingId;
            }

            id = R.id.slider_view_pager;
            ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewPager == null) {
              break missingId;
            }

            id = R.id.currentPrice;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
              break missingId;
            }

            id = R.id.quantityPanel;
            ConstraintLayout quantityPanel = ViewBindings.findChildViewById(rootView, id);
            if (quantityPanel == null) {
              break missingId;
            }

            id = R.id.outOfStockText;
            TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
            if (outOfStockText == null) {
              break missingId;
            }

            id = R.id.ux_product_card_image;
            ImageView uxProductCardImage = ViewBindings.findChildViewById(rootView, id);
            if (uxProductCardImage == null) {
              break missingId;
            }

            id = R.id.minimumOrderLayout;
            ConstraintLayout minimumOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (minimumOrderLayout == null) {
              break missingId;
            }

            id = R.id.stockLayout;
            ConstraintLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout == null) {
              break missingId;
            }

            // Last lookup in the labeled block; a missing contentPager is reported only when every
            // earlier id exists.
            id = R.id.contentPager;
            ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
              break missingId;
            }

            // Reached only when every lookup above succeeded; the root cast to ConstraintLayout
            // happens here, last, so a root of another type fails only after all children were
            // found.
            ProductCardBinding binding = new ProductCardBinding((ConstraintLayout) rootView, productCardCross,
                    uxProductName, uxProductSku, labelText, actionButton, skuText, discountedProfitPrice, rvThumbnail, quantityLayout, productTotal, mrpText, regularPriceText, checkoutButton, productTotalView, productCardPriceView, productTotalUnits, variantList, addToCartText, savingsText, emptyStateLayout, discountText, earningMargin, tvMinimumOrder, outOfStockLayout, offersList, profitPercent, productTotalStriked, discountView, quantityView, productBinding, profitPriceText, tvSave, discountBadge, productTotalTitle, altProductRecyclerView, sheetBinding, savingsValue, productCardPriceViewTR, addToCartLayout, tlIndicator, regularText, sliderViewPager, currentPrice, quantityPanel, outOfStockText, uxProductCardImage, minimumOrderLayout, stockLayout, contentPager);
            // Second phase: each need call takes the same root and one id, and its result goes
            // into a non-final field of the binding just built. These calls sit outside the
            // labeled block, so a problem with one of these ids is not reported by the
            // missing-view message at the end of this method.
            binding.footerLayout = BaseHomeScreenBinding.need(rootView, R.id.footerLayout);
            binding.actionLayout = BaseHomeScreenBinding.need(rootView, R.id.actionLayout);
            binding.priceText = BaseHomeScreenBinding.need(rootView, R.id.priceText);
            binding.totalText = BaseHomeScreenBinding.need(rootView, R.id.totalText);
            binding.iconImage = BaseHomeScreenBinding.need(rootView, R.id.iconImage);
            binding.filterLayout = BaseHomeScreenBinding.need(rootView, R.id.filterLayout);
            binding.bannerImage = BaseHomeScreenBinding.need(rootView, R.id.bannerImage);
            binding.cancelButton = BaseHomeScreenBinding.need(rootView, R.id.cancelButton);
            binding.summaryCard = BaseHomeScreenBinding.need(rootView, R.id.summaryCard);
            binding.countText = BaseHomeScreenBinding.need(rootView, R.id.countText);
            binding.codeText = BaseHomeScreenBinding.need(rootView, R.id.codeText);
            binding.alternateProduct = BaseHomeScreenBinding.need(rootView, R.id.alternateProduct);
            binding.errorText = BaseHomeScreenBinding.need(rootView, R.id.errorText);
            binding.valueOne = BaseHomeScreenBinding.need(rootView, R.id.valueOne);
            binding.valueTwo = BaseHomeScreenBinding.need(rootView, R.id.valueTwo);
            binding.valueThree = BaseHomeScreenBinding.need(rootView, R.id.valueThree);
            binding.titleText = BaseHomeScreenBinding.need(rootView, R.id.titleText);
            binding.noteText = BaseHomeScreenBinding.need(rootView, R.id.noteText);
            binding.deliveryText = BaseHomeScreenBinding.need(rootView, R.id.deliveryText);
            binding.shippingText = BaseHomeScreenBinding.need(rootView, R.id.shippingText);
            binding.itemList = BaseHomeScreenBinding.need(rootView, R.id.itemList);
            binding.secondListView = BaseHomeScreenBinding.need(rootView, R.id.secondListView);
            binding.listView = BaseHomeScreenBinding.need(rootView, R.id.listView);
            // Two scroll containers are kept, pdpScrollView and scrollView, each from its own id.
            binding.pdpScrollView = BaseHomeScreenBinding.need(rootView, R.id.pdpScrollView);
            binding.separator = BaseHomeScreenBinding.need(rootView, R.id.separator);
            binding.scrollView = BaseHomeScreenBinding.need(rootView, R.id.scrollView);
            // Returned only after all 26 second-phase assignments, so a caller never receives the
            // binding before they have run.
            return binding;
        }
        // Example: if mrpText is absent, every lookup before it has succeeded, id holds
        // R.id.mrpText, and the message ends with id/mrpText; nothing after it is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
