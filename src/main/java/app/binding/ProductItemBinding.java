/*
 * Binds the product_item layout, a ConstraintLayout with many text and image children plus a
 * nested AddToCartBinding. The inflate overloads inflate the layout against an optional parent,
 * attach it if asked, and pass the root to bind. bind checks every required child by id in a fixed
 * order and throws a NullPointerException naming the first one missing; only if all are present
 * does it call the constructor, which just stores the references. getRoot returns the root
 * ConstraintLayout for a list or container to host.
 */
package app.binding;

import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ProductItemBinding implements ViewBinding {

    /**
     * Set from the view passed to bind, cast to ConstraintLayout; every other view field is a
     * descendant found under it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as AppCompatImageView, a narrower type than ivProduct and the other ImageView fields,
     * so the view under R.id.imageViewProduct must be that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView imageViewProduct;

    @NonNull
    public final TextView textViewProduct;

    @NonNull
    public final TextView textViewUoM;

    @NonNull
    public final TextView tvStrikedMrpPrice;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView recommendedShelfPrice;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvStrikedLandedValue;

    @NonNull
    public final TextView uomText;

    /**
     * Typed as a plain View, so bind accepts any view class under R.id.loyaltyBadge;
     * hotProductBadge is handled the same way.
     */
    @NonNull
    public final View loyaltyBadge;

    @NonNull
    public final TextView tvMarginValue;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView marginPercentTR;

    @NonNull
    public final TextView tvMarginPercentage;

    @NonNull
    public final TextView tvCartStatus;

    @NonNull
    public final ImageView ivHotProduct;

    @NonNull
    public final TextView tvOfferTag;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvMarginlabel;

    @NonNull
    public final TextView tvAddedToCart;

    @NonNull
    public final ConstraintLayout productInfoLayout;

    @NonNull
    public final View hotProductBadge;

    @NonNull
    public final TextView tvOfferTimer;

    /**
     * Declared as a TextView, so the layout's ivOfferEnding view must be a TextView or a subclass,
     * or the cast in bind fails. ivOffer below has the same requirement.
     */
    @NonNull
    public final TextView ivOfferEnding;

    @NonNull
    public final CardView productCard;

    /**
     * A nested binding built by AddToCartBinding.bind from the included view with id
     * layoutAddToCart. Its views are reached through its own fields.
     */
    @NonNull
    public final AddToCartBinding layoutAddToCart;

    /**
     * Declared here between layoutAddToCart and productDetailsLayout, but the constructor takes it
     * as its last parameter, so field order is no guide to argument order.
     */
    @NonNull
    public final TextView tvLandedValue;

    @NonNull
    public final ConstraintLayout productDetailsLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView ivOffer;

    @NonNull
    public final ImageView ivLoyalty;

    @NonNull
    public final TextView tvMRPValue;

    @NonNull
    public final ConstraintLayout productContainer;

    @NonNull
    public final ImageView l3ImageView;

    @NonNull
    public final TextView strikedPrice;


    /**
     * Parameters are positional, and many share the TextView type. Swapping two arguments at the
     * bind call still compiles but puts views in the wrong fields, so keep that call's order
     * matched to this list, which ends with tvLandedValue.
     */
    public ProductItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageViewProduct,
                              @NonNull TextView textViewProduct, @NonNull TextView textViewUoM,
                              @NonNull TextView tvStrikedMrpPrice, @NonNull TextView tvTotalPrice,
        @NonNull TextView recommendedShelfPrice,
        @NonNull ImageView ivProduct,
        @NonNull TextView tvFinalPrice,
        @NonNull TextView tvStrikedLandedValue,
        @NonNull TextView uomText,
        @NonNull View loyaltyBadge,
        @NonNull TextView tvMarginValue,
        @NonNull TextView totalPrice,
        @NonNull TextView marginPercentTR,
        @NonNull TextView tvMarginPercentage,
        @NonNull TextView tvCartStatus,
        @NonNull ImageView ivHotProduct,
        @NonNull TextView tvOfferTag,
        @NonNull TextView tvProductName,
        @NonNull TextView tvMarginlabel,
        @NonNull TextView tvAddedToCart,
        @NonNull ConstraintLayout productInfoLayout,
        @NonNull View hotProductBadge,
        @NonNull TextView tvOfferTimer,
        @NonNull TextView ivOfferEnding,
        @NonNull CardView productCard,
        @NonNull AddToCartBinding layoutAddToCart,
        @NonNull ConstraintLayout productDetailsLayout,
        @NonNull TextView priceText,
        @NonNull TextView productName,
        @NonNull TextView ivOffer,
        @NonNull ImageView ivLoyalty,
        @NonNull TextView tvMRPValue,
        @NonNull ConstraintLayout productContainer,
        @NonNull ImageView l3ImageView,
        @NonNull TextView strikedPrice,
        @NonNull TextView tvLandedValue) {
        // Assignment order does not matter, because every final field is set once, whatever line
        // it is on.
        this.tvLandedValue = tvLandedValue;
        this.recommendedShelfPrice = recommendedShelfPrice;
        this.ivProduct = ivProduct;
        this.tvFinalPrice = tvFinalPrice;
        this.tvStrikedLandedValue = tvStrikedLandedValue;
        this.uomText = uomText;
        this.loyaltyBadge = loyaltyBadge;
        this.tvMarginValue = tvMarginValue;
        this.totalPrice = totalPrice;
        this.marginPercentTR = marginPercentTR;
        this.tvMarginPercentage = tvMarginPercentage;
        this.tvCartStatus = tvCartStatus;
        this.ivHotProduct = ivHotProduct;
        this.tvOfferTag = tvOfferTag;
        this.tvProductName = tvProductName;
        this.tvMarginlabel = tvMarginlabel;
        this.tvAddedToCart = tvAddedToCart;
        this.productInfoLayout = productInfoLayout;
        this.hotProductBadge = hotProductBadge;
        this.tvOfferTimer = tvOfferTimer;
        this.ivOfferEnding = ivOfferEnding;
        this.productCard = productCard;
        this.layoutAddToCart = layoutAddToCart;
        this.productDetailsLayout = productDetailsLayout;
        this.priceText = priceText;
        this.productName = productName;
        this.ivOffer = ivOffer;
        this.ivLoyalty = ivLoyalty;
        this.tvMRPValue = tvMRPValue;
        this.productContainer = productContainer;
        this.l3ImageView = l3ImageView;
        this.strikedPrice = strikedPrice;
        this.root = root;
        this.imageViewProduct = imageViewProduct;
        this.textViewProduct = textViewProduct;
        this.textViewUoM = textViewUoM;
        this.tvStrikedMrpPrice = tvStrikedMrpPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The two-argument form never attaches. The parent, if given, only supplies LayoutParams
        // for the inflated root.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the LayoutParams from
        // parent while making the add depend on attachToParent. The binding is then built from the
        // same root either way.
        View root = inflater.inflate(R.layout.product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, such as a root from inflate or an item view a list reuses, and redoes all
     * lookups on each call. Binding the same view twice gives two separate binding objects over
     * the same views.
     */
    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        // viewId follows the nested checks, so if one of the first seven fails, the final throw
        // names it. The checks run in the order constraintDetails, imageViewProduct,
        // parent_layout, textViewProduct, textViewUoM, tvStrikedMrpPrice, tvTotalPrice.
        int viewId = R.id.constraintDetails;
        // constraintDetails is checked for presence only: its view is cast and compared to null
        // but not stored. bind fails without it, yet the binding has no field for it.
        // parent_layout below is handled the same way.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintDetails)) != null) {
            viewId = R.id.imageViewProduct;
            AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(view, R.id.imageViewProduct);
            if (imageViewProduct != null) {
                viewId = R.id.parent_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_layout)) != null) {
                    viewId = R.id.textViewProduct;
                    TextView textViewProduct = ViewBindings.findChildViewById(view, R.id.textViewProduct);
                    if (textViewProduct != null) {
                        viewId = R.id.textViewUoM;
                        TextView textViewUoM = ViewBindings.findChildViewById(view, R.id.textViewUoM);
                        if (textViewUoM != null) {
                            viewId = R.id.tvStrikedMrpPrice;
                            TextView tvStrikedMrpPrice = ViewBindings.findChildViewById(view, R.id.tvStrikedMrpPrice);
                            if (tvStrikedMrpPrice != null) {
                                viewId = R.id.tvTotalPrice;
                                TextView tvTotalPrice = ViewBindings.findChildViewById(view, R.id.tvTotalPrice);
                                if (tvTotalPrice != null) {
                                    // From here on, each missing view throws at once with its own
                                    // id rather than through viewId, so viewId stays at
                                    // R.id.tvTotalPrice. The first view missing, in the order
                                    // written, is the one reported.
                                    TextView recommendedShelfPrice = ViewBindings.findChildViewById(view, R.id.recommendedShelfPrice);
                                    if (recommendedShelfPrice == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recommendedShelfPrice)));
                                    }
                                    ImageView ivProduct = ViewBindings.findChildViewById(view, R.id.ivProduct);
                                    // For example, if both ivProduct and uomText are absent, this
                                    // test is the one that throws, naming R.id.ivProduct, and
                                    // uomText is never looked up.
                                    if (ivProduct == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivProduct)));
                                    }
                                    TextView tvFinalPrice = ViewBindings.findChildViewById(view, R.id.tvFinalPrice);
                                    if (tvFinalPrice == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvFinalPrice)));
                                    }
                                    TextView tvStrikedLandedValue = ViewBindings.findChildViewById(view, R.id.tvStrikedLandedValue);
                                    if (tvStrikedLandedValue == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvStrikedLandedValue)));
                                    }
                                    // uomText, found under R.id.uomText, is a separate required
                                    // view from textViewUoM, found under R.id.textViewUoM above.
                                    TextView uomText = ViewBindings.findChildViewById(view, R.id.uomText);
                                    if (uomText == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.uomText)));
                                    }
                                    View loyaltyBadge = ViewBindings.findChildViewById(view, R.id.loyaltyBadge);
                                    if (loyaltyBadge == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loyaltyBadge)));
                                    }
                                    TextView tvMarginValue = ViewBindings.findChildViewById(view, R.id.tvMarginValue);
                                    if (tvMarginValue == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMarginValue)));
                                    }
                                    // Ids and field names differ here: R.id.total_price fills
                                    // totalPrice, while R.id.tvTotalPrice above fills
                                    // tvTotalPrice, and both are required.
                                    TextView totalPrice = ViewBindings.findChildViewById(view, R.id.total_price);
                                    if (totalPrice == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.total_price)));
                                    }
                                    TextView marginPercentTR = ViewBindings.findChildViewById(view, R.id.marginPercentTR);
                                    if (marginPercentTR == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.marginPercentTR)));
                                    }
                                    TextView tvMarginPercentage = ViewBindings.findChildViewById(view, R.id.tvMarginPercentage);
                                    if (tvMarginPercentage == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMarginPercentage)));
                                    }
                                    TextView tvCartStatus = ViewBindings.findChildViewById(view, R.id.tvCartStatus);
                                    if (tvCartStatus == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartStatus)));
                                    }
                                    ImageView ivHotProduct = ViewBindings.findChildViewById(view, R.id.ivHotProduct);
                                    if (ivHotProduct == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivHotProduct)));
                                    }
                                    TextView tvOfferTag = ViewBindings.findChildViewById(view, R.id.tvOfferTag);
                                    if (tvOfferTag == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvOfferTag)));
                                    }
                                    // tvProductName and, further down, productName from
                                    // R.id.product_name are two distinct required views, as is
                                    // textViewProduct above.
                                    TextView tvProductName = ViewBindings.findChildViewById(view, R.id.tvProductName);
                                    if (tvProductName == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvProductName)));
                                    }
                                    TextView tvMarginlabel = ViewBindings.findChildViewById(view, R.id.tvMarginlabel);
                                    if (tvMarginlabel == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMarginlabel)));
                                    }
                                    TextView tvAddedToCart = ViewBindings.findChildViewById(view, R.id.tvAddedToCart);
                                    if (tvAddedToCart == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAddedToCart)));
                                    }
                                    // Generic lookups are cast to the declared local type at the
                                    // assignment. If the view under R.id.productInfoLayout were
                                    // not a ConstraintLayout, a ClassCastException would be thrown
                                    // here rather than the NullPointerException below. The same
                                    // rule holds for productDetailsLayout and productContainer.
                                    ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(view, R.id.productInfoLayout);
                                    if (productInfoLayout == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.productInfoLayout)));
                                    }
                                    View hotProductBadge = ViewBindings.findChildViewById(view, R.id.hotProductBadge);
                                    if (hotProductBadge == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hotProductBadge)));
                                    }
                                    TextView tvOfferTimer = ViewBindings.findChildViewById(view, R.id.tv_offer_timer);
                                    if (tvOfferTimer == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_offer_timer)));
                                    }
                                    TextView ivOfferEnding = ViewBindings.findChildViewById(view, R.id.ivOfferEnding);
                                    if (ivOfferEnding == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivOfferEnding)));
                                    }
                                    // CardView comes from the AndroidX cardview library, and the
                                    // view under R.id.productCard must be one.
                                    CardView productCard = ViewBindings.findChildViewById(view, R.id.productCard);
                                    if (productCard == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.productCard)));
                                    }
                                    // Found as a plain View because it is the root of an included
                                    // layout; AddToCartBinding.bind then builds the nested binding
                                    // from it.
                                    View layoutAddToCartView = ViewBindings.findChildViewById(view, R.id.layoutAddToCart);
                                    if (layoutAddToCartView == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutAddToCart)));
                                    }
                                    // Any exception from AddToCartBinding.bind propagates out of
                                    // this bind before the remaining lookups run.
                                    AddToCartBinding layoutAddToCart = AddToCartBinding.bind(layoutAddToCartView);
                                    // Looked up right after the add-to-cart include, matching its
                                    // field's position, though the constructor receives it last.
                                    TextView tvLandedValue = ViewBindings.findChildViewById(view, R.id.tvLandedValue);
                                    if (tvLandedValue == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLandedValue)));
                                    }
                                    ConstraintLayout productDetailsLayout = ViewBindings.findChildViewById(view, R.id.productDetailsLayout);
                                    if (productDetailsLayout == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.productDetailsLayout)));
                                    }
                                    // Snake-case ids map to camel-case fields: price_text to
                                    // priceText and product_name to productName. Likewise
                                    // l3_image_view below goes to l3ImageView, and tv_offer_timer
                                    // above went to tvOfferTimer.
                                    TextView priceText = ViewBindings.findChildViewById(view, R.id.price_text);
                                    if (priceText == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.price_text)));
                                    }
                                    TextView productName = ViewBindings.findChildViewById(view, R.id.product_name);
                                    if (productName == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.product_name)));
                                    }
                                    TextView ivOffer = ViewBindings.findChildViewById(view, R.id.ivOffer);
                                    if (ivOffer == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivOffer)));
                                    }
                                    ImageView ivLoyalty = ViewBindings.findChildViewById(view, R.id.ivLoyalty);
                                    if (ivLoyalty == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivLoyalty)));
                                    }
                                    TextView tvMRPValue = ViewBindings.findChildViewById(view, R.id.tvMRPValue);
                                    if (tvMRPValue == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMRPValue)));
                                    }
                                    ConstraintLayout productContainer = ViewBindings.findChildViewById(view, R.id.productContainer);
                                    if (productContainer == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.productContainer)));
                                    }
                                    ImageView l3ImageView = ViewBindings.findChildViewById(view, R.id.l3_image_view);
                                    if (l3ImageView == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.l3_image_view)));
                                    }
                                    TextView strikedPrice = ViewBindings.findChildViewById(view, R.id.strikedPrice);
                                    if (strikedPrice == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.strikedPrice)));
                                    }
                                    // The root itself is cast here, after every child has been
                                    // found. A root that is not a ConstraintLayout therefore shows
                                    // up as a ClassCastException only once the layout has all
                                    // required ids. The arguments follow the constructor order
                                    // exactly, with tvLandedValue at the end.
                                    return new ProductItemBinding((ConstraintLayout) view, imageViewProduct,
                                            textViewProduct, textViewUoM, tvStrikedMrpPrice, tvTotalPrice, recommendedShelfPrice, ivProduct, tvFinalPrice, tvStrikedLandedValue, uomText, loyaltyBadge, tvMarginValue, totalPrice, marginPercentTR, tvMarginPercentage, tvCartStatus, ivHotProduct, tvOfferTag, tvProductName, tvMarginlabel, tvAddedToCart, productInfoLayout, hotProductBadge, tvOfferTimer, ivOfferEnding, productCard, layoutAddToCart, productDetailsLayout, priceText, productName, ivOffer, ivLoyalty, tvMRPValue, productContainer, l3ImageView, strikedPrice, tvLandedValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the first seven nested checks fails, since later failures have
        // already thrown. For example, a missing textViewUoM leaves viewId at R.id.textViewUoM, so
        // the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view passed to bind, whether or not inflate attached it to a parent.
        return root;
    }
}
