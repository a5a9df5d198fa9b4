/*
 * Shows the page opened when a search finds nothing: it states the search term in bold, then fills
 * four sections (top brands, recommended, best sellers, shop by category) from
 * HomeScreenViewModel. Each section starts with its loader visible, and observers for its success
 * and error events hide the loader or the whole section. Taps on items come back through
 * onItemAction, which opens a filtered product list, the login screen, a product card or an L3
 * popup. Cart changes follow one loop: an add, remove or update event calls getCartInformation,
 * the resulting cart event is stored in cartDetailsResponse, and updateAdapters redraws the
 * recommendation adapters. onPostCreate registers every observer before callNoResultPageApis
 * starts the requests.
 */
package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.SummaryCardBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.ClickHandler
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.newux.view.ViewClickDispatcher3
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.model.ProductUIModel
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.AppUtils2.setVisibleAll
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.CategoryAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.home.HomeScreenViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.RecommendationAdapter

class UnBoxNoResultPageActivity : BaseHomeScreen(), ItemActionCallback<Any, HomeScreenEvent>, RecommendationAdapter.ItemListener,
    CategoryAdapter.CategoryClickListener {

    /**
     * Built on first access from the injected factory, so factory must be set before anything
     * reads viewModel.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(HomeScreenViewModel::class.java)
    }
    lateinit var binding: SummaryCardBinding
    /**
     * Gives BaseHomeScreen this activity's HomeScreenViewModel, the same instance used throughout
     * this class.
     */
    override val viewModel: HomeScreenViewModel
        get() = _viewModel

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Holds the latest cart from cartDetailsEvent or updatedCartDetailsEvent and stays null until
     * one arrives. getGrandTotalFormatted needs it to be non-null.
     */
    var cartDetailsResponse: CartDetailsResponse? = null
    var selectedPosition = 0
    var productLabels: ProductLabels? = null

    private var primaryAdapter: RecommendationAdapter? = null
    var secondaryAdapter: RecommendationAdapter? = null
    /**
     * Reused across category taps. It is cleared before each parent category's child ids are
     * collected, so ids from an earlier tap are not carried over.
     */
    private var categoryIds: ArrayList<String> = arrayListOf()
    var pendingQuery: String = ""
    private var pendingSearch: String = ""
    /**
     * Passed to the product card in onItemAction's fallback branch as its "homescreenevent" extra.
     */
    private var homeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    var productItems: ArrayList<Items> = arrayListOf()
    /**
     * Set only by the userColdState observer in onCreate. If onItemAction's fallback branch runs
     * before that observer fires, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var userColdState: UserColdState

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created together with the activity object and holds this activity as its context. It is used
     * for the default category id and for the flags checked in onResume.
     */
    val preferences: Preferences = Preferences(this)

    var addToCartItems: ArrayList<AddTOCartItems> = arrayListOf()
    /** The product named in the add-to-cart handlers' toasts. */
    var productName: String? = ""
    /** The product ids handed to the smart list page that "view more" opens. */
    val smartListData: ArrayList<Int> = arrayListOf()

    /**
     * Forwards a page name and title to the view model's logGlobalInfo.
     */
    fun logClickEvent(pageName: String, title: String) = viewModel.logGlobalInfo(pageName, title)

    @Inject
    lateinit var homeScreenCoordinator: HomeScreenCoordinator

    /**
     * Asks the view model to open the list first, then writes the category into the shared
     * destination bundle with subcategory fixed at -1. For example, categoryId 57 writes category
     * 57 and subcategory -1.
     */
    fun openProductList(productQueryType : ProductQueryType, categoryId: Int) {
        viewModel.openProductList(productQueryType, false)
        HomeScreenCoordinatorDestinations.bundle.putInt("category", categoryId)
        HomeScreenCoordinatorDestinations.bundle.putInt("subcategory", -1)
    }

    /**
     * item is the event type and t is its payload. Each branch casts t to the type that event
     * carries, so a mismatched payload throws ClassCastException.
     */
    override fun onItemAction(position: Int, t: Any, item: Any, selectedSKU: String) {
        when (item) {

            HomeScreenEvent.TOPBRANDS -> {
                val brand = t as Brands
                // Filters by the brand's name as the only id value and applies no sort.
                val productQueryData = ProductQueryType(filteredData = hashMapOf(PRODUCTFILTER.BRAND_NAME to FilterData(idValue = listOf(brand.name.toString()))), sortType = PRODUCTSORT.EMPTY_SORT)
                viewModel.openProductList(productQueryData, false)
            }

            HomeScreenEvent.SHOPBYCATEGORY -> {

                val data = t as CategoryItem
                val catList = data.children
                // A category with no children, or with a null child list, is opened by its own id.
                // Otherwise the category is opened by all of its children's ids.
                if (catList.isNullOrEmpty()) {
                    val id = data.id
                    viewModel.categoryPathUnboxAnalytics(id)
                    // toInt throws NumberFormatException if the category id is not numeric.
                    val categoryId: Int = data.id.toInt()
                    val equalCat = categoryId.toString()
                    // Example: a leaf category with id "57" gives a CATEGORY_ID filter with
                    // idValue ["57"], labelled with the category name, and passes 57 as the bundle
                    // category.
                    openProductList(
                        ProductQueryType(
                            sortType = PRODUCTSORT.EMPTY_SORT,
                            filteredData = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    fromValue = data.name,
                                    idValue = listOf(equalCat)
                                )
                            )
                        ), data.id.toInt()
                    )
                } else {
                    // Example: a parent category with id "5" and children "8" and "9" filters on
                    // ["8","9"], while the bundle category is still 5.
                    categoryIds.clear()
                    for (cat in catList) {
                        categoryIds.add(cat.id)
                    }
                    viewModel.categoryPathUnboxAnalytics(data.id)
                    openProductList(
                        ProductQueryType(
                            sortType = PRODUCTSORT.EMPTY_SORT,
                            filteredData = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    fromValue = data.name,
                                    idValue = categoryIds
                                )
                            )
                        ), data.id.toInt()
                    )
                }
            }

            HomeScreenEvent.L3_POP_UP -> {
                PDPNavigatorUtils.openl3pop(this, t)
            }
            else -> {
                // Every other event is treated as a product tap. Guests are sent to login; other
                // users get a product card built from the payload and the view model's cartString.
                val currentEvent = homeScreenEvent
                if (userColdState == UserColdState.GUESTUSER) {
                    viewModel.openLogin()
                } else {
                    val productUIModel = PDPNavigatorUtils.createProductUIModel(t, viewModel.cartString)
                    openProductCard(productUIModel, currentEvent)
                }
            }
        }
    }
    /**
     * Packs the event and the product model under the keys that navigator.openVNProductCard is
     * given.
     */
    private fun openProductCard(productUIModel: ProductUIModel, homeScreenEvent: HomeScreenEvent) {
        val bundle = Bundle().apply {
            putSerializable("homescreenevent", homeScreenEvent)
            putParcelable("product_details_bundle", productUIModel)
        }
        navigator.openVNProductCard(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, and its root is added to the base
        // screen's layout right after.
        binding = SummaryCardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
        // readMarketSpecificData runs on the IO dispatcher in GlobalScope, off the main thread and
        // not tied to this activity's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            readMarketSpecificData()
        }
        observe(viewModel.userColdState) { userColdState = it }
        showSearchBar()
    }
    /**
     * Wires navigation here: init, then the navigator observer, then the view model's navigation
     * events routed through homeScreenCoordinator.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        observeWith(viewModel.navigationEvents, homeScreenCoordinator)

        val bundle = intent.extras

        // Wraps the "search_string" extra in quotes; "milk" becomes "\"milk\"". With no extras or
        // no such key, toString yields "null", so the page shows "\"null\"".
        var searchStr = "\"" + bundle?.getSerializable("search_string").toString()+ "\""
        val text = getString(R.string.unbox_unavailable_search_product_suggestion,searchStr)

        // the search term is bolded where it occurs in the formatted message
        val spanStart = text.indexOf(searchStr)
        // This is the span's end index, not a length. If the quoted term starts at index 20 and is
        // 6 characters long, characters 20 to 25 are bolded.
        val strLength = spanStart + searchStr.length
        val spannable = SpannableString(text)
        // Bold covers the quoted term from its position in the message to that position plus the
        // quoted term length; if the term is not found, nothing is bolded.
        if (spanStart >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, strLength, 0)
        }

        // Appends the message after any text the view already holds instead of replacing it.
        binding.tvNotAvailable.append(spannable)

        // Sections start visible with their loaders shown; a success event hides the loader (the
        // brands event also fills its list) and an error event hides the whole section.
        binding.incBrandLayout.root.setVisible()
        binding.incBrandLayout.headerText.text = getString(R.string.top_band)
        binding.incBrandLayout.viewMoreText.isVisible = true
        // The "view more" click is handled by UnboxActionClickListener with code 1.
        binding.incBrandLayout.viewMoreText.setOnClickListener(UnboxActionClickListener(this, 1))
        observe(viewModel.topBrandsEvent) { handleTopBrands(it) }
        observe(viewModel.topBrandsError) { binding.incBrandLayout.root.setGone() }

        /* ************************** Recommended Section ****************************/
        setVisibleAll(binding.incRecommendedLayout.root)
        binding.incRecommendedLayout.headerNameText.text = getString(R.string.recommended)
        binding.incRecommendedLayout.contentLayout.setBackgroundColor(getColor(R.color.off_white))

        binding.incRecommendedLayout.progressIndicator.setVisible()

        // The "view more" click is handled by ClickHandler with code 27.
        binding.incRecommendedLayout.viewMoreText.setOnClickListener(ClickHandler(this, 27))

        observe(viewModel.recommendationsWidget2Event) {
            binding.incRecommendedLayout.progressIndicator.setGone()
            // The loader is hidden first, then a new RecommendedCollector takes the event's data.
            RecommendedCollector(this, viewModel).emit(it)
        }
        observe(viewModel.recommendationsWidget2Error) { binding.incRecommendedLayout.root.setGone() }

        /*************************Best Seller Products*************************/
        setVisibleAll(binding.incBestSellerProductLayout.root)
        binding.incBestSellerProductLayout.headerNameText.text = getString(R.string.best_seller_product)
        binding.incBestSellerProductLayout.headerNameText.setTextColor(getColor(R.color.white))
        binding.incBestSellerProductLayout.viewMoreText.setTextColor(getColor(R.color.white))
        binding.incBestSellerProductLayout.viewMoreText.compoundDrawableTintList = null
        binding.incBestSellerProductLayout.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0 ,0,R.drawable.ic_baseline_keyboard_arrow_right_16_white ,0 )
        binding.incBestSellerProductLayout.contentLayout.setBackgroundColor(getColor(R.color.colorPrimary))
        binding.incBestSellerProductLayout.productList.setBackgroundColor(getColor(R.color.colorPrimary))

        binding.incBestSellerProductLayout.progressIndicator.setVisible()

        binding.incBestSellerProductLayout.viewMoreText.setOnClickListener(UnboxBestSellerClickListener(this, 1))
        // For best sellers, a success event only hides the loader; this observer adds no data to
        // the list.
        observe(viewModel.recommendationsWidget1Event) { binding.incBestSellerProductLayout.progressIndicator.setGone() }
        observe(viewModel.recommendationsWidget1Error) { binding.incBestSellerProductLayout.root.setGone() }

        /* ************************** Shop By Category Section ****************************/
        binding.incShopByCategoryLayout.root.setVisible()
        // A success event shows the category section again, which undoes an earlier hide.
        observe(viewModel.categoriesEvent) { binding.incShopByCategoryLayout.root.setVisible() }
        observe(viewModel.categoriesError) { binding.incShopByCategoryLayout.root.setGone() }
        // Each of these results only hides the full-page loader that setLoaderVisible controls.
        observe(viewModel.notifyProductEvent) { setLoaderVisible(false) }
        observe(viewModel.requisitionListEvent) { setLoaderVisible(false) }

        // After a successful add, the cart is fetched again, and cartDetailsEvent then refreshes
        // the adapters.
        observe(viewModel.addToCartEvent) {
            setLoaderVisible(false)
            viewModel.getCartInformation()
        }
        observe(viewModel.addConfigToCartEvent) {
            setLoaderVisible(false)
            viewModel.getCartInformation()
        }
        observe(viewModel.addToCartError) { setLoaderVisible(false) }
        observe(viewModel.addSimpleToShoppingListEvent) { setLoaderVisible(false) }
        observe(viewModel.shoppingListError) { setLoaderVisible(false) }

        /* ***********************Cart Layout**************************************************/
        binding.includeCartLayout.cartLayout.setOnClickListener(ViewClickDispatcher3(this, 29))

        // Removing or updating a cart item triggers the same refetch, so the adapters redraw
        // through cartDetailsEvent.
        observe(viewModel.removeItemFromCartEvent) { viewModel.getCartInformation() }
        // Both cart events store the response and run the incremental branch of updateAdapters.
        observe(viewModel.cartDetailsEvent) {
            cartDetailsResponse = it
            updateAdapters(false)
        }
        observe(viewModel.updatedCartDetailsEvent) {
            cartDetailsResponse = it
            updateAdapters(false)
        }
        observe(viewModel.genericError) { setLoaderVisible(false) }
        observe(viewModel.updateCartEvent) { viewModel.getCartInformation() }

        // The page's sections: best sellers, recommendations, categories, top brands and its banner.
        viewModel.setUserColdState()
        viewModel.callNoResultPageApis(StoreConfigUtils.getDefaultCategoryId(preferences))

    }
    /**
     * Each preference flag triggers its action once and is then cleared: one returns to home, the
     * other refetches the cart. A null flag throws through !!.
     */
    override fun onResume() {
        super.onResume()
        if(preferences.getDoRefreshHome()!!){
            viewModel.openHome()
            preferences.setDoRefreshHome(false)
        }
        if(preferences.getToUpdateNoResultCartInfo()!!){
            viewModel.getCartInformation()
            preferences.saveToUpdateNoResultCartInfo(false)
        }
    }
    override fun onCategorySelected(categoryItem: CategoryItem) {
        viewModel.categoryViewedAnalytics(categoryItem)
    }
    /**
     * Null adapters are skipped, and nothing happens until a cart is stored. The cart lists are
     * pushed into each adapter first. An initial load redraws everything; otherwise each
     * recommendation row is notified once per cart item. For example, 2 cart items and 5 rows give
     * 10 notifyItemChanged calls. An empty or missing item list ends in a full redraw.
     */
    fun updateAdapters(isInitialload: Boolean) {
        arrayOf(primaryAdapter, secondaryAdapter).forEach { adapter ->
            if (adapter == null) return@forEach
            cartDetailsResponse?.let { cart ->
                adapter.updateCartLists(
                    cart,
                    productItems,
                    addToCartItems
                )
                if (isInitialload) {
                    adapter.notifyDataSetChanged()
                } else {
                    // A null cart item list is treated as empty, so the full redraw below still runs.
                    val cartItemList = cartDetailsResponse?.data?.customerCart?.items.orEmpty()
                    cartItemList.forEach { cartItems ->
                        adapter.recommendations.forEachIndexed { pos, item ->
                            if (item.sku.equals(cartItems?.product?.sku, true)) {
                                adapter.notifyItemChanged(pos)
                            } else {
                                adapter.notifyItemChanged(pos)
                            }
                        }
                    }
                    if (cartDetailsResponse?.data?.customerCart?.items.isNullOrEmpty()) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * When shown, the overlay is moved to the front and laid out again so it sits above the
     * sections. When hidden, it is removed with setGone.
     */
    fun setLoaderVisible(show: Boolean) {
        if (show) {
            binding.progressLayout.progressView.bringToFront()
            binding.progressLayout.progressView.requestLayout()
            binding.progressLayout.progressView.setVisible()
        } else {
            binding.progressLayout.progressView.setGone()
        }
    }

    /**
     * Throws NullPointerException if no cart has been stored yet. A missing total along the data,
     * cart, prices path formats as 0.0.
     */
    fun getGrandTotalFormatted(): String {
        val rawGrandTotal =
            cartDetailsResponse!!.data?.customerCart?.prices?.grand_total?.value
                ?: 0.0
        return MarketConstants.formatPrice(rawGrandTotal)
    }

    companion object {
        /** Opens the no-result page with the search's extras (its "search_string"). */
        fun start(context: Context, extras: Bundle?) {
            // Copies the given extras, including "search_string", into the launch intent. Null
            // extras start the page with none.
            context.startActivity(Intent(context, UnBoxNoResultPageActivity::class.java).apply { extras?.let { putExtras(it) } })
        }
    }
}
