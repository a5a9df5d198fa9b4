/*
 * Shows a list of recommended in-stock products that the user can tick, and keeps a running price
 * and savings total for the ticked ones in a footer. Products come either from a list cached in
 * Preferences or from the view model's smartListProductsFlow, and both sources are filtered the
 * same way before display. The adapter reports tick, untick and quantity changes through the
 * CheckListener callbacks. Those callbacks rebuild selectedItems, adjust checkedCount and then
 * recompute the footer through updateTotals. An add-to-cart result is written to Preferences
 * before the screen closes and the dashboard opens.
 */
package com.mobile.gro247.newux.view.smartlist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CartItemBinding
import app.smartlist.SmartListAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.viewmodel.smartlist.SmartListHeaderViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

class SmartListHeaderActivity : BaseActivity(), SmartListAdapter.CheckListener {
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var binding: CartItemBinding
    /**
     * Created on first access, so factory must already be injected; reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(SmartListHeaderViewModel::class.java)
    }
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var baseHomeCoordinator: Coordinator<BaseHomeScreenCoordinatorDestinations?>
    var adapter: SmartListAdapter? = null
    /**
     * Holds the last selected count given to updateTotals; the add-to-cart observer falls back to
     * it.
     */
    private var selectedCount: Int = 0
    var cartDetails: CartDetailsResponse? = null
    /**
     * Starts at 1. refreshCartSummary uses it to tell the first build from later ones, and only
     * later builds hide the progress overlay.
     */
    private var loadCount = 1
    /**
     * Number of ticked rows as this activity counts them. It is compared with products.size to
     * drive the select-all checkbox, and the callbacks keep it within 0..products.size.
     */
    var checkedCount = 0
    var pendingFlag = false
    val preferences = Preferences(this)
    var selectedItems: ArrayList<Recommendations> = ArrayList()
    /**
     * Scratch copy that onItemUnchecked uses to rebuild selectedItems.
     */
    private var removedItems: ArrayList<Recommendations> = ArrayList()
    var products: List<Recommendations>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CartItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator.registerActivityObserver(this)
        observeWith(viewModel.navigationEvents, baseHomeCoordinator)
        // Restores ticks saved by onBackPressed; null gives an empty list, and 3 saved items start
        // checkedCount at 3.
        selectedItems = preferences.getSmartlistData() ?: ArrayList()
        checkedCount = selectedItems.size
        products = preferences.getSmartlistDataObject()
        // With no cached products the screen waits behind the progress overlay for
        // smartListProductsFlow.
        if (products.isNullOrEmpty()) {
            setProgressVisible(true)
            viewModel.initRecommendedAPICalls()
        } else {
            setProgressVisible(false)
            // Keeps only items that have a belvarenResponse with a non-null sku, availability
            // other than "0" and saleableQty other than 0. The list is non-null here because
            // isNullOrEmpty was false.
            products = products?.filter { it.belvarenResponse != null && it.belvarenResponse.sku != null && it.belvarenResponse.availability != "0" && it.belvarenResponse.saleableQty != 0 }!!
            if (!products.isNullOrEmpty()) {
                binding.rowLayout.visibility = View.VISIBLE
                refreshCartSummary()
                binding.subtitleText.visibility = View.VISIBLE
                // Select-all starts ticked only when every product is counted, e.g. 4 checked of
                // 4.
                binding.checkBox.isChecked = checkedCount == products?.size
                binding.footerInclude.contentContainer.visibility = View.VISIBLE
            } else {
                showEmptyState()
            }
            viewModel.productOutOfStockSmartList(products!!, getString(R.string.smartlist_text))
        }
        viewModel.initRecommendedAPICalls()
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.actionInclude.imageView.setOnClickListener{
            finish()
        }
        with(viewModel) {
            // Stores the cart response and reveals the footer once the cart arrives.
            observe(cartDetailsFlow) {
                setProgressVisible(false)
                binding.footerInclude.contentContainer.visibility = View.VISIBLE
                cartDetails = it
            }
            observe(cartErrorFlow) {
                setProgressVisible(false)
            }
            observe(smartListProductsFlow) {
                setProgressVisible(false)
                // Applies the same stock filter as the cached path, so both sources show the same
                // kind of items. A response with no widget2 or recommendations gives an empty list.
                products = it?.widget2?.recommendations?.filter { it.belvarenResponse != null && it.belvarenResponse.sku != null &&  it.belvarenResponse.availability != "0" && it.belvarenResponse.saleableQty != 0} ?: ArrayList()
                if (!products.isNullOrEmpty()) {
                    binding.rowLayout.visibility = View.VISIBLE
                    refreshCartSummary()
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.checkBox.isChecked = checkedCount == products?.size
                    binding.footerInclude.contentContainer.visibility = View.VISIBLE
                    // Caches the fresh list, so the next launch can take the cached path in
                    // onCreate.
                    preferences.saveSmartlistDataObject(products as ArrayList<Recommendations>)
                } else {
                    showEmptyState()
                }
                viewModel.productOutOfStockSmartList(products!!, getString(R.string.smartlist_text))
            }
            // A failed fetch hides the overlay and switches to the empty layout.
            observe(smartListErrorFlow) {
                setProgressVisible(false)
                showEmptyState()
            }
            // Both branches set the added-to-cart flag, clear the saved ticks, finish and open the
            // dashboard. The first branch, taken when the cart has items, stores the item count.
            // In the second branch the count is set to 0 only when errors are present, and a null
            // response throws at it!!.
            observe(addToCartResponseFlow) {
                setProgressVisible(false)
                if(it?.data?.addSmartListItemToCart?.customerCart?.items != null && (it.data.addSmartListItemToCart.customerCart.items).isNotEmpty())
                {
                    preferences.setSmartlistAddedToCart(true)
                    // Falls back to the last selected count when the cart items are missing
                    preferences.setSmartlistAddedToCartCount(it?.data?.addSmartListItemToCart?.customerCart?.items?.size ?: selectedCount)
                    preferences.clearCheckedSmartList()
                    // When errors come with a filled cart, only the first error message is kept,
                    // and the error count is set to -1.
                    if(it.data.addSmartListItemToCart.errors != null && it.data.addSmartListItemToCart.errors.size > 0)
                    {
                        preferences.saveSmartListAddToCartError( it.data.addSmartListItemToCart.errors.first().msg)
                        preferences.setSmartlistAddedToCartErrorCount(-1)
                    }
                    finish()
                    navigator.openDashboard()
                }
                else
                {
                    preferences.setSmartlistAddedToCart(true)
                    if(it!!.data.addSmartListItemToCart.errors != null && it.data.addSmartListItemToCart.errors.size > 0)
                    {
                        preferences.saveSmartListAddToCartError( it.data.addSmartListItemToCart.errors.first().msg)
                        preferences.setSmartlistAddedToCartCount(0)
                        preferences.setSmartlistAddedToCartErrorCount(-1)
                    }
                    preferences.clearCheckedSmartList()
                    finish()
                    navigator.openDashboard()
                }
            }
        }
        // Captured by the checkbox listener below, so their values persist between clicks.
        var grossPrice = 0.00
        var discountPrice = 0.00
        // A click listener runs after the checkbox has already toggled, so isChecked here is the
        // new state: ticked selects every product.
        binding.checkBox.setOnClickListener {
            if(binding.checkBox.isChecked)
            {
                selectedItems.clear()
                selectedItems.addAll(products!!)
                checkedCount = products!!.size
                grossPrice = 0.00
                discountPrice = 0.00
                for(selected in selectedItems)
                {
                    // A qtySelected of 0 means the row was never changed, so the minimum order
                    // quantity is used. For example, finalPrice 10, regularPrice 12 and
                    // minPiecePerOrder 3 give gross 30 and discount 36 - 30 = 6.
                    val pieces = if (selected.qtySelected == 0) {
                        selected.belvarenResponse.minPiecePerOrder
                    } else {
                        selected.qtySelected
                    }
                    grossPrice += selected.belvarenResponse.finalPrice * pieces
                    discountPrice += selected.belvarenResponse.regularPrice * pieces - selected.belvarenResponse.finalPrice * pieces
                }
                updateTotals(grossPrice,discountPrice,checkedCount,products!!.size)
            }
            else
            {
                // Unticking clears the selection and resets each product's temporary quantity to
                // its minimum and its chosen quantity to 0.
                selectedItems.clear()
                for(apiData in products!!)
                {
                    apiData.qtyTempSelected = apiData.belvarenResponse.minPiecePerOrder
                    apiData.qtySelected = 0
                    adapter?.notifyDataSetChanged()
                }
                checkedCount = 0
                // Passing 0 as selected makes updateTotals show the all-items text and, because
                // selectedItems is now empty, disable the footer button.
                updateTotals(grossPrice,discountPrice,checkedCount,products!!.size)
            }
        }
        // The footer is the shared header4 layout; on this screen its button moves on with the ticked products.
        binding.footerInclude.actionButton.setText(R.string.next)
        binding.footerInclude.actionButton.setOnClickListener(CartClickListener(this, 15))
    }

    /**
     * Runs after super, so the selection is saved as the screen closes; an empty selection clears
     * the saved ticks instead.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(selectedItems.isNotEmpty()) {
            if(selectedItems.size > 1) {
                preferences.setSmartlistData(selectedItems)
            }
            else {
                preferences.setSmartlistData(selectedItems)
            }
        }
        else {
            preferences.clearCheckedSmartList()
        }
    }

    /**
     * Appends the row and counts it, capping the count at products.size. It then sums totals over
     * the whole selection with the same quantity rule as select-all, and ticks select-all when the
     * count reaches the product count.
     */
    override fun onItemUpdated(sku: Recommendations) {
        selectedItems.add(sku)
        checkedCount++
        var grossTotal = 0.0
        var discountTotal = 0.0
        // With 5 products, a count that would reach 6 is held at 5.
        if(checkedCount > products!!.size)
        {
            checkedCount = products!!.size
        }
        for(selected in selectedItems)
        {
            val pieces = if (selected.qtySelected == 0) {
                selected.belvarenResponse.minPiecePerOrder
            } else {
                selected.qtySelected
            }
            grossTotal += selected.belvarenResponse.finalPrice * pieces
            discountTotal += selected.belvarenResponse.regularPrice * pieces - selected.belvarenResponse.finalPrice * pieces
        }
        products?.let { updateTotals(grossTotal,discountTotal,checkedCount,it.size) }
        if(checkedCount == products?.size)
        {
            binding.checkBox.isChecked = true
        }
    }

    /**
     * Copies the temporary quantity and its position onto every product whose belvarenResponse.sku
     * matches the incoming sku. No totals are recomputed here.
     */
    override fun onQuantityTempSelected(smarListProductsResponse: Recommendations) {
        for(apiData in products!!)
        {
            if(apiData.belvarenResponse.sku == smarListProductsResponse.sku)
            {
                apiData.qtyTempSelected = smarListProductsResponse.qtyTempSelected
                apiData.qtyTempSelectedPos = smarListProductsResponse.qtyTempSelectedPos
            }
        }
    }

    /**
     * Recomputes totals from the current selection without changing selectedItems or checkedCount.
     */
    override fun onItemChecked(sku: Recommendations) {
        var itemPrice = 0.0
        var discountPrice = 0.0
        for (selected in selectedItems) {
            val qty = if (selected.qtySelected == 0) selected.belvarenResponse.minPiecePerOrder else selected.qtySelected
            itemPrice += selected.belvarenResponse.finalPrice * qty
            discountPrice += selected.belvarenResponse.regularPrice * qty  -  selected.belvarenResponse.finalPrice * qty
        }
        products?.let { updateTotals(itemPrice, discountPrice,checkedCount,it.size) }
    }

    /**
     * Refills the selection with every product; checkedCount is left as it is.
     */
    override fun onSelectionReset() {
        selectedItems.clear()
        selectedItems.addAll(products!!)
    }
    /**
     * Rebuilds selectedItems without any entry whose sku matches, then lowers the count by one,
     * never below 0. For example, [A, B, C] with B unticked gives [A, C] and a count of 2. An
     * empty selection does nothing.
     */
    override fun onItemUnchecked(recommendations: Recommendations) {
        if(selectedItems.size > 0)
        {
            removedItems.clear()
            removedItems.addAll(selectedItems)
            selectedItems.clear()
            for(apiData in removedItems)
            {
                if(apiData.sku != recommendations.sku)
                {
                    selectedItems.add(apiData)
                }
            }
            checkedCount--
            if (checkedCount < 0) {
                checkedCount = 0
            }
            var itemPrice = 0.0
            var discountPrice = 0.0
            for (selected in selectedItems) {
                val qty = if (selected.qtySelected == 0) selected.belvarenResponse.minPiecePerOrder else selected.qtySelected
                itemPrice += selected.belvarenResponse.finalPrice * qty
                discountPrice += selected.belvarenResponse.regularPrice * qty  -  selected.belvarenResponse.finalPrice * qty
            }
            products?.let { updateTotals(itemPrice, discountPrice,checkedCount,it.size) }
            // Any count short of the full list unticks select-all.
            if(checkedCount != products?.size)
            {
                binding.checkBox.isChecked = false
            }
        }
    }

    /**
     * Sets the subtitle, the button state and the footer price and savings. With nothing selected
     * it formats total_items_txt with all and colours as many leading characters as all has
     * digits, e.g. 2 for 12.
     */
    fun updateTotals(total: Double,discount:Double,selected:Int,all:Int) {
        selectedCount = selected
        if(selected == 0)
        {
            val itemsTotal = String.format(getString(R.string.total_items_txt),"$all")
            val spannable = SpannableString(itemsTotal)
            spannable.setSpan(ForegroundColorSpan(getColor(R.color.darkest_blue)), 0, "$all".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.subtitleText.setText(spannable)
            // The button is disabled only if selectedItems is also empty; otherwise its state is
            // left unchanged.
            if(selectedItems.isEmpty()){
                binding.footerInclude.actionButton.setBackgroundResource(R.drawable.bottom_sheet_checkout_smartlist_disabled)
                binding.footerInclude.actionButton.setTextColor(ContextCompat.getColor(this, R.color.grey_disabled_button_text_color))
                binding.footerInclude.actionButton.isEnabled = false
            }
        }
        else
        {
            // Formats "selected/all", e.g. "3/12", and colours as many leading characters as
            // selected has digits, here 1.
            val itemsTotal = String.format(getString(R.string.total_items_selected_txt), "$selected/$all")
            val spannable = SpannableString(itemsTotal)
            spannable.setSpan(ForegroundColorSpan(getColor(R.color.darkest_blue)), 0, "$selected".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.subtitleText.setText(spannable)
            binding.footerInclude.actionButton.isEnabled = true
            binding.footerInclude.actionButton.setBackgroundResource(R.drawable.bottom_sheet_checkout_smartlist)
            binding.footerInclude.actionButton.setTextColor(ContextCompat.getColor(this, R.color.new_colorPrimary))
        }
        binding.footerInclude.priceText.visibility = View.VISIBLE
        binding.footerInclude.priceText.text = String.format(getString(R.string.total_txt_smart_list), MarketConstants.formatPriceWithSymbol(total))
        // Both branches show the savings row; a discount of 0 or below is shown as 0.0, e.g. -2
        // shows 0.
        if(discount > 0.0)
        {
            binding.footerInclude.titleText.visibility = View.VISIBLE
            binding.footerInclude.subtitleText.visibility = View.VISIBLE
            binding.footerInclude.subtitleText.text = MarketConstants.formatPriceWithSymbol(discount)
        }
        else
        {
            binding.footerInclude.titleText.visibility = View.VISIBLE
            binding.footerInclude.subtitleText.visibility = View.VISIBLE
            binding.footerInclude.subtitleText.text = MarketConstants.formatPriceWithSymbol(0.0)
        }
    }

    /**
     * Uses the temporary quantity only when it is above the minimum: temp 5 with min 3 gives 5,
     * and temp 2 with min 3 gives 3. The callbacks instead use qtySelected. An empty selection
     * shows a zero total, and every call rebuilds the adapter.
     */
    private fun refreshCartSummary() {
        var itemPrice = 0.0
        var discountPrice = 0.0
        for (selected in selectedItems) {
            val qty : Int = if(selected.qtyTempSelected > selected.belvarenResponse.minPiecePerOrder) {
                selected.qtyTempSelected
            }
            else {
                selected.belvarenResponse.minPiecePerOrder
            }
            itemPrice += selected.belvarenResponse.finalPrice * qty
            discountPrice += selected.belvarenResponse.regularPrice * qty  -  selected.belvarenResponse.finalPrice * qty
        }
        if(selectedItems.size > 0)
        {
            products?.let { updateTotals(itemPrice, discountPrice,selectedItems.size,it.size) }
        }
        else
        {
            products?.let { updateTotals(0.0, discountPrice,0,it.size) }
        }
        // Only the first call advances loadCount; later calls also hide the progress overlay.
        if (loadCount == 1)
        {
            setupAdapter()
            if(products!!.size == 0)
            {

            }
            loadCount++
        } else
        {
            setupAdapter()
            setProgressVisible(false)
        }
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            // Raised above its siblings so the overlay draws over the list.
            binding.headerInclude.container.bringToFront()
            setVisible(binding.headerInclude.container)
        } else {
            setGone(binding.headerInclude.container)
        }
    }

    fun setupAdapter() {
        // A new adapter is built on each call from the current products and selectedItems; null
        // products leave adapter null and the list empty.
        adapter = products?.let { SmartListAdapter(this, it,this,selectedItems) }
        binding.home.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.home.adapter = adapter
    }

    /**
     * Shows the action layout and hides select-all, the header texts and the footer.
     */
    private fun showEmptyState() {
        binding.actionInclude.contentLayout.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.footerInclude.contentContainer.visibility = View.GONE
    }

    companion object {
        /**
         * Forwards the caller's extras unchanged in the launch intent.
         */
        fun start(context: Context, extras: Bundle) =
            context.startActivity(Intent(context, SmartListHeaderActivity::class.java).putExtras(extras))
    }
}
