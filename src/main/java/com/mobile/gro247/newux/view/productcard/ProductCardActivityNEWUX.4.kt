package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.getWebpImageUrl
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.isImageOptimizationEnabled
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductCardBinding
import kotlinx.coroutines.Dispatchers
import listeners.RecommendationAdapter
import ui.thumbnail.ProductImageSliderAdapter
import ui.thumbnail.ThumbnailSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter

class ProductCardActivityNEWUX :
    BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener, ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {
    var currentItem: Items? = null

    var addToCartRequest: ThumbnailSliderAdapter? = null
    var compactThumbnailAdapter: VnThumbnailSliderAdapter? = null

    var selectedVariantIndex: Int = 0
    var originalStandardPrice: Double = 0.0
    var finalPriceAfterDiscount: Double = 0.0

    var averageRating = 0.0

    var selectedSku = ""

    var mediaGalleries = ArrayList<MediaGallery>()

    lateinit var binding: ProductCardBinding

    // Shows the minimum order hint when more than one piece per order is required.
    fun updateMinimumOrderView(quantity: Int) {
        // Requires currentItem to have at least one attributesItem entry; a null item or an empty
        // list throws here, before any view is touched.
        val minPiecePerOrder = currentItem?.attributesItem!![0].min_piece_per_order
        binding.tvMinimumOrder.text =
            getString(com.gro247.mobileapp.vn.R.string.minimum_order).format(minPiecePerOrder)
        // Any minimum above one shows the hint whatever the current quantity, so a minimum of 6
        // stays visible even at quantity 12.
        if (minPiecePerOrder > 1) {
            binding.minimumOrderLayout.visibility = View.VISIBLE
        } else if (minPiecePerOrder != 0 && minPiecePerOrder != 1) {
            if (quantity < minPiecePerOrder) {
                binding.minimumOrderLayout.visibility = View.VISIBLE
            } else {
                binding.minimumOrderLayout.visibility = View.GONE
            }
        } else {
            binding.minimumOrderLayout.visibility = View.GONE
        }
    }

/**
 * Fills the product card from the variant at selectedVariantIndex, so that index must be within
 * items.variants for every lookup below.
 */
fun setupConfigSlider(items: Items) {
    createAddToCartCallback(items)
        val item: List<Any> = ArrayList()

        (item as ArrayList<Any>).addAll(items.variants)
        // Only configurable products are rendered here; any other type leaves the card as it was.
        if (items.__typename.equals("ConfigurableProduct", ignoreCase = true)) {
            val accessibilityDelegate = HeadingAccessibilityDelegate()
            binding.productBinding.apply {
                tvProductName.text = getString(com.gro247.mobileapp.vn.R.string.SKU) + " " +
                    (item[selectedVariantIndex] as Variants).product.sku
                productName.text = (item[selectedVariantIndex] as Variants).product.name
                productName.apply {
                    contentDescription = (item[selectedVariantIndex] as Variants).product.name
                    ViewCompat.setAccessibilityDelegate(
                        this,
                        accessibilityDelegate
                    )
                }
                // Kept in sync with the SKU label so later cart actions use the variant that is
                // shown.
                selectedSku = (item[selectedVariantIndex] as Variants).product.sku
                val isThMarket =
                    "viup".equals("th", ignoreCase = true)
                if (isThMarket) {
                    binding.uxProductCardImage.gone()
                    binding.sliderViewPager.visible()
                    binding.rvThumbnail.visible()
                    binding.tlIndicator.visible()
                    // Cleared before refilling so that rerunning for another variant replaces the
                    // slider images rather than appending to them.
                    mediaGalleries.clear()
                    // With no gallery on the item, a single MediaGallery built from the variant
                    // image keeps the slider from being empty.
                    if (currentItem?.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.add(
                            MediaGallery(
                                (item[selectedVariantIndex] as Variants?)?.product?.image?.url ?: "https"
                            )
                        )
                    } else {
                        // Requires the selected variant to have a non-null media_gallery; null
                        // throws here.
                        mediaGalleries.addAll(
                            (item[selectedVariantIndex] as Variants?)?.product?.media_gallery!!
                        )
                    }
                    binding.sliderViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    binding.sliderViewPager.adapter =
                        ProductImageSliderAdapter(mediaGalleries) { mediaGalleries, position ->
                            mediaGalleries.let {
                                if (it.isNotEmpty()) {
                                }
                            }
                        }
                    // A limit equal to the page count keeps every image page created, so swiping
                    // never reloads an image.
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    // Attaching the mediator gives the indicator one tab per gallery image.
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                    addToCartRequest =
                        ThumbnailSliderAdapter(
                            this@ProductCardActivityNEWUX,
                            mediaGalleries,
                        ) { _, position ->
                            if (mediaGalleries.size > 1) {
                                // Clearing every flag before setting one leaves exactly one
                                // thumbnail selected.
                                for (i in mediaGalleries.indices) {
                                    mediaGalleries[i].isSelected = false
                                }

                                // The adapter reads isSelected from the shared list, so the full
                                // refresh redraws both the old and the new highlight.
                                mediaGalleries[position].isSelected = true
                                addToCartRequest?.notifyDataSetChanged()
                                // Scrolling only when the page differs avoids restarting the
                                // smooth scroll for the page already shown.
                                if (binding.sliderViewPager.currentItem != position) {
                                    binding.sliderViewPager.setCurrentItem(position, true)
                                }
                            }
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(
                        this@ProductCardActivityNEWUX,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding.rvThumbnail.adapter = addToCartRequest
                } else if (isImageOptimizationEnabled()) {
                    binding.uxProductCardImage.gone()
                    binding.sliderViewPager.visible()
                    binding.rvThumbnail.visible()
                    binding.tlIndicator.visible()
                    // Cleared before refilling so that rerunning for another variant replaces the
                    // slider images rather than appending to them.
                    mediaGalleries.clear()
                    if (currentItem?.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.add(
                            MediaGallery(
                                (item[selectedVariantIndex] as Variants?)?.product?.image?.url ?: "https"
                            )
                        )
                    } else {
                        mediaGalleries.addAll(
                            (item[selectedVariantIndex] as Variants?)?.product?.media_gallery!!
                        )
                    }
                    binding.sliderViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    binding.sliderViewPager.adapter =
                        ProductImageSliderAdapter(mediaGalleries) { mediaGalleries, position ->
                            mediaGalleries.let {
                                if (it.isNotEmpty()) {
                                }
                            }
                        }
                    // A limit equal to the page count keeps every image page created, so swiping
                    // never reloads an image.
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    TabLayoutMediator(binding.tlIndicator, binding.sliderViewPager) { _, _ -> }.attach()
                    compactThumbnailAdapter =
                        VnThumbnailSliderAdapter(
                            applicationContext,
                            mediaGalleries,
                        ) { _, position ->
                            if (mediaGalleries.size > 1) {
                                // Clearing every flag before setting one leaves exactly one
                                // thumbnail selected.
                                for (i in mediaGalleries.indices) {
                                    mediaGalleries[i].isSelected = false
                                }

                                mediaGalleries[position].isSelected = true
                                compactThumbnailAdapter?.notifyDataSetChanged()
                                // Scrolling only when the page differs avoids restarting the
                                // smooth scroll for the page already shown.
                                if (binding.sliderViewPager.currentItem != position) {
                                    binding.sliderViewPager.setCurrentItem(position, true)
                                }
                            }
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding.rvThumbnail.adapter = compactThumbnailAdapter
                } else {
                    binding.uxProductCardImage.visible()
                    binding.sliderViewPager.gone()
                    binding.rvThumbnail.gone()
                    binding.tlIndicator.gone()
                    // The single-image layout uses the variant's small image, not its gallery.
                    val imageUrl = (item[selectedVariantIndex] as Variants).product.small_image.url
                    // An empty URL goes straight to the placeholder instead of starting a request
                    // that can only fail.
                    if (imageUrl.isNotEmpty()) {
                        // The URL is passed through getWebpImageUrl before loading, and the same
                        // placeholder covers both loading and failure.
                        binding.uxProductCardImage.load(getWebpImageUrl(imageUrl)) {

                            placeholder(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                            error(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)

                            // Exact precision makes Coil decode at the view's size rather than
                            // allowing a larger or smaller bitmap.
                            if (isImageOptimizationEnabled()) {
                                precision(Precision.EXACT)
                            }

                            scale(Scale.FILL)
                            // Decoding runs on the IO dispatcher, keeping it off the main thread.
                            dispatcher(Dispatchers.IO)
                        }
                    } else {
                        binding.uxProductCardImage.load(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    }
                }
                val sellers = (item[selectedVariantIndex] as Variants).product.sellers
                if (!sellers.isNullOrEmpty()) {
                    val discountValue = if ("viup".equals(
                            "tr",
                            ignoreCase = true
                        )
                    ) {
                        (item[selectedVariantIndex] as Variants).product.productDiscount?.toDouble()
                            ?: 0.0
                    } else {

                        val list = (item[selectedVariantIndex] as Variants).product.sellers!!
                        // Filtering on the first seller's own id means the list always holds at
                        // least that seller, so filteredList[0] cannot be out of range once
                        // sellers is non-empty.
                        val filteredList = list.filter { seller ->
                            seller.sellerId ==
                                (item[selectedVariantIndex] as Variants).product.sellers?.first()!!.sellerId
                        }

                        filteredList[0].sellerDiscount
                    }
                    val percent = discountValue
                    // Zero or negative discounts hide the badge; positive ones are rounded to
                    // whole percent, so 12.5 shows as 13%.
                    if (percent > 0) {
                        binding.tvSave.visibility = View.VISIBLE
                        binding.tvSave.text = getString(
                            com.gro247.mobileapp.vn.R.string.belvaren_offers,
                            "${Math.round(percent)}",
                            "%"
                        )
                    } else {
                        binding.tvSave.visibility = View.GONE
                    }
                } else {
                    // With no sellers there is no discount source, so the badge stays hidden.
                    binding.tvSave.visibility = View.GONE
                }

                updatePriceViewTR()
                binding.regularText.text =
                    getString(com.gro247.mobileapp.vn.R.string.pdp_top_price)


                // Profit is computed from originalStandardPrice and finalPriceAfterDiscount as
                // they stand after updatePriceViewTR.
                val finalStandardProfit =
                    ProductItemUtils.calculateProfit(
                        items,
                        selectedVariantIndex,
                        originalStandardPrice,
                        finalPriceAfterDiscount
                    )
                binding.discountView.visibility = View.GONE
                binding.discountedProfitPrice.visibility = View.VISIBLE
                binding.profitPriceText.text =
                    getString(com.gro247.mobileapp.vn.R.string.pdp_profit_title)
                binding.discountedProfitPrice.text =
                    MarketConstants.formatPriceWithSymbol(finalStandardProfit.toDouble())
                val loyoto = binding.profitPercent
                // Formatted to two decimals with the default locale, so 4.5 shows as "4.50%" and
                // the decimal separator follows the device setting.
                val profitPercent =
                    String.format("%.2f", averageRating)
                loyoto.text = "$profitPercent%"


                    updatePriceViews(finalStandardProfit)



                // Final and regular prices come from the same variant index as the name and image
                // above, so all fields describe one variant.
                val price =
                    PDPNavigatorUtils.getConfigProductFinalPrice(item, selectedVariantIndex)
                val mrp =
                    PDPNavigatorUtils.getConfigProductRegularPrice(
                        item,
                        selectedVariantIndex
                    )


                if (mrp > price) {
                    binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                } else if (mrp == price) {

                        if (items.price_tiers != null && items.price_tiers!!.isNotEmpty()) {
                        val priceTierList =
                            items.price_tiers?.filter { priceTier -> priceTier.quantity > 1 }
                        if (priceTierList != null && priceTierList.isNotEmpty()) {
                            binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        } else {
                            binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        }
                    } else {
                        binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                    }
                } else {
                    binding.currentPrice.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                }
                // The current price field shows the regular price, and the discount field shows
                // the variant's msrp.
                binding.currentPrice.text = MarketConstants.formatPriceWithSymbol(mrp)
                binding.discountText.text = MarketConstants.formatPriceWithSymbol((item[selectedVariantIndex] as Variants).product.msrp)

}
        }
}

    /**
     * Items that fail isQuantityValid and quantities above maxQuantity get the same quantity
     * error, and nothing is sent to the cart.
     */
    fun onQuantityChanged(quantity: Int, position: Int, maxQuantity: Int, item: Items) {
        if (isQuantityValid(item)) {
            if (quantity <= maxQuantity) {
                val s = item.sku
                getString(com.gro247.mobileapp.vn.R.string.cases)

                getViewModel().addToCart(
                    item,
                    s,
                    quantity
                )

                // The success handler gets the quantity that was just requested for the cart.
                onAddToCartSuccess(quantity)
            } else {
                showOrderQuantityError(quantity, maxQuantity, position)
            }
        } else {
            showOrderQuantityError(quantity, maxQuantity, position)
        }
    }
}
