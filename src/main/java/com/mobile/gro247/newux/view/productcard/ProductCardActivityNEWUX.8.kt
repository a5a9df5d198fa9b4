package com.mobile.gro247.newux.view.productcard

import ui.thumbnail.ThumbnailSliderAdapter
import app.cart.ui.VariantAdapter
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.showViews
import com.mobile.gro247.utility.visible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.MainScreenBinding2
import listeners.RecommendationAdapter
import app.pdp.promotions.OffersAdapter
import requests.AddToCartRequest
import kotlin.math.roundToInt

class ProductCardActivityNEWUX : BaseHomeScreenNewUx(),
    ThumbnailSliderAdapter.SliderItemListener,
    VariantAdapter.VariantSelectListener,
    ItemActionCallback<Any, HomeScreenEvent>, RecommendationAdapter.ItemListener {

    lateinit var binding: MainScreenBinding2
    var itemPosition: Int = 0
    var addToCartRequest: AddToCartRequest? = null

    var cartDetails: CartDetailsResponse? = null
    var productLabels: ProductLabels? = null
    var currentItem: Items? = null
    var addToCartItems: ArrayList<AddTOCartItems>? = null
    var alternateItems: ArrayList<Items>? = null
    var relatedItems: List<Items>? = null
    var selectedVariantIndex: Int = 0
    var offersAdapter: OffersAdapter? = null

    var alternateAdapter: RecommendationAdapter? = null


    fun showAlternateProducts(position: Int) {
        showViews(binding.altProductRecyclerView.recyclerView)
        binding.altProductRecyclerView.titleText.text =
            getString(R.string.th_pdp_replace_products_title)
        binding.altProductRecyclerView.viewAllText.text = getString(R.string.view_all)
        binding.altProductRecyclerView.viewAllText.setTextColor(
            getColor(R.color.new_colorPrimary)
        )

        binding.altProductRecyclerView.viewAllText.setOnClickListener {
        }

        getViewModel().callAlternateApi(position.toString())
        // The observers are registered on every call, so calling this more than once adds more
        // handlers for the same events.
        observe(getViewModel().hotProductEvent) {
            binding.altProductRecyclerView.root.visible()
            binding.altProductRecyclerView.loader.hide()

            val recommendations = it.widget1.recommendations
            // An empty or missing recommendation list hides the whole alternate section instead of
            // showing an empty strip.
            if (recommendations.isNullOrEmpty().not()) {
                getViewModel().unBoxRecommendationEvent(
                    it.widget1.recommendations, HomeScreenEvent.YOU_MAY_ALSO_LIKE
                )
                // The adapter takes the cart and label state as it is now. Later cart changes
                // reach it only through updateAdapterCartState.
                alternateAdapter = RecommendationAdapter(
                    this,
                    it.widget1.recommendations,
                    HomeScreenEvent.ALTERNATE_PRODUCTS,
                    this@ProductCardActivityNEWUX,
                    isUserLoggedIn,
                    cartDetails,
                    this, productLabels, alternateItems, addToCartItems
                )
                binding.altProductRecyclerView.recyclerView.layoutManager =
                    createHorizontalLayoutManager(baseContext)
                binding.altProductRecyclerView.recyclerView.adapter = alternateAdapter
                // Passes false, so only rows tied to the cart are refreshed, not the whole list.
                updateAdapterCartState(fullRefresh = false)
            } else {
                binding.altProductRecyclerView.root.gone()
            }
        }

        // Any failure of the alternate call hides the section, and nothing is shown to the user.
        observe(getViewModel().alternateErrorEvent) {
            binding.altProductRecyclerView.root.gone()
        }
    }

    fun showError(error: String) {
        binding.summaryCard.visibility = View.VISIBLE
        binding.countText.text = error
        // The summary card is shown with the error text, and the view model is asked to hide it
        // again later.
        getViewModel().hideDelayedErrorOrSuccessLayout()
    }

    /**
     * Does nothing until both the alternate adapter and the cart details exist, so it is safe to
     * call before the alternate list has loaded. fullRefresh redraws every row; otherwise rows are
     * refreshed selectively.
     */
    fun updateAdapterCartState(fullRefresh: Boolean = true) {
        val adapter = alternateAdapter ?: return
        val cart = cartDetails ?: return

        // Apply the latest cart state to the adapter
        adapter.updateCartLists(cart, alternateItems, addToCartItems)

        if (fullRefresh) {
            adapter.notifyDataSetChanged()
        } else {
            val recommendationItems = adapter.recommendationItems

            // Refresh rows whose products are already in the cart
            if (cartDetails?.data?.customerCart?.items?.isNotEmpty() == true) {
                // For each cart item, every recommendation row is checked. While appBuildName is
                // non-null, each row is notified whether or not its SKU matches, so the cost is
                // cart size times row count.
                for (item in cartDetails?.data?.customerCart?.items ?: return) {
                    recommendationItems.forEachIndexed { idx, rec ->
                        if (rec.sku.equals(item.product?.sku, true)) {
                            adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                            adapter.notifyItemChanged(idx)
                        } else {
                            // SKU doesn't match, but the row is still refreshed while a build name is set
                            if (AppSettings.appBuildName != null) {
                                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                adapter.notifyItemChanged(idx)
                            }
                        }
                    }
                }
            }

            // Refresh rows for items added to the cart
            addToCartItems?.let { added ->
                added.forEach { addedItem ->
                    recommendationItems.forEachIndexed { idx, rec ->
                        val recSku = rec.sku
                        // Both SKUs must be non-null before the case-insensitive match, so items
                        // without a SKU never refresh a row.
                        if (addedItem.product.sku != null && recSku != null &&
                            recSku.equals(addedItem.product.sku, true)
                        ) {
                            adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }

            // Refresh all rows when the cart is empty
            if (cartDetails?.data?.customerCart?.items?.size ?: 0 <= 0) {
                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                adapter.notifyDataSetChanged()
            }
        }
    }




    fun showBelvarenOffers() {
        val parentItem: Items? = currentItem

        // The type name is matched ignoring case. A null currentItem takes the simple product
        // branch, which then hides the label.
        if (parentItem != null && parentItem.__typename.equals(
                "ConfigurableProduct",
                ignoreCase = true
            )
        ) {

            val variants = getVariants(parentItem)
            // selectedVariantIndex must be inside the variant list, or this throws. Nothing here
            // clamps it.
            val selected = variants[selectedVariantIndex]

            val hasSellers = !selected.product.sellers.isNullOrEmpty()

            if (hasSellers) {
                // The two string literals never match, so the seller discount branch below is the
                // one that runs, and productDiscount is never read here.
                val sellerDiscount = if ("viup".equals(
                        "tr",
                        ignoreCase = true
                    )
                ) {
                    selected.product.productDiscount?.toDouble() ?: 0.0
                } else {
                    // Filtering for the first seller's own id always keeps at least that seller,
                    // so index 0 exists once hasSellers is true. The result is the first seller's
                    // discount.
                    selected.product.sellers!!
                        .filter { it.sellerId == selected.product.sellers?.firstOrNull()?.sellerId }[0]
                        .sellerDiscount
                }

                // A zero or negative discount hides the label, so only real discounts show. For
                // example, 12.6 is rounded to 13 and shown with the "%" argument.
                if (sellerDiscount > 0) {
                    binding.codeText.visibility = View.VISIBLE
                    binding.codeText.text = getString(
                        R.string.belvaren_offers,
                        Math.round(sellerDiscount).toString(),
                        "%"
                    )
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }

        } else {
            if (!currentItem?.sellers.isNullOrEmpty()) {
                val discountValue = if ("viup".equals("tr", ignoreCase = true)) {
                    currentItem?.productDiscount?.toDouble() ?: 0.0
                } else {
                    // Same rule as the configurable branch, with null-safe calls. A missing
                    // discount counts as 0.0, which hides the label.
                    currentItem?.sellers
                        ?.filter { it.sellerId == (currentItem?.sellers?.firstOrNull()?.sellerId ?: 0) }
                        ?.get(0)
                        ?.sellerDiscount ?: 0.0
                }
                if (discountValue > 0) {
                    binding.codeText.visibility = View.VISIBLE
                    binding.codeText.text = getString(
                        R.string.belvaren_offers,
                        discountValue.roundToInt().toString(),
                        "%"
                    )
                } else {
                    binding.codeText.visibility = View.GONE
                }
            } else {
                binding.codeText.visibility = View.GONE
            }


        }
    }
}
