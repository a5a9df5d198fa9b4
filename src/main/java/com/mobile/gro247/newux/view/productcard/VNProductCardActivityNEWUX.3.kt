package com.mobile.gro247.newux.view.productcard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeBinding
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants.Companion.formatPrice
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.gone
import com.mobile.gro247.utility.AppUtils2.visible
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.m0_2
import listeners.RecommendationAdapter
import ui.thumbnail.ProductImageSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter

class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener, HomeSectionAdapter.HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent> {

    private lateinit var binding: HomeBinding
    private lateinit var navigator: Navigator
    private var currentItem: Items? = null
    private var thumbnailAdapter: VnThumbnailSliderAdapter? = null
    var selectedSku = ""
    private var variantIndex = 0
    private var orderLimitResponse: CheckProductOrderLimitResponse? = null
    private var quantity=0
    private var baseCost = 0.0
    private var basePrice = 0.0
    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT
    private var mediaGalleries = ArrayList<MediaGallery>()


    private fun showMinimumOrder(qty: Int) {
        // Reads only the first attributes entry; throws when attributesItem is null or empty.
        val minQty =currentItem?.attributesItem!![0].min_piece_per_order
        binding.tabFooterText.text = getString(R.string.minimum_order).format(minQty)
        // A minimum of 0 hides the footer; any other value shows it, with the text already set
        // above.
        when {
            minQty == 0 -> binding.tabFooterLayout.visibility = View.GONE
            minQty > 1 -> binding.tabFooterLayout.visibility = View.VISIBLE
            else -> binding.tabFooterLayout.visibility = View.VISIBLE
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables", "RestrictedApi")
    private fun bindConfigurableProduct(item: Items) {
        createCartListener(item)
        val variants: ArrayList<Any> = ArrayList()
        val exclusiveItems = ArrayList<Items>()
        variants.addAll(item.variants)

        // variantIndex must be a valid index into item.variants; every lookup below casts that
        // entry to Variants.
        if (item.__typename.equals("ConfigurableProduct", true)) {
            binding.bannerSection.skuText.text =
                getString(R.string.SKU) +
                        " " + (variants[variantIndex] as Variants).product.sku
            binding.bannerSection.nameText.text =
                (variants[variantIndex] as Variants).product.name
            selectedSku = (variants[variantIndex] as Variants).product.sku

            if (AppUtils2.isImageOptimizationEnabled()) {
                binding.uxProductCardImage.gone()
                binding.sliderViewPager.visible()
                binding.rvThumbnail.visible()
                binding.tlIndicator.visible()

                // Handle image list from API
                mediaGalleries.clear()
                // The check is on the parent item's gallery, but the images come from the selected
                // variant's gallery, so a variant with a null gallery throws here when the parent
                // has one.
                if (currentItem?.media_gallery.isNullOrEmpty()) {
                    // With no gallery, a single entry is built from the variant image URL so the
                    // slider and thumbnails still have one page.
                    val url = (variants[variantIndex] as Variants?)?.product?.image?.url ?: "https"
                    mediaGalleries.add(MediaGallery(url))
                } else {
                    val itemPosition = (variants[variantIndex] as Variants?)
                    mediaGalleries.addAll(itemPosition?.product?.media_gallery!!)
                }

                binding.sliderViewPager.orientation = (ViewPager2.ORIENTATION_HORIZONTAL)
                binding.sliderViewPager.adapter =
                    ProductImageSliderAdapter(mediaGalleries, { })
                // Keeping every page offscreen means all gallery images stay loaded, which makes
                // thumbnail taps jump without reloading.
                binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                val tabLayoutMediator =
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }
                tabLayoutMediator.attach()

                // Initialize thumbnail adapter with image list
                thumbnailAdapter =
                    VnThumbnailSliderAdapter(
                        applicationContext,
                        mediaGalleries,
                        { position -> binding.sliderViewPager.currentItem = position }
                    )
                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding.rvThumbnail.adapter = thumbnailAdapter
                val layoutParams: ViewGroup.LayoutParams =
                    binding.sliderViewPager.layoutParams
                layoutParams.height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                binding.uxProductCardImage.visible()
                binding.sliderViewPager.gone()
                binding.rvThumbnail.gone()
                binding.tlIndicator.gone()
                val url = (variants[variantIndex] as Variants).product.small_image.url
                if (url.isNullOrEmpty()) {
                    binding.uxProductCardImage.load(R.drawable.ic_image_placeholder)

                } else {
                    val webUrl = AppUtils2.getWebpImageUrl(url)
                    binding.uxProductCardImage.load(webUrl) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)

                        if(AppUtils2.isImageOptimizationEnabled()) {
                            precision(Precision.EXACT)
                        }
                        scale(Scale.FILL)
                        dispatcher(m0_2.d)
                    }
                }
            }
            // Order limit text is refreshed only once a limit response has been received; before
            // that the section is left as is.
            orderLimitResponse?.let { response ->
                val isHotProduct = item.variants?.get(variantIndex)?.product?.isHotProduct ?: false
                updateFrequencyVisibility(isHotProduct)
                val isHotDealEnabled = item.variants?.get(variantIndex)?.product?.isHotProduct ?: false
                updateOrderLimitText(response, isHotDealEnabled, variantIndex)
            }

            // Discount badge percent: when tier prices exist and seller pricing is off, the
            // largest tier percent_off wins; otherwise the first seller's sellerDiscount, falling
            // back to 0.0 when there are no sellers. E.g. tiers of 5 and 12 percent give 12.
            val pair =if(!(variants[variantIndex] as Variants).product.price_tiers.isNullOrEmpty() && !AppUtils2.isSellerPriceEnabled()){

                (variants[variantIndex] as Variants).product
                    .price_tiers!!
                    .maxOf { it.discount.percent_off }

            }else{
                (variants[variantIndex] as Variants?)?.product?.sellers?.firstOrNull()?.sellerDiscount ?: 0.0
            }


            // Only a positive discount shows the badge; the value is rounded to a whole number, so
            // 12.4 shows as "12" followed by "%".
            if (pair>0) {
                binding.actionLabelOne.visibility = View.VISIBLE
                binding.actionLabelOne.text = getString(
                    R.string.belvaren_offers, Math.round(pair).toString(), "%"
                )
            } else {
                binding.actionLabelOne.visibility = View.GONE
            }


            binding.captionOne.visibility = View.VISIBLE
            binding.captionTwo.visibility = View.VISIBLE
            binding.captionOne.text = getString(R.string.pdp_top_price)

            // Profit margin from the base cost and base price
            val profitSellingPriceConfigurable =
                ProductItemUtils.helper.getProfitSellingPrice(
                    item,
                    variantIndex,
                    baseCost,
                    basePrice
                )

            binding.actionLabelTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.actionLabelThree.visibility = View.VISIBLE
            binding.actionLabelTwo.text = getString(R.string.pdp_profit_title)
            binding.actionLabelThree.text = profitSellingPriceConfigurable.toDouble()
                .formatPrice()

            // Strikethrough is decided from the selected variant's sellers, not the parent item.
            updatePriceLayout(
                profitSellingPriceConfigurable,
                    AppUtils2.hasStrikethroughForSellers(
                        (variants[variantIndex] as Variants?)?.product?.sellers
                    )
            )

            // Format and display final price and regular price
            val downSellingPrice =
                PDPNavigatorUtils.getConfigProductFinalPrice(variants, variantIndex)
            val downRegularPrice =
                PDPNavigatorUtils.getConfigProductRegularPrice(variants, variantIndex)
            // All branches apply the same colour, so the comparison of regular and final price
            // does not currently change the display.
            if (downRegularPrice > downSellingPrice) {
                binding.captionTwo.setTextColor(getColor(R.color.darkest_black))

            } else {
                if (downRegularPrice == downSellingPrice) {
                    val tiers = item.price_tiers?.filter {
                        it.quantity > 1
                    } ?: emptyList()

                    if (tiers.isNotEmpty()) {
                        binding.captionTwo.setTextColor(getColor(R.color.darkest_black))
                    } else {
                        binding.captionTwo.setTextColor(getColor(R.color.darkest_black))

                    }

                } else {

                    binding.captionTwo.setTextColor(getColor(R.color.darkest_black))
                }
            }
            // The regular price appears twice: plain in captionTwo and struck through in
            // actionTextNine, while tabTitle shows the final price.
            binding.captionTwo.text = downRegularPrice.formatPrice()
            binding.tabTitle.text = downSellingPrice.formatPrice()
            binding.actionTextNine.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = downRegularPrice.formatPrice()
            }

            val sellerL3Group = (variants[variantIndex] as Variants?)?.product?.sellers

            showL3Pricing(sellerL3Group)
        }
    }

    /**
     * The bundle is held statically rather than put in the Intent, so the started activity reads
     * whatever bundle the most recent createIntent call stored.
     */
    companion object IntentFactory {
        lateinit var intentBundle: Bundle

        /**
         * This function returns an instance of Intent class
         * @param context It gets the context of Activity to start the activity from
         * @param bundle It is kept for the started activity to read
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // A later createIntent call overwrites this before an earlier activity reads it.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    override fun onItemAction(
        position: Int,
        t: Any,
        item: HomeScreenEvent,
        selectedSKU: String
    ) {
        // The tapped SKU is stored in app-wide settings before navigation.
        AppSettings.appBuildVersion=""
        AppSettings.appVersionName=selectedSKU
        // Guests are sent through the view model's guest fetch instead of opening the product card
        // directly.
        if (userState == UserColdState.GUESTUSER) {
            getViewModel().directFetchGuestToProductDetail()
        } else {

            val productUIModel = PDPNavigatorUtils.createProductUIModel(item, getViewModel().productData)
            val bundle = Bundle().apply {
                // These keys must match what the product card screen reads from its bundle.
                putSerializable("homescreenevent", homeScreenEvent)
                putParcelable("product_details_bundle", productUIModel)
            }


            navigator.openVNProductCard(bundle)

        }

    }


    /**
     * Adds straight to the cart only when the quantity is valid and orderQty is at most both
     * minValue and maxValue; every other case goes through checkQuantityLimits.
     */
    private fun handleOrderQuantity(orderQty: Int, minValue: Int, maxValue: Int, items: Items) {
        if (isQuantityValid(items)) {
            if (orderQty <= maxValue) {
                // With minValue 2, an orderQty of 2 is added directly, while 3 goes through the
                // limit check.
                if (minValue < orderQty) {
                    checkQuantityLimits(orderQty, maxValue, minValue)
                } else {
                    val sku = items.sku
                    val unitLabel: String = getString(R.string.cases)
                    getViewModel().addToCart(items, sku, orderQty)
                }
            } else {
                checkQuantityLimits(orderQty, maxValue, minValue)
            }
        } else {
            checkQuantityLimits(orderQty, maxValue, minValue)
        }
    }



}
