/*
 * Handles clicks for several unrelated screens in one listener. The integer kind picks a branch,
 * and that branch casts target and payload to the types it expects, so a listener built with
 * mismatched objects throws ClassCastException on click. Kinds 0 to 6 each have their own branch,
 * and any other value runs the rating submission. Each branch works on the UI or model objects it
 * is handed: it toggles views, validates input, changes a cart item and refreshes its adapter, or
 * forwards data to a listener or view model.
 */
package app.ui.adapter

import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.FormScreenBinding2
import app.binding.OrderSummaryBinding
import app.binding.SearchBinding
import app.binding.SmartlistBinding
import app.cart2.CartItemsAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.promotion.RatingCriteria
import com.mobile.gro247.model.team.PendingRequestUsersData
import com.mobile.gro247.newux.view.NavToggleClickListener
import com.mobile.gro247.newux.view.SmartlistBaseActivityNewUx
import com.mobile.gro247.newux.view.offers.NewOfferActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.MarketConfigUtils
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.view.components.RequestCallbackComponent
import com.mobile.gro247.view.home.adapter.CategoryAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.order.RatingBottomSheetDialogFragment
import com.mobile.gro247.viewmodel.carttrackpackage.TrackPackageViewModel
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.Objects

// Click listener shared by several screens; kind selects which behaviour runs.
class SwitchClickListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : android.view.View.OnClickListener {

    /**
     * Nothing is cached between clicks; every call re-reads current state from target and payload,
     * so repeated clicks see the latest values.
     */
    override fun onClick(v: View?) {
        when (kind) {
            (0) -> {
                // Kind 0 rejects a pending team request by passing the member's entity_id,
                // converted with toInt(), and the fixed action "rejected" to the adapter's update
                // listener.
                val adapter = target as PendingRequestsAdapter
                val memberDetails = payload as PendingRequestUsersData
                adapter.updateListener.onRequestAction(memberDetails.entity_id.toInt(), "rejected")
            }
            (1) -> {
                // Kind 1 switches the navigation from nav1 to nav2 and rebuilds the language
                // choices from the stored market config.
                val binding = target as SmartlistBinding
                val activity = payload as SmartlistBaseActivityNewUx

                AppUtils2.setVisible(binding.nav2)
                AppUtils2.setGone(binding.nav1)

                // When storeConfigData is null the radio group is left as it is, but the back
                // button listener below is still set.
                if (activity.preferences.storeConfigData != null) {
                    val marketConfig = activity.preferences.storeConfigData

                    // Clearing the group first keeps repeated clicks from stacking duplicate radio
                    // buttons.
                    activity.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
                        .removeAllViews()
                    activity.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection).orientation = LinearLayout.VERTICAL

                    // One radio button is added per store view. The !! throws NullPointerException
                    // if store_views is null.
                    for (label in marketConfig?.store_views!!) {
                        val rbn = RadioButton(activity)
                        // Each button gets a freshly generated view id, so RadioGroup can tell the
                        // buttons apart for single selection.
                        val generateViewId = View.generateViewId()
                        val count = generateViewId
                        rbn.id = count
                        rbn.text = label.label
                        rbn.compoundDrawablePadding =
                            activity.resources.getDimension(R.dimen.spacing_12).toInt()
                        rbn.setPadding(8, 8, 8, 14)
                        rbn.setButtonDrawable(R.drawable.radiobutton_drawable)
                        activity.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection)
                            .addView(rbn)

                        // The selected language is compared with each button's label. With no
                        // selection, or only whitespace, the button labelled "English" is checked
                        // instead.
                        val toBeCheckedLocale = activity.getSelectedLanguage(marketConfig)
                        if (toBeCheckedLocale.isEmpty() || toBeCheckedLocale.isBlank()) {
                            if (rbn.text.toString() == "English")
                                rbn.isChecked = true
                        } else {
                            if (rbn.text.toString() == toBeCheckedLocale)
                                rbn.isChecked = true
                        }
                    }
                }
                // Back from nav2 is handled by NavToggleClickListener with kind 1.
                binding.navBack.setOnClickListener(NavToggleClickListener(binding, 1))
            }
            (2) -> {
                // Kind 2 loads the products of an offer, filtered by a THEMATIC filter and left
                // unsorted. A null offer gives an empty title and an empty id list. An
                // applicable_sku of "A;B" becomes the ids ["A", "B"].
                val offerItem = target as OfferDisplay?
                val activity = payload as NewOfferActivity
                activity.getViewModel().loadProducts(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                            PRODUCTFILTER.THEMATIC to FilterData(
                                fromValue = offerItem?.title ?: "",
                                idValue = offerItem?.applicable_sku?.split(";") ?: ArrayList()
                            )
                        )
                    ), false, false
                )
            }
            (3) -> {
                // Kind 3 toggles the order breakdown section and keeps the arrow icon and its
                // content description in step with it.
                val activity = target as PlaceOrderActivityNewUxVI
                val binding = payload as OrderSummaryBinding

                // When visible, the section is hidden and the arrow points down. Otherwise it is
                // shown and the arrow points up.
                if (activity.binding.orderBreakDownLayout.visibility == View.VISIBLE) {
                    binding.expandArrow.contentDescription = activity.getString(R.string.collapse_button)
                    AppUtils2.setGone(activity.binding.orderBreakDownLayout)
                    activity.binding.arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24_white)
                } else {
                    binding.expandArrow.contentDescription = activity.getString(R.string.expand_button)
                    AppUtils2.setVisible(activity.binding.orderBreakDownLayout)
                    activity.binding.arrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24_white)
                }
            }
            (4) -> {
                // Kind 4 validates the callback form and only calls onRequestCallback when both
                // fields pass.
                val component = target as RequestCallbackComponent
                val binding = payload as SearchBinding

                // The required digit count comes from the market config read with key "viup". The
                // !! throws NullPointerException if any step of that chain is null.
                val phoneNumberLength = MarketConfigUtils.getMarketConfig(
                    component.requireContext(),
                    "viup"
                )?.config?.accounts?.mobileNumberDigits!!
                with(component.binding) {

                    // An empty name together with a wrong-length number flags both fields and
                    // stops here. With 10 required digits, an empty name and "12345" give two
                    // errors.
                    if (nameInput.text.isNullOrEmpty() && mobileInput.text.length != phoneNumberLength) {
                        nameInput.error = component.getString(R.string.please_enter_name)
                        mobileInput.error = component.getString(R.string.mobile_number_invalid_error)
                        return
                    }
                    // Otherwise only one field is flagged at a time. The name is checked first,
                    // and the number must be non-empty, exactly the required length and match
                    // Patterns.PHONE.
                    if (nameInput.text.isNullOrEmpty())
                        nameInput.error = component.getString(R.string.please_enter_name)
                    else if (mobileInput.text.isNotEmpty() && mobileInput.text.length == phoneNumberLength && Patterns.PHONE.matcher(
                            mobileInput.text
                        ).matches()
                    ) {
                        component.listener.onRequestCallback(mobileInput.text.toString(), nameInput.text.toString())
                    } else {
                        mobileInput.error = component.getString(R.string.mobile_number_invalid_error)
                    }
                }
            }
            (5) -> {
                // Kind 5 raises a cart item's quantity by one, limited by the last seller's stock
                // or else by the product's max_sale_qty.
                val adapter = target as CartItemsAdapter
                val item = payload as CartItems

                Objects.requireNonNull(adapter)
                // Only the last seller is checked. A stock status of 0 shows an out-of-stock toast
                // with the product name and leaves the quantity unchanged. With no sellers, the
                // code goes on to the quantity checks.
                val sellers = item.product?.sellers?.lastOrNull()
                if (sellers != null && sellers.sellerStockStatus == 0) {
                    AppUtils2.showShortToast(
                        adapter.context, adapter.context.getString(
                            R.string.productoutOf_stock,
                            item.product?.name
                        )
                    )
                    return
                }
                // Quantity after adding one item
                val quantity = item.quantity?.toInt()?.let {
                    it + 1
                }
                if (quantity != null) {
                    val proposedQuantity = quantity
                    val SellerOnlyXLeftInStock =
                        item.product?.sellers?.lastOrNull()?.sellerOnlyXLeftInStock
                    // A positive stock-left count takes priority over max_sale_qty as the limit.
                    if (SellerOnlyXLeftInStock != null && SellerOnlyXLeftInStock > 0) {
                        // Below the limit the new quantity is stored and the list redrawn. With
                        // stock 5 and quantity 3, the proposed value 4 is stored.
                        if (proposedQuantity < SellerOnlyXLeftInStock) {
                            // User is increasing the quantity, so check against the stock left
                            item.quantity = proposedQuantity.toDouble()
                            adapter.notifyDataSetChanged()
                        } else {
                            // At or above the limit a toast names the limit. A proposal exactly
                            // equal to it is still stored: quantity 4 with stock 5 becomes 5 after
                            // the toast, while quantity 5 proposes 6 and stays at 5.
                            AppUtils2.showShortToast(
                                adapter.context,
                                adapter.context.getString(
                                    R.string.max_quantity_reached,
                                    SellerOnlyXLeftInStock
                                )
                            )
                            if (proposedQuantity <= SellerOnlyXLeftInStock) {
                                // User is increasing the quantity, so check against the stock left
                                item.quantity = proposedQuantity.toDouble()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Same rule as above, but using max_sale_qty. The !! throws
                        // NullPointerException when product or max_sale_qty is null.
                        if (proposedQuantity < item.product?.max_sale_qty!!) {

                            // User is increasing the quantity, so check against the maximum quantity
                            item.quantity = proposedQuantity.toDouble()
                            adapter.notifyDataSetChanged()
                        } else {
                            AppUtils2.showShortToast(
                                adapter.context,
                                adapter.context.getString(
                                    R.string.max_quantity_reached,
                                    item.product?.max_sale_qty
                                )
                            )
                            // Equality again passes after the toast: max 10 and quantity 9 store
                            // 10, while quantity 10 stays at 10.
                            if (proposedQuantity <= item.product?.max_sale_qty!!) {
                                // User is increasing the quantity, so check against the maximum quantity
                                item.quantity = proposedQuantity.toDouble()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            (6) -> {
                // Kind 6 reports the tapped category to two listeners, first onCategorySelected
                // and then onItemAction with the SHOPBYCATEGORY event. Both get the same element,
                // indexed by the holder's adapterPosition.
                val adapter = target as CategoryAdapter
                val holder = payload as CategoryAdapter.CategoryHolder

                adapter.listener.onCategorySelected(adapter.shopByCategoryList[holder.adapterPosition])
                adapter.onItemClickListener.onItemAction(
                    holder.adapterPosition, adapter.shopByCategoryList[holder.adapterPosition], HomeScreenEvent.SHOPBYCATEGORY, "");
            }
            else -> {
                // Any other kind submits the delivered-order rating from the bottom sheet, with
                // the feedback text and the criteria serialized to JSON with Gson.
                val frag = target as RatingBottomSheetDialogFragment
                val binding = payload as FormScreenBinding2

                // The progress indicator is turned on before the request. This branch does not
                // turn it off.
                frag.setProgressVisible(true)
                val preference = frag.viewModel
                preference.deliveredOrderRatingTR(
                        frag.orderNumber,
                        frag.maxRating,
                        binding.feedbackInput.text.toString(),
                        frag.gson.toJson(
                            frag.ratingCriteria.apply {
                                // The fragment's criteria list is cleared and rebuilt on every
                                // submit, so earlier submissions do not leave duplicate entries.
                                clear()
                                // Criteria follow the first extendedRatingConfig entry. An empty
                                // config makes [0] throw. Each known code takes its own rating
                                // field converted with toInt(), and any other code takes
                                // deliveryPartnerRating.
                                frag.storeConfigData.extendedRatingConfig[0].ratingCriteria.forEach {
                                    add(
                                        when (it.code) {
                                            "overall_experience" -> RatingCriteria(
                                                it.code,
                                                it.label,
                                                frag.overallExperienceRating.toInt()
                                            )
                                            "delivery_speed" -> RatingCriteria(
                                                it.code,
                                                it.label,
                                                frag.deliverySpeedRating.toInt()
                                            )
                                            "timely_delivery" -> RatingCriteria(
                                                it.code,
                                                it.label,
                                                frag.timelyDeliveryRating.toInt()
                                            )
                                            "service_quality" -> RatingCriteria(
                                                it.code,
                                                it.label,
                                                frag.serviceQualityRating.toInt()
                                            )
                                            else -> RatingCriteria(
                                                it.code,
                                                it.label,
                                                frag.deliveryPartnerRating.toInt()
                                            )
                                        }
                                    )
                                }
                            }
                        )
                    )

            }
        }
    }
}
