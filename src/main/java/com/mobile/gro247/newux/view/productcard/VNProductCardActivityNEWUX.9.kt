package com.mobile.gro247.newux.view.productcard

import android.content.Context
import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeBinding
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import listeners.RecommendationAdapter
import ui.thumbnail.ProductImageSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter
import kotlin.math.max
import kotlinx.coroutines.m0_2

/**
 * Product card screen. It implements the variant, quantity, recommendation, home section and item
 * action listener interfaces so the adapters it creates can call back into it directly.
 */
class VNProductCardActivityNEWUX :
    BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener,
    RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent> {

    lateinit var binding: HomeBinding

    var cartHelper: VariantAdapter? = null
    var imageHelper: QuantityAdapter? = null
    var priceFormatter: TierPricesAdapter? = null
    var offersAdapter: OffersAdapter? = null
    var variantIndex = 0
    var currentItem: Items? = null
    var cartDetails: CartDetailsResponse? = null
    var selectedSku = ""
    var mediaGalleries: ArrayList<MediaGallery> = arrayListOf()
    var thumbnailAdapter: VnThumbnailSliderAdapter? = null
    var basePrice = 0.0
    var baseCost = 0.0
    var quantity = 0
    var maxQuantity = 0
    var unitIndex = 0
    lateinit var cartItemId: String

    /**
     * Rebuilds the whole card from the given item, choosing between the configurable-product and
     * simple-product layouts. It ends by resolving cartItemId, so any read of that lateinit field
     * must come after the first call.
     */
    fun bindItems(itemList: Items) {
        AppUtils2.setGone(
            binding.altProductRecyclerView.root
        )
        AppUtils2.setGone(binding.alternateProduct)
        if (itemList.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
            AppUtils2.setVisibleAll(binding.variantLabel)
            AppUtils2.setVisibleAll(binding.variantRecycler)
            // An index of 0 is treated as "no variant chosen yet". The loop marks the variant
            // whose SKU equals AppSettings.appFlavorName as selected and records its position. The
            // loop never breaks, so if several variants match, the last one's index wins.
            if (variantIndex == 0) {
                val variants: ArrayList<Variants> = arrayListOf()
                variants.addAll(itemList.variants)
                for (i in variants.indices) {
                    if (ProductItemUtils.getVariantList(itemList)[i].product.sku == AppSettings.appFlavorName) {
                        ProductItemUtils.getVariantList(itemList)
                            .find { it.product.sku == (AppSettings.appFlavorName) }?.productSelected =
                            true
                        variantIndex = i
                    }
                }
            }

            // Fills the list with the item's variants in sorted order
            val sortedVariants: ArrayList<Variants> = arrayListOf()
            androidx.compose.ui.platform.a.b(itemList, sortedVariants)
            // The adapter receives variantIndex so it opens with the chosen variant, and this
            // activity is passed as its select listener.
            cartHelper =
                VariantAdapter(this, this, itemList, sortedVariants, variantIndex)
            binding.variantRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.variantRecycler.adapter = cartHelper
            bindConfigurableProduct(itemList)
            bindProductSpecs(itemList)
        } else {
            "viup".equals("ph", ignoreCase = true)
            AppUtils2.setVisibleAll(
                binding.productInfo.skuText
            )
            createCartListener(itemList)
            binding.productInfo.skuText.text = "${getString(R.string.SKU)} ${itemList.sku}"
            binding.productInfo.nameText.text = itemList.name
            selectedSku = itemList.sku
            if (AppUtils2.isImageOptimizationEnabled()) {
                AppUtils2.setGone(binding.uxProductCardImage)
                AppUtils2.setVisible(binding.sliderViewPager)
                AppUtils2.setVisible(binding.rvThumbnail)
                AppUtils2.setVisible(binding.tlIndicator)
                mediaGalleries.clear()
                // An empty or missing gallery is replaced by a single entry built from the main
                // image URL, falling back to "https". The slider therefore always has at least one
                // page.
                if (currentItem?.media_gallery.isNullOrEmpty()) {
                    mediaGalleries.add(MediaGallery(currentItem?.image?.url ?: "https"))
                } else
                    mediaGalleries.addAll(currentItem?.media_gallery!!)

                binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.sliderViewPager.adapter =
                    ProductImageSliderAdapter(mediaGalleries) { position ->
                        binding.rvThumbnail.scrollToPosition(position)
                    }
                // The page limit equals the gallery size, so every image page is kept alive. The
                // size is never zero here because of the step above.
                binding.sliderViewPager.offscreenPageLimit =
                    mediaGalleries?.size ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                // The tab configurator is empty, so the tab layout shows only one unlabelled tab
                // per page, acting as a position indicator.
                TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                thumbnailAdapter =
                    VnThumbnailSliderAdapter(
                        applicationContext,
                        mediaGalleries
                    ) { position ->
                        binding.sliderViewPager.currentItem = position
                    }
                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                binding.rvThumbnail.adapter = thumbnailAdapter

            } else {
                AppUtils2.setVisible(binding.uxProductCardImage)
                AppUtils2.setGone(binding.sliderViewPager)
                AppUtils2.setGone(binding.rvThumbnail)
                AppUtils2.setGone(binding.tlIndicator)
                val url = currentItem?.small_image?.url
                // With no small image URL, only the placeholder drawable is loaded into the view.
                if (url.isNullOrEmpty()) {
                    val coil: ImageLoader = Coil.imageLoader(binding.uxProductCardImage.context)
                    val request: ImageRequest =
                        ImageRequest.Builder(binding.uxProductCardImage.context)
                            .data(R.drawable.ic_image_placeholder)
                            .target(binding.uxProductCardImage).build()
                    coil.enqueue(request)
                } else {
                    // The URL is converted by getWebpImageUrl before loading, and the placeholder
                    // covers both the loading and error states.
                    val cleanImage = AppUtils2.getWebpImageUrl(url)
                    val coil: ImageLoader = Coil.imageLoader(binding.uxProductCardImage.context)
                    val requestBuilder =
                        ImageRequest.Builder(binding.uxProductCardImage.context)
                            .data(cleanImage)
                            .target(binding.uxProductCardImage)
                            .d(R.drawable.ic_image_placeholder)
                            .c(R.drawable.ic_image_placeholder).apply {
                                if (AppUtils2.isImageOptimizationEnabled())
                                    precision(Precision.EXACT)
                            }
                            .scale(Scale.FILL)
                    // Completes the request and hands it to the image loader
                    androidx.fragment.app.c.h(requestBuilder, m0_2.d, coil)
                }
            }


            // Tier discounts are used only when seller pricing is disabled; otherwise the first
            // seller's discount is used. The badge shows the largest percent_off across all tiers.
            // For example, tiers of 5, 12.5 and 10 give 12.5, which Math.round turns into "13%".
            if (!itemList.price_tiers.isNullOrEmpty() && !AppUtils2.isSellerPriceEnabled()) {
                var maxDiscount: Double = -0.0
                if (itemList.price_tiers.isNotEmpty()) {
                    maxDiscount = itemList.price_tiers[0].discount.percent_off
                    // With a single tier the range 1..0 is empty, so only the first tier counts.
                    for (ix in 1..itemList.price_tiers.size.minus(1)) {
                        maxDiscount = max(maxDiscount, itemList.price_tiers[ix].discount.percent_off)
                    }
                }

                // The label is shown only for a strictly positive discount, so zero and the -0.0
                // start value both hide it.
                if (maxDiscount > 0.0) {
                    binding.actionLabelOne.visibility = View.VISIBLE
                    binding.actionLabelOne.text =
                        getString(
                            R.string.belvaren_offers,
                            Math.round(maxDiscount),
                            "%"
                        )
                } else {
                    binding.actionLabelOne.visibility = View.GONE
                }
            } else {
                // With no sellers, or a null discount, this falls back to 0.0, which hides the
                // label.
                val sellerDiscount = itemList.sellers?.firstOrNull()?.sellerDiscount ?: 0.0
                if (sellerDiscount > 0.0) {
                    binding.actionLabelOne.visibility = View.VISIBLE
                    binding.actionLabelOne.text =
                        getString(
                            R.string.belvaren_offers,
                            Math.round(sellerDiscount).toString(),
                            "%"
                        )
                } else {
                    binding.actionLabelOne.visibility = View.GONE
                }
            }

            binding.captionOne.visibility = View.VISIBLE
            binding.captionTwo.visibility = View.VISIBLE
            binding.captionOne.text = getString(R.string.pdp_top_price)
            if (baseCost > basePrice) {
                binding.captionTwo.setTextColor(
                    getColor(
                        R.color.darkest_black
                    )
                )
            } else if (baseCost == basePrice) {
                if (itemList.price_tiers.isNullOrEmpty()) {
                    binding.captionTwo.setTextColor(
                        getColor(
                            R.color.darkest_black
                        )
                    )
                } else {
                    if (itemList.price_tiers?.filter { it.quantity > 1 }
                            ?.isNotEmpty() == true) {
                        binding.captionTwo.setTextColor(
                            getColor(
                                R.color.darkest_black
                            )
                        )
                    } else {
                        binding.captionTwo.setTextColor(
                            getColor(
                                R.color.darkest_black
                            )
                        )
                    }
                }

            } else {
                binding.captionTwo.setTextColor(
                    getColor(
                        R.color.darkest_black
                    )
                )
            }
            binding.captionTwo.text =
                MarketConstants.formatPriceWithSymbol(baseCost)
            binding.tabTitle.text =
                MarketConstants.formatPriceWithSymbol(basePrice)
            // The strike-through flag is OR-ed in so the view's other paint flags are kept.
            binding.actionTextNine.paintFlags = binding.actionTextNine.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.actionTextNine.text =
                MarketConstants.formatPriceWithSymbol(baseCost)

            // Savings are derived from baseCost and basePrice for the current variantIndex, then
            // shown both as the profit text and in the price layout.
            val itemSalePrice =
                ProductItemUtils.getSavings(
                    itemList,
                    variantIndex,
                    baseCost,
                    basePrice
                )

            binding.actionLabelTwo.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.actionLabelThree.visibility = View.VISIBLE
            binding.actionLabelTwo.text =
                getString(R.string.pdp_profit_title)
            binding.actionLabelThree.text =
                MarketConstants.formatPriceWithSymbol(itemSalePrice.toDouble())
            updatePriceLayout(
                itemSalePrice,
                AppUtils2.hasStrikethroughForSellers(itemList.sellers)
            )
            showL3Pricing(
                itemList.sellers
            )
            bindProductSpecs(itemList)
        }

        // The quantity list is rebuilt on every bind with the current cartDetails, variantIndex
        // and prices, so it reflects what is already in the cart.
        imageHelper = QuantityAdapter(
            this,
            ProductItemUtils.getQuantityLabels(
                this,
                itemList,
                variantIndex
            ),
            itemList,
            this,
            cartDetails,
            variantIndex,
            this, userState, baseCost, basePrice
        )
        // Any exception while attaching the list is swallowed, so binding continues with the tier,
        // offer and stock sections.
        try {
            binding.listOne.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            (binding.listOne.layoutManager as LinearLayoutManager).isItemPrefetchEnabled = false
            binding.listOne.adapter = imageHelper
        } catch (e: Exception) {

        }
        updateAddToCartButton()

        // This comparison is case-sensitive, unlike the ignoreCase check at the start of the
        // method.
        if (currentItem?.__typename.equals("ConfigurableProduct", false)) {
            // get(0) requires that a non-null seller list for the variant has at least one entry.
            val currentSellers =
                currentItem?.variants?.get(variantIndex)?.product?.sellers?.get(0)?.sellerTierPrice
            val variant = ProductItemUtils.getVariantList(currentItem!!)[variantIndex]
            if (variant.product.price_tiers.size > 0 || (currentSellers?.size ?: 0) > 0) {
                binding.bottomRecycler.visibility = View.VISIBLE
                // The adapter is built only when both currentItem and cartDetails are non-null;
                // otherwise a null adapter is set on the visible list.
                priceFormatter = currentItem?.let { items ->
                    cartDetails?.let {
                        TierPricesAdapter(
                            this,
                            items,
                            variantIndex,
                            it,
                            ProductItemUtils.getVariantList(items)[variantIndex].product.price_tiers,
                            quantity.toString(),
                            currentSellers!!
                        )
                    }
                }
                binding.bottomRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.bottomRecycler.adapter = priceFormatter
            } else {
                binding.bottomRecycler.visibility = View.GONE
            }
        } else {
            if (currentItem?.sellers.isNullOrEmpty()) {
                binding.bottomRecycler.visibility = View.GONE
            } else {
                // Tier prices are shown when either the product's own tiers or the first seller's
                // tier list is non-empty. An item with no sellers never shows them.
                if (!currentItem?.price_tiers.isNullOrEmpty() || (!currentItem?.sellers.isNullOrEmpty() && !currentItem?.sellers?.get(
                        0
                    )?.sellerTierPrice.isNullOrEmpty())
                ) {
                    if ((currentItem?.price_tiers?.size
                            ?: 0) > 0 || ((currentItem?.sellers?.get(
                            0
                        )?.sellerTierPrice?.size
                            ?: 0) > 0)
                    ) {
                        currentItem?.sellers?.get(0)?.sellerTierPrice
                        binding.bottomRecycler.visibility = View.VISIBLE
                        priceFormatter = currentItem?.let { items ->
                            cartDetails?.let {
                                TierPricesAdapter(
                                    this,
                                    items,
                                    variantIndex,
                                    it,
                                    items.price_tiers,
                                    quantity.toString(),
                                    currentItem?.sellers?.get(0)?.sellerTierPrice!!
                                )
                            }
                        }
                        binding.bottomRecycler.layoutManager =
                            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        binding.bottomRecycler.adapter = priceFormatter
                    } else {
                        binding.bottomRecycler.visibility = View.GONE
                    }
                } else {
                    binding.bottomRecycler.visibility = View.GONE
                }

            }
        }

        if (currentItem?.__typename.equals("ConfigurableProduct", false)) {
            // Fills the list with the item's variants in sorted order
            val sortedVariants: ArrayList<Variants> = arrayListOf()
            androidx.compose.ui.platform.a.b(currentItem!!, sortedVariants)
            val variant =
                sortedVariants[variantIndex]
            if (!variant.product.offers.isNullOrEmpty()) {
                // Only offers that have a description are passed to the adapter.
                val offerList = variant.product.offers?.filterNot { it.desc.isNullOrEmpty() }
                binding.topRecycler.visibility = View.VISIBLE
                offersAdapter = currentItem?.let {
                    OffersAdapter(
                        this,
                        it,
                        offerList!!.toTypedArray(),
                        quantity.toString()
                    )
                }
                binding.topRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.topRecycler.adapter = offersAdapter
            } else {
                binding.topRecycler.visibility = View.GONE
            }
        } else {
            if (!currentItem?.offers.isNullOrEmpty()) {
                val offerList = currentItem?.offers?.filterNot { it.desc.isNullOrEmpty() }
                // For simple products, the list stays hidden when filtering leaves no offers.
                if (!offerList.isNullOrEmpty()) {
                    binding.topRecycler.visibility = View.VISIBLE
                    offersAdapter = currentItem?.let {
                        OffersAdapter(
                            this,
                            it,
                            offerList.toTypedArray(),
                            quantity.toString()
                        )
                    }
                    binding.topRecycler.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.topRecycler.adapter = offersAdapter
                } else {
                    binding.topRecycler.visibility = View.GONE
                }
            } else {
                binding.topRecycler.visibility = View.GONE
            }
        }

        // These labels run after the adapters are rebuilt, so they see the new variant and
        // quantity state.
        updateLimitedStockLabel()
        updateMaxQtyLabel()
        applyStockState()

        // cartItemId is looked up by selectedSku in the current cart details. It is assigned on
        // every bind.
        cartItemId = ProductItemUtils.findCartItemId(cartDetails, selectedSku)
    }

    /**
     * Stores the chosen unit before refreshing, because the quantity views read unitIndex.
     */
    override fun onUnitChanged(unit: Int) {
        this.unitIndex = unit
        refreshQuantityViews()
        showMinimumOrder(unitIndex)
    }

    /**
     * The maximum quantity is the number of items per case times the case count. For example, 12
     * per case and 3 cases give 36. It is set before the refresh that reads it.
     */
    override fun onCaseChanged(caseCount: Int) {
        val itemsPerCase = ProductItemUtils.getItemsPerCase(currentItem, variantIndex)
        maxQuantity = itemsPerCase * caseCount
        refreshQuantityViews()
        showMinimumOrder(caseCount)
    }

    /**
     * When this screen is the root of its task, pressing back navigates to SOFT_LAUNCH instead of
     * leaving the app, then finishes the screen. Otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val productCardViewModel = viewModel
            productCardViewModel.navigate(
                productCardViewModel.navigationEvents,
                ProductCardCoordinatorDestinations.SOFT_LAUNCH
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    class IntentFactory {
        /**
         * The bundle is stored in the shared productBundle rather than in the intent, which
         * carries no extras. Creating a second intent replaces the earlier bundle.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            productBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }
}
