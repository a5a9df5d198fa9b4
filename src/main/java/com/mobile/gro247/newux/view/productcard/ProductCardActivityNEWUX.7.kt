package com.mobile.gro247.newux.view.productcard

import app.cart.ui.ProductQuantityAdapter
import app.cart.ui.VariantAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.zoomingImage.ZoomingImageBottomSheetFragment
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.setVisibleAll
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.ProductCardBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.RecommendationAdapter
import timing.delay

class ProductCardActivityNEWUX : BaseHomeScreenNewUx(),VariantAdapter.VariantSelectListener,
    ProductQuantityAdapter.QuantityChangeListener,ItemActionCallback<Any, HomeScreenEvent>,
    RecommendationAdapter.ItemListener {

    lateinit var binding: ProductCardBinding
    var debounceDelayMillis = 750L
    var isAddingToCart = false
    var isWishlisted = false
    var selectedVariantIndex: Int = 0
    var cartCount: Int = 0
    var currentItem: Items? = null
    var pendingQuantity = 0
    var averageRating = 0.0
    var productName = ""
    var principleName = ""


    @SuppressLint("ResourceAsColor")
    fun refreshStockUi() {

        // Requires currentItem to be set; the !! throws if this runs before the product has
        // loaded.
        val item = currentItem!!
        // Refreshes selectedVariantIndex first, because the variant lookups below index into the
        // variant list with it.
        getSelectedVariantIndex()
        // When isInStock returns true, this branch shows the quantity and stock layouts, hides the
        // variant, add-to-cart, offer and out-of-stock views, and sets isAddingToCart.
        if (ProductItemUtils.isInStock(item,cartCount,selectedVariantIndex)) {
            isAddingToCart = true
            setGoneAll(binding.variantList)
            setVisibleAll(binding.quantityLayout)
            setVisibleAll(binding.stockLayout)
            binding.altProductRecyclerView.root.setVisible()
            setGoneAll(binding.addToCartLayout)
            setGoneAll(binding.outOfStockLayout)
            setGoneAll(binding.offersList)

            val stockAvailable = if ("ConfigurableProduct" == item.__typename) {
                getString(R.string.out_of_stock_text_varients)
            } else {
                getString(R.string.out_of_stock_text)
            }

            // isWishlisted works as a one-shot flag: it is cleared before the analytics call, so
            // each refresh reports at most once. This branch passes 1 and the other passes 0.
            if (isWishlisted) {
                isWishlisted = false
                getSelectedVariantIndex()
                getViewModel().outOfStockAnalytics(item,1, principleName)
            }

            if ("ConfigurableProduct" == item.__typename) {
                // Configurable products look up alternates by the selected variant's product id,
                // not the parent id. The index must be within the variant list or this throws.
                showAlternateProducts(ProductItemUtils.getVariantList(item)[selectedVariantIndex].product.id)
            } else {
                showAlternateProducts(item.id)
            }
            // The button text follows the same split: the parent's notify flag for plain products,
            // the selected variant's flag for configurable ones. Guests always get the sign-in
            // text.
            if (!item.__typename.equals("ConfigurableProduct", false)) {
                binding.addToCartText.text = if (userState == UserColdState.GUESTUSER) getString(R.string.sign_in_to_buy) else ProductItemUtils.getNotifyButtonText(this, item.is_notify_requested)
            } else {
                binding.addToCartText.text = if (userState == UserColdState.GUESTUSER) getString(R.string.sign_in_to_buy)
                else ProductItemUtils.getNotifyButtonText(this,
                    ProductItemUtils.getVariantList(item)[selectedVariantIndex]?.product?.is_notify_requested
                )
            }
            // Both branches set these alpha values (0.6 here, 1.0 below), because the same views
            // are reused across refreshes and would otherwise keep the previous state.
            binding.quantityView.alpha= 0.6f
            binding.quantityPanel.alpha = 0.6f
            if ("viup".equals("tr", true)) {
                binding.addToCartText.setTextColor(getColor(R.color.new_white))
            }else{
                binding.addToCartText.setTextColor(getColor(R.color.white))
            }
            binding.addToCartText.setPadding(0, 0, 0, 0)
            binding.addToCartText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.addToCartLayout.setBackgroundResource(R.drawable.layout_add_to_cart_purple)
            binding.addToCartText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        } else {
                   // The else branch resets the state the branch above set: it restores full
                   // alpha, shows the add-to-cart section and hides the stock layout.
                   isAddingToCart = false
                   binding.quantityView.alpha= 1.0f
                   binding.quantityPanel.alpha = 1.0f

                    setGoneAll(binding.quantityLayout)
                    setVisibleAll(binding.quantityPanel)
                    setGoneAll(binding.stockLayout)
                    setVisibleAll(binding.outOfStockText)
                    setVisibleAll(binding.addToCartLayout)
                    updateAddToCartSection()

                    if (isWishlisted) {
                        isWishlisted = false
                        getSelectedVariantIndex()
                        getViewModel().outOfStockAnalytics(item,0,principleName)
                    }


        }

    }
    fun onAddToCartSuccess(quantity: Int) {
        showErrorMessage2(
            String.format(
                getString(R.string.success_msg_pdp),
                productName
            )
        )
        getViewModel().unBoxAddNewSimpleProductEvent(currentItem!!.id.toString(),quantity)
        // finish runs debounceDelayMillis (750 ms by default) after the success message, so the
        // message can be seen before the screen closes.
        GlobalScope.launch {
            delay(debounceDelayMillis)
            finish()
        }
    }
    fun showZoomableImages(imageList: List<MediaGallery>, selectedImage: MediaGallery) {
       // Copies into an ArrayList because Bundle.putParcelableArrayList accepts only ArrayList,
       // not List.
       val mediaArrayList: ArrayList<MediaGallery> = arrayListOf()
       mediaArrayList.addAll(imageList)
        val args = Bundle()
        args.putParcelableArrayList("mediaarraylist", mediaArrayList)
        args.putParcelable("selected_image", selectedImage)
        val modalBottomSheet = ZoomingImageBottomSheetFragment()
        modalBottomSheet.arguments = args
        modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
    }
    fun updatePriceViews(discountPer:Float) {
        // A discount of zero or less hides the MRP, the badge and the regular price, and uses the
        // narrower right padding (5 rather than 40).
        if (discountPer <= 0) {
            binding.mrpText.visibility = View.GONE
            binding.discountBadge.visibility = View.GONE
            binding.regularPriceText.visibility = View.GONE
            binding.productCardPriceView.setPadding(0,0,5,0)
        } else {
            // The discount badge is hidden here too, so updatePriceViews never shows it in either
            // branch.
            binding.discountBadge.visibility = View.GONE
            updatePriceViewTR()
            binding.productCardPriceView.setPadding(0,0,40,0)
        }
    }

    fun updatePriceViewTR() {
        if ("viup".equals("tr", true)) {
            binding.productCardPriceViewTR.visibility = View.VISIBLE
            // The margin view and dot separator appear only when the rating is above 0.0;
            // otherwise they are gone rather than empty.
            if (averageRating>0.0){
                binding.productCardPriceViewTR.findViewById<ConstraintLayout>(ViewIds.margin_price_viewTR).setVisible()
                binding.productCardPriceViewTR.findViewById<TextView>(ViewIds.dot_separatorTR).setVisible()
            }else {
                binding.productCardPriceViewTR.findViewById<ConstraintLayout>(ViewIds.margin_price_viewTR).setGone()
                binding.productCardPriceViewTR.findViewById<TextView>(ViewIds.dot_separatorTR).setGone()
            }
            binding.productCardPriceView.setGone()
        } else {
            // This branch shows only the standard price view and its savings, MRP and regular
            // price fields, and hides the TR view.
            binding.productCardPriceViewTR.setGone()
            binding.productCardPriceView.visibility = View.VISIBLE
            binding.savingsText.visibility = View.VISIBLE
            binding.savingsValue.visibility = View.VISIBLE
            binding.mrpText.visibility = View.VISIBLE
            binding.regularPriceText.visibility = View.VISIBLE
        }
    }
}
