package com.mobile.gro247.view.offers

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.offers.OfferAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.OffersCoordinator
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.show
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.FilterByCategoryComponent
import com.mobile.gro247.viewmodel.offers.OffersViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.ActivityOffersBinding
import javax.inject.Inject

/**
 * Lists offers, opens the product list for a tapped offer, and reloads offers whenever the sort or
 * category selection changes.
 */
class OffersActivity : BaseHomeScreen(), OfferAdapter.OfferClickListener {

    @Inject
    lateinit var factory: ViewModelFactory
    private val _viewModel by lazy { ViewModelProvider(this, factory)[OffersViewModel::class.java] }

    override val viewModel: OffersViewModel
        get() = _viewModel

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityOffersBinding
    @Inject
    lateinit var offerNavigator: OffersCoordinator
    lateinit var productOffersMainAdapter: OfferAdapter
    var sortOrder: String = ""
    var sortLabel: String = ""
    val selectedCategoryIds = ArrayList<String>()
    var filterType = ""
    private val offerDisplays = ArrayList<OfferDisplay>()
    private val filteredOffers = ArrayList<OfferDisplay>()
    val selectedCategories: ArrayList<CategoryItem> = ArrayList()
    private val allCategories: ArrayList<CategoryItem> = ArrayList()
    private val offerCategories: ArrayList<CategoryItem> = ArrayList()
    private val applicableSkus = ArrayList<String>()
    private val selectedSkus = ArrayList<String>()
    /**
     * Rebuilds the SKU list from the tapped offer and navigates to a product list filtered to
     * exactly those SKUs.
     */
    override fun onOfferClick(offers: OfferDisplay) {
        viewModel.clickPromotionAnalytics(offers)
        applicableSkus.clear()
        selectedSkus.clear()
        // split always returns at least one element, so the else branch never runs; a value with
        // no ";" yields a single-element list.
        val allValues = offers.applicable_sku.split(";")
        if (allValues.isNotEmpty()){
            applicableSkus.addAll(allValues)
        }else{
            applicableSkus.add(offers.applicable_sku)
        }
        val productFilter = hashMapOf(
            PRODUCTFILTER.SKU to FilterData(idValue = applicableSkus)
        )
        val product = ProductQueryType(PRODUCTSORT.EMPTY_SORT, filteredData = productFilter)
        val offerTitle = offers.title
        viewModel.navigationToProductList(product,offerTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it already exists when the base class
        // runs its own setup.
        binding = ActivityOffersBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        observeWith(viewModel.navigationFlow,offerNavigator)
        super.addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        binding.sortTv.setOnClickListener {
            val stringArray = resources.getStringArray(R.array.all_offers_array)
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogMaterialTheme2))
                .setTitle(getString(R.string.offer))
                .setNegativeButton(getString(R.string.cancel), DismissOnClickListener.INSTANCE)
                .setSingleChoiceItems(stringArray, stringArray.indexOf(sortLabel), SortDialogListener(this, stringArray))
                .create().show()
        }
        binding.filterTv.setOnClickListener {
            // An empty category list shows a toast instead of the filter sheet.
            if (offerCategories.isNotEmpty()) {
                val filterCategory = FilterByCategoryComponent()
                filterCategory.arguments = Bundle().apply {
                    putParcelableArrayList("selected_arraylist", selectedCategories)
                    putParcelableArrayList("category_arraylist", offerCategories)
                }
                filterCategory.listener = CategorySelectionHandler(filterCategory, this)
                filterCategory.show(supportFragmentManager, "filter")
            } else {
                showShortToast(getString(R.string.no_category_for_product))
            }
        }
        // The adapter holds this same list instance, so later clear/addAll calls on offerDisplays
        // plus notifyDataSetChanged refresh the list in place.
        offerDisplays.clear()
        productOffersMainAdapter = OfferAdapter(this,this,offerDisplays)
        binding.offerList.apply {
            layoutManager = LinearLayoutManager(this@OffersActivity, RecyclerView.VERTICAL, false)
            adapter = productOffersMainAdapter
        }
        loadOffers()
        with(viewModel) {
            observe(this.errorMessageFlow) {
                setLoaderVisible(false)
                showShortToast(it)
            }

            observe(offerFlow){
                setLoaderVisible(false)
                if (it.offerDisplay != null){
                    offerDisplays.clear()
                    offerDisplays.addAll(it.offerDisplay)
                    // Once filteredOffers has content, it is replaced only while filterType is
                    // non-empty, which the sort dialog sets and category selection clears.
                    if (filteredOffers.isNotEmpty()) {
                        if (filterType.isNotEmpty()){
                            filteredOffers.clear()
                            filteredOffers.addAll(it.offerDisplay)
                        }
                    }else{
                        filteredOffers.clear()
                        filteredOffers.addAll(it.offerDisplay)
                    }
                    // Exactly one of the list and the empty-state text is visible at a time.
                    binding.offerList.isVisible = offerDisplays.size > 0
                    binding.tvOffers.isVisible = offerDisplays.size <= 0
                    productOffersMainAdapter.notifyDataSetChanged()
                    viewModel.viewPromotionAnalytics(offerDisplays)
                    offerCategories.clear()
                    // Offers whose applicable_category matches no loaded category are skipped, so
                    // offerCategories can be shorter than filteredOffers and can hold duplicates.
                    filteredOffers.forEach {offerCategory ->
                        val matchedCategory = allCategories.firstOrNull { category ->
                            category.id == offerCategory.applicable_category.toString()
                        }
                        matchedCategory?.let { offerCategories.add(it) }

                    }
                }else{
                    // A null offer payload also drops the current category selection, so the next
                    // load runs without category ids.
                    selectedCategories.clear()
                    selectedCategoryIds.clear()
                    offerCategories.clear()
                    binding.offerList.isVisible = false
                    binding.tvOffers.isVisible = true
                }
            }

            observe(categoriesFlow){
                // Categories are appended, never cleared, so each emission adds to allCategories.
                allCategories.addAll(it.category.categoryDetails)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSelectedMenuItem(
            menuItem = "Offers",
            activity = this
        )
    }

    private fun setLoaderVisible(visible: Boolean) {
        with(binding.progressLayout.progressView) {
            if (visible) {
                bringToFront()
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Sends the current sortOrder and selectedCategoryIds; the loader is hidden again by either
     * the offer or the error observer.
     */
    fun loadOffers() {
        setLoaderVisible(true)
        this@OffersActivity.viewModel.callOffer(
            sortOrder = sortOrder, selectedCategories = selectedCategoryIds
        )
    }

    companion object
}
