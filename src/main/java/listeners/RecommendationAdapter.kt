/*
 * Shows each Recommendations item as a product card in a RecyclerView: price lines chosen by the
 * ProductLabels flags, an optional L3 price, an offer tag, an image loaded with Coil, badges,
 * accessibility text and the cart state. Callers push new data through updateRecommendations,
 * updateCartLists and updateDataForSync, which change the shared lists and cart response that
 * onBindViewHolder reads. Only updateRecommendations calls notifyDataSetChanged; after the other
 * two the caller must trigger the rebind. During binding, cart quantity comes from cartDetails
 * when its customer cart has items, and from addToCartSimpleProductsResponseList otherwise.
 * updateCartButton then turns that quantity into button text and a status label.
 */
package listeners

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import app.pricing.RecommendationMsrpInfo
import app.pricing.RecommendationNumberPriceInfo
import app.pricing.RecommendationPriceInfo
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hasStrikethroughRecommendation
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlin.math.max

/**
 * recommendations must be a mutable ArrayList at runtime, because updateRecommendations casts it.
 * The two ArrayList parameters are kept by reference and refilled in place by updateCartLists, so
 * the caller's own list objects see those changes.
 */
class RecommendationAdapter(
    val context: Context?,
    var recommendations: List<Recommendations>,
    var eventType: HomeScreenEvent,
    var onItemClickListener: ItemActionCallback<Any, HomeScreenEvent>,
    var userColdState: UserColdState,
    var cartDetails: CartDetailsResponse?,
    var listener: ItemListener,
    var labels: ProductLabels?,
    var shoppingListDataResponseList: ArrayList<Items>,
    var addToCartSimpleProductsResponseList: ArrayList<AddTOCartItems>,

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built only when context is non-null; a null preferences skips the whole loyalty badge block
     * in onBindViewHolder.
     */
    val preferences: Preferences? = context?.let { Preferences(it) }
    var list: ArrayList<Any> = arrayListOf()
    /**
     * Staging buffer for updateCartLists: the incoming shopping list is copied here before the
     * adapter's list is cleared, so the refill still works when the caller passes that same list
     * object.
     */
    var shoppingListCopy = arrayListOf<Items>()

    var cartItems = arrayListOf<AddTOCartItems>()
    var shoppingListData = arrayListOf<Items>()

    /**
     * Held in the listener property; the adapter calls nothing through it.
     */
    interface ItemListener

    /** Product callbacks of the home screens, which implement it; nothing is called through it. */
    interface ProductListener

    /** Recommendation callbacks of the home dashboard, which implements it; nothing is called through it. */
    interface RecommendationListener

        /**
         * Every position becomes its own view type, so RecyclerView only reuses a holder for the
         * same position. onCreateViewHolder ignores the type and inflates the same layout for all
         * of them.
         */
        override fun getItemViewType(position: Int): Int {

            return position
        }

        /**
         * The binding is created once per inflated view, so each bind reaches the card's views
         * through it without repeated lookups.
         */
        inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding: ProductItemBinding = ProductItemBinding.bind(itemView)



        }

    /**
     * Reads the item at position, so a position outside the current list throws. The callback
     * receives the position, the Recommendations object, eventType and the item's sku.
     */
    fun dispatchItemClick(position: Int) {
        val productId = recommendations[position].sku
        val product = recommendations[position]
        onItemClickListener.onItemAction(position, product, eventType, product.sku)
    }

    /**
     * The cast fails unless the list given to the constructor is an ArrayList. arraylist must be a
     * different object from recommendations, since clear runs before addAll.
     */
    fun updateRecommendations(arraylist: List<Recommendations>, cartDetails: CartDetailsResponse?) {
        (recommendations as ArrayList<Recommendations>).clear()
        (recommendations as ArrayList<Recommendations>).addAll(arraylist)
        // Stored before the notify so the rebind reads this cart response.
        this.cartDetails = cartDetails
        notifyDataSetChanged()
    }


    /**
     * Marks a card as in the cart in two cases: the sku is in cartDetails with a non-zero
     * quantity, or the sku is in addToCartSimpleProductsResponseList. When neither matches, the
     * views keep whatever they showed before.
     */
    fun updateCartButton(
        selectedItem: Recommendations,
        quantity: Int,
        productViewHolder: ProductViewHolder
    ) {
        val product = selectedItem
        if (CartUtils.hasItemWithSku(cartDetails, product.sku) &&
            quantity != 0
        ) {
            // 100 dp converted with the system density, e.g. density 2.75 gives 275 px. This caps
            // the offer tag width once the status label also appears.
            val marginInPixels =
                (100) * Resources.getSystem().displayMetrics.density
            val params = productViewHolder.binding.tvOfferTag.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            productViewHolder.binding.tvOfferTag.maxWidth =
                marginInPixels.toInt()
            productViewHolder.binding.layoutAddToCart.btnAddToCart.text =
                context?.getString(R.string.ux_cart)
            productViewHolder.binding.tvCartStatus.visibility = View.VISIBLE
            // onBindViewHolder sets the hot badge and offer tag before calling here, so these
            // checks see the current item. The "added" text appears only when neither is visible;
            // otherwise the status stays visible with empty text or only a drawable.
            if (productViewHolder.binding.hotProductBadge.visibility != View.VISIBLE
                && productViewHolder.binding.tvOfferTag.visibility != View.VISIBLE) {
                if ("viup".equals("th", true)) {
                    productViewHolder.binding.tvCartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_th_cart, 0, 0, 0)

                } else {
                    productViewHolder.binding.tvCartStatus
                        .text = context?.getString(R.string.added)
                }

            } else {
                if ("viup".equals("th", true)) {

                    productViewHolder.binding.tvCartStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_th_cart,0,0,0)
                } else {
                    productViewHolder.binding.tvCartStatus
                        .text = ""
                }
            }
        }
        else if (CartUtils.containsSku(addToCartSimpleProductsResponseList, product.sku)) {

            // Same layout changes as the first case, reached when the sku is known only from the
            // add-to-cart results list.
            val marginInPixels =
                (100) * Resources.getSystem().displayMetrics.density
            val params = productViewHolder.binding.tvOfferTag.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            productViewHolder.binding.tvOfferTag.maxWidth =
                marginInPixels.toInt()
            productViewHolder.binding.layoutAddToCart.btnAddToCart.text =
                context?.getString(R.string.ux_cart)
            productViewHolder.binding.tvCartStatus.visibility = View.VISIBLE
            // Here the non-empty status text depends only on the badge and tag being hidden;
            // otherwise the text is cleared.
            if (productViewHolder.binding.hotProductBadge.visibility != View.VISIBLE
                && productViewHolder.binding.tvOfferTag.visibility != View.VISIBLE) {
                productViewHolder.binding.tvCartStatus
                    .text = context?.getString(R.string.added)

            } else {
                if ("viup".equals("th", true)) {
                    productViewHolder.binding.tvCartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_th_cart, 0, 0, 0)
                }
                productViewHolder.binding.tvCartStatus.text = ""
            }
        }
    }

    /**
     * Replaces the cart response and both lists in place without notifying. Callers must request
     * the rebind themselves.
     */
    fun updateCartLists(cartDetails:CartDetailsResponse?,
                        shoppingListDataResponseList: ArrayList<Items>,
                        addToCartSimpleProductsResponseList: ArrayList<AddTOCartItems>){
        this.shoppingListCopy.clear()
        this.shoppingListCopy.addAll(shoppingListDataResponseList)

        // Refilled from shoppingListCopy rather than the argument, so passing this same list
        // object does not empty it.
        this.shoppingListDataResponseList.clear()
        this.shoppingListDataResponseList.addAll(this.shoppingListCopy)

        this.cartDetails = cartDetails

        // Unlike the shopping list this has no staging copy, so the argument must be a different
        // object from the field.
        this.addToCartSimpleProductsResponseList.clear()
        this.addToCartSimpleProductsResponseList.addAll(addToCartSimpleProductsResponseList)
    }

    /** The smart list page's sync: its shopping list, the cart and the labels, for the next bind. */
    fun updateDataForSync(shoppingList: ArrayList<Items>, cartDetails: CartDetailsResponse, labels: ProductLabels?) {
        // A fresh ArrayList of the current add-to-cart results is passed, so the clear inside
        // updateCartLists does not wipe its own source and the list stays as it was.
        updateCartLists(cartDetails, shoppingList, ArrayList(addToCartSimpleProductsResponseList))
        this.labels = labels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is ignored; every position inflates the same product card layout.
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ProductViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return recommendations.size
    }

    /**
     * Binding order matters: prices and margins first, then the L3 price, card size, image, offer
     * tag, descriptions and badges, and finally the cart state. updateCartButton reads the badge
     * and tag visibility set earlier in this same pass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewHolder = holder as ProductViewHolder
        val binding = productViewHolder.binding

        // Only BESTSELLER cards get the white background; other event types keep the layout's
        // background.
        if(eventType == HomeScreenEvent.BESTSELLER){
            binding.productContainer.background = ContextCompat.getDrawable(context!!, R.drawable.layout_background_white)
        }

        val priceData = recommendations[position]
        // priceInfo wraps the item and supplies the final, regular, discount amount and discount
        // percent texts used by every label branch below.
        val priceInfo = when {
            "viup" == "th" ->
                RecommendationMsrpInfo(priceData)

            "viup" == "ph" ->
                RecommendationPriceInfo(priceData)

            "viup" == "vi" ->

                RecommendationNumberPriceInfo(priceData)
            "viup" == "viup" ->
                RecommendationNumberPriceInfo(priceData)

            "viup" == "tr" ->
                RecommendationPriceInfo(priceData)

            else -> {
                RecommendationNumberPriceInfo(priceData)

            }
        }

        // The whole price and margin block runs only with labels present. Without labels those
        // views keep their layout defaults.
        if(labels != null){

            // Computed once and shared by the first, second and third label branches.
            val hasStrikeThrough = hasStrikethroughRecommendation(priceData)

            if (labels?.firstLabelIsRequired == true){
                binding.tvFinalPrice.text =  priceInfo.getFinalPriceText()

                if ("viup" == "th"){

                }else if ("viup" == "ph"){

                }

                binding.tvMarginlabel.visibility = View.GONE
                binding.tvMarginValue.visibility = View.GONE

                // The hide test compares the formatted text to exactly "0.00", so it only matches
                // when the formatter produces that exact string.
                if(binding.tvFinalPrice.text.toString() == "0.00"){
                    binding.tvFinalPrice.visibility = View.GONE
                }else{
                    binding.tvFinalPrice.visibility = View.VISIBLE
                    binding.tvFinalPrice.text = priceInfo.getFinalPriceText()

                }

                if(binding.tvFinalPrice.text.toString() != "0.00"){
                    binding.tvFinalPrice.visibility = View.VISIBLE
                }
                else if(binding.tvFinalPrice.text.toString() == "0.00"){
                    binding.tvFinalPrice.visibility = View.GONE
                }

                val salePrice = priceData.regularPrice
                val specialPrice = priceData.finalPrice


                // The struck-through regular price needs both the strikethrough rule and a real
                // markdown. For example, regular 120 with final 100 shows 120 crossed out; equal
                // prices do not.
                if (hasStrikeThrough && salePrice > specialPrice) {
                    binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    binding.tvStrikedLandedValue.text = priceInfo.getRegularPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE

                }
                else {
                    // No markdown: the struck line is removed and the final price is shown in
                    // black.
                    AppUtils2.setGone(binding.tvStrikedLandedValue)
                    binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                }

            }
            else {

                // With the first label off, the final price and margin percent are hidden; later
                // label branches can still show them again.
                binding.tvFinalPrice.visibility = View.GONE
                binding.tvMarginPercentage.visibility = View.GONE
            }

            // Runs after the first label branch and overwrites its final price and strike state
            // for this card.
            if (labels?.secondLabelIsRequired == true){

                val salePrice = priceData.regularPrice
                val specialPrice = priceData.finalPrice

                if(hasStrikeThrough &&  salePrice > specialPrice) {
                    binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvFinalPrice.text = priceInfo.getFinalPriceText()
                    binding.tvFinalPrice.visibility = View.VISIBLE

                    binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvStrikedLandedValue.text = priceInfo.getRegularPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE
                }
                else {

                   // Equal regular and final prices hide the struck line. The tier check below
                   // leaves the colour the same either way.
                   if(salePrice == specialPrice){
                    // Tiered pricing: a tier with a minimum quantity above one
                    if (!priceData.priceTiersNew.isNullOrEmpty()
                        && priceData.priceTiersNew!!.filter { it.quantity > 1 }.isNotEmpty()){
                        binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)

                    }else{
                        binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    }
                    binding.tvStrikedLandedValue.visibility = View.GONE
                }else{
                    binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                }
                    // INVISIBLE hides the margin value and label but keeps their layout space,
                    // unlike GONE.
                    binding.tvMarginValue.visibility = View.INVISIBLE
                    binding.tvMarginlabel.visibility = View.INVISIBLE
                    AppUtils2.setGone(binding.tvMRPValue)
                    binding.tvFinalPrice.visibility = View.VISIBLE
                    binding.tvMarginPercentage.visibility = View.GONE
                }
            }

            // With a markdown, adds the profit label and discount amount beside the struck regular
            // price. Otherwise the margin views are hidden and the struck line is removed.
            if (labels?.thirdLabelIsRequired == true){
                val salePrice = priceData.regularPrice
                val specialPrice = priceData.finalPrice

                if(hasStrikeThrough &&  salePrice > specialPrice) {
                    binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvMarginValue.text = priceInfo.getDiscountAmount()
                    binding.tvMarginlabel.text =context!!.getString(R.string.market_th_product_third_label_profit)
                    binding.tvMarginValue.visibility = View.VISIBLE
                    binding.tvMarginlabel.visibility = View.VISIBLE
                    binding.tvFinalPrice.visibility = View.VISIBLE

                    binding.tvStrikedLandedValue.paintFlags = binding.tvStrikedLandedValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvStrikedLandedValue.text = priceInfo.getRegularPriceText()
                    binding.tvStrikedLandedValue.visibility = View.VISIBLE


                }else{
                    binding.tvFinalPrice.setTextColor(context?.getColor(R.color.darkest_black)!!)
                    binding.tvFinalPrice.visibility = View.VISIBLE
                    binding.tvMarginPercentage.visibility = View.GONE
                    binding.tvStrikedLandedValue.visibility = View.GONE
                    binding.tvMarginlabel.visibility = View.INVISIBLE
                    binding.tvMarginValue.visibility = View.INVISIBLE
                }
            }

            // The !! throws if displayMarginAsPercentage is null; labels itself is non-null here.
            // The percent is skipped when the formatter returns "0,0" or "NaN".
            if (labels?.displayMarginAsPercentage!!){

                if (priceData.regularPrice > priceData.finalPrice && (
                    !priceInfo.getDiscountPercent().equals("0,0", ignoreCase = false)
                        && !priceInfo.getDiscountPercent().equals("NaN", ignoreCase = false))){

                    binding.tvMarginValue.visibility = View.VISIBLE
                    binding.tvMarginValue.text = priceInfo.getDiscountAmount()
                    binding.tvMarginPercentage.visibility = View.VISIBLE

                    // Builds the text from the bracket and percent-sign resources around the
                    // formatted percent, e.g. 15 becomes "(15%)" if those resources hold those
                    // characters.
                    binding.tvMarginPercentage.text = context?.getString(R.string.open_bracket)
                        .plus(priceInfo.getDiscountPercent())
                        .plus(context?.getString(R.string.percent_sign))
                        .plus(context?.getString(R.string.close_bracket))
                }

            }




            val indicatorField = priceData.indicatorField

            val sellerL3Price = priceData.sellerL3Price

            // The L3 price shows only for a logged-in user with L3 enabled, a non-empty indicator,
            // and a seller L3 price that parses to a non-zero value. Otherwise the L3 text and
            // icon are GONE.
            if (userColdState == UserColdState.LOGGEDINUSE && AppUtils2.isL3Enabled() && !indicatorField.isNullOrEmpty() && !sellerL3Price.isNullOrEmpty() && AppUtils2.parsePriceOrZero(sellerL3Price) != 0.0){

                AppUtils2.setVisible(binding.priceText)
                AppUtils2.setVisible(binding.l3ImageView)

                // "l3_price" shows the formatted price. "l3_discount_flat" shows the formatted
                // amount in the offer string with a space. Any other indicator shows a rounded
                // percent, e.g. "12.6" becomes 13 with "%".
                when (indicatorField) {
                    "l3_price" -> {
                        binding.priceText.text =
                           MarketConstants.formatPriceWithSymbol(
                                 sellerL3Price.toDouble())
                    }
                    "l3_discount_flat" -> {
                        binding.priceText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            MarketConstants.formatPriceWithSymbol(sellerL3Price.toDouble()),
                            " "
                        )
                    }
                    else -> {
                        binding.priceText.text = context?.getString(
                            R.string.offers_l3_pricing,
                            Math.round(sellerL3Price.toDouble()).toString(),
                            "%"
                        )
                    }
                }
            }
            else{
                AppUtils2.setGone(binding.l3ImageView)
                AppUtils2.setGone(binding.priceText)
            }

            val m: Recommendations = priceData

            // Local non-null copy that shadows the property for the rest of this block; it throws
            // if the adapter has no context.
            var context = this.context!!
            val hasStrikeThroughForMargin = hasStrikethroughRecommendation(priceData)
            // Card size comes from the whole screen's metrics, not the parent. Width is half the
            // screen. Height is 50% when L3 is enabled for a non-guest user, else 45%; for
            // example, 2400 px gives 1200 or 1080.
            val displayMetrics = Resources.getSystem().displayMetrics
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            val layoutParams = binding.productContainer.layoutParams

            val percentage = if (AppUtils2.isL3Enabled() && userColdState != UserColdState.GUESTUSER) {0.5} else {0.45}

            val customHeight = (displayHeight * percentage).toInt()

            layoutParams.width = (displayWidth * 0.5).toInt()
            layoutParams.height = customHeight

            // This block runs last among the price steps, so it sets the final visibility of the
            // margin value, label and percent. It overrides what the third label branch set.
            if (labels?.displayMarginAsPercentage!!) {


                if(hasStrikeThroughForMargin &&  m.regularPrice > m.finalPrice) {

                    binding.tvMarginlabel.text = context.getString(R.string.market_th_product_third_label_profit)
                    // A "0,0" or "NaN" percent keeps the profit amount and label but hides the
                    // percent.
                    if(priceInfo.getDiscountPercent().equals("0,0", ignoreCase = false)
                        || priceInfo.getDiscountPercent()
                            .equals("NaN", ignoreCase = false)
                    ){
                        AppUtils2.setVisible(binding.tvMarginValue)
                        AppUtils2.setVisible(binding.tvMarginlabel)
                        binding.tvMarginValue.text = priceInfo.getDiscountAmount()
                        AppUtils2.setGone(binding.tvMarginPercentage)

                    }else{
                        AppUtils2.setVisible(binding.tvMarginValue)
                        AppUtils2.setVisible(binding.tvMarginlabel)
                        AppUtils2.setVisible(binding.tvMarginPercentage)
                        binding.tvMarginValue.text = priceInfo.getDiscountAmount()
                        binding.tvMarginPercentage.text = context.getString(R.string.open_bracket)
                            .plus(priceInfo.getDiscountPercent())

                            .plus(context.getString(R.string.percent_sign))
                            .plus(context.getString(R.string.close_bracket))
                    }
                }
                else{
                    // No markdown, or margin display off in the outer else: all three margin views
                    // are GONE.
                    AppUtils2.setGone(binding.tvMarginValue)
                    AppUtils2.setGone(binding.tvMarginlabel)
                    AppUtils2.setGone(binding.tvMarginPercentage)

                }
            }else{
                AppUtils2.setGone(binding.tvMarginValue)
                AppUtils2.setGone(binding.tvMarginlabel)
                AppUtils2.setGone(binding.tvMarginPercentage)

            }
        }


        // Only the first URL is used. An empty or missing list, or a null first entry, ends up on
        // the placeholder path.
        var imageUrl: String? = ""
        val imageUrlList: List<String?>? = priceData.imageUrl

        if(!imageUrlList.isNullOrEmpty()) {
            imageUrl = imageUrlList.first()
        }


        // With image optimization on, the image view gets a fixed 144 x 97 dp size; otherwise the
        // image is stretched with FIT_XY.
        if(AppUtils2.isImageOptimizationEnabled()){
            val density = Resources.getSystem().displayMetrics.density
            val layoutParams = binding.ivProduct.layoutParams
            layoutParams.height = (97 * density).toInt()
            layoutParams.width = (144 * density).toInt()
        }else{

            binding.ivProduct.scaleType = ImageView.ScaleType.FIT_XY
        }
        // Clears the previous drawable so a rebound holder does not show the old picture while the
        // new request loads.
        binding.ivProduct.setImageDrawable(null)

        // With no URL, the placeholder drawable itself is loaded through Coil into the view.
        if(imageUrl.isNullOrEmpty()) {
            binding.ivProduct.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context)
                        .data(R.drawable.ic_image_placeholder)
                        .target(it)
                        .build()
                )
            }

        } else {

            // The URL is passed through getWebpImageUrl. The placeholder and error drawables are
            // the same, so a failed load looks like a missing image.
            binding.ivProduct.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context)
                        .data(AppUtils2.getWebpImageUrl(imageUrl))
                        .scale(Scale.FILL)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder).apply{
                            // EXACT precision makes Coil decode at the requested size; this is
                            // used only with the fixed 144 x 97 dp view.
                            if(AppUtils2.isImageOptimizationEnabled()){
                                precision(Precision.EXACT)
                            }
                        }
                        .dispatcher(Dispatchers.IO)
                        .target(it)
                        .build()
                )
            }

        }




        // Offer tag priority: buy-X-get-Y promo text first. With no tiers and a discount of
        // exactly 0.0, it shows new arrival, best seller, high margin or an INVISIBLE tag.
        // Otherwise it shows a discount percentage.
        val freeText= priceData.buyXGetYFreePromo
        if (!freeText.isNullOrEmpty()) {
            binding.tvOfferTag.isVisible = true
            binding.tvOfferTag.text = priceData.buyXGetYFreePromo
        } else {
            if ((priceData.priceTiersNew.isNullOrEmpty()) && (priceData.discount == 0.0)) {
                if (priceData.isNew == "true") {
                    binding.tvOfferTag.isVisible = true
                    binding.tvOfferTag.text = context?.getString(R.string.new_arrival)
                }
                else if (priceData.unx_popularity_bestseller > 0.0)
                {
                    binding.tvOfferTag.isVisible = true
                    binding.tvOfferTag.text = context?.getString(R.string.best_seller)
                }
                else if (priceData.priceIsHighMargin > 0.0)
                {
                    if (priceData.unx_popularity_bestseller > 0.0) {
                        binding.tvOfferTag.isVisible = true
                        binding.tvOfferTag.text = context?.getString(R.string.best_seller)

                    } else {

                        binding.tvOfferTag.isVisible = true
                        binding.tvOfferTag.text = context?.getString(R.string.high_margin)
                    }
                } else {
                    binding.tvOfferTag.visibility = View.INVISIBLE
                }
            } else {


                // With seller price on, the item's discount is used directly; otherwise the
                // largest percent_off across the price tiers.
                val discountPercentage = if (AppUtils2.isSellerPriceEnabled()){
                    priceData.discount

                }else{

                    if (!priceData.priceTiersNew.isNullOrEmpty()) {
                        // Null tiers or null percent_off count as 0.0; e.g. tiers 5, null, 12 give
                        // 12.
                        var maxDiscount: Double = priceData.priceTiersNew!![0]?.percent_off ?: 0.0
                        for (i in 1 until priceData.priceTiersNew!!.size) {
                            maxDiscount =
                                max(maxDiscount, priceData.priceTiersNew!![i]?.percent_off ?: 0.0)
                        }
                        maxDiscount
                    } else {
                        0.0
                    }
                }

                // A zero or negative discount leaves the tag's visibility unchanged. Math.round
                // rounds half up, so 12.5 shows as 13.
                if (discountPercentage > 0.0) {
                    binding.tvOfferTag.isVisible = true

                    binding.tvOfferTag.text= context?.getString(
                        R.string.belvaren_offers,
                        Math.round(discountPercentage).toString(),
                        "%"
                    )

                }
            }
        }

        // With a visible markdown, the card description reads the tag text if shown, then the
        // name, regular price and final price. Otherwise it reads only the name and regular price.
        if(hasStrikethroughRecommendation(priceData) && priceData.regularPrice > priceData.finalPrice){
            if (binding.tvOfferTag.isVisible){

                binding.productDetailsLayout.contentDescription = binding.tvOfferTag.text.toString()
                    .plus(" ").plus(UnBoxPLPUtility.readCartProductDisplayName(priceData))
                    .plus(context?.getString(R.string.cost_of_product_is))
                    .plus(MarketConstants.formatPriceWithSymbol(priceData.regularPrice))
                    .plus(context?.getString(R.string.discounted_price_is))
                    .plus(MarketConstants.formatPriceWithSymbol(priceData.finalPrice))
            }else{
                binding.productDetailsLayout.contentDescription =
                    UnBoxPLPUtility.readCartProductDisplayName(priceData)
                    .plus(context?.getString(R.string.cost_of_product_is))
                        .plus(MarketConstants.formatPriceWithSymbol(priceData.regularPrice))
                        .plus(context?.getString(R.string.discounted_price_is))
                        .plus(MarketConstants.formatPriceWithSymbol(priceData.finalPrice))

            }
        }
        else{

            if (binding.tvOfferTag.isVisible) {

                binding.productDetailsLayout.contentDescription = binding.tvOfferTag.text.toString()

                    .plus(" ").plus(UnBoxPLPUtility.readCartProductDisplayName(priceData))
                    .plus(context?.getString(R.string.cost_of_product_is))
                        .plus(MarketConstants.formatPriceWithSymbol(priceData.regularPrice))

            }else{
                binding.productDetailsLayout.contentDescription =
                    UnBoxPLPUtility.readCartProductDisplayName(priceData)
                    .plus(context?.getString(R.string.cost_of_product_is))
                        .plus(MarketConstants.formatPriceWithSymbol(priceData.regularPrice))

            }
        }

        // Gives the add-to-cart button a spoken label that includes the product name.
        binding.layoutAddToCart.btnAddToCart.contentDescription = context?.getString(R.string.accesibility_cart_button, UnBoxPLPUtility.readCartProductDisplayName(priceData))

        if(priceData.isHotProduct){
            binding.hotProductBadge.visibility = View.VISIBLE
        }else{
            binding.hotProductBadge.visibility = View.GONE
        }
        // The loyalty badge is set only when loyalty is enabled, the login is not FOS, the
        // customer has loyalty status and opt-in is "1". If any outer check fails, the badge keeps
        // its previous visibility; the !! throws on a null opt-in status.
        if (preferences?.getStoreConfigData() != null){
            if(preferences.getStoreConfigData()!!.isLoyaltyEnabled == true){
                if (preferences.isFOSLogin != true){
                    if (preferences.getLoyaltyCustomerStatus() == true){
                        if (preferences.getLoyaltyOptInStatus()!! == "1"){
                            if (recommendations[position].additionalLoyaltyEnabled.equals("Yes", true)){
                                binding.loyaltyBadge.visibility = View.VISIBLE
                            }else{
                                binding.loyaltyBadge.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        binding.tvProductName.text = UnBoxPLPUtility.readCartProductDisplayName(priceData)
        binding.tvProductName.contentDescription = UnBoxPLPUtility.readCartProductDisplayName(priceData)

        // Each listener receives the adapter and the position captured at this bind.
        binding.layoutAddToCart.btnAddToCart.setOnClickListener(OwnerClickListener(this,position))
        binding.ivProduct.setOnClickListener(AdapterClickListener(this,position,0))


        // No cart response means no cart state is applied. A customer cart with items supplies the
        // quantity, and a null quantity skips the update. Otherwise the quantity comes from the
        // add-to-cart results list, and the !! throws if that lookup returns null.
        if (cartDetails != null) {
            val items = if (cartDetails?.data?.customerCart != null) {
                cartDetails?.data?.customerCart?.items
            } else {
                emptyArray<CartItems>()
            }


            if (!items.isNullOrEmpty()) {
                val quantity =
                    CartUtils.getItemQuantity(cartDetails, priceData.sku)
                val id =
                    CartUtils.getItemIdBySku(cartDetails, priceData.sku)
                quantity?.let {
                    updateCartButton(priceData, it.toInt(), productViewHolder)
                }
            } else {
                val quantity = CartUtils.getAddedItemQuantity(addToCartSimpleProductsResponseList, priceData.sku)
                updateCartButton(priceData,quantity!!,productViewHolder)
            }

        }


        // The L3 price text and icon each get their own listener with the adapter and this
        // position.
        binding.priceText.setOnClickListener(RecommendationClickListener(this, position))
        binding.l3ImageView.setOnClickListener(RecommendationTapListener(this, position))
    }

    fun onUomSelected(selectedUOM: String, sku: String) {
    }

}
