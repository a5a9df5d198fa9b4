/*
 * Routes a row tap to one of four adapters by type: 0 for ShowAllAdapter chips, 1 for
 * recommendations, 2 for unboxed products, and any other value for quick links. The type 0 path
 * repeats selectCategory's steps with clearFirst true, updates flags in place, submits the result
 * and redraws. Types 1 and 2 report an L3_POP_UP event to the adapter's listener, and the last
 * path forwards the tapped quick link. Each cast assumes the adapter matches the type, and a
 * mismatch throws ClassCastException.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.RecommendationAdapter2
import app.cart.ui.UnboxProductAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * The adapter, index and type are fixed at construction, so the listener keeps the index it was
 * built with.
 */
class TypedClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val mAdapter = adapter as ShowAllAdapter
                if(mAdapter.arrayList[position].name == mAdapter.context.getString(R.string.showall, true))
                {
                    mAdapter.arrayList.forEach {
                        it.boolean = mAdapter.arrayList[position].id== it.id
                    }
                  mAdapter.listener.submitShowAllItems(mAdapter.arrayList)
                }
                else
                {    mAdapter.arrayList[position].boolean = !mAdapter.arrayList[position].boolean
                    // The first element's flag is cleared after the toggle. If the tapped row is
                    // first and is not Show All, its toggle is undone and it is not collected.
                    mAdapter.arrayList.first().boolean=false
                    val listShow = ArrayList<CategoryItem>()
                    if ("viup".equals("th", true)) {
                        mAdapter.arrayList.forEach {
                            it.boolean = false
                            if (mAdapter.arrayList[position].id == it.id) {
                                it.boolean = true
                                listShow.add(it)
                            }
                        }
                    }
                    else{
                        // Show All is always cleared here, and only other flagged items are
                        // collected. For example, if A was just flagged and B was already flagged,
                        // the result is [A, B].
                        mAdapter.arrayList.forEach {
                            if (it.name == mAdapter.context.getString(R.string.showall, true)) {
                                it.boolean = false
                            }
                            if (it.name != mAdapter.context.getString(
                                    R.string.showall,
                                    true
                                ) && it.boolean
                            ) {
                                listShow.add(it)
                            }
                        }
                    }
                    // If nothing is flagged, the code falls back to Show All alone being flagged
                    // and submits the full list.
                    if(listShow.isEmpty())
                    {
                        mAdapter.arrayList.forEach{ m->
                            m.boolean= m.name==mAdapter.context.getString(R.string.showall, true)
                        }
                  mAdapter.listener.submitShowAllItems(mAdapter.arrayList)
                    }
                    else
                    mAdapter.listener.submitShowAllItems(listShow)

                }



                // The flags were changed in place, so all rows are redrawn.
                mAdapter.notifyDataSetChanged()
            }
            1 -> {
                val mAdapter = adapter as RecommendationAdapter2
                // A null product list makes the !! throw NullPointerException, and an out-of-range
                // index makes get throw IndexOutOfBoundsException.
                val recommendation = mAdapter.product?.get(position)!!
                mAdapter.listener.onItemEvent(
                    position,
                    recommendation,
                    recommendation.sku,
                    HomeScreenEvent.L3_POP_UP,
                    recommendation.sku
                )
            }
            2 -> {
                val mAdapter = adapter as UnboxProductAdapter
                // An index outside products makes this lookup throw IndexOutOfBoundsException.
                mAdapter.products[position].let {
                    mAdapter.listener.onItemEvent(
                        position,
                        it,
                        it.sku,
                        HomeScreenEvent.L3_POP_UP,
                        if (it.variants != null && it.variants!!.isNotEmpty() && it.variants!![0].vSku != null) it.variants!![0].vSku!! else it.sku
                    )
                }
            }
            else -> {
                val mAdapter = adapter as HomeQuickLinksAdapterNewUx
                // Forwards the quick link at this position and does not refresh the adapter.
                mAdapter.clickListener.onQuickLinkClick(mAdapter.quickLinks[position])
            }
        }
    }
}
