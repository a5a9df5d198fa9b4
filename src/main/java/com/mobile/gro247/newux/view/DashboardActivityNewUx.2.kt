package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import app.cart.ui.ProductListAdapter
import click.RecommendationAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import com.mobile.gro247.AppSettings
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.ProductAdapter

/**
 * Host activity for the dashboard; one instance acts as listener for every home-section, category,
 * banner, quick-link, recommendation and product adapter it feeds.
 */
class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    listeners.RecommendationAdapter.ItemListener,
    RecommendationAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    /**
     * Product list passed into each adapter's cart sync together with cartDetails and
     * addToCartItems.
     */
    var items: ArrayList<Items?> = ArrayList()
    var secondaryAdapter: ProductListAdapter? = null
    var quickLinksListener: listeners.RecommendationAdapter? = null
    var cartAdapter: RecommendationAdapter?=null
    var loadingHandler: ProductAdapter? = null
    var secondLoyaltyListener: ProductAdapter? = null
    var cartDetails: CartDetailsResponse?=null
    var customerDetails: CustomerDetails?=null
    var pendingRefresh = false
    var addToCartItems : ArrayList<AddTOCartItems?>? = null
    /**
     * Builds an explicit Intent for this activity; it only needs a Context and adds no extras.
     */
    class IntentFactory {
        fun createIntent(context: Context) = Intent(context, DashboardActivityNewUx::class.java)
    }

    // Re-sync the product adapters with the current cart and refresh the rows that match cart items.
    companion object {

        /**
         * refresh = true redraws the whole list; false notifies rows one at a time against the
         * cart lines and addToCartItems.
         */
        fun refreshCartItemsAdapter(activity: DashboardActivityNewUx, refresh: Boolean) {
            // The trailing elvis returns from the whole function when the adapter is null or
            // cartDetails is null, so nothing is synced in either case.
            arrayOf(activity.cartAdapter).forEach { it?.run {
                activity?.cartDetails?.let {
                    // The sync has to run before any notify call so the redrawn rows show the new
                    // cart state.
                    updateCartData(it, activity.items, activity.addToCartItems)
                    if (refresh) {
                        notifyDataSetChanged()
                    } else {
                        // Row positions are taken from this list, so notifyItemChanged(index) only
                        // lines up if the adapter draws recommendations in the same order.
                        val p = recommendations
                        // The items!! calls rely on this null-and-size check, which repeats the
                        // whole cartDetails chain each time.
                        if (activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size > 0) {
                            activity?.cartDetails?.data?.customerCart?.items!!.forEach { max ->
                                p.forEachIndexed { index, shimmer ->
                                    if (shimmer?.sku.equals(
                                            max?.product?.sku,
                                            ignoreCase = true
                                        )
                                    ) {
                                        // Called once per matching row, not once per pass; with 3
                                        // cart lines and 10 rows it can run up to 30 times.
                                        onUomChanged(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        notifyItemChanged(index)
                                    } else if (AppSettings.appBuildName != null) {
                                        // Whenever appBuildName is non-null, rows whose SKU does
                                        // not match are notified too, so every row is redrawn once
                                        // per cart line.
                                        onUomChanged(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        // Items just added may not be in cartDetails yet; a row matches only when
                        // both SKUs are non-null and equal, ignoring case.
                        activity.addToCartItems?.forEach { customerCartItem ->
                            p.forEachIndexed { index, recommendations ->
                                if ( customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                    onUomChanged(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        // An empty or missing cart gives no per-row matches, so the whole list is
                        // redrawn to clear rows that still show old quantities.
                        if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0)
                        {
                            onUomChanged(
                                AppSettings.appVersionName,
                                AppSettings.appBuildName
                            )
                            notifyDataSetChanged()
                        }
                    }
                }
            } ?: return
            }
        }

    /**
     * Same pass as refreshCartItemsAdapter, for quickLinksListener; it syncs through
     * updateCartLists and notifies through onUomSelected.
     */
    fun refreshRecommendationsAdapter(activity: DashboardActivityNewUx, refresh: Boolean) {
        // A null quickLinksListener, or a null cartDetails, makes the function return without
        // changes.
        arrayOf(activity.quickLinksListener).forEach { it?.run {
            activity?.cartDetails?.let {
                updateCartLists(it, activity?.items, activity.addToCartItems)
                if(refresh) {
                    notifyDataSetChanged()
                } else {
                    // Indices come from recommendations and must match the adapter's row order.
                    val p = recommendations
                    if(activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size>0) {
                        activity?.cartDetails?.data?.customerCart?.items!!.forEach { max ->
                            p.forEachIndexed { index, shimmer ->
                                if (shimmer?.sku.equals(
                                        max?.product?.sku,
                                        ignoreCase = true
                                    )
                                ) {
                                    onUomSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                } else if (AppSettings.appBuildName != null) {
                                    onUomSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    // A SKU can match both a cart line and an addToCartItems entry, so the same
                    // row may be notified twice.
                    activity.addToCartItems?.forEach { customerCartItem ->
                        p.forEachIndexed { index, recommendations ->
                            if (customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                onUomSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
                                )
                                notifyItemChanged(index)
                            }
                        }
                    }
                    // No cart lines means no per-row match, so a full redraw clears stale
                    // quantities.
                    if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0) {
                        onUomSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        notifyDataSetChanged()
                    }
                }
            }
        } ?: return
        }
    }

    /**
     * Syncs loadingHandler, then secondLoyaltyListener, with the cart; row positions come from
     * each adapter's products list.
     */
    fun refreshProductListAdapters(activity: DashboardActivityNewUx, refresh: Boolean) {
        // The elvis returns at the first null in this array, so a null loadingHandler also skips
        // secondLoyaltyListener; the trailing null always ends the loop there.
        arrayOf(activity.loadingHandler, activity.secondLoyaltyListener, null).forEach { it?.run {
            activity?.cartDetails?.let {
                updateCartData(it, activity.items, activity.addToCartItems)
                if(refresh)  {
                    notifyDataSetChanged()
                } else {
                    // Indices refer to products, so that list must keep the adapter's display
                    // order for notifyItemChanged to hit the right rows.
                    val p = products
                    if(activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size>0) {
                        activity?.cartDetails?.data?.customerCart?.items!!.forEach { customerCartItem ->
                            p.forEachIndexed { index, shimmer ->
                                if (shimmer?.sku.equals(
                                        customerCartItem?.product?.sku,
                                        ignoreCase = true
                                    )
                                ) {
                                    onUnitSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                } else if (AppSettings.appBuildName != null) {
                                    onUnitSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    // Entries still waiting in addToCartItems are matched by SKU, ignoring case; a
                    // null SKU on either side never matches.
                    activity.addToCartItems?.forEach { customerCartItem ->
                        p.forEachIndexed { index, recommendations ->
                            if (customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                onUnitSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
                                )
                                notifyItemChanged(index)
                            }
                        }
                    }
                    // With an empty or missing cart, the adapter is redrawn in full rather than
                    // row by row.
                    if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0) {
                        onUnitSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        notifyDataSetChanged()
                    }
                }
            } ?: return
        }
        }
    }
    }
}
