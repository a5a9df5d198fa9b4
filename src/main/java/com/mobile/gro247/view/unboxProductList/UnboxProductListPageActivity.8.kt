package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.BannerPagerAdapter
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import app.ui.listeners.CartDialogClickListener
import com.mobile.gro247.AppSettings
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel
import app.binding.ProductListPageBinding
import listeners.ItemListener
import listeners.NavigationListener
import app.cart.ui.UnboxProductAdapter

class UnboxProductListPageActivity : PLPBaseActivityNewUx(),
    BannerPagerAdapter.BannerListener,
    ShowAllAdapter.SubCategoryClickListener,
    CategoryAdapter2.CategoryClickListener,
    NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterSelectionListener,
    ItemListener<Any> {

    lateinit var navigator: Navigator
    lateinit var preference: Preferences
    lateinit var productQueryType: ProductQueryType
        private set

    private var productAdapter: UnboxProductAdapter? = null

    private var productLabels: ProductLabels? = null
    private var searchResponse: SearchWithFallbackResponce? = null

    private var cartDetailsResponse: CartDetailsResponse? = null

    private var pageNumber = 1
    private var isLastPage = false
    private var isLoading = false
    var categoryId2: String? = null

    /**
     * Created on first access and scoped to this activity through viewModelFactory.
     */
    override val viewModel: UnboxProductListPageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UnboxProductListPageViewModel::class.java]
    }

    private var filterValues: ArrayList<String>? = null
    lateinit var filteredItems: ArrayList<Items>

    private var isRefreshing = false
    private var hasMorePages = false
    private var isRefreshing2 = false

    lateinit var binding: ProductListPageBinding


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCategorySelected(categoryChildren: CategoryItem) {
        viewModel.selectCategory(categoryChildren)
    }


    /**
     * forceUpdate redraws everything. Otherwise rows are refreshed per cart item, costing cart
     * items × products notifications. Does nothing for an adapter while no cart response is held.
     */
    private fun updateAdapterCartState(forceUpdate: Boolean) {
        val adapters = arrayOf(productAdapter)
        for (adp in adapters) {
            adp?.apply {
                val response = cartDetailsResponse ?: return@apply
                this.cartResponse = response
                this.labels = productLabels
                if (forceUpdate) {
                    notifyDataSetChanged()
                    return@apply
                }
                val allProducts: MutableList<Any>? = adp.products
                cartDetailsResponse?.data?.customerCart?.items?.let {
                    for (item in it) {
                        allProducts?.forEachIndexed { index, product ->
                            product as Products
                            if (item?.product?.sku != null && product.sku != null) {
                                if (product.sku.equals(item?.product?.sku, true)) {
                                    setUomSelection(AppSettings.userTypeText, AppSettings.capabilityUOMId)
                                    notifyItemChanged(index)
                                } else if (AppSettings.capabilityUOMId != null) {
                                    setUomSelection(AppSettings.userTypeText, AppSettings.capabilityUOMId)
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                } ?: allProducts?.forEachIndexed { index, product ->
                    product as Products
                    notifyItemChanged(index, 0)
                }

                // A null or empty cart forces a full redraw so rows drop their cart state.
                if ((cartDetailsResponse?.data?.customerCart?.items?.size ?: 0) < 1) {
                    notifyDataSetChanged()
                }
            }
        }
    }


    inner class ProductScrollListener(hor_RecyclerView: RecyclerView) :
        RecyclerView.OnScrollListener() {

        init {
            val recyclerViewName: String = resources.getResourceEntryName(hor_RecyclerView.id)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            // Always reads productRecyclerView, whatever recycler fired the event. The cast throws
            // if its layout manager is not a GridLayoutManager.
            val manager: LinearLayoutManager = binding.productRecyclerView.layoutManager as GridLayoutManager

            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    binding.showAllRecyclerView.visibility = View.GONE
                    screenBinding().headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.GONE
                }

                // Category rows come back only when the grid is scrolled to its first item.
                // Dragging always hides them.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (manager.findFirstVisibleItemPosition() == 0) {
                        binding.showAllRecyclerView.visibility = View.VISIBLE
                        screenBinding().headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.VISIBLE

                    } else {
                        binding.showAllRecyclerView.visibility = View.GONE
                        screenBinding().headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.GONE
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var pageLimit = 18
            val layoutmanager = binding.productRecyclerView.layoutManager as GridLayoutManager

            val visibleItemCount: Int = layoutmanager.childCount

            val totalItemCount: Int = layoutmanager.itemCount

            // On the focus-SKU screen, more SKUs than visible rows lowers pageLimit to the visible
            // count. For example, 30 SKUs with 10 visible gives pageLimit 10, so a short first
            // page can still page on.
            if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU) && screenBinding().headerLayout.titleText.text.toString() == getString(
                    com.gro247.mobileapp.vn.R.string.focus_skus
                )
            ) {
                val data = productQueryType.filteredData.get(PRODUCTFILTER.SKU)
                val actualSize = data?.idValue?.size ?: 0
                if (actualSize > visibleItemCount) {
                    pageLimit = visibleItemCount
                }

            }


            val firstVisibleItemPosition: Int =
                layoutmanager.findFirstVisibleItemPosition()

            // Loads the next page once the last item is on screen. For example, 6 visible + first
            // visible 12 >= 18 total, with 18 >= pageLimit, fetches page 2.
            // firstVisibleItemPosition is -1 when nothing is laid out, which blocks this.
            if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= pageLimit
            ) {
                // next page
                isRefreshing = true
                // pageNumber is incremented before applySort, so the fetch uses the new page
                // number.
                ++pageNumber
                applySort()
            }

            // These flags are copied here on every scroll callback, so the guard above sees
            // isRefreshing and hasMorePages only as of the previous onScrolled call.
            isLastPage = hasMorePages
            isLoading = isRefreshing
        }
    }


    private fun updateCartTotal() {
        screenBinding().cartFabLayout.cartTotalText.text =
            preference.cartTotal?.replace(",", ".")
        screenBinding().cartFabLayout.cartItemCountText.text =
            "( ${preference.cartItemsCount} ${getString(com.gro247.mobileapp.vn.R.string.fab_cart_items)} )"
    }

    override fun onItemEvent(position: Int, event: HomeScreenEvent) {
        viewModel.handleItemEvent(
            position.toString(),
            event,
            searchResponse?.searchMetaData?.queryParams?.q ?: "*"
        )
        viewModel.updateSelectedPosition(position)
    }


    override fun onProductSelected(items: Products, category: String) {
        viewModel.selectProduct(items, categoryId2)
    }

    override fun submitItems(arraylist: ArrayList<CategoryItem>) {
        applyCategoryFilter(arraylist)
    }

    override fun onItemSelected(items: Items) {
        viewModel.selectItem(items, categoryId2)
    }

    private fun setupCartClick() {
        screenBinding().cartContainer.findViewById<ConstraintLayout>(ViewIds.clCart).setOnClickListener(
            CartDialogClickListener(
                this, 1)
        )
    }

    override fun onFilterApplied(arraylist: ArrayList<CategoryItem>) {
        applyCategoryFilter(arraylist)
    }

    override fun onBackRequested() {
        navigator.openLogin()
    }

    companion object {
        /**
         * The bundle's entries are added as extras of the returned intent.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java)
                .putExtras(bundle)
        }
    }

}
