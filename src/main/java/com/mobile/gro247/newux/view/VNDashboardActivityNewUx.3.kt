package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.view.isVisible
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.order.CustomerOrdersItem
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.promotion.topseller.GetTopSeller
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.HomeScreenBinding
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import logging.ErrorLogger
import listeners.ProductAdapter
import productadapters.RecommendationAdapter
import productcards.ProductCardAdapter
import utils.ListUtils
import java.util.Objects
import java.util.Timer
import org.jsoup.Jsoup

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    HomeSectionAdapter.HomeSectionListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    ProductCardAdapter.ProductListener,
    ProductAdapter.AdapterListener, PolicyContentFragment.AcceptListener {


    lateinit var navigator: Navigator

    class IntentFactory {
        fun createIntent(context: Context) =
            Intent(context, VNDashboardActivityNewUx::class.java)
    }

    lateinit var binding: HomeScreenBinding
    private var cartDetails: CartDetailsResponse? = null
    private var customerDetails: CustomerDetails? = null
    private var cartAdapter: RecommendationAdapter? = null
    private var itemListener: ProductAdapter? = null
    private var autoScrollTimer: Timer? = null



    private var isBannerShown: Boolean = false
    private var stringList = ArrayList<String>()
    private val preferences: Preferences = Preferences(this)

    /**
     * The banner is made visible first; only a logged-in customer with orders hides it again.
     * Every other state fills in a title, a message and an action button.
     */
    private fun updateOfferBanner(userState: UserColdState) {
        binding.offerBannerLayout.isVisible = true
        when (userState) {
            UserColdState.GUESTUSER,
            UserColdState.UNREGISTERUSER -> {
                val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.offerTitleText.text = spannable
                binding.offerMessageText.text = getString(R.string.smartlist_home_offer_msg_guest)
                binding.offerActionButton.text = getString(R.string.register_home)
                binding.offerActionButton.setOnClickListener {
                    navigator.openRegistration()
                }
            }
            UserColdState.LOGGEDINUSE -> {
                val details = customerDetails
                // The !! throws if a logged-in customer's order count is null. Customers with at
                // least one order get no offer banner at all.
                if (details != null && details.orderCount!! > 0) {
                    binding.offerBannerLayout.isVisible = false
                } else if (details != null) {
                    // Logged in without any orders yet
                    val offerMessageTitle = getString(R.string.home_offer_title_no_orders)
                    val spannable = SpannableString(offerMessageTitle)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0, offerMessageTitle.indexOf("\n"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.offerTitleText.text = spannable
                    binding.offerMessageText.text = getString(R.string.home_offer_msg_no_orders)
                    binding.offerActionButton.text = getString(R.string.start_exploring)
                    binding.offerActionButton.setOnClickListener {
                        navigator.openAddress(this)
                    }
                } else {
                    val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                    val spannable = SpannableString(offerMessageTitle)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0, offerMessageTitle.indexOf("\n"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.offerTitleText.text = spannable
                    binding.offerMessageText.text = getString(R.string.smartlist_home_offer_msg_guest)
                    binding.offerActionButton.text = getString(R.string.register_home)
                    binding.offerActionButton.setOnClickListener {
                        navigator.openRegistration()
                    }
                }
            }
            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION,
            UserColdState.PARTIALLY_REGISTER -> {
                val offerMessageTitle = getString(R.string.home_offer_title_no_orders)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.offerTitleText.text = spannable
                binding.offerMessageText.text = getString(R.string.home_offer_msg_no_orders)
                binding.offerActionButton.text = getString(R.string.start_exploring)
                binding.offerActionButton.setOnClickListener {
                    navigator.openAddress(this)
                }
            }
            else -> {
                val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.offerTitleText.text = spannable
                binding.offerMessageText.text = getString(R.string.smartlist_home_offer_msg_guest)
                binding.offerActionButton.text = getString(R.string.register_home)
                binding.offerActionButton.setOnClickListener {
                    navigator.openRegistration()
                }
            }
        }
    }

    override fun onItemAction(
        position: Int,
        item: Any,
        event: HomeScreenEvent,
        clickedFrom: String
    ) {
        // The previous unit-of-measure choice is cleared and the clickedFrom value is kept as the
        // selected SKU before routing, so product screens opened below read fresh values.
        AppSettings.selectedUom = ""
        AppSettings.selectedSku = clickedFrom
        when (event) {
            HomeScreenEvent.OFFERS -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Today's deals"
                )
            }
            HomeScreenEvent.RECOMMENDED -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Recommended"
                )
            }
            // Unlike the other product sections, trending clicks open details without tracking.
            HomeScreenEvent.TRENDING -> {
                openProductDetails(item, event)
            }
            HomeScreenEvent.AVAILABLENOW -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Now available"
                )
            }
            HomeScreenEvent.RECENTLY_PURCHASED -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Buy Again"
                )
            }
            HomeScreenEvent.NEW_ARRIVAL -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|New Arrival"
                )
            }
            HomeScreenEvent.HIGH_MARGIN -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|High Margin"
                )
            }
            // Each item cast below must match its event; a mismatched item type throws
            // ClassCastException.
            HomeScreenEvent.TOPSELLER -> {
                val data = (item as GetTopSeller).url
                fetchProducts(
                    ProductQueryType(
                        initialFilters = hashMapOf(
                            PRODUCTFILTER.PRINCIPLE_NAME to FilterData(
                                attributeValues = ListUtils.singletonList(data)
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.TOPBRANDS -> {
                // Only the first space-separated word of the brand name is used as the filter
                // value, e.g. "Acme Foods Ltd" filters by "Acme".
                val formatSKUID = (item as Brands).name.split(" ")[0]
                fetchProducts(
                    ProductQueryType(
                        sort = PRODUCTSORT.EMPTY_SORT,
                        initialFilters = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                attributeValues = ListUtils.singletonList(formatSKUID)
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.SHOPBYBRAND -> {
                val formatSKUID = (item as Brands).name.split(" ")[0]
                fetchProducts(
                    ProductQueryType(
                        sort = PRODUCTSORT.EMPTY_SORT,
                        initialFilters = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                attributeValues = ListUtils.singletonList(formatSKUID)
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.SHOPBYSELLER -> {
                val data = (item as GetShopbyseller).title.toString()
                fetchProducts(
                    ProductQueryType(
                        sort = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                        initialFilters = hashMapOf(
                            PRODUCTFILTER.UL_SELLER to FilterData(
                                attributeValues = ListUtils.singletonList(data.toString())
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.SHOPBYCATEGORY -> {
                // A category without children is filtered by its own id and selected as a leaf. A
                // category with children is filtered by its children's ids and selected as a
                // parent.
                val categoryData = (item as CategoryItem)
                if (categoryData.children.isNullOrEmpty()) {
                    // In Hanoi the custom category name is used for display; everywhere else the
                    // standard name is used.
                    val isHanoi = Objects.equals(preferences.selectedCity, "Hanoi")
                    viewModel.updateSelectedCategoryId(categoryData.id)
                    reloadProducts(
                        ProductQueryType(
                            sort = PRODUCTSORT.EMPTY_SORT,
                            initialFilters = hashMapOf<PRODUCTFILTER, FilterData>(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    onDemandCategoryName = if (isHanoi){
                                        item.custom_category_name
                                    }else {
                                        item.name
                                    },
                                    attributeValues = ListUtils.singletonList(categoryData.id.toInt().toString())
                                ))
                        ), categoryData.id.toInt()
                    )
                    viewModel.selectLeafCategory(
                        CategoryItem(
                            custom_category_name = categoryData.custom_category_name,
                            id = categoryData.id,
                            level = categoryData.level,
                            name = if (isHanoi){
                                categoryData.custom_category_name
                            }else {
                                categoryData.name
                            },
                            path = categoryData.path,
                            product_count = categoryData.children.size.toString(),
                            children = categoryData.children,
                            image = categoryData.image ?: "",
                            false
                        )
                    )
                } else {
                    run {
                        // stringList is a shared field that is cleared and refilled on every
                        // parent click, and the filter below holds a reference to that same list,
                        // so a later click changes it.
                        stringList.clear()
                        for (i in categoryData.children) {
                            stringList.add(i.id)
                        }
                    }
                    val isHanoi = Objects.equals(preferences.selectedCity, "Hanoi")
                    viewModel.updateSelectedCategoryId(categoryData.id)
                    reloadProducts(
                        ProductQueryType(
                            sort = PRODUCTSORT.EMPTY_SORT,
                            initialFilters = hashMapOf<PRODUCTFILTER, FilterData>(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    onDemandCategoryName = if (isHanoi){
                                        categoryData.custom_category_name
                                    }else {
                                        categoryData.name
                                    },
                                    attributeValues = stringList
                                ))

                        ), categoryData.id.toInt()
                    )
                    viewModel.selectParentCategory(
                        CategoryItem(
                            custom_category_name = categoryData.custom_category_name,
                            id = categoryData.id,
                            level = categoryData.level,
                            name = if (isHanoi){
                                categoryData.custom_category_name
                            }else {
                                categoryData.name
                            },
                            path = categoryData.path,
                            product_count = categoryData.children.size.toString(),
                            children = categoryData.children,
                            image = categoryData.image ?: "",
                            false
                        )
                    )
                }
            }
            // Order status clicks are deliberately ignored.
            HomeScreenEvent.ORDER_STATUS -> {
            }
            HomeScreenEvent.BESTSELLER -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Best Seller"
                )
            }
            HomeScreenEvent.LIVE_ORDERS -> {
                val orderNo = (item as CustomerOrdersItem).order_number
                viewModel.handleLiveOrderClick(orderNo)
            }
            // The item is passed on as is, without any type check in this method.
            HomeScreenEvent.L3_POP_UP -> {
                PDPNavigatorUtils.openl3pop(this, item)
            }
            else -> {
                ErrorLogger.logError("wrong item")
            }
        }
    }

    /**
     * Returns the mobile-only image source from banner HTML and stores the link target on the
     * view's tag. Returns "" for null or empty HTML, when no matching image exists, or when
     * parsing fails.
     */
    private fun extractBannerImage(
        bannerImage: ImageView, htmlSource: String?
    ): String {
        try {
            if (!htmlSource.isNullOrEmpty()) {
                val tag = "IMG"
                val doc = Jsoup.parse(htmlSource!!)
                val elements = doc.getElementsByTag(tag)

                var hrefValue = ""
                val hrefset = htmlSource.split("<a")
                // Every anchor segment is scanned and each match overwrites the last, so the final
                // href in the HTML wins.
                for (i in hrefset.indices) {
                    if (hrefset[i].contains("href=")) {
                        // Splitting on the double quote puts the first quoted value after "href="
                        // at index 1. This assumes the href is the first double-quoted attribute
                        // in the segment; a single-quoted or unquoted href does not match and can
                        // throw an index error, which lands in the catch below.
                        val afterhref = hrefset[i].split("\"".toRegex()).toTypedArray()
                        hrefValue = afterhref[1]
                    }
                }
                var elementValue = ""
                // As with the href, the last IMG whose class is exactly "pagebuilder-mobile-only"
                // wins; an image carrying extra classes in the same attribute does not match.
                for (i in elements.indices) {
                    val element = elements[i]
                    if ("pagebuilder-mobile-only" == element.attr("class")) {
                        elementValue = elements[i].attr("src")
                    }
                }
                // The banner's link target travels with the view as its tag
                bannerImage.tag = hrefValue
                return elementValue
            } else {
                return ""
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, toString(), " Empty banner response")
        }
        return ""
    }

    private fun getCartTotalText(): String {
        // Reads the cart total off the customer cart; a null cart, cart, prices or grand total all
        // fall back to 0.00 before formatting.
        val cartDetailsResponse = androidx.camera.core.n_2.b(cartDetails, cartDetails, "cartDetailsResponse")?.customerCart
        return MarketConstants.formatPrice(
            cartDetailsResponse?.prices?.grand_total?.value ?: 0.00
        )
    }

}
