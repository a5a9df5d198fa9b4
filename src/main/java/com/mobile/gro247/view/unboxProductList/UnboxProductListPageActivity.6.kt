package com.mobile.gro247.view.unboxProductList

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.cart.ui.UnboxProductAdapter
import app.home.ui.BannerPagerAdapter
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import app.binding.ProductListPageBinding
import app.ui.listeners.DialogButtonClickListener
import items.ItemListener
import app.util4.ListUtils
import com.gro247.mobileapp.vn.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.ProductListPageCoordinator
import com.mobile.gro247.model.products.product.Aggregations
import com.mobile.gro247.model.products.product.Options
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.NewUxClickDispatcher
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.guestuser.ActionClickListener
import com.mobile.gro247.view.resetpassword.DispatchingClickListener
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ClickDispatcher
import listeners.NavigationListener

/**
 * This product list page builds its title, filter values and fixed filter options from the
 * ProductQueryType in onPostCreate.
 */
class UnboxProductListPageActivity : PLPBaseActivityNewUx(), BannerPagerAdapter.BannerListener, ShowAllAdapter.ShowAllListener,
    CategoryAdapter2.CategoryListener, NavigationListener, UnBoxPLPFilterBottomSheetDialogFragment.FilterListener,
    ItemListener<Any>{

    companion object {
        /**
         * All extras from the bundle are copied onto the intent unchanged.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java).putExtras(bundle)
        }
    }

    /**
     * binding is read in the network branch of onPostCreate, so it must be assigned before that
     * point.
     */
    lateinit var binding: ProductListPageBinding

    lateinit var productQueryType : ProductQueryType

    var productAdapter : UnboxProductAdapter?=null

    var categoryAdapter: CategoryAdapter2?=null
    var categoryAdapter2: ShowAllAdapter?=null

    lateinit var productListPageCoordinator: ProductListPageCoordinator

    var couponPage: VnOfferPageCoupons? = null

    /**
     * This becomes true only when the query carries CATEGORY_ID, and nothing here resets it.
     */
    var hasCategoryFilter = false

    /**
     * These lateinit lists are cleared and filled during onPostCreate. Reading one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var filterValues : ArrayList<String>
    lateinit var aggregationFilters : ArrayList<Aggregations>
    lateinit var categoryFilterList: ArrayList<CategoryItem>
    lateinit var categoryId2 : String
    /**
     * A null or empty filterTag makes the SKU page use the bulk offers title.
     */
    var filterTag : String? = null

    lateinit var accessibilityAnnouncement: String

    lateinit var pageTitle: String

    @SuppressLint("ResourceType")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // init() runs before the observers and the navigator are attached.
        init()

        observeWith(viewModel.modelUpdates, productListPageCoordinator)
        navigator.attachActivity(this)

        // A query set before this point is kept. Otherwise an empty default is used, so the later
        // filteredData and listType reads have a value.
        if (!this::productQueryType.isInitialized)
            productQueryType = ProductQueryType()

        // getISPlaceOrderClicked() returns a nullable Boolean. Only an explicit false hides these
        // views; null leaves them as they are.
        if (preferences.isFOSLogin() && preferences.getISPlaceOrderClicked() == false) {
            setGone(this.plpBaseBinding.bottomNavigationView)
            setGone(this.plpBaseBinding.incAppbar.ivSearchIcon)
            setGone(this.plpBaseBinding.pendingTasks.root)
        }

        // A null activeNetworkInfo means there is no network. When offline, none of the observers,
        // filters, title logic or cart click in the else branch are set up. The undo buttons, the
        // smart-list content and the category observers below are still set up.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork != null && activeNetwork.isConnected

        if (!isConnected) {
            Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            this.plpBaseBinding.incAppbar.filterLayout.root.visibility = View.GONE
        } else {
            // This turns off the list's own nested scrolling, so the enclosing scrolling parent
            // does the scrolling.
            ViewCompat.setNestedScrollingEnabled(binding.productRecyclerView, false)

            // The select-all box mirrors the adapter's pending update. It is left unchanged when
            // the adapter is still null.
            productAdapter?.let { adapter ->
                binding.checkBoxSelectAll.isChecked = adapter.hasPendingUpdate
            }

            // The bottom bar is shown only for an explicit true. Both false and null hide it,
            // which can override the FOS check above.
            this.plpBaseBinding.bottomNavigationView.visibility = if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE

            viewModel.run {
                observe(atcSelect, observeViews11(this@UnboxProductListPageActivity))
                observe(atcRemove, observeViews12(this@UnboxProductListPageActivity))
                observe(removeProductRemoteItemResponse, observeViews13(this@UnboxProductListPageActivity))

                observe(cartChanged, updateCartDetails11(this@UnboxProductListPageActivity))
                observe(updateProductRemoteItemResponse, updateCartDetails12(this@UnboxProductListPageActivity))
                observe(atcBtnSelect, observeViews14(this@UnboxProductListPageActivity, this))
                observe(atcBtnRemove, observeViews15(this@UnboxProductListPageActivity))

                observe(smartAtcSelect, observeSmartListAddToCart11(this@UnboxProductListPageActivity))

                observe(smartAtcSelect, observeSmartListAddToCart12(this@UnboxProductListPageActivity))

                observe(viewModel.getProductListResponse, initGetProductsObserver11(this@UnboxProductListPageActivity, this))
                observe(viewModel.getUnboxBulkProductListResponse, initGetProductsObserver12(this@UnboxProductListPageActivity))
                observe(viewModel.getUnboxUpcProductListResponse, initGetProductsObserver13(this@UnboxProductListPageActivity))
                observe(viewModel.getUnboxFilteredPLPProductsResponse, initGetProductsObserver14(this@UnboxProductListPageActivity))
                observe(viewModel.getOptimizedAttributeFilterResponse, initGetProductsObserver15(this@UnboxProductListPageActivity))
                observe(viewModel.getBulkAttributeFilterResponse, initGetProductsObserver16(this@UnboxProductListPageActivity))

                // aggregationFilters is lateinit, so it must already be assigned here. Each add
                // appends one more entry; this code does not clear the list first.
                val offerAvailability = getString(R.string.filter_availability)
                // Each fixed aggregation carries a single option whose value is "1".
                aggregationFilters.add(
                    Aggregations(
                        "exclude_outofstock",
                        0,
                        offerAvailability,
                        ListUtils.singletonList(
                            Options("Exclude Out of Stock", "1", 0)
                        )
                    )
                )

                val newArrival = getString(R.string.new_arrival)
                aggregationFilters.add(
                    Aggregations(
                        "new_arrival",
                        0,
                        newArrival,
                        ListUtils.singletonList(
                            Options(getString(R.string.new_arrival), "1", 0)
                        )
                    )
                )

                val bestSeller = getString(R.string.best_seller)
                aggregationFilters.add(
                    Aggregations(
                        "best_seller",
                        0,
                        bestSeller,
                        ListUtils.singletonList(
                            Options(getString(R.string.best_seller), "1", 0)
                        )
                    )
                )
                val highMargin = getString(R.string.high_margin)
                aggregationFilters.add(
                    Aggregations(
                        "high_margin",
                        0,
                        highMargin,
                        ListUtils.singletonList(
                            Options(getString(R.string.high_margin), "1", 0)
                        )
                    )
                )

                // BottomSheetBehavior.from throws IllegalArgumentException unless the view sits in
                // a CoordinatorLayout with a BottomSheetBehavior. The layout must keep that
                // structure or this line crashes.
                BottomSheetBehavior.from(findViewById<ConstraintLayout>(ViewIds.bottomSheet))

                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.sortButton.setOnClickListener(NewUxClickDispatcher(this@UnboxProductListPageActivity, 27))

                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.dropdownLayout.dropdownSortButton.setOnClickListener(DialogButtonClickListener(this@UnboxProductListPageActivity, 1))
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.dropdownLayout.dropdownFilterButton.setOnClickListener(DispatchingClickListener(this@UnboxProductListPageActivity, 1))
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.filterButton.setOnClickListener(ActionClickListener(this@UnboxProductListPageActivity, 3))
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.categorySpinner.setOnTouchListener(UnboxTouchFlagListener(this@UnboxProductListPageActivity))
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.dropdownLayout.dropdownSpinner.setOnTouchListener(UnboxTouchFlagListenerCopy(this@UnboxProductListPageActivity))
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.categorySpinner.onItemSelectedListener = UnboxSpinnerSelectListener(this@UnboxProductListPageActivity)
                this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.dropdownLayout.dropdownSpinner.onItemSelectedListener = UnboxDropdownSelectListener(this@UnboxProductListPageActivity)
                observe(viewModel.atcProduct, initAddToCartObserver11(this@UnboxProductListPageActivity))
                observe(viewModel.addProductsToShoppingListResponse, observeAddToConfigProductsResponse11(this@UnboxProductListPageActivity))
                observe(viewModel.atcProductUpdate, initAddToCartObserver12(this@UnboxProductListPageActivity))
                observe(viewModel.atcCreateQuote, initAddToCartObserver13(this@UnboxProductListPageActivity))
                observe(viewModel.atcAddProduct,initAddToCartObserver14(this@UnboxProductListPageActivity))
                observe(viewModel.atcClubProduct, initAddToShoppingObserver11(this@UnboxProductListPageActivity, this))


            }

            //intent data
            readIntentExtras(intent.extras)

            // set the page title and the filter values from the product query
            productQueryType.let {productQueryType ->
                if (productQueryType.filteredData.values != null) {
                    // fromValue is nullable, and calling toString() on a null gives the text
                    // "null", so a missing category id arrives here as "null" rather than as an
                    // empty string. The check below handles both forms.
                    categoryId2 = productQueryType.filteredData[PRODUCTFILTER.CATEGORY_ID]?.fromValue.toString()
                    if (categoryId2.isEmpty() || categoryId2 == "null") {
                        // The coupon title is preferred. The generic product list title is used
                        // when there is no coupon page or it has no title.
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        plpBaseBinding.incAppbar.tvTitle.text = pageTitle
                    } else
                        plpBaseBinding.incAppbar.tvTitle.text = categoryId2

                    // The announcement copies whatever title was just set, so it must stay after
                    // every title assignment.
                    accessibilityAnnouncement = plpBaseBinding.incAppbar.tvTitle.text.toString()
                }

                // A CATEGORY_ID key puts the page in category mode: the spinner is shown and
                // hasCategoryFilter is set. The offer, brand and seller branches below are then
                // skipped.
                if (productQueryType.filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)) {
                    hasCategoryFilter = true
                    this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.categorySpinner.visibility = View.VISIBLE
                    binding.showAllRecyclerView.visibility = View.GONE
                    binding.showAllTextRecyclerView.visibility = View.GONE
                    categoryFilterList.clear()

                    // Both adapters are given the same categoryFilterList instance, which was just
                    // cleared. A change to that list therefore reaches both of them.
                    categoryAdapter = CategoryAdapter2(this@UnboxProductListPageActivity,categoryFilterList,this)
                    binding.showAllRecyclerView.layoutManager = LinearLayoutManager(this@UnboxProductListPageActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.showAllRecyclerView.adapter = categoryAdapter
                    categoryAdapter2 = ShowAllAdapter(this@UnboxProductListPageActivity,categoryFilterList,this)
                    binding.showAllTextRecyclerView.layoutManager = LinearLayoutManager(this@UnboxProductListPageActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.showAllTextRecyclerView.adapter = categoryAdapter2
                } else {
                    // This else-if chain is order sensitive: the first matching key wins. A
                    // non-empty searchString is checked before NEW_ARRIVAL and everything after
                    // it, so a search that also carries one of those keys only sets the title and
                    // leaves filterValues as they were.
                    if (productQueryType.filteredData.containsKey(PRODUCTFILTER.UNBOX_OFFERS)) {
                        filterValues.clear()
                        // The customer group UID is used when it is non-empty. Otherwise the guest
                        // offer group is used.
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.belvaren_discount_text)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.OFFERS_ENDING)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        // Offers-ending sends two filter values: the general offer filter plus the
                        // ending filter.
                        filterValues.add(
                            UnBoxUtils.offerEndingFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.offer_ending_soon)
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.All_OFFERS)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.all_offer_personal)
                    }

                    else if(!productQueryType.searchString.isNullOrEmpty()) {
                        plpBaseBinding.incAppbar.tvTitle.text = productQueryType.searchString
                    }

                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
                        filterValues.clear()
                        filterValues.add(
                            "isNewStatus:true"
                        )
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.new_arrivals)
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getSku(productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue!!)
                        )
                        // filterTag wins when it is non-empty. Null or empty falls back to the
                        // bulk offers title.
                        plpBaseBinding.incAppbar.tvTitle.text =
                            if (!filterTag.isNullOrEmpty()) filterTag else getString(R.string.bulk_offers)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.BRAND_NAME)) {

                        // Multiple brand ids are joined with commas, so ["A","B"] becomes "A,B".
                        // The coupon title, when present, replaces it on screen.
                        pageTitle = productQueryType.filteredData[PRODUCTFILTER.BRAND_NAME]
                            ?.idValue?.joinToString(",") ?: getString(R.string.shop_brand)
                        plpBaseBinding.incAppbar.tvTitle.text =
                            couponPage?.coupon_title ?: pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getFilterTopBrands(productQueryType.filteredData.values)
                        )
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.UL_SELLER)) {
                        pageTitle =
                            productQueryType.filteredData[PRODUCTFILTER.UL_SELLER]?.idValue?.joinToString(
                            ","
                        ) ?: getString(
                            if ("viup".equals("th", true)) R.string.shop_by_sellers else R.string.shop_by_sellers_bd
                        )

                        // When a coupon page exists, its title is shown instead of the seller
                        // list.
                        plpBaseBinding.incAppbar.tvTitle.text =
                            if (couponPage != null) couponPage?.coupon_title else pageTitle

                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getFilterShopBySellers(productQueryType.filteredData.values)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        plpBaseBinding.incAppbar.tvTitle.text = pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getMultipleProductFilter(productQueryType.filteredData[PRODUCTFILTER.MULTIPLE_PRODUCT]?.idValue)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SINGLE_PRODUCT)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        plpBaseBinding.incAppbar.tvTitle.text = pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getSingleProductFilter(productQueryType.filteredData[PRODUCTFILTER.SINGLE_PRODUCT]?.idValue)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.HIGH_MARGIN)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.highMarginValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId()!! else "0", preferences.getSellerID())
                        )
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.high_margin)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.PRINCIPLE_NAME)){
                        // PRINCIPLE_NAME and AVAILABLE_NOW only change the title. filterValues
                        // keeps its previous contents.
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.shop_by_sellers)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.AVAILABLE_NOW)){
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.now_available)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.THEMATIC)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getSku(productQueryType.filteredData[PRODUCTFILTER.THEMATIC]?.idValue!!)
                        )
                        // A null fromValue shows the text "null" as the title.
                        plpBaseBinding.incAppbar.tvTitle.text =
                            productQueryType.filteredData[PRODUCTFILTER.THEMATIC]?.fromValue.toString()
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        plpBaseBinding.incAppbar.tvTitle.text = pageTitle
                    }
                    else
                        plpBaseBinding.incAppbar.tvTitle.text =
                            getString(R.string.recently_purchased)

                    // This is set after the whole chain so it reads the final title.
                    accessibilityAnnouncement = plpBaseBinding.incAppbar.tvTitle.text.toString()

                    val categoryId = productQueryType.searchString
                    if (categoryId.startsWith("TH")) {
                        categoryId.drop(2)
                    }
                    // Outside category mode, the category spinner and both show-all lists stay
                    // hidden.
                    this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.categorySpinner.visibility = View.GONE
                    binding.showAllRecyclerView.visibility = View.GONE
                    binding.showAllTextRecyclerView.visibility = View.GONE

                    // The sort button's start is constrained to the filter anchor. requestLayout
                    // is needed for the changed params to take effect.
                    val cc = this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.sortButton.layoutParams as ConstraintLayout.LayoutParams
                    cc.startToStart = this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.filterAnchor.id
                    this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.sortButton.requestLayout()
                    val params = this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.filterButton.layoutParams as ConstraintLayout.LayoutParams
                    this@UnboxProductListPageActivity.plpBaseBinding.incAppbar.filterLayout.filterButton.requestLayout()
                }
            }

            // The cart click is wired only when a network was found.
            setupCartClick()
        }

        // The undo buttons are wired even when offline.
        binding.btnUndoClose.setOnClickListener(ClickDispatcher(this@UnboxProductListPageActivity, 27))

        binding.btnUndoDeleted.setOnClickListener(ProductListClickListener(this@UnboxProductListPageActivity, 0))

        if(this::productQueryType.isInitialized && productQueryType.listType.equals("smart")){

            // A user status of "0" shows the sign-in and register prompts with clickable spans.
            if(preferences.userStatus.equals("0")) {

                binding.smartlistGuestuserContentLayout.visibility = View.VISIBLE

                // Guest user login
                val spannableString =
                    SpannableString.valueOf(getString(R.string.smart_guest_signin_content1) + " " + getString(
                        R.string.click_here_small
                    ) + " " + getString(R.string.smart_guest_signin_content2))
                // The span starts right after the space that follows content1. For example, if
                // content1 is 10 characters, the start is 10 + 1 = 11.
                val clickableStringLength: Int =
                    getString(R.string.smart_guest_signin_content1).length + 1
                // The end offset is content1 length + click_here length + 1, and it is exclusive.
                // With 10 and 10 characters the span covers offsets 11 to 20.
                val clickableStringLength1: Int =
                    getString(R.string.smart_guest_signin_content1).length + getString(R.string.click_here).length + 1
                spannableString.setSpan(
                    UnboxLoginSpanClickable(this@UnboxProductListPageActivity),
                    clickableStringLength,
                    clickableStringLength1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.smartlistGuestuserLoginContent.movementMethod =
                    LinkMovementMethod()
                binding.smartlistGuestuserLoginContent.text = spannableString

                // Guest user Register
                val spannableString1 =
                    SpannableString.valueOf(getString(R.string.smart_guest_reg_content1) + " " + getString(
                        R.string.click_here_small
                    ) + " " + getString(R.string.smart_guest_reg_content2))
                // This is the same offset rule as the sign-in text, applied to reg_content1.
                val clickableStringLength2: Int =
                    getString(R.string.smart_guest_reg_content1).length + 1
                val clickableStringLength3: Int =
                    getString(R.string.smart_guest_reg_content1).length + getString(R.string.click_here).length + 1
                spannableString1.setSpan(
                    UnboxRegisterSpanClickable(this@UnboxProductListPageActivity),
                    clickableStringLength2,
                    clickableStringLength3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.smartlistGuestuserRegisterContent.movementMethod =
                    LinkMovementMethod()
                binding.smartlistGuestuserRegisterContent.text = spannableString1

            }

            // Status "2", or login status "4", shows the personalised smart-list title. Login
            // status "4" also hides both prompts.
            if (preferences.userStatus.equals("2") || preferences.userLoginStatus.equals("4")){

                // userFirstName must be non-null here, or the !! throws before the title is
                // formatted.
                preferences.userFirstName!!
                binding.smartlistGuestuserContentTitle.text = String.format(
                    getResources().getString(R.string.partially_logged_user_smartlist), preferences.userFirstName
                )
                setVisible(binding.smartlistGuestuserContentLayout)
                if (preferences.userLoginStatus.equals("4")){
                    setGone(binding.smartlistGuestuserLoginContent)
                    setGone(binding.smartlistGuestuserRegisterContent)
                }
            }
        }

        // These category observers are registered whether or not a network was found.
        viewModel.apply {
            observe(categoryClick, initCategoryObserver11(this@UnboxProductListPageActivity))
            observe(subCategoryClick, initSubCategoryObserver11(this@UnboxProductListPageActivity))
            observe(subCategoryClick2, initSubCategoryObserver12())
        }

        // read market specific data
        GlobalScope.launch(Dispatchers.Main) {
            // The coroutine runs in GlobalScope, so it is not cancelled when the activity is
            // destroyed. Dispatchers.Main posts it to the main looper, so it runs after
            // onPostCreate returns, not inline.
            loadMarketSpecificValueProducts()
        }
    }

}
