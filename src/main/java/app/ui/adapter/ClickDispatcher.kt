/*
 * Routes click events from several screens through one View.OnClickListener, picking the action by
 * the integer kind given at construction. The constructor's target and payload are cast to the
 * types that kind expects, so they must be passed as the matching pair or the cast throws a
 * ClassCastException at click time. Each branch reads the current state of its adapter, holder or
 * binding when the click happens, not when the listener is built. Kinds 0 to 4 each have their own
 * branch, and every other value falls through to the search-list branch.
 */
package app.ui.adapter

import android.view.MenuItem
import android.view.View

import app.binding.ActivityPlaceOrderNewUxBinding
import app.cart.ui.RecommendationAdapter2
import app.home.ui.CategoryAdapter

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUx
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.search.SearchAdapter

class ClickDispatcher(
    private val target: Any,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as SurveyRatingBarAdapter
                val holder = payload as SurveyRatingBarAdapter.RatingViewHolder
                // The rating label's text becomes an Int, or null when it isn't a whole number, so
                // a label such as "4" passes 4 and a blank label passes null.
                val str =
                    holder.binding.ratingText.text.toString().toIntOrNull()
                adapter.listener?.onRatingClick(str)
            }
            1 -> {
                val adapter = target as RecommendationAdapter2
                val productDetails = payload as Recommendations
                adapter.listener.showAlternateProducts(productDetails.belvarenResponse.uniqueId)
            }
            2 -> {
                val adapter = target as CategoryAdapter
                val holder = payload as CategoryAdapter.CategoryViewHolder
                // The category callback fires before onItemAction, so it still runs if
                // onItemAction throws, because that exception is caught and dropped below.
                adapter.listener.onCategoryClick(adapter.categories.get(holder.getAdapterPosition()))
                try {
                    adapter.clickListener.onItemAction(
                        holder.getAdapterPosition(),
                        adapter.categories.get(holder.getAdapterPosition()),
                        HomeScreenEvent.SHOPBYCATEGORY,
                        ""
                    )
                } catch (ignored: Exception) {
                }
            }
            3 -> {
                val placeOrderActivityNewUx = target as PlaceOrderActivityNewUx
                val binding = payload as ActivityPlaceOrderNewUxBinding
                placeOrderActivityNewUx.binding.orderBreakDownLayout.apply {
                    // Toggles the breakdown section, and the arrow's description names the state
                    // the next tap will produce: hiding the section sets the expandable text, and
                    // showing it sets the collapsible text.
                    if (visibility == View.VISIBLE) {
                        binding.arrow.contentDescription =
                            placeOrderActivityNewUx.resources.getString(R.string.order_breakdown_expandable)
                        setGone()
                    } else {
                        binding.arrow.contentDescription =
                            placeOrderActivityNewUx.resources.getString(R.string.order_breakdown_collapsible)
                        setVisible()
                    }
                }
            }
            4 -> {
                val baseHomeScreen = target as BaseHomeScreen
                val item = payload as MenuItem
                BaseHomeScreen.onNotificationClick(baseHomeScreen, item)
            }
            else -> {
                val adapter = target as SearchAdapter
                val holder = payload as SearchAdapter.SearchViewHolder
                val listener = adapter.countrySelectionListener
                // Looks up the country by the holder's layout position at the moment of the click.
                listener.onCountrySelected(adapter.countryList[holder.getLayoutPosition()])
            }
        }
    }
}
