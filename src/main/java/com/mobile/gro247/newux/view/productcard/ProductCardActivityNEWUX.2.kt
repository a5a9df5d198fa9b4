package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductCardBinding
import app.navigation.ProductCardDestinationHandler
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import listeners.RecommendationAdapter
import ui.thumbnail.ThumbnailSliderAdapter
import ui.thumbnail.VnThumbnailSliderAdapter

class ProductCardActivityNEWUX : BaseHomeScreenNewUx(),
    VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener{

    lateinit var factory: ViewModelFactory

    lateinit var navigator: Navigator

    lateinit var cartRepository: ProductCardDestinationHandler

    private var cartItemId: String? = null
    private var productLabels: ProductLabels? = null

    private lateinit var adapter: VariantAdapter
    /**
     * This starts at 0, the first variant, so the variant list is expected to contain at least one
     * entry.
     */
    private var selectedVariantIndex = 0
    private lateinit var detailsAdapter: ProductQuantityAdapter
    private var quantity = 0
    private lateinit var dialogHelper: TierPricesAdapter
    private lateinit var offersAdapter: OffersAdapter
    private lateinit var thumbnailAdapter: ThumbnailSliderAdapter
    private lateinit var vnThumbnailAdapter: VnThumbnailSliderAdapter
    private var cartDetailsJson : String = ""
    private var currentPrice : Double = 0.0
    private var discountedPrice : Double = 0.0
    lateinit var binding : ProductCardBinding

    private var extraQuantity = 0
    private var bonusQuantity = 0
    private var stepQuantity = 0
    private var itemPosition = 0
    private var isWishlisted = false
    private var isAddingToCart = false
    private var isInCart = false
    private var isLoading = false
    private var totalPrice : Double = 0.0

    private var sku : String = ""
    private var productName : String = ""
    private var productId : String = ""
    private var parentSku : String = ""
    private var source : String = ""
    /**
     * At 750L this wait is three quarters of a second.
     */
    private var delayMillis : Long = 750L

    private var alertDialog: AlertDialog? = null
    private var selectedItem: Items? = null
    private var itemsList: List<Items>? = null
    private var cartDetailsResponse: CartDetailsResponse? = null
    private var indexList: ArrayList<Int> = ArrayList()
    private var mediaGalleryList: ArrayList<MediaGallery> = ArrayList()
    /**
     * Preferences receives the activity before onCreate has run, so it must not read from the
     * context during construction.
     */
    private val preferences: Preferences = Preferences(this)
    private var itemsArrayList: ArrayList<Items> = ArrayList()
    private var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()


    private var alternateAdapter: RecommendationAdapter?=null


    companion object {
        /**
         * This is shared by every instance of the activity and survives the activity being
         * destroyed, so a stale bundle from an earlier launch stays visible until it is
         * overwritten.
         */
        var launchBundle: Bundle? = null
        @JvmStatic
        fun updateEmptyState(context: ProductCardActivityNEWUX, list: List<Items>?) {
            // A null list and an empty list are handled the same way, and both mark the adapter
            // cart state as empty.
            if (list==null || list.isEmpty()){
                context.updateAdapterCartState(true)
            }else{
                context.updateAdapterCartState(false)
            }
        }
    }

    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    /**
     * The model is created on first access, so factory must be assigned before viewModel is first
     * read; otherwise the lateinit access throws.
     */
    private val viewModel: ProductCardViewModelNEWUX by lazy {
        ViewModelProvider(this, factory).get(
            ProductCardViewModelNEWUX::class.java
        )
    }


    /**
     * The error text is shown in the sheet layout and as a long toast. The model is then asked to
     * hide the layout after a delay.
     */
    private fun showErrorMessage2(message: String) {
        binding.sheetBinding.errorLayout.visibility = View.VISIBLE
        binding.sheetBinding.errorMessageText.text = message
        viewModel.hideDelayedErrorOrSuccessLayout()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
