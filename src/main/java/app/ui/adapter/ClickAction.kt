/*
 * Routes one click-listener type across several screens. The constructor's actionId picks a branch
 * in onClick, which casts target and payload to the types that branch expects and forwards the
 * click to their listeners, view model or views. Nothing is kept between clicks, and each branch
 * reads only the objects it was given. If a listener is built with a target or payload whose
 * runtime type does not match its actionId, the click throws ClassCastException. Any actionId
 * without its own branch, negative ones included, is handled as a top-brands click.
 */
package app.ui.adapter

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.MainScreenBinding
import app.cart.ui.CartProductAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.paylater.Items
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.offers.OffersBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.TopBrandsAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlin.jvm.internal.Ref

// Shared click listener; actionId selects which screen's click is handled.
class ClickAction(
    val target: Any?,
    val payload: Any?,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                with(target as InvoiceAdapter) {
                    // The payload is a holder, so the item is read when the click happens. The
                    // listener gets the balance as a Double plus the document number and order id,
                    // the same call the invoice row's own pay-with-points listener makes.
                    val item = (payload as Ref.ObjectRef<Items>).element!!
                    listener.onPayOutstanding(
                        item.balance.toDouble(),
                        item.document_number,
                        item.order_id
                    )
                }
            }
            1 -> {
                with(target as CartItems) product@{
                    with(payload as CartProductAdapter) {
                        // The item is reported with false only when it has an id. The change
                        // notice and the dismissal below run either way, and the dismissal throws
                        // if the adapter's bottomSheet is null.
                        this@product.id?.let { listener.onItemSelected(it, false) }
                        listener.onCartItemsChanged(
                            this@product
                        )
                        bottomSheet!!.dismiss()
                    }
                }
            }
            2 -> {
                with(target as OfferDisplay?) offer@{
                    with(payload as NewOfferActivity) {
                        // applicable_sku is split on semicolons, so "A;B" gives ["A", "B"]. A null
                        // offer gives an empty list and an empty title, and products are still
                        // loaded with that empty thematic filter.
                        val skuList = this@offer?.applicable_sku?.split(";") ?: ArrayList()
                        viewModel.loadProducts(
                            ProductQueryType(
                                PRODUCTSORT.EMPTY_SORT,
                                filteredData = hashMapOf(
                                    PRODUCTFILTER.THEMATIC to FilterData(
                                        fromValue = this@offer?.title ?: "",
                                        idValue = skuList
                                    )
                                )
                            ),
                            false,
                            false
                        )
                    }
                }
            }
            3 -> {
                with(target as MainScreenBinding) binding@{
                    with(payload as OffersBaseActivityNewUx) {
                        nav2.setVisible()
                        nav1.setGone()
                        presenter.storeConfigData?.let { data ->
                            val radioGroupLanguageSelection =
                                findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
                            // Existing buttons are removed first, so repeated clicks rebuild the
                            // list instead of appending a second copy.
                            radioGroupLanguageSelection.removeAllViews()
                            radioGroupLanguageSelection.orientation = RadioGroup.VERTICAL

                            // One button is added per store view, in store_views order; the !!
                            // throws if store_views is null.
                            data.store_views!!.forEach {
                                // Here this@with is the activity receiver, so it supplies the
                                // button's context and the resources for its padding.
                                val radioButton = RadioButton(this@with)
                                radioButton.id = View.generateViewId()
                                radioButton.text = it.label
                                radioButton.compoundDrawablePadding =
                                    this@with.resources.getDimension(R.dimen.spacing_12).toInt()
                                radioButton.setPadding(8, 8, 8, 14)
                                radioButton.setButtonDrawable(R.drawable.radiobutton_drawable)
                                radioGroupLanguageSelection.addView(radioButton)


                                // The selected language is looked up again for each button, and a
                                // label equal to it is checked. When it is empty or blank, the
                                // button labelled "English" is checked instead. A non-blank
                                // language matching no label leaves every button unchecked.
                                val selectedLanguage = getSelectedLanguage(data)
                                if (selectedLanguage.isNotEmpty() && !selectedLanguage.isNullOrBlank()) {
                                    if (radioButton.text.toString().equals(selectedLanguage)) {
                                        radioButton.isChecked = true
                                    }
                                } else {
                                    if (radioButton.text.toString().equals("English")) {
                                        radioButton.isChecked = true
                                    }
                                }
                            }
                        }
                        // This is set again on each click of this listener and replaces any
                        // earlier listener on iconImage; 9 is passed to ViewClickDispatcher2
                        // unchanged.
                        iconImage.setOnClickListener(
                            ViewClickDispatcher2(
                                this@binding,
                                9
                            )
                        )
                    }
                }
            }
            4 -> {
                with(target as CouponsTermConditionBottomSheetFragments) {
                    with(payload as CartBillingAddressCouponList) {
                        // The coupon goes out with the fixed action string "view_product"; when
                        // the fragment's listener is null the click does nothing.
                        listener?.onCartCouponActionRequested("view_product", this@with)
                    }
                }
            }
            else -> {
                with(target as TopBrandsAdapter) {
                    with(payload as TopBrandsAdapter.TopBrandHolder) {
                        // adapterPosition can be NO_POSITION (-1) while the holder is being
                        // rebound; such a click is ignored.
                        val position = adapterPosition
                        if (position != -1) {
                            onItemClickListener.onItemAction(
                                position,
                                product[position],
                                HomeScreenEvent.TOPBRANDS,
                                ""
                            )
                        }
                    }
                }
            }
        }
    }
}
