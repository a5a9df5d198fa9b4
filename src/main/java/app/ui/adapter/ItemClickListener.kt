/*
 * Handles a tap on a row for one of two adapters, chosen by type. For category chips it repeats
 * selectCategory's steps with clearFirst false, submits either the flagged items or the full list,
 * and redraws. For recommendations it reports an L3_POP_UP event with the tapped product. The
 * adapter, row index and type are fixed when the listener is built, so it always acts on the index
 * it was given.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.RecommendationAdapter2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * Click handler for one row, bound to its adapter and row index; type 0 expects a
 * CategoryChipAdapter, any other type a RecommendationAdapter2, and a mismatch throws
 * ClassCastException.
 */
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val mAdapter = adapter as CategoryChipAdapter
                // Show All is matched by display name, as in selectCategory.
                if(mAdapter.arrayList[position].name == mAdapter.context.getString(R.string.showall, true))
                {
                    mAdapter.arrayList.forEach {
                        it.boolean = mAdapter.arrayList[position].id== it.id
                    }
                  mAdapter.listener.submitItems(mAdapter.arrayList)
                }
                else
                {
                    val listShow = ArrayList<CategoryItem>()
                    // The toggle comes before the list is built, so the tapped item's new state
                    // decides whether it is submitted.
                    mAdapter.arrayList[position].boolean = !mAdapter.arrayList[position].boolean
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
                        // The Show All flag is always cleared here, and only other items that are
                        // still flagged are collected. For example, if A was just flagged and B
                        // was already flagged, listShow becomes [A, B].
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
                    {   mAdapter.arrayList.forEach{ m->
                            m.boolean= m.name==mAdapter.context.getString(R.string.showall, true)
                        }
                      mAdapter.listener.submitItems(mAdapter.arrayList)
                    }
                    else
                    { mAdapter.listener.submitItems(listShow)

                    }
                    }



                // Every type 0 path changed flags in place, so all rows are redrawn.
                mAdapter.notifyDataSetChanged()
            }
            else -> {
                val mAdapter = adapter as RecommendationAdapter2
                // A null product list makes the !! throw NullPointerException, and an index
                // outside the list makes get throw IndexOutOfBoundsException.
                val recommendation = mAdapter.product?.get(position)!!
                // The product's sku fills both SKU arguments, and the event is
                // HomeScreenEvent.L3_POP_UP.
                mAdapter.listener.onItemEvent(
                    position,
                    recommendation,
                    recommendation.sku,
                    HomeScreenEvent.L3_POP_UP,
                    recommendation.sku
                )
            }
        }
    }
}
