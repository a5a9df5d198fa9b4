/*
 * Runs a product list screen that sends product clicks to UnboxSmartListPageViewModel and keeps
 * the page's cart summary and list adapters in step with the latest cart response. onCreate
 * inflates the layout and reads the launching extras, which hold the current HomeScreenEvent and
 * the page title. onPostCreate checks connectivity and, when online, registers the observers and
 * click listeners. Most of those observers only hide the loader. updateCartSummary saves the cart
 * count and total to Preferences and redraws the adapters, then updateCartTotals reads those
 * values back into the floating cart bar. The shared fields cartDetailsResponse, productList,
 * productLabels and currentEvent tie these steps together.
 */
package com.mobile.gro247.view.unboxProductList

import app.ui.adapter.CartActionListener
import app.ui.adapter.CategoryChipAdapter
import app.ui.adapter.ShowAllAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.BannerPagerAdapter
import app.cart.ui.ProductAdapter
import listeners.RecommendationAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProductListPageCoordinator
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Options
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxCartProductUtils
import com.mobile.gro247.utility.unbox.UnBoxPLPUtility
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxSmartListPageViewModel
import app.binding.ProductListPageBinding
import listeners.ItemListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ShoppingListIdListener
import app.logging.ErrorLogger

/**
 * Product list activity that implements the adapters' listener interfaces, so clicks, cart changes
 * and category chip selections from every list come back here and go on to the view model.
 */
class UnboxSmartListPageActivity :
    SmartlistBaseActivityNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    CartActionListener,
    BannerPagerAdapter.BannerListener,
    ShowAllAdapter.ShowAllListener,
    CategoryChipAdapter.CategoryListener,
    ShoppingListIdListener,
    ItemListener<Any> {
    /**
     * Static helpers that take the activity as an explicit argument instead of using this.
     */
    companion object {
        /**
         * Copies every extra in the bundle onto an explicit intent for this screen;
         * readIntentExtras later looks for the keys "home_event" and "arraylist".
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(
                context,
                UnboxSmartListPageActivity::class.java
            ).putExtras(bundle)
        }

        /**
         * update Cart summary of cart with
         * Price
         * Total
         */
        @JvmStatic
        fun updateCartSummary(activity : UnboxSmartListPageActivity,cartItems: List<com.mobile.gro247.model.cart.CartItems?>?) {
            // A null or empty cart resets the count and total to the zero string, saves "0" as the
            // item count and hides the cart bar. onResume treats "0" as the signal to hide the
            // badge. Both adapter refreshes here pass true, so each list is fully redrawn.
            if (cartItems.isNullOrEmpty()) {
                activity.updateCartCount(activity.getString(R.string.txt_zero))
                activity.preferences.saveCartTotal(activity.getString(R.string.txt_zero))
                activity.preferences.saveCartItemsCount("0")
                activity.refreshRecommendAdapter(true)
                activity.refreshSmartListAdapters(true)
                activity.baseBinding.cartContainer.isVisible = false

            } else {
                // The count comes from the stored cartDetailsResponse, not from the cartItems
                // argument. If that response has no item list, the text becomes the string "null".
                activity.updateCartCount(activity.cartDetailsResponse?.data?.customerCart?.items?.size.toString())
                // The grand total is formatted through MarketConstants.formatPrice; a null total
                // saves null.
                activity.preferences.saveCartTotal(activity.cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.let { MarketConstants.formatPrice(it.toDouble()) })
                // This saved count is what updateCartTotals and onResume read back, so the saved
                // count and the shown count come from the same value.
                activity.preferences.saveCartItemsCount(activity.cartDetailsResponse?.data?.customerCart?.items?.size.toString())
                // Passing false makes each refresh notify rows one by one instead of redrawing the
                // whole list.
                activity.refreshRecommendAdapter(false)
                activity.refreshPrimaryAdapters(false)
                activity.refreshSmartListAdapters(false)
                activity.baseBinding.cartContainer.isVisible = true
            }

            // Runs after both branches and must follow the preference saves, because it only
            // copies the saved total and count into the cart bar text.
            activity.updateCartTotals()

        }

        /**
         * Shows both header error views and puts the message in the text view; this method does
         * not hide them again.
         */
        @JvmStatic
        fun showSearchError(activity : UnboxSmartListPageActivity,msg: String) {
            activity.baseBinding.header.errorText.visibility = View.VISIBLE
            activity.baseBinding.header.errorView.visibility = View.VISIBLE
            activity.baseBinding.header.errorText.text = msg
        }
    }

    /**
     * Used by the lazy _viewModel, so it has to be injected before the view model is first
     * accessed.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate before super.onCreate runs, so it is already set by the time the later
     * lifecycle calls use it.
     */
    lateinit var binding: ProductListPageBinding

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productListPageCoordinator: ProductListPageCoordinator

    /**
     * The adapter fields are nullable, and every refresh method skips an adapter that is null.
     */
    var recommendationsAdapter: RecommendationAdapter? = null

    var primaryAdapter: RecommendationAdapter? = null

    var smartListAdapter : ProductAdapter? = null
    var smartListTextAdapter : ProductAdapter? = null
    var secondaryAdapter: RecommendationAdapter? = null

    /**
     * Latest cart response; every refresh method does nothing while it is null, and
     * updateCartSummary reads the count and total from it.
     */
    var cartDetailsResponse: CartDetailsResponse? = null
    /** The cart as the product grid marks its rows. */
    val cartDetails get() = cartDetailsResponse
    var productItems: List<Items>? = null
    var productLabels: ProductLabels? = null
    /**
     * Set to true when the user starts dragging the list; scrollListener clears it once the end of
     * a long enough list comes into view.
     */
    var userScrolled = false

    /**
     * Chooses the title in updateTitle and goes with every selection sent to the view model. It is
     * replaced by the launching extras and by each click.
     */
    var currentEvent: HomeScreenEvent = HomeScreenEvent.RECOMMENDED

    /**
     * Passed as the page number to loadProductDetails; nothing here changes it.
     */
    var currentPage = 1
    /**
     * Holds the id of the last cart line whose quantity change was sent to the view model.
     */
    var cartItemId = ""
    /**
     * Cached copy of the title text, announced for accessibility in onStart.
     */
    var headerText = ""

    /**
     * Rebuilt from scratch by setCategories on every call.
     */
    var categoryIds = ArrayList<String>()
    var productList = arrayListOf<Items>()
    var optionsList = ArrayList<Options>()

    val cartItemsList: ArrayList<CartItems> = arrayListOf()
    val isGuestUser get() = userColdState == UserColdState.GUESTUSER
    val shoppingDataList: ArrayList<ShoppingData> = arrayListOf()
    var setStaticObserver = true

    /**
     * Filled from the "arraylist" extra by readIntentExtras.
     */
    var integerArrayList: java.util.ArrayList<Int> = arrayListOf()

    /**
     * Overrides the base preferences, so the companion helpers and the base screen write to the
     * same store.
     */
    override val preferences = Preferences(this)
    /**
     * Lazily built on first use through the injected factory. Any use before injection fails,
     * because factory is lateinit.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(UnboxSmartListPageViewModel::class.java)
    }

    override val viewModel: UnboxSmartListPageViewModel
        get() = _viewModel

    /**
     * Display name of the last clicked product, set just before its details are requested.
     */
    var currentProductName = ""
    /**
     * Category that addShoppingItem and addItem receive.
     */
    var currentCategory = ""
    /**
     * Casts the payload to HomeScreenEvent, so any other payload type throws a ClassCastException.
     * It stores item_id in AppSettings.appBuildName and clears appVersionName. Each listed event
     * tracks the click with its own "PLP|..." label. An Items value then goes to handleItemClick,
     * and any other value is cast to Recommendations and goes to handleRecommendationClick.
     */
    override fun onItemAction(position: Int, t: Any, payload: Any, item_id: String) {
        val item = payload as HomeScreenEvent
        // These global settings are written before the when, so they change even for events that
        // only get logged.
        AppSettings.appVersionName = ""
        AppSettings.appBuildName = item_id

        when (item) {

            HomeScreenEvent.BESTSELLER -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|Best Seller")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position,"PLP|Best Seller")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }
            HomeScreenEvent.AVAILABLENOW -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|Now available")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position, "PLP|Now available")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }
            HomeScreenEvent.RECOMMENDED -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|Recommended")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position, "PLP|Recommended")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }

            HomeScreenEvent.RECENTLY_PURCHASED -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|Buy again")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position, "PLP|Buy again")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }

            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|You may also like")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position, "PLP|You may also like")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }

            HomeScreenEvent.ALTERNATE_PRODUCTS -> {
                if (t is Items) {
                    _viewModel.trackItemClick(t, position, "PLP|Alternate products")
                    handleItemClick(t, item)
                } else {
                    _viewModel.trackItemClick(t, position, "PLP|Alternate products")
                    handleRecommendationClick(t as Recommendations, item)
                }
            }
            else -> {
                // Events with no tracking label, such as SMART_LIST or FAVOURITE, are logged and
                // nothing else happens.
                ErrorLogger.logError("wrong item")
            }
        }
    }

    /**
     * Instance shortcut for the companion helper.
     */
    fun showSearchError(msg: String) = showSearchError(this, msg)

    /**
     * bringToFront makes sure the progress overlay draws above the lists. The observers registered
     * in onPostCreate hide it again.
     */
    fun setLoaderVisible(boolean: Boolean) {
        if (boolean) {
            binding.progressLayout.progressView.bringToFront()
            AppUtils.setVisible(binding.progressLayout.progressView)
        } else {
            AppUtils.setGone(binding.progressLayout.progressView)
        }
    }

    /**
     * A guest is sent to login and a partly registered user is sent to registration. Anyone else
     * gets a product details request for the item's sku. The selected event is updated after the
     * when, so it is recorded even when the user is redirected.
     */
    fun handleItemClick(
        item: Items,
        view: HomeScreenEvent
    ) {
        // call API on cart based on user cold state
        when (userColdState) {
            UserColdState.GUESTUSER -> {
                _viewModel.navigate(
                    _viewModel.navigationEvent,
                    ProductListPageCoordinatorDestinations.LOGIN
                )
            }

            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
                setPartiallyRegisterSteps()
            }

            else -> {
                var sku = ""
                // Chooses the display name. Configurable products use their name or an empty
                // string. Other products fall back to the sku, so a simple product with a null
                // name and sku "A1" gets "A1".
                sku = if ("ConfigurableProduct" == item.__typename) {
                    if (item.name != null) item.name!! else ""
                }else {
                    if (item.name != null) item.name!! else if (item.sku != null) item.sku!! else ""
                }
                currentProductName = sku
                // After the display name is saved, sku is reused to hold the product code that is
                // sent in the details request.
                sku=item.sku;
              if ("ConfigurableProduct" == item.__typename) {
                   // stop at the first missing variant, otherwise take the variant matching the sku
                   for (variant in item.variants) {
                    if (variant == null) break
                    if (variant.product!!.sku == sku) {
                        sku = variant.product!!.sku
                        break
                    }
                }
               }
                // Shows the loader just before the request; the taskLive observer hides it.
                setLoaderVisible(true)
                _viewModel.loadProductDetails(currentPage, sku)
            }
        }
        // Runs for every user state, including guests who were just redirected.
        currentEvent = view
        _viewModel.updateSelectedEvent(item.id.toString(), currentEvent)
    }

    /** A retailer whose registration is incomplete is sent to finish it. */
    fun setPartiallyRegisterSteps() =
        _viewModel.navigate(_viewModel.navigationEvent, ProductListPageCoordinatorDestinations.REGISTERPAGE)

    /**
     * Same user-state gating as handleItemClick, but the display name and sku are read through the
     * Unbox utilities, and the recommendation's uniqueId is the key for the selection.
     */
    fun handleRecommendationClick(
        items : Recommendations,
        view: HomeScreenEvent
    ) {

        when (userColdState) {
            UserColdState.GUESTUSER -> {
                _viewModel.navigate(
                    _viewModel.navigationEvent,
                    ProductListPageCoordinatorDestinations.LOGIN
                )
            }
            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
                setPartiallyRegisterSteps()
            }
            else -> {
                currentProductName = UnBoxPLPUtility.readCartProductName(items)
                val sku = UnBoxCartProductUtils.readProductSku(items)
                setLoaderVisible(true)
                _viewModel.loadProductDetails(currentPage, sku)
            }
        }

        currentEvent = view
       _viewModel.updateSelectedEvent(items.uniqueId, currentEvent)
    }

    /**
     * A missing "home_event" gives null, and the cast to a non-null type throws; the catch then
     * skips the rest. In that case currentEvent keeps its old value and the title is not updated.
     * If only "arraylist" is missing, currentEvent changes but integerArrayList and the title do
     * not.
     */
    fun readIntentExtras(bundle: Bundle?) {
        bundle?.let {
            try {
                currentEvent = it.getSerializable("home_event") as HomeScreenEvent
                val arrayList = it.getIntegerArrayList("arraylist")as ArrayList<Int>
                    integerArrayList = arrayList
                updateTitle()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Handles the primary and secondary adapters in turn. Each one gets the product list, cart and
     * labels, then either a full redraw or one row notification per cart line and per row. For
     * example, 3 cart lines and 10 rows give 30 notifyItemChanged calls.
     */
    fun refreshPrimaryAdapters(toReload:Boolean) {
        listOf(primaryAdapter, secondaryAdapter).forEach { adapter ->
            if (adapter == null || cartDetailsResponse == null)
                return@forEach
            adapter.updateDataForSync(productList,cartDetailsResponse!!,productLabels)
            if (toReload) {
                adapter.notifyDataSetChanged()
                return@forEach
            }
            // A null item list is treated as empty, so the full redraw below still runs.
            val cartItems = cartDetailsResponse?.data?.customerCart?.items.orEmpty()
            cartItems.forEach { cartItem ->
                adapter.recommendations.forEachIndexed { index, rec ->
                    if (rec.sku.equals(cartItem?.product?.sku, true)) {

                        adapter.notifyItemChanged(index)
                    } else {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            // The || short-circuits, so size!! is only reached when the item list is non-null. An
            // empty cart ends with a full redraw.
            if (cartDetailsResponse?.data?.customerCart?.items == null || cartDetailsResponse?.data?.customerCart?.items?.size!! <= 0) {
                adapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Maps the current event to a title string, and any event not listed falls back to the
     * recommended title. The result is also cached in headerText.
     */
    fun updateTitle() {
        when (currentEvent) {
            HomeScreenEvent.BESTSELLER -> {
                baseBinding.header.titleText.text = getString(R.string.best_seller)
            }
            HomeScreenEvent.AVAILABLENOW -> {
                baseBinding.header.titleText.text = getString(R.string.now_available)
            }
            HomeScreenEvent.RECOMMENDED -> {
                baseBinding.header.titleText.text = getString(R.string.recommended)
            }
            HomeScreenEvent.SMART_LIST -> {
                baseBinding.header.titleText.text = getString(R.string.menu_smart_list)
            }
            HomeScreenEvent.RECENTLY_PURCHASED -> {
                baseBinding.header.titleText.text = getString(R.string.recently_purchased)
            }

            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> {
                baseBinding.header.titleText.text = getString(R.string.text_you_may_also_like)
            }

            HomeScreenEvent.ALTERNATE_PRODUCTS -> {
                baseBinding.header.titleText.text = getString(R.string.alternate_product)
            }
            HomeScreenEvent.FAVOURITE -> {
                baseBinding.header.titleText.text = getString(R.string.your_favourite)
            }
            else -> {
                baseBinding.header.titleText.text =  getString(R.string.recommended)
            }
        }
        headerText = baseBinding.header.titleText.text.toString()
    }

    /**
     * Helper function to extract category ids
     * excluding Show All
     */
    @SuppressLint("StringFormatInvalid")
    fun setCategories(categories: ArrayList<CategoryItem>) {
        categoryIds.clear()
        categories.forEach { category ->
            if (!category.name.equals(
                    getString(R.string.showall, true)
                )
            ) { /*show all*/
                categoryIds.add(category.id)
            }
        }
    }

    /**
     * Same steps as refreshPrimaryAdapters, but for the two smart list adapters, using
     * submitPendingItems and the products' item rows. A null row throws at rec!!.
     */
    fun refreshSmartListAdapters(toReload:Boolean) {
        listOf(smartListAdapter, smartListTextAdapter).forEach { adapter ->
            if (adapter == null || cartDetailsResponse == null)
                return@forEach
            adapter.submitPendingItems(productList,cartDetailsResponse!!,productLabels)
            if (toReload) {
                adapter.notifyDataSetChanged()
                return@forEach
            }
            // A null item list is treated as empty, so the full redraw below still runs.
            val cartItems = cartDetailsResponse?.data?.customerCart?.items.orEmpty()
            cartItems.forEach { cartItem ->
                adapter.products?.items?.forEachIndexed { index, rec ->
                    if (rec!!.sku.equals(cartItem?.product?.sku, true)) {

                        adapter.notifyItemChanged(index)
                    } else {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            if (cartDetailsResponse?.data?.customerCart?.items == null || cartDetailsResponse?.data?.customerCart?.items?.size!! <= 0) {
                adapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Same steps as refreshPrimaryAdapters, applied only to recommendationsAdapter.
     */
    fun refreshRecommendAdapter(toReload:Boolean) {
        listOf(recommendationsAdapter).forEach { adapter ->
            if (adapter == null || cartDetailsResponse == null)
                return@forEach
            adapter.updateDataForSync(productList, cartDetailsResponse!!, productLabels)
            if (toReload) {
                adapter.notifyDataSetChanged()
                return@forEach
            }
            val cartItems = cartDetailsResponse?.data?.customerCart?.items.orEmpty()
            cartItems.forEach { cartItem ->
                adapter.recommendations.forEachIndexed { index, rec ->
                    if (rec.sku.equals(cartItem?.product?.sku, true)) {

                        adapter.notifyItemChanged(index)

                    } else {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            if (cartDetailsResponse?.data?.customerCart?.items == null || cartDetailsResponse?.data?.customerCart?.items?.size!! <= 0) {
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Reads the text back from Preferences rather than from the cart response. For example, a
     * saved count of "3" is shown as "( 3 " plus the fab_cart_items string plus " )".
     */
    fun updateCartTotals() {
        baseBinding.cartFabLayout.cartTotalText.text = preferences.cartTotal
        baseBinding.cartFabLayout.cartItemCountText.text = "( " + preferences.cartItemsCount + " " + getString(R.string.fab_cart_items) + " )"
    }



    /**
     * Tracks whether a user drag has reached the end of the grid. The layout manager is cast to
     * GridLayoutManager, so any other layout manager throws.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolled = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val gridLayManager: GridLayoutManager =
                recyclerView.layoutManager as GridLayoutManager

            val firstVisibleItem: Int = gridLayManager.findFirstVisibleItemPosition()

            val visibleItemCount: Int = gridLayManager.childCount
            val totalItemCount: Int = gridLayManager.itemCount
            // End of list example: first visible 12, 8 children and 20 items total gives 12 + 8 >=
            // 20, so the flag is cleared. Lists with fewer than 20 items never match.
            if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= 20 && userScrolled) {
                userScrolled = false

            }else{
                binding.productRecyclerView?.setPadding(0,0,0,0)
            }
        }
    }

    /**
     * The bundle is not read; this reloads the products with an empty sort and shows the loader.
     */
    override fun onBannerSelected(bundle: Bundle) {
        setLoaderVisible(true)
        _viewModel.loadProducts(ProductQueryType(PRODUCTSORT.EMPTY_SORT, ""))
    }

    /**
     * Opens the alternate products sheet for the given uniqueId. Its callback compares the token
     * without regard to case. "cart_id" reloads the cart, "shoppingList" reapplies the shopping
     * list filter sorted by best seller ascending, and any other token is ignored.
     */
    override fun showAlternateProducts(uniqueId: String) {
        val fragment = UnBoxAlternateProductFragment.newInstance(
            HomeScreenEvent.ALTERNATE_PRODUCTS,
            userColdState,
            uniqueId
        )


        fragment.setCartUpdateListener(object : UnBoxAlternateProductFragment.CartUpdateListener {
            override fun onCartUpdated(product: String) {
                if (product.equals(
                        "cart_id", true
                    )
                ) {
                    _viewModel.refreshCart()
                } else if (product.equals(
                        "shoppingList", true
                    )
                ) {
                    _viewModel.applyFilter(
                        ProductQueryType(
                            sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC,
                            listType = "shoppingList"
                        )
                    )
                }
            }

        })
        fragment.show(supportFragmentManager, "ALTERNATE_PAGE")

    }

    /**
     * Tracks the click by event label. L3_POP_UP opens the popup and returns before the guest
     * check. Every other event, including an unlisted one that only gets logged, then shows the
     * guest prompt for guests or opens the product card.
     */
    override fun onItemEvent(
        position: Int, t: Any, selectedSKU: String,
        item: HomeScreenEvent, selectedConfigSku: String) {

        when (item) {

            HomeScreenEvent.BESTSELLER -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|Best Seller"
            )
            HomeScreenEvent.AVAILABLENOW -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|Now available"
            )
            HomeScreenEvent.RECOMMENDED -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|Recommended"
            )
            HomeScreenEvent.RECENTLY_PURCHASED -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|Buy again"
            )
            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|You may also like"
            )
            HomeScreenEvent.ALTERNATE_PRODUCTS -> _viewModel.trackItemClick(
                t,
                position,
                "PLP|Alternate products"
            )
            HomeScreenEvent.L3_POP_UP -> {
                PDPNavigatorUtils.openl3pop(this,t)
                return
            }
            else -> {
                ErrorLogger.logError("wrong item")
            }
        }
        if (userColdState == UserColdState.GUESTUSER) {
            _viewModel.showGuestPrompt()
            return
        }

        // map required data as ProductUIModel for the product details screen
        val productUIModel = PDPNavigatorUtils.createProductUIModel(
            t,
            _viewModel.cartString)

        // The product card reads the event and the product model under these two keys.
        val bundle = Bundle()
        bundle.putSerializable("homescreenevent", item)
        bundle.putParcelable("product_details_bundle", productUIModel)

        navigator.openVNProductCard(bundle)


    }


    /**
     * Shows the loader and remembers the cart line id before asking for the new quantity.
     * selectedSKU and selectedUOM are not read.
     */
    override fun onCartItemUpdated(
        cart_item_id: String,
        quantity: Int,
        selectedSKU: String,
        selectedUOM: String
    ) {
        setLoaderVisible(true)
        cartItemId = cart_item_id
        _viewModel.updateCartItemQuantity(cart_item_id, quantity)
    }

    /**
     * Opening the cart from this listener goes to the login screen.
     */
    override fun onCartOpened() {
        navigator.openLogin()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ProductListPageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        addView(binding.root)
        // Each creation clears any saved sort state.
        readIntentExtras(intent?.extras)
        preferences.clearSortState()

    }

    /** The base screen collects the cart details, once only; the page's summary follows them too. */
    override fun onCartDetailsEvent(response: CartDetailsResponse?) {
        super.onCartDetailsEvent(response)
        onCartDetailsLoaded(response)
    }

    /**
     * A reused instance takes the new event and title from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readIntentExtras(intent?.extras)
        observe(_viewModel.userColdState) { userColdState = it }


    }

    /**
     * init runs before the observers are registered, and the navigation events are tied to the
     * coordinator. Connectivity is checked only once, here. When offline, the only thing that
     * happens is a toast, and none of the observers or listeners in the connected branch are
     * registered.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        observeWith(_viewModel.navigationEvent, productListPageCoordinator)
        observe(_viewModel.taskLive) { setLoaderVisible(false) }
        navigator.registerActivityObserver(this)

        GlobalScope.launch(Dispatchers.Main) {
        }


        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // With no active network this is null, and the == true check treats null as offline.
        val isConnected = activeNetwork?.isConnected

        if (isConnected == true) {
            // The show-all lists and the divider start hidden.
            AppUtils.setGone(binding.showAllRecyclerView)
            AppUtils.setGone(binding.divider)
            AppUtils.setGone(binding.showAllTextRecyclerView)

            ViewCompat.setNestedScrollingEnabled(binding.productRecyclerView, false)
            // Almost every observer below only hides the loader, so any emission from these
            // streams ends the loading state.
            observe(_viewModel.productsLive) { onProductsLoaded(it) }
            observe(_viewModel.productsErrorLive) { setLoaderVisible(false) }

            observe(_viewModel.cartErrorLive) { setLoaderVisible(false) }
            observe(_viewModel.bannerLive) { setLoaderVisible(false) }
            observe(_viewModel.bannerErrorLive) { setLoaderVisible(false) }
            observe(_viewModel.shoppingListLive) { setLoaderVisible(false) }
            observe(_viewModel.requisitionListLive) { handleRequisitionListResponse(it) }
            observe(_viewModel.userColdState) { handleUserColdState(it) }
            observe(_viewModel.pendingItemsLive) { setLoaderVisible(false) }
            observe(_viewModel.categoriesLive) { setLoaderVisible(false) }
            observe(_viewModel.itemsLive) { setLoaderVisible(false) }
            observe(_viewModel.itemsListLive) { setLoaderVisible(false) }
            observe(_viewModel.unboxLive) { setLoaderVisible(false) }
            observe(_viewModel.smartListLive) { setLoaderVisible(false) }
            observe(_viewModel.productTypeLive) { setLoaderVisible(false) }
            observe(_viewModel.promoLive) { setLoaderVisible(false) }
            observe(_viewModel.couponLive) { setLoaderVisible(false) }
            observe(_viewModel.offerLive) { setLoaderVisible(false) }
            observe(_viewModel.trackLive) { setLoaderVisible(false) }
            observe(_viewModel.addToCartStatusLive) { setLoaderVisible(false) }
            observe(_viewModel.addToCartStatusLive) { setLoaderVisible(false) }
            val bottomSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(findViewById(ViewIds.bottomSheet))

            // Cart, add-to-cart and smart list results each go to their own handler.
            observe(_viewModel.addToCartLive) { handleAddToCartResponse(it) }
            observe(_viewModel.configProductsLive) { setLoaderVisible(false) }
            observe(_viewModel.addedItemLive) { handleSmartListAddToCartSuccess(it) }
            observe(_viewModel.stockLive) { setLoaderVisible(false) }
            observe(_viewModel.trackLive) { setLoaderVisible(false) }
            // Clicks on the add-all button go to ClickHandler.
            binding.btnAddAlltoCart.setOnClickListener(ClickHandler(this, 28))


            observe(_viewModel.pageProductsLive) { setLoaderVisible(false) }
            observe(_viewModel.pageErrorLive) { setLoaderVisible(false) }
            observe(_viewModel.pageLoadingLive) { setLoaderVisible(false) }
            observe(_viewModel.pageEmptyLive) { setLoaderVisible(false) }
            observe(_viewModel.pageRetryLive) { setLoaderVisible(false) }



            // The loader is hidden before the response is handled, and the view model is passed
            // along with it.
            observe(_viewModel.shoppingAddLive) {
                setLoaderVisible(false)
                handleAddToShoppingListResponse(it, _viewModel)
            }
            observe(_viewModel.shoppingAddErrorLive) { setLoaderVisible(false) }


            // Tapping the cart area goes to UnboxActionClickListener.
            baseBinding.cartContainer.findViewById<ConstraintLayout>(ViewIds.clCart)
                .setOnClickListener(UnboxActionClickListener(this@UnboxSmartListPageActivity,0))

        } else {
            val nothing = getString(R.string.no_network)
            Toast.makeText(this, nothing, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The badge is hidden when the saved count is "0", null or empty, and shown otherwise.
        if (preferences.cartItemsCount.equals("0") || preferences?.cartItemsCount.isNullOrEmpty()) {
            baseBinding.cartBadge.visibility = View.GONE
        } else {
            baseBinding.cartBadge.visibility = View.VISIBLE
        }
        updateCartTotals()
        // Resets the base screen's search context and points its activity reference at this
        // screen.
        searchQuery = "home"
        contextActivity = this
        updateCartCount(basePreferences.cartItemsCount ?: getString(R.string.txt_zero))
        // The bottom navigation's first item is checked only when this instance is one of the
        // dashboard types.
        if ((this as Any) is DashboardActivityNewUx || (this as Any) is VNDashboardActivityNewUx) {
            baseBinding.bottomNavigationView.menu.getItem(0).isChecked = true
        }

        // One-shot flag: after a refresh it is set back to false, so later resumes skip it. A null
        // value throws at the !!.
        if (preferences.getDoRefreshHome()!!) {
            _viewModel.refreshHome()
            preferences.setDoRefreshHome(false)

        }

        // One-shot cart refresh flag, consumed the same way as the home refresh flag.
        if (preferences.getToUpdateProductCartInfo()!!) {


            _viewModel.refreshCart()
            preferences.saveToUpdateProductCartInfo(false)

        }

        // A FOS login reloads the saved outlet, using an empty id when none is stored.
        if(preferences.isFOSLogin) {_viewModel.loadOutlet(
            preferences.outletID ?: "", ""
        )}
    }


    /**
     * Announces the cached title so accessibility services read the page name; the text is empty
     * until updateTitle has run.
     */
    override fun onStart() {
        super.onStart()
        // announce the changes in content
        binding.root.announceForAccessibility(headerText)
    }


    /**
     * Removes the given cart line; flowState is not read.
     */
    override fun onItemSelected(cartItemID: String, flowState: Boolean) {
        setLoaderVisible(true)
        _viewModel.removeCartItem(cartItemID)
    }




    /**
     * The position, turned into a string, is the key for the selection, and refreshItem reloads
     * that position.
     */
    override fun onItemEvent(position: Int, event: HomeScreenEvent) {
        currentEvent = event
        _viewModel.updateSelectedEvent(position.toString(), currentEvent)
        setLoaderVisible(true)
        _viewModel.refreshItem(position)
    }


    /**
     * The product is added under currentCategory; the category argument is not read.
     */
    override fun onProductSelected(items: Products, category: String) {
        _viewModel.addShoppingItem(items, currentCategory)
    }

    /**
     * Rebuilds categoryIds from the show-all chip list.
     */
    override fun submitShowAllItems(arraylist: ArrayList<CategoryItem>) {
        setCategories(arraylist)
    }

    override fun onCartItemsChanged(cartItems: com.mobile.gro247.model.cart.CartItems){}

    override fun onItemSelected(items: Items) {
        _viewModel.addItem(items, currentCategory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rebuilds categoryIds in the same way as submitShowAllItems.
     */
    override fun submitItems(arraylist: ArrayList<CategoryItem>) {
        setCategories(arraylist)
    }

    /**
     * Adds one unit of the selected sku; the position, item and config sku are not read.
     */
    override fun onAddToCartClick(position: Int, item: Any, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String) {
        setLoaderVisible(true)
        _viewModel.addToCart(selectedSKU, 1)
    }

    /**
     * Sends the product id to the view model's notify request.
     */
    override fun onNotifyMeClick(productId: Int, homeScreenEvent: HomeScreenEvent) = _viewModel.notifyProduct(productId)

    override fun onNotifyMeProduct(product: Products, category: String) {
        _viewModel.notifyMeAnalytics(product, category)
    }

    /**
     * A guest's tap shows the same prompt as the guest path in onItemEvent.
     */
    override fun onGuestUserClick() = _viewModel.showGuestPrompt()
}
