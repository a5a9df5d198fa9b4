package com.mobile.gro247.newux.view.productcard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.binding.HomeBinding
import app.cart.ui.QuantityAdapter
import app.cart.ui.VariantAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Variants
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.utility.ProductItemUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.setVisibleAll
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import listeners.RecommendationAdapter
import sections.SectionData

class VNProductCardActivityNEWUX : BaseHomeScreenNewUx(), VariantAdapter.VariantSelectListener,
    QuantityAdapter.UomClickListener, RecommendationAdapter.ItemListener,
    HomeSectionAdapter.HomeSectionListener , ItemActionCallback<Any,HomeScreenEvent> {

    private val appPreferences = Preferences(this)

    private var section: SectionData? = null
    private var currentItem: Items? = null
    private lateinit var binding: HomeBinding
    private var quantity = 0

    class IntentFactory {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle is not attached to the returned Intent. It is stored in intentBundle, so
            // each createIntent call replaces the bundle from the previous one.
            intentBundle = bundle
            return Intent(context, VNProductCardActivityNEWUX::class.java)
        }
    }

    private fun bindProductSpecs(currentItem: Items) {
        with(binding) {
            val isConfigurable = currentItem.__typename.equals(
                "ConfigurableProduct", ignoreCase = true
            )

            val sellerNameValue = getString(R.string.product_page_seller_value)
            // specs always has eight entries, and the setupSpec calls below read them by position.
            // Index 6 (short_description.html) fills the warning row and index 7
            // (security_instructions) fills the instructions row, so reordering this list moves
            // text between rows.
            val specs = if (isConfigurable) {
                val variantList = mutableListOf<Variants>()
                val items = mutableListOf<Variants>()
                variantList.addAll(currentItem.variants)
                if (variantList.isNotEmpty()) {
                    setVisibleAll(errorLayout)
                    // variantIndex must be a valid index into variants, otherwise this throws
                    // IndexOutOfBoundsException.
                    with(variantList[variantIndex]) {
                        val values = listOf(
                            product.specifications,
                            product.net_weight_gr,
                            sellerNameValue,
                            product.barcode,
                            product.manuf_origin,
                            product.ingredients,
                            product.short_description.html,
                            product.security_instructions
                        )
                        product.shelf_life
                        values
                    }
                } else {
                    setGoneAll(errorLayout)
                    // Eight empty strings keep specs[0] to specs[7] valid, so every spec row is
                    // hidden instead of failing on a short list.
                    List(8) { "" }
                }
            } else {
                setVisibleAll(errorLayout)
                val values = listOf(
                    currentItem.specifications,
                    currentItem.net_weight_gr,
                    sellerNameValue,
                    currentItem.barcode,
                    currentItem.manuf_origin,
                    currentItem.ingredients,
                    currentItem.short_description.html,
                    currentItem.security_instructions
                )
                currentItem.shelf_life
                values
            }

            // Shows the row only when it has a value; the text is set either way
            fun setupSpec(
                view: TextView, label: TextView, text: String?, key: Int
            ) {
                // A null text and an empty text both hide the row. The format argument falls back
                // to an empty string, so getString never receives null.
                val visible = !text.isNullOrEmpty()
                view.visibility = if (visible) View.VISIBLE else View.GONE
                label.text = HtmlCompat.fromHtml(
                    getString(key, if (text != null && text.isNotEmpty()) text else ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            setupSpec(
                dimensionsText,
                dimensionsText,
                specs[0],
                R.string.product_page_dimensions
            )
            setupSpec(
                actionTextFive,
                actionTextFive,
                specs[1],
                R.string.product_page_netweight
            )
            setupSpec(
                sellerNameText,
                sellerNameText,
                specs[2],
                R.string.product_page_seller_name
            )
            setupSpec(
                barcodeText,
                barcodeText,
                specs[3],
                R.string.product_page_barcode
            )
            setupSpec(
                originText,
                originText,
                specs[4],
                R.string.product_page_origingoods
            )
            setupSpec(
                ingredientsText,
                ingredientsText,
                specs[5],
                R.string.product_page_ingredients
            )
            setupSpec(
                warningText,
                warningText,
                specs[6],
                R.string.product_page_warning_information
            )
            setupSpec(
                actionTextFour,
                actionTextFour,
                specs[7],
                R.string.product_page_instructionofuse
            )
        }
    }

    private var isLoading = false

    private var selectedIndex = 0
    private var variantIndex = 0

    private var errorText = ""

    @SuppressLint("ResourceAsColor")
    private fun applyStockState() {
        with(binding) {
            val helper = ProductItemUtils
            // result not used here
            getConfigurableIndex()
            val isInStock = helper.isInStock(
                currentItem!!, selectedIndex, variantIndex
            )
            // This branch runs when the item is out of stock, or when a FOS login has not yet
            // clicked place order (a null flag counts as not clicked).
            if (!isInStock || (appPreferences.isFOSLogin && appPreferences.ISPlaceOrderClicked != true)) {
                badgeImage.alpha = 1.0f
                setGoneAll(sectionLayout)
                setVisibleAll(listOne)
                setGoneAll(contentLayout)
                setVisibleAll(titleLabel)
                setVisibleAll(searchLayout)
                updateAddToCartButton()
                // isLoading makes the out-of-stock analytics fire once per load. The flag is
                // cleared before the call, so later refreshes skip it until something sets it
                // again.
                if (isLoading){
                    isLoading = false
                    getConfigurableIndex()
                    // The second argument is 0 here and 1 in the other branch, which tells the two
                    // screen states apart in analytics.
                    getViewModel().outOfStockAnalytics(currentItem!!, 0, errorText)
                }
            } else {
                setGoneAll(topRecycler)
                setVisibleAll(sectionLayout)
                setVisibleAll(contentLayout)
                altProductRecyclerView.root.setVisible()
                setGoneAll(searchLayout)
                setGoneAll(footerLayout)
                setGoneAll(bottomRecycler)
                setGoneAll(errorLayout)
                val text = if ("ConfigurableProduct" == currentItem!!.__typename) {
                    getString(R.string.out_of_stock_text_varients)
                } else {
                    getString(R.string.out_of_stock_text)
                }
                if (isLoading){
                    isLoading = false
                    getConfigurableIndex()
                    getViewModel().outOfStockAnalytics(currentItem!!, 1, errorText)
                }
                // For a configurable product, alternates are looked up by the selected variant's
                // product id, not by the parent id, so variantIndex must be in range of the
                // variant list.
                if ("ConfigurableProduct" == currentItem!!.__typename) {
                    showAlternateProducts(
                        helper.getVariantList(currentItem!!)[variantIndex].product.id
                    )
                } else {
                    showAlternateProducts(currentItem!!.id)
                }
                val notifyText = when {
                    // This match is case-sensitive, so any other __typename value is handled as a
                    // simple product.
                    !currentItem?.__typename.equals("ConfigurableProduct", false) -> {
                        // Guests get the sign-in text whatever the notify state is. Signed-in
                        // users get notify text built from is_notify_requested.
                        if(userState == UserColdState.GUESTUSER){
                            getString(R.string.sign_in_to_buy)
                        }else{
                            // The safe call on currentItem makes notifyText null if the item is
                            // missing. TextView shows a null text as empty.
                            currentItem?.let {
                                helper.getNotifyButtonText(
                                    context = this@VNProductCardActivityNEWUX,
                                    enableNotify = it.is_notify_requested,
                                )
                            }
                        }
                    }
                    else -> {
                        if(userState == UserColdState.GUESTUSER){
                            getString(R.string.sign_in_to_buy)
                        }else{
                            helper.getNotifyButtonText(
                                context = this@VNProductCardActivityNEWUX,
                                enableNotify = helper.getVariantList(currentItem!!)[variantIndex]?.product?.is_notify_requested,
                            )
                        }
                    }
                }

                actionButton.text = notifyText
                // The badge is dimmed to 0.6 in this state; the other branch resets it to 1.0 so
                // it does not stay dimmed.
                badgeImage.alpha =0.6f
                actionButton.setTextColor(getColor(R.color.white))
                actionButton.setPadding(0,0,0,0)
                actionButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
                searchLayout.setBackgroundResource(R.drawable.layout_add_to_cart_purple)
                // Clearing the compound drawables together with zero padding keeps the notify text
                // centred across the whole button.
                actionButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }


    }

    private fun updatePriceLayout(
        savingPrice: Float, showSavings: Boolean
    ) {
        with(binding) {
            when {
                // Savings appear only when they are both requested and positive. A saving of 0 or
                // below uses the plain layout even when showSavings is true.
                showSavings && savingPrice > 0f -> {
                    actionLabelTwo.visibility = View.VISIBLE
                    uxSalesPriceValue.setVisible()
                    tvLandedValue.setVisible()
                    tvStrikedLandedValue.setVisible()
                    uxSalesPrice.setVisible()
                    actionLabelOne.visibility = View.GONE
                    actionLabelThree.visibility = View.VISIBLE
                    // The wider right padding (40 against 5) makes room for the extra labels shown
                    // in this branch.
                    priceRow.setPadding(0, 0, 40, 0)

                }

                else -> {
                    uxSalesPriceValue.setGone()
                    uxSalesPrice.setGone()
                    tvLandedValue.setVisible()
                    // Only the landed value stays visible here; the struck-through value is hidden
                    // because there is no saving to compare against.
                    tvStrikedLandedValue.setGone()
                    actionLabelTwo.visibility = View.GONE
                    actionLabelOne.visibility = View.GONE
                    actionLabelThree.visibility = View.GONE
                    priceRow.setPadding(0, 0, 5, 0)
                }
            }
        }

    }

}
