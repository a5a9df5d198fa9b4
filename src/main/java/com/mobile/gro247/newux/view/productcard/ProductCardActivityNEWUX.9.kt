package com.mobile.gro247.newux.view.productcard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainScreenBinding
import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.MainSellerTierPrice
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.Offers
import com.mobile.gro247.model.products.product.PriceTier
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.setGone
import com.mobile.gro247.utility.AppUtils2.setVisible
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import kotlinx.coroutines.m0_2
import listeners.RecommendationAdapter
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import ui.thumbnail.ProductImageSliderAdapter
import ui.thumbnail.ThumbnailSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter

/**
 * Product card screen. It receives variant, quantity, item-action and recommendation callbacks,
 * and keeps the current selection and quantities in its own fields so they survive a rebind.
 */
class ProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener, ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {


    private lateinit var binding: MainScreenBinding
    private lateinit var cartItemId: String
    private var adapter: VariantAdapter? = null
    private var detailsAdapter: ProductQuantityAdapter? = null
    private var dialogHelper: TierPricesAdapter? = null
    private var offersAdapter: OffersAdapter? = null
    private var addToCartRequest: ThumbnailSliderAdapter? = null
    private var compactThumbnailAdapter: VnThumbnailSliderAdapter? = null
    private var selectedVariantIndex = 0
    private var unitsQuantity = 0
    private var extraQuantity = 0
    private var bonusQuantity = 0
    private var quantity = 0
    private var averageRating: Double = 0.0
    private var currentItem: Items? = null
    private var currentPrice = 0.0
    private var discountedPrice = 0.0
    private var cartDetails: CartDetailsResponse? = null
    private var selectedSku: String = ""

    private var mediaGalleries = ArrayList<MediaGallery>()

    /**
     * Rebuilds the whole card from one product. Configurable products get a variant strip; other
     * products get images, seller discount and prices. Quantity, tier price, offer and stock
     * sections are rebuilt after that for both kinds.
     */
    fun bindProduct(items: Items) {
        binding.altProductRecyclerView.root.setGone()
        binding.alternateProduct.setGone()
        var flag: Boolean =
            items.__typename.equals("ConfigurableProduct", ignoreCase = true)
        if (flag) {
            AppUtils2.setVisibleAll(binding.errorText)
            AppUtils2.setVisibleAll(binding.variantList)

            // The search runs only while the index is still 0, so a variant the user picked
            // earlier is kept on later rebinds.
            if (selectedVariantIndex == 0) {
                val variants = ArrayList<Variants>()
                variants.addAll(items.variants)
                var i = 0
                // On an empty variant list max is -1 and the loop is skipped, leaving the index at
                // 0.
                val max: Int = variants.size - 1
                if (i <= max) {
                    // Every index from 0 to max is visited. If several SKUs match, the last match
                    // sets selectedVariantIndex, while productSelected is set on the first match.
                    while (true) {
                        if (ProductItemUtils.helper.getVariantList(items)[i].product.sku == AppSettings.appFlavorName)
                        {
                            var b: Variants? = null
                            for (element in ProductItemUtils.helper.getVariantList(items)) {
                                if (element.product.sku == AppSettings.appFlavorName) {
                                    b = element
                                    break
                                }
                            }
                            b?.productSelected = true

                            selectedVariantIndex = i
                        }
                        if (i == max) {
                            break
                        }
                        i++
                    }
                }
            }

            val list = ArrayList<Variants>()
            // The list filled here, not items.variants, is what the variant adapter shows.
            androidx.compose.ui.platform.a.b(items, list)

            adapter = VariantAdapter(this, this, items, list, selectedVariantIndex)
            // Orientation 0 is horizontal, so variants scroll sideways.
            binding.variantList.layoutManager = LinearLayoutManager(this, 0, false)
            binding.variantList.adapter = adapter
            bindConfigurableProduct(items)
        } else {
            "viup".equals("ph", ignoreCase = true)
            AppUtils2.setVisibleAll(binding.productBinding.skuText)
            createAddToCartCallback(items)

            binding.productBinding.skuText.text =
                getString(com.gro247.mobileapp.vn.R.string.SKU) + " " + items.sku
            binding.productBinding.productNameText.text = items.name
            binding.productBinding.productNameText.contentDescription = items.name
            selectedSku = items.sku
            if ("viup".equals("th", ignoreCase = true)) {
                binding.uxProductCardImage.setGone()
                binding.sliderViewPager.setVisible()
                binding.rvThumbnail.setVisible()
                binding.tlIndicator.setVisible()
                try {
                    mediaGalleries.clear()
                    // The gallery always ends up with at least one entry. When the product has no
                    // media, a single entry built from the main image URL, or the fixed fallback,
                    // is used.
                    if (!items.media_gallery.isNullOrEmpty()) {
                        mediaGalleries.addAll(items.media_gallery!!)
                    } else {
                        mediaGalleries.add(
                            MediaGallery(
                                items.image?.url ?: "https"
                            )
                        )
                    }

                    binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    val slider = ProductImageSliderAdapter(
                        mediaGalleries,
                        SetupSliderListener(this)
                    )
                    binding.sliderViewPager.adapter = slider
                    // The page limit equals the gallery size, so every image page stays attached
                    // instead of being recreated while swiping.
                    binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                    TabLayoutMediator(
                        binding.tlIndicator,
                        binding.sliderViewPager,
                        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> }).attach()
                    addToCartRequest =
                        ThumbnailSliderAdapter(this, mediaGalleries) { _, position ->
                            binding.sliderViewPager.setCurrentItem(position, true)
                        }
                    binding.rvThumbnail.layoutManager = LinearLayoutManager(this, 0, false)
                    binding.rvThumbnail.adapter = addToCartRequest
                } catch (e: Exception) {
                }
            }
            else if (AppUtils2.isImageOptimizationEnabled()) {
                binding.uxProductCardImage.setGone()
                binding.sliderViewPager.setVisible()
                binding.rvThumbnail.setVisible()
                binding.tlIndicator.setVisible()
                mediaGalleries.clear()
                if (!items.media_gallery.isNullOrEmpty()) {
                    mediaGalleries.addAll(items.media_gallery!!)
                } else {
                    mediaGalleries.add(MediaGallery(items.image?.url ?: "https"))
                }

                binding.sliderViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                val slider = ProductImageSliderAdapter(mediaGalleries, SetupSliderListener(this))
                binding.sliderViewPager.adapter = slider
                binding.sliderViewPager.offscreenPageLimit = mediaGalleries.size
                TabLayoutMediator(
                    binding.tlIndicator,
                    binding.sliderViewPager,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position -> }).attach()
                compactThumbnailAdapter =
                    VnThumbnailSliderAdapter(applicationContext, mediaGalleries) { _, position ->
                        binding.sliderViewPager.setCurrentItem(position, true)
                    }

                binding.rvThumbnail.layoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
                binding.rvThumbnail.adapter = compactThumbnailAdapter

            } else {
                binding.uxProductCardImage.setVisible()
                binding.sliderViewPager.setGone()
                binding.rvThumbnail.setGone()
                binding.tlIndicator.setGone()
                val url = items.small_image.url
                // An empty small-image URL loads only the placeholder drawable, with no network
                // request.
                if (url.isEmpty()) {
                    val imageView = binding.uxProductCardImage
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    requestBuilder.target(imageView)
                    imageLoader.enqueue(requestBuilder.build())
                } else {
                    val imageView = binding.uxProductCardImage
                    // A non-empty URL is converted to its WebP form before loading. The
                    // placeholder is shown while loading and again on error.
                    val imageUrl = AppUtils2.getWebpImageUrl(url)
                    val imageLoader = androidx.appcompat.view.b.b(imageView, "context")
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.target(imageView)
                    requestBuilder.placeholder(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    requestBuilder.error(com.gro247.mobileapp.vn.R.drawable.ic_image_placeholder)
                    // Exact precision applies only when image optimization is enabled. Fill
                    // scaling applies always.
                    if (AppUtils2.isImageOptimizationEnabled()) {
                        requestBuilder.precision(Precision.EXACT)
                    }
                    requestBuilder.scale(Scale.FILL)
                    androidx.fragment.app.c.h(requestBuilder, m0_2.d, imageLoader)
                }
            }

            val mainSellerId = items.sellers
            // The discount badge shows only when a seller list exists and the discount is above 0.
            // In every other case it is hidden.
            if (mainSellerId != null && mainSellerId.isNotEmpty()) {
                var sellerDiscount = 0.0
                if ("viup".equals("tr", ignoreCase = true)
                ) {
                    sellerDiscount = items.productDiscount?.toDouble() ?: 0.0
                } else {

                    val mainSellerOffer: MutableList<MainSellerID> = ArrayList()
                    // Collects the offers whose sellerId equals the first seller's. Index 0
                    // therefore always exists, because the first seller matches itself.
                    for (mainSellerIdOffers in mainSellerId) {
                        if (mainSellerIdOffers.sellerId == items.sellers!!.first().sellerId) {
                            mainSellerOffer.add(mainSellerIdOffers)
                        }
                    }
                    sellerDiscount = mainSellerOffer[0].sellerDiscount
                }
                if (sellerDiscount > 0.0) {
                    binding.codeText.visibility = View.VISIBLE
                    // The discount is rounded half up before formatting. For example, 12.5 is
                    // shown as 13 with the "%" sign passed as a separate argument.
                    val template =
                        getString(com.gro247.mobileapp.vn.R.string.belvaren_offers, Math.round(sellerDiscount), "%")
                    binding.codeText.text = template
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }

            binding.valueOne.text = getString(com.gro247.mobileapp.vn.R.string.pdp_top_price)
            // currentPrice and discountedPrice come from fields set elsewhere, not from items.
            // This method only reads them.
            if (currentPrice > discountedPrice) {
                binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
            } else {
                if (currentPrice == discountedPrice) {
                    val priceTiers = items.price_tiers
                    if (priceTiers != null && priceTiers.isNotEmpty()) {
                        val cPriceTier: MutableList<PriceTier> = ArrayList()
                        for (priceTier in priceTiers) {
                            if (priceTier.quantity > 1) {
                                cPriceTier.add(priceTier)
                            }
                        }
                        if (cPriceTier.isNotEmpty()) {
                            binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        } else {
                            binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                        }
                    } else {
                        binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                    }
                } else {
                    binding.valueTwo.setTextColor(getColor(com.gro247.mobileapp.vn.R.color.darkest_black))
                }
            }
            binding.valueTwo.text = MarketConstants.formatPriceWithSymbol(currentPrice)
            // The crossed-out price falls back to currentPrice when msrp is 0 or negative.
            binding.valueThree.text = if (items.msrp > 0.0) {
                MarketConstants.formatPriceWithSymbol(items.msrp)
            } else {
                MarketConstants.formatPriceWithSymbol(
                    currentPrice
                )
            }

            // Savings depend on the selected variant index as well as both prices.
            val price =
                ProductItemUtils.helper.getSavings(items, selectedVariantIndex, currentPrice, discountedPrice)

            binding.titleText.visibility = View.GONE
            binding.noteText.text = getString(com.gro247.mobileapp.vn.R.string.pdp_profit_title)
            binding.deliveryText.text = MarketConstants.formatPriceWithSymbol(price.toDouble())
            // The rating is formatted to two decimals. For example, 4.0 is shown as "4.00%".
            binding.shippingText.text = String.format("%.2f", averageRating) + "%"

            updatePriceViewTR()
            updatePriceViews(price)
        }

        // The quantity labels and adapter are rebuilt on every bind with the current cart,
        // selection and prices.
        val quantityLabelsData: ArrayList<String> =
            ProductItemUtils.helper.getQuantityLabels(this,items, selectedVariantIndex)
        detailsAdapter = ProductQuantityAdapter(this,quantityLabelsData, items, this, cartDetails, selectedVariantIndex, this,userState, currentPrice, discountedPrice)
        try {
            binding.itemList.layoutManager = LinearLayoutManager(this)
            (binding.itemList.layoutManager as LinearLayoutManager).isItemPrefetchEnabled = false
            binding.itemList.adapter = detailsAdapter
        } catch (e: Exception) {
        }

        updateAddToCartSection()



        // This check matches the exact spelling "ConfigurableProduct" only, unlike the ignore-case
        // check at the top.
        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            // Tier prices come from the first seller of the selected variant. A missing variant,
            // product or seller list gives null here.
            val mainSellerTierPrice: ArrayList<MainSellerTierPrice>? =
                currentItem?.variants?.get(selectedVariantIndex)?.product?.sellers?.get(0)?.sellerTierPrice
            // The tier list shows when either the variant's own price tiers or the seller tier
            // prices are non-empty.
            if (ProductItemUtils.helper.getVariantList(currentItem!!)[selectedVariantIndex].product.price_tiers!!.size > 0 || (mainSellerTierPrice?.size
                    ?: 0) > 0) {
                binding.secondListView.visibility = View.VISIBLE
                // Without cart details the adapter is null. The list is then visible but empty.
                val a = if (currentItem != null && cartDetails != null) TierPricesAdapter(
                    this,currentItem!!,
                    selectedVariantIndex,
                    cartDetails!!,
                    ProductItemUtils.helper.getVariantList(
                        currentItem!!
                    )[selectedVariantIndex].product.price_tiers,
                    quantity.toString(),
                    mainSellerTierPrice!!
                ) else null

                dialogHelper = a
                binding.secondListView.layoutManager = LinearLayoutManager(this)
                binding.secondListView.adapter = dialogHelper
            } else {
                binding.secondListView.visibility = View.GONE
            }

        } else if (currentItem?.sellers.isNullOrEmpty()) {

            binding.secondListView.visibility = View.GONE
        } else if (currentItem?.price_tiers != null && currentItem?.price_tiers?.isNotEmpty() == true && currentItem?.sellers != null && currentItem?.sellers?.isNotEmpty() == true && currentItem?.sellers?.get(
                0
            )?.sellerTierPrice != null && currentItem?.sellers?.get(0)?.sellerTierPrice?.isNotEmpty() == true) {
            if (currentItem?.price_tiers!!.size > 0 || currentItem?.sellers!![0].sellerTierPrice.size > 0) {

                val x = currentItem?.sellers?.get(0)?.sellerTierPrice
                binding.secondListView.visibility = View.VISIBLE
                val a = if (currentItem != null && cartDetails != null) TierPricesAdapter(
                    this,currentItem!!,
                    selectedVariantIndex,
                    cartDetails!!,
                    currentItem!!.price_tiers,
                    quantity.toString(),
                    currentItem?.sellers!![0].sellerTierPrice
                ) else null
                dialogHelper = a
                binding.secondListView.layoutManager = LinearLayoutManager(this)
                binding.secondListView.adapter = dialogHelper
            } else {
                binding.secondListView.visibility = View.GONE
            }

        } else {
            binding.secondListView.visibility = View.GONE
        }

        if (currentItem?.__typename.equals("ConfigurableProduct", ignoreCase = false)) {
            val variants = ArrayList<Variants>()
            androidx.compose.ui.platform.a.b(currentItem!!, variants)
            val offers = variants[selectedVariantIndex].product.offers
            // Offers without a description are dropped. If none remain, the offer list is hidden.
            val toTypedArray: Array<Offers> = offers.filter {
                !it.desc.isNullOrEmpty()
            }.toTypedArray()
            if (toTypedArray.isNotEmpty()) {
                binding.listView.visibility = View.VISIBLE
                // The offer adapter is built with the current quantity as a string, so it reflects
                // the quantity at bind time.
                offersAdapter = if (currentItem == null) null else OffersAdapter(
                    this,currentItem!!, toTypedArray, quantity.toString()
                )
                binding.listView.layoutManager = LinearLayoutManager(this)
                binding.listView.adapter = offersAdapter
            } else {
                binding.listView.visibility = View.GONE
            }
        } else {
            val toTypedArray: Array<Offers> =
                currentItem?.offers?.filter { !it.desc.isNullOrEmpty() }?.toTypedArray()
                    ?: arrayOf()
            if (toTypedArray.isNotEmpty()) {
                binding.listView.visibility = View.VISIBLE
                offersAdapter = if (currentItem == null) null else OffersAdapter(
                        this,currentItem!!,
                        toTypedArray,
                        quantity.toString()
                    )
                binding.listView.layoutManager = LinearLayoutManager(this)
                binding.listView.adapter = offersAdapter
            } else {
                binding.listView.visibility = View.GONE
            }
        }

        // Stock state and limit messages are refreshed after all adapters are replaced, so they
        // see the new selection.
        refreshStockUi()
        updateStockLimitMessage()

        // The separator is shown only when the content is taller than the scroll view
        val child = binding.pdpScrollView.getChildAt(0)
        // The content height plus vertical padding is compared with the view height. For example,
        // a child of 900 with padding 16 + 16 gives 932. A scroll view 800 tall then shows the
        // separator. Before layout both heights are 0 and the separator stays hidden.
        val scrollViewHeight =
            child.height + binding.pdpScrollView.paddingTop + binding.pdpScrollView.paddingBottom
        val isScrollEnabled = binding.pdpScrollView.height < scrollViewHeight
        binding.separator.visibility = if (isScrollEnabled) View.VISIBLE else View.GONE

        updateMaxQtyMessage()
        showBelvarenOffers()
        // The cart item id is looked up by the SKU chosen in this bind. For configurable products
        // selectedSku is not changed here, so the earlier value is used.
        cartItemId = ProductItemUtils.helper.findCartItemId(cartDetails, selectedSku)
    }

    override fun onShrinksChanged(shrinks: Int) {
        // Shrinks are converted to single items. For example, 6 items per shrink × 2 shrinks = 12.
        bonusQuantity = ProductItemUtils.helper.getItemsPerShrink(currentItem, selectedVariantIndex) * shrinks
        recalculateTotalQuantity()
        // The minimum-order check receives the sum of all three parts, not the field computed by
        // recalculateTotalQuantity.
        updateMinimumOrder(unitsQuantity + extraQuantity + bonusQuantity)
    }

    override fun onUnitsChanged(units: Int) {
       // Units are taken as given, with no multiplier.
       unitsQuantity = units
       recalculateTotalQuantity()
        updateMinimumOrder(unitsQuantity + extraQuantity + bonusQuantity)
    }

    override fun onCasesChanged(cases: Int) {
         // Cases are converted to items. For example, 12 per case × 3 cases = 36. With 5 units and
         // 0 bonus, the minimum-order check gets 41.
         extraQuantity = ProductItemUtils.helper.getItemsPerCase(currentItem, selectedVariantIndex) * cases
        recalculateTotalQuantity()
        updateMinimumOrder(unitsQuantity + extraQuantity + bonusQuantity)
    }

    override fun onBackPressed() {
        // When this screen is the task root, back goes to the soft-launch destination and then
        // finishes, instead of closing the app. Otherwise the normal back behaviour applies.
        if (isTaskRoot) {
            val viewModel = getViewModel()
            viewModel.navigate(viewModel.navigationEvents, ProductCardCoordinatorDestinations.SOFT_LAUNCH)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
