package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.HomeScreenBinding2
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.model.order.CustomerOrdersItem
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.promotion.topseller.GetTopSeller
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import listeners.ItemAdapter
import listeners.ProductAdapter
import logging.Logger
import products.ProductSection
import utils.toSingleItemList
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Home screen activity that receives clicks from every home section adapter, banner, quick link
 * and policy dialog and routes each to navigation or a product query.
 */
class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    ItemAdapter.ItemListener,
    ProductSection.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener
    {
    private var customerDetails: CustomerDetails? = null
    lateinit var cartDetailsResponse: CartDetailsResponse
    private val childCategoryIds: ArrayList<String> = arrayListOf()
    lateinit var navigator: Navigator
    private var pageTitle: String? = null
    lateinit var binding: HomeScreenBinding2
    lateinit var preferences2: Preferences

    lateinit var loadingHandler: ProductAdapter
    private var stateFlag: Boolean = false


        // Builds the intent that opens this activity. The caller adds any flags or extras it
        // needs.
        class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }

    override fun onItemAction(
        position: Int,
        clickedItem: Any,
        action: HomeScreenEvent,
        selectedSku: String
    ) {
        AppSettings.selectedSku = selectedSku
        // The unit of measure is reset on every click so a value left from an earlier product does
        // not carry over to this one.
        AppSettings.selectedUom = ""
        when (action) {

            HomeScreenEvent.RECOMMENDED -> {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|Recommended")
            }
            HomeScreenEvent.BESTSELLER->{
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|Best Seller")}
            HomeScreenEvent.RECENTLY_PURCHASED ->   {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|Buy Again")}
            HomeScreenEvent.NEW_ARRIVAL ->   {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|New Arrival")}
            HomeScreenEvent.OFFERS ->   {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position,  "Home|Today's deals")}
            HomeScreenEvent.HIGH_MARGIN ->   {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|High Margin")}
            HomeScreenEvent.TRENDING ->   { openProductDetails(clickedItem, action)}
            HomeScreenEvent.SHOPBYSELLER -> {
                // The seller's title is used as the seller filter value, and results are sorted by
                // margin, highest first.
                val sellerId = (clickedItem as GetShopbyseller).title.toString()
                fetchProducts(ProductQueryType(
                    sortBy = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                    filtersSelected = hashMapOf(
                        PRODUCTFILTER.UL_SELLER to FilterData(
                            selectedValues = sellerId.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.SHOPBYCATEGORY -> {
                val category = clickedItem as CategoryItem
                // A category with no children is a leaf and is filtered by its own id. A parent
                // category is filtered by the ids of its direct children instead.
                if (category.children == null || category.children.isEmpty()) {
                    // In Hanoi the custom category name is shown in place of the standard name.
                    val isHanoi = preferences2.selectedCity == "Hanoi"
                    viewModel.onCategorySelected(clickedItem.id)
                    loadProductList(ProductQueryType(sortBy = PRODUCTSORT.EMPTY_SORT,
                        filtersSelected =  hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(selectedValues =  clickedItem.id.toInt().toString().toSingleItemList(), categoryName = if (isHanoi) category.custom_category_name else category.name)
                        )), clickedItem.id.toInt())

                    viewModel.onLeafCategoryOpened(
                        CategoryItem(
                            category.custom_category_name,
                            category.id,
                            category.level,
                            if (isHanoi) category.custom_category_name else category.name,
                            category.path,
                            category.children.size.toString(),
                            category.children,
                            category.image ?: "",
                            false
                        )
                    )

                }else {
                    // The list is cleared first so ids from an earlier parent click do not pile up
                    // in this filter.
                    childCategoryIds.clear()
                    category.children?.forEach {
                        childCategoryIds.add(it.id)
                    }
                    val isHanoi = preferences2.selectedCity == "Hanoi"
                    viewModel.onCategorySelected(clickedItem.id)
                    loadProductList(ProductQueryType(sortBy = PRODUCTSORT.EMPTY_SORT,
                        filtersSelected =  hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(selectedValues =  childCategoryIds, categoryName = if (isHanoi) category.custom_category_name else category.name)
                        )), clickedItem.id.toInt())
                    viewModel.onParentCategoryOpened(
                        CategoryItem(
                            category.custom_category_name,
                            category.id,
                            category.level,
                            if (isHanoi) category.custom_category_name else category.name,
                            category.path,
                            category.children.size.toString(),
                            category.children,
                            category.image ?: "",
                            false
                        )
                    )

                }
            }
            HomeScreenEvent.TOPSELLER -> {
                val item = clickedItem as GetTopSeller
                fetchProducts(ProductQueryType(
                    filtersSelected = hashMapOf(
                        PRODUCTFILTER.PRINCIPLE_NAME to FilterData(selectedValues = item.url.toSingleItemList())
                    )
                ))
            }
            HomeScreenEvent.TOPBRANDS -> {
                val item = clickedItem as Brands
                // Both sides of the condition are string literals that never match, so only the
                // first word of the brand name is used as the filter, e.g. "Acme Foods Ltd"
                // becomes "Acme". A multi-word brand therefore matches any brand starting with
                // that word.
                val brandNamePartialMatch =
                    if ("viup".equals("ph", ignoreCase = true)) item.name else item.name.split(" ")[0]
                fetchProducts(ProductQueryType(
                    sortBy = PRODUCTSORT.EMPTY_SORT,
                    filtersSelected = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to FilterData(
                            selectedValues = brandNamePartialMatch.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.SHOPBYBRAND -> {
                val item = clickedItem as Brands
                // Same rule as for top brands: only the first space-separated word of the name is
                // sent as the brand filter.
                val brandNamePartialMatch =
                    if ("viup".equals("ph", ignoreCase = true)) item.name else item.name.split(" ")[0]
                fetchProducts(ProductQueryType(
                    sortBy = PRODUCTSORT.EMPTY_SORT,
                    filtersSelected = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to FilterData(
                            selectedValues = brandNamePartialMatch.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.AVAILABLENOW -> {
                openProductDetails(clickedItem, action)
                viewModel.onHomeProductClicked(clickedItem, position, "Home|Now available")}
            // Order status clicks are deliberately ignored here.
            HomeScreenEvent.ORDER_STATUS -> {}
            HomeScreenEvent.LIVE_ORDERS -> {
                var item: CustomerOrdersItem = clickedItem as CustomerOrdersItem
                viewModel.onLiveOrderClicked(item.order_number)
            }
            else -> Logger.log("wrong item")
        }
    }

    companion object{
        /**
         * Chooses the offer banner from the user's cold state. Users with no orders get the
         * explore offer, guests and any unknown state get the sign-up offer, and regular buyers
         * get no banner.
         */
        fun applyOfferBanner(ux: DashboardActivityNewUx, currentState: UserColdState?) {
            // The container is made visible first so that every branch except the regular-user one
            // leaves the banner shown.
            ux.binding.offerContainer.visibility = View.VISIBLE
            val isGuest = (currentState == UserColdState.GUESTUSER
                    || currentState == UserColdState.UNREGISTERUSER)
            // A logged-in user counts as having no orders only when customer details are loaded.
            // orderCount must be non-null here, or the non-null assertion throws.
            val isNoOrderUser = (currentState == UserColdState.PARTIALLY_REGISTER
                    || currentState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION
                    || ((currentState == UserColdState.LOGGEDINUSE) && ux.customerDetails != null && (ux.customerDetails!!.orderCount!! <= 0)))
            // A logged-in user with at least one order sees no offer banner at all. A logged-in
            // user whose details are still null falls through to the guest offer below.
            val isRegularUser = (currentState == UserColdState.LOGGEDINUSE) && ux.customerDetails != null && (ux.customerDetails!!.orderCount!! > 0)

            if (isNoOrderUser) {
                var stringOfferTitle = ux.getString(R.string.home_offer_title_no_orders)

                val spannable = SpannableString(stringOfferTitle)
                // The title string must contain a newline. Only the text before it is coloured
                // white, and the rest keeps the view's colour.
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                var stringOffer = ux.getString(R.string.home_offer_msg_no_orders)
                ux.binding.offerMessage.text = stringOffer

                ux.binding.offerButton.text = ux.getString(R.string.start_exploring)
                ux.binding.offerButton.setOnClickListener {
                    ux.onExploreToday()
                }

            } else if (isGuest) {
                val spannable =
                    SpannableString(ux.getString(R.string.smartlist_home_offer_title_guest))
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                ux.binding.offerMessage.text =
                    ux.getString(R.string.smartlist_home_offer_msg_guest)


                ux.binding.offerButton.text = ux.getString(R.string.register_home)
                ux.binding.offerButton.setOnClickListener {
                    ux.goToSignUp()
                }
            } else if (isRegularUser) {
                ux.binding.offerContainer.visibility = View.GONE
            } else {
                // Any other state gets the guest offer
                val spannable =
                    SpannableString(ux.getString(R.string.smartlist_home_offer_title_guest))
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                ux.binding.offerMessage.text =
                    ux.getString(R.string.smartlist_home_offer_msg_guest)

                ux.binding.offerButton.text = ux.getString(R.string.register_home)
                ux.binding.offerButton.setOnClickListener {
                    ux.goToSignUp()
                }
            }
        }
    }

    // A cart, price or grand total that is missing is shown as 0.0 formatted for the market.
    // cartDetailsResponse must be assigned before this is called.
    fun formatGrandTotal(): String {
        val grandTotal =
            cartDetailsResponse.data
                ?.customerCart?.prices?.grand_total?.value
                ?: 0.0
        return MarketConstants.formatAmount(grandTotal)
    }
    // Returns the whole minutes from now until maintenance starts. It throws ParseException when
    // the start time does not match the pattern.
    @Throws(ParseException::class)
    fun minutesUntilMaintenance(maintenanceApiResponse: MaintenanceApiResponse?): Long {
        var diff: Long = 0
        var minutes: Long = 0
        // The API time uses a "T" separator. Replacing it with a space makes it match the pattern
        // below, e.g. "2030-01-01T10:00:00" becomes "2030-01-01 10:00:00". Any offset or fraction
        // after the seconds is not part of the pattern.
        val startTime = maintenanceApiResponse
            ?.maintenanceModeStartTime?.replace("T", " ")
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
        calendar.timeZone = TimeZone.getTimeZone("gmt")
        // Both values are read in GMT, so the difference does not depend on the device time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val maintenanceStartTime: Date = dateFormat.parse(startTime)
        // The current time is formatted and parsed again so it drops milliseconds and has the same
        // whole-second precision as the start time.
        val currentTime: Date = dateFormat.parse(dateFormat.format(calendar.time))
        diff = maintenanceStartTime.getTime() - currentTime.getTime()
        // Integer division truncates toward zero. For example, a difference of 150000 ms gives 2
        // minutes. The result is negative once the start time has passed.
        minutes = diff / 1000 / 60

        return minutes
    }
}
