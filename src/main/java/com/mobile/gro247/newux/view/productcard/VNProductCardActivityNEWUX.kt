package com.mobile.gro247.newux.view.productcard

import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.HomeBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MainSellerID
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.widget.CustomDialogStandard
import app.navigation.ProductCardDestinationHandler
import app.pdp.promotions.OffersAdapter
import app.pdp.promotions.TierPricesAdapter
import listeners.RecommendationAdapter
import ui.thumbnail.VnThumbnailSliderAdapter

/**
 * Quantity, variant and recommendation events all arrive through the listener interfaces this
 * activity implements.
 */
class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener, QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener, HomeSectionAdapter.HomeSectionListener, ItemActionCallback<Any, HomeScreenEvent> {

    lateinit var factory: ViewModelFactory

    lateinit var navigator: Navigator

    lateinit var productCardCoordinator: ProductCardDestinationHandler

    var quantity = 0
    private var currentItem: Items? = null
    private var itemsList: List<Items>? = null
    private var productLabels: ProductLabels? = null
    private var categoryName: String = ""
    lateinit var binding: HomeBinding
    private var errorText: String = ""
    var deeplinkEnabled : Boolean = false
    private var cartItemId: String? =null
    private lateinit var thumbnailAdapter: VnThumbnailSliderAdapter
    lateinit var recommendationAdapter: RecommendationAdapter
    var selectedSku: String = ""
    private var productId: String = ""
    var itemsCache = arrayListOf<Items>()
    var cartItems = ArrayList<AddTOCartItems>()
    lateinit var cartHelper: VariantAdapter
    lateinit var imageHelper: QuantityAdapter
    lateinit var priceFormatter: TierPricesAdapter
    lateinit var offersAdapter: OffersAdapter
    private var cartDetailsJson: String = ""
    private var orderLimitResponse: CheckProductOrderLimitResponse? = null
    var cartDetails: CartDetailsResponse? = null
    var maxQuantity = 0
    var alertDialog: AlertDialog? = null

    private var isLoading= false
    var selectedIndexes: ArrayList<Int> = arrayListOf()

    var mediaGalleries = arrayListOf<MediaGallery>()

    var baseCost: Double = 0.0
    private var basePrice: Double = 0.0
    var variantIndex: Int = 0
    var unitIndex: Int = 0

    /**
     * Lazy so that `factory` only has to be assigned before the first read of `viewModel`. Reading
     * it earlier throws because `factory` is lateinit.
     */
    val viewModel: ProductCardViewModelNEWUX by lazy {
        ViewModelProvider(this, factory).get(ProductCardViewModelNEWUX::class.java)
    }

    var mainSellerID: MainSellerID? = null
    private var delayMillis: Long = 750

    /**
     * Built during field initialisation, so it holds a reference to the activity before onCreate
     * has run.
     */
    val preferences: Preferences = Preferences(this)
    var selectedIndex=0

    private var homeScreenEvent: HomeScreenEvent = HomeScreenEvent.NO_EVENT_DEFAULT
    var emptyList: ArrayList<Any?> = arrayListOf()

    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle goes into the shared companion field, not into the Intent extras. Each
            // call replaces the value left by the previous call for every instance.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    fun addToCart(qty: Int, existingCartQty: Int, maxOrderQty: Int, currentItem: Items) {
        val maxQty = getMaxAddableQuantity(existingCartQty, maxOrderQty)
        // Routes to handleOrderQuantity when the request exceeds the addable cap or when
        // isQuantityValid(currentItem) is true. Only the other case adds the SKU with `qty`.
        if (qty > maxQty || isQuantityValid(currentItem)) {
            handleOrderQuantity(qty, existingCartQty, maxOrderQty, currentItem)
        } else {
            val skuQty = currentItem.sku
            val itemNos = getString(R.string.cases)
            viewModel.addSimpleProductsToCart(currentItem, skuQty, qty)
        }
    }

    // Smallest of the given quantity, the per-order maximum (when set) and the seller's stock.
    fun getMaxAddableQuantity(existingCartQty: Int, maxOrderQty: Int): Int {
        // Reads the activity's `currentItem` field, not the `currentItem` parameter of addToCart.
        // It throws if that field is still null. The stock lookup depends on `variantIndex`.
        val availableStock = ProductItemUtils.getSellerStockQty2(currentItem!!, variantIndex)
        // A `maxOrderQty` of zero or less means no per-order limit. With existing 10, max 6 and
        // stock 4 the result is 4. With max 0, existing 3 and stock 4 the result is 3.
        return if (maxOrderQty > 0) {
            minOf(existingCartQty, maxOrderQty, availableStock)
        } else {
            minOf(existingCartQty, availableStock)
        }
    }

    companion object {
        var intentBundle: Bundle? = null
        val intentFactory = IntentFactory()

        private fun updateEmptyState(activity: VNProductCardActivityNEWUX, listings: List<Items>?) {
            // A null list and an empty list both count as empty.
            if (listings.isNullOrEmpty()) activity.refreshAdapter(true)
            else activity.refreshAdapter(false)
        }

        private fun showZoomingImage(
            activity: VNProductCardActivityNEWUX,
            mediaList: List<MediaGallery>,
            clickedImage: MediaGallery
        ) {
            // putParcelableArrayList needs an ArrayList, so the incoming List is copied into one
            // first.
            val mediaarraylist: ArrayList<MediaGallery> = arrayListOf()
            mediaarraylist.addAll(mediaList)
            val fragment = ZoomingImageBottomSheetFragment()
            val bundle = Bundle()
            // The fragment reads its arguments under the keys "mediaarraylist" and
            // "selected_image", so these must match.
            bundle.putParcelableArrayList("mediaarraylist", mediaarraylist)
            bundle.putParcelable("selected_image", clickedImage)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }

        private fun showNoResultsDialog(activity: VNProductCardActivityNEWUX, dialogText: String) {
            // The dialog cannot be cancelled, so the user must pick one of the two buttons.
            // NoResultsDialogCallback handles that choice.
            CustomDialogStandard.createNonCancellable(
                dialogText,
                activity.getString(R.string.ok),
                activity.getString(R.string.no),
                NoResultsDialogCallback(activity)
            ).show(activity.supportFragmentManager, "")
        }

        private fun showErrorMessage(activity: VNProductCardActivityNEWUX, errorMessage: String) {

            // The banner is made visible before the view model is asked to hide it after a delay.
            // The toast repeats the same message independently of the banner.
            activity.binding.errorBanner.bannerLayout.visibility = View.VISIBLE
            activity.binding.errorBanner.bannerMessage.text = errorMessage
            activity.viewModel.hideDelayedErrorOrSuccessLayout()
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()

        }
    }

}
