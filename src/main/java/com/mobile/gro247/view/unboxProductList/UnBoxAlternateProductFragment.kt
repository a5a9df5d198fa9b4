package com.mobile.gro247.view.unboxProductList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding2
import app.cart.ui.RecommendationAdapter
import com.mobile.gro247.base.BaseViewBottomSheetDialogFragment
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.unboxProductList.UnboxAlternatePageViewModel
import kotlinx.coroutines.launch
import listeners.ItemListener
import listeners.ShoppingListIdListener

/**
 * The alternatives of a product, as a sheet over the screen that asked (the product list, the
 * cart): the recommendation service's alternate products for the product's unique id (its widget1),
 * in the recommendations grid (initView); a product's add button puts its minimum order in the cart.
 * The caller is told "cart_id" when the cart changed, and again on closing when it did.
 */
class UnBoxAlternateProductFragment : BaseViewBottomSheetDialogFragment(), ItemActionCallback<Any, HomeScreenEvent>,
    ItemListener<Any>, ShoppingListIdListener {

    lateinit var factory: ViewModelFactory
    lateinit var navigator: Navigator
    val viewModel by lazy { ViewModelProvider(this, factory)[UnboxAlternatePageViewModel::class.java] }
    internal var cartUpdateListener: CartUpdateListener? = null
    lateinit var binding: RecyclerListBinding2
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var emptyText: TextView
    internal var adapter: RecommendationAdapter? = null
    internal var productLabels: ProductLabels? = null
    internal var selectedProductName: String? = null
    internal var selectedItemId: String? = null
    internal var cartResponse: CartDetailsResponse? = null
    internal var userState = UserColdState.GUESTUSER
    internal val productList = ArrayList<Items>()
    /** Whether the sheet's last change of the cart went through. */
    private var cartUpdated = false

    interface CartUpdateListener {
        fun onCartUpdated(product: String)
    }

    fun setCartUpdateListener(listener: CartUpdateListener) {
        cartUpdateListener = listener
    }

    internal fun setCartUpdated(updated: Boolean) {
        cartUpdated = updated
    }

    /** The user's state as the screen that opened the sheet hands it. */
    internal fun initUserState() {
        userState = arguments?.getSerializable("userColdState") as? UserColdState ?: UserColdState.GUESTUSER
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding2.inflate(inflater, container, false)
        recyclerView = binding.recyclerView
        emptyText = binding.emptyText
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener(AlternateProductDismissListener(this))
        observe(viewModel.recommendedEvent) { initView(it) }
        observe(viewModel.errorEvent) { initView(it) }
        observe(viewModel.cartDetailsEvent) { cartResponse = it; showLoader(false) }
        observe(viewModel.updateCartDetailsEvent) { cartResponse = it; showLoader(false) }
        observe(viewModel.addToCartEvent) { handleAddToCartResponse(this, it) }
        observe(viewModel.addToCartErrorEvent) { handleAddToCartError(this, it) }
        observe(viewModel.notifyProductEvent) { unBoxAlternateProductNotifyDone(this, it) }
        observe(viewModel.addConfigurableToCartEvent) { observeAddToConfigProductsResponse(it) }
        observe(viewModel.updateCartEvent) { updateCartDetails(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            readMarketSpecificData(this)
            viewModel.callJsonAlternateApi(arguments?.getString("uniqueId").orEmpty())
        }
    }

    internal fun showLoader(show: Boolean) {
        binding.includedItem.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun setEmptyState(empty: Boolean) {
        emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onItemAction(position: Int, item: Any, payload: Any, text: String) {
        val bundle = Bundle()
        bundle.putSerializable("homescreenevent", HomeScreenEvent.ALTERNATE_PRODUCTS)
        bundle.putParcelable("product_details_bundle", PDPNavigatorUtils.createProductUIModel(item as Recommendations, viewModel.cartString))
        navigator.openVNProductCard(bundle)
    }

    /** An alternate's add button: its minimum order goes to the cart (a variant under its parent). */
    override fun onAddToCartClick(position: Int, item: Any, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String) {
        val product = item as com.mobile.gro247.model.unbox.items.Recommendations
        selectedProductName = product.title
        val quantity = maxOf(product.minPiecePerOrder, 1)
        val cartId = viewModel.sharedPreferences.getCartId() ?: return
        viewModel.viewModelScope.launch {
            if (configsku.isNotEmpty() && configsku != selectedSKU) {
                viewModel.addConfigurableProductsToCart(selectedSKU, quantity, cartId, configsku)
            } else {
                viewModel.addSimpleProductsToCart(selectedSKU, quantity, cartId)
            }
        }
    }

    override fun onNotifyMeClick(productId: Int, homeScreenEvent: HomeScreenEvent) = viewModel.getNotifyTheProduct(productId)

    /** A guest's tap goes to the screen below when it takes guests' taps (the product list asks them to sign in). */
    override fun onGuestUserClick() {
        (activity as? ItemListener<*>)?.onGuestUserClick()
    }

    /** An alternate out of stock: its own alternatives in place of these. */
    override fun showAlternateProducts(uniqueId: String) {
        showLoader(true)
        viewModel.callJsonAlternateApi(uniqueId)
    }

    // The grid reports only adds, notify-me taps, guests' taps and alternatives.
    override fun onItemEvent(position: Int, item: Any, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String) {}
    override fun onItemEvent(position: Int, event: HomeScreenEvent) {}
    override fun onProductSelected(items: Products, category: String) {}
    override fun onItemSelected(items: com.mobile.gro247.model.products.product.Items) {}
    override fun onNotifyMeProduct(product: Products, category: String) {}
    override fun onCartOpened() {}

    override fun onDestroyView() {
        if (cartUpdated) cartUpdateListener?.onCartUpdated("cart_id")
        super.onDestroyView()
    }

    companion object {
        fun newInstance(event: HomeScreenEvent, userColdState: UserColdState, uniqueId: String) =
            UnBoxAlternateProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("HomeScreenEvent", event)
                    putSerializable("userColdState", userColdState)
                    putString("uniqueId", uniqueId)
                }
            }
    }
}
