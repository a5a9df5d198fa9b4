package com.mobile.gro247.view.unboxProductList

import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import app.home.ui.BannerPagerAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.ProductListPageBinding
import listeners.ItemListener
import listeners.NavigationListener

/**
 * Product list page that also acts as the listener for banners, categories, sub-categories,
 * navigation, the filter sheet and list items.
 */
class UnboxProductListPageActivity : PLPBaseActivityNewUx(), BannerPagerAdapter.BannerListener,
    ShowAllAdapter.SubCategoryClickListener, CategoryAdapter2.CategoryClickListener, NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterListener,
    ItemListener<Any> {

    lateinit var binding: ProductListPageBinding
    private var categoryAdapter: CategoryAdapter2? = null
    private var categoryAdapter2: ShowAllAdapter? = null
    private val categoryIds = arrayListOf<String>()
    lateinit var productQueryType: ProductQueryType
    private var accessibilityAnnouncement: String = ""
    lateinit var filterValues: ArrayList<String>
    private var isEmptyResult = false
    var pageNumber = 1
    var categoryId2: String? = null
    var categoryPath: String? = null

    companion object {
        /**
         * The caller's bundle is copied into the intent extras as is.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java).putExtras(bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume. loadSortedProducts sets it again.
        isEmptyResult = false
        if (preferences != null) {
            // The badge is hidden for a count of "0", null or empty. Any other value shows it.
            if (preferences.getCartItemsCount() == "0" || preferences.getCartItemsCount() == null || preferences?.getCartItemsCount()!!
                    .isEmpty()) {
                plpBaseBinding.incCartView.tvCartBadge.setVisibility(View.GONE)
            } else {
                plpBaseBinding.incCartView.tvCartBadge.setVisibility(View.VISIBLE)
            }
        } else {
            plpBaseBinding.incCartView.tvCartBadge.setVisibility(View.VISIBLE)
        }
        refreshCartView()
        screenName = "home"
        currentActivity = this

        // Falls back to the zero string when no count is stored.
        setCartCount(appPreferences.getCartItemsCount()?: getString(R.string.txt_zero))
        if ((this as Any) is DashboardActivityNewUx || (this as Any) is VNDashboardActivityNewUx) {
            plpBaseBinding.bottomNavigationView.menu.getItem(0).isChecked = true
        }
        // One-shot flag: it is cleared after the refresh so later resumes do not refetch.
        if (preferences.getDoRefreshHome()!!) {
            viewModel.refreshData()
            preferences.setDoRefreshHome(false)
        }

        // One-shot flag, cleared once the cart info update has been requested.
        if (preferences.getToUpdateProductCartInfo()!!) {
            viewModel.updateProductCartInfo()
            preferences.saveToUpdateProductCartInfo(false)
        }
        observe(viewModel.taskEvent, taskObserver(this))
        if (preferences.isFOSLogin()) {
            // A missing flag counts as clicked, and a missing outlet ID is sent as an empty
            // string.
            if (preferences.getISPlaceOrderClicked() ?: true) {
                viewModel.placeOrderForOutlet(preferences.getOutletID() ?: "", "")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.root.announceForAccessibility(accessibilityAnnouncement)

        val customDelegate = HeadingAccessibilityDelegate()
        ViewCompat.setAccessibilityDelegate(plpBaseBinding.incAppbar.tvPlpTitle, customDelegate)

    }

    private fun onProductSelected(
        item: Any?,
        event: HomeScreenEvent,
        source: String,
    ) {
        // Guests are sent to mobile login instead of product details.
        if (currentCartState == UserColdState.GUESTUSER) {
            viewModel.navigate(
                viewModel.navigationEvents,
                ProductListPageCoordinatorDestinations.MOBILE_LOGIN
            )
        } else {

            val product = PDPNavigatorUtils.createProductUIModel(item, viewModel.productListConfig)
            val bundle = Bundle()
            bundle.putSerializable("homescreenevent", event)
            bundle.putParcelable("product_details_bundle", product)
                bundle.putString("search_string", source)
                bundle.putParcelable("product_details_bundle", product)
            navigator.navigateToProductDetails(bundle)
        }

    }

    /**
     * Maps the stored sort label to a sort expression. The label is compared against localized
     * strings, so it must match the current language's text. Any unmatched label sorts with an
     * empty expression.
     */
    fun loadSortedProducts() {
        isEmptyResult = true
        val sortData = preferences.getSortState()
        if (sortData == getString(R.string.relevance)) {
            viewModel.fetchSortedProducts("", filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.belvaren_discount)) {
            viewModel.fetchSortedProducts(
                "discount" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.belvaren_margin)) {
            viewModel.fetchSortedProducts(
                "priceMarginPercentage" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_margin)) {
            viewModel.fetchSortedProducts(
                "priceMarginPercentage" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_best_seller)) {
            viewModel.fetchSortedProducts(
                "unx_popularity_bestseller desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.belvaren_low_to_high_price)) {
            viewModel.fetchSortedProducts(UnBoxUtils.getLowtoHighPriceSort(preferences), filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.belvaren_high_to_low_price)) {
            viewModel.fetchSortedProducts(UnBoxUtils.getHighToLowPriceSort(preferences), filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.plp_radio_alphabetical)) {
            viewModel.fetchSortedProducts(
                "articleName asc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_high_to_low_percent)) {
            viewModel.fetchSortedProducts(
                "marginPercentage desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_high_to_low_valueOff)) {
            viewModel.fetchSortedProducts(
                "", filterValues, pageNumber,categoryPath
            )

        } else {
            isEmptyResult = true
            viewModel.fetchSortedProducts("", filterValues, pageNumber,categoryPath)
        }
    }

    /**
     * The highlighted range comes only from locale and count length, not from where the count
     * lands in the formatted text. setSpan throws if endTHIN passes the text length.
     */
    private fun showSearchCount(s: String){
        var startTHIN = 8
        var endTHIN  = 11
        if(!productQueryType.searchString.isNullOrEmpty()){
            // Character range of the highlighted count inside the formatted text
            if (preferences.getLocale() == LocaleUtils.languageForLocale("th_TH")){
                startTHIN = 5
                endTHIN = 8
            }
            when(s.length){
                // Default range 8..11 covers three characters. A one-character count ends at 10
                // and a three-character count ends at 12. Thai starts at 5 instead of 8.
                3 -> endTHIN = 12
                1 -> endTHIN = 10
            }

            plpBaseBinding.incAppbar.tvPlpSearchCount.text = String.format(
                getString(R.string.search_count_plp),
               s,
                "\"" + productQueryType.searchString + "\""
            )
            val ss: Spannable = SpannableString(plpBaseBinding.incAppbar.tvPlpSearchCount.text)
            val tfThinSearch: Typeface = Typeface.create(
                ResourcesCompat.getFont(this, R.font.noto_sans_bold), Typeface.NORMAL
            )

            val blueThin = ForegroundColorSpan(
                resources.getColor(
                    R.color.ux_product_card_view_all
                )
            )
            ss.setSpan(
                blueThin,
                startTHIN,
                endTHIN,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The TypefaceSpan(Typeface) constructor needs API 28, so older devices get the colour
            // but not the bold face.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ss.setSpan(
                    TypefaceSpan(tfThinSearch),
                    startTHIN,
                    endTHIN,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            ss.setSpan(
                RelativeSizeSpan(1.0f),
                startTHIN,
                endTHIN,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            plpBaseBinding.incAppbar.tvPlpSearchCount.setText(ss, TextView.BufferType.SPANNABLE)

            plpBaseBinding.incAppbar.tvPlpCount.setGone()
            binding.txtSearchResult.setVisible()
        }else{
            // With no search string, the result label is shown but the counts are left untouched.
            binding.txtSearchResult.setVisible()
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun onSubCategoriesSelected(subCategoryList: ArrayList<CategoryItem>) {
        categoryIds.clear()
        for (item: CategoryItem in subCategoryList) {
            // The "show all" entry is matched by name and never added as a category ID.
            if (item.name != getString(R.string.showall, true)  )
                categoryIds.add(item.id)
        }
        // catList refers to the same list as categoryIds, not a copy, so a later clear() of
        // categoryIds also empties the filter stored here.
        val catList = categoryIds

        categoryAdapter2?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
        productQueryType.apply {

            if (filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)) {
                // The category entry always ends up holding a fresh FilterData with only
                // categoryList set.
                filteredData.replace(
                    PRODUCTFILTER.CATEGORY_ID, FilterData(
                        categoryList = catList

                    )
                )
            } else {
                filteredData.put(
                    PRODUCTFILTER.CATEGORY_ID, FilterData(
                        categoryList = catList
                    )
                )
            }
            // Rebuilt from its own current fields, sharing the same filteredData map.
            productQueryType = ProductQueryType(
                searchString = searchString,
                listType = listType,
                sortType = sortType,
                filteredData = filteredData
            )
        }

        // When the category entry or its fromValue is null, toString() yields the text "null", not
        // a null reference.
        categoryId2 =
            productQueryType.filteredData[PRODUCTFILTER.CATEGORY_ID]?.fromValue.toString()
        // The list is reset first so the new category results do not append to the old ones.
        resetProductList()

        viewModel.fetchProducts(productQueryType, filterValues,categoryPath)
    }

}
