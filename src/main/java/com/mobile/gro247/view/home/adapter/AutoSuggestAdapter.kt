/*
 * Renders auto-suggest dropdown rows from an array of strings, decorating each row with the first
 * product in unboxProduct whose title matches the row text ignoring case. A matching product shows
 * its first category and a thumbnail; no match hides both. The row whose text equals the view_more
 * string turns blue and forwards taps to ViewMoreListener, while every other row is black and
 * unclickable. Because rows are recycled, each branch resets visibility and the click listener
 * explicitly.
 */
package com.mobile.gro247.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.unbox.autosugget.AutoProducts

class AutoSuggestAdapter(
    private val mContext: Context,
    private val data: Array<String>,
    private val unboxProduct: ArrayList<AutoProducts>,
    val onClickViewMoreListener: ViewMoreListener
) :
    ArrayAdapter<String>(
        mContext, R.layout.simple_drop_down,
        data
    ) {
    private val layoutResId = R.layout.simple_drop_down

    companion object {
        const val DEFAULT_INDEX=0
    }

    override fun getView(i: Int, v: View?, parent: ViewGroup): View {
        var view = v
        try {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
            }
            val text = data[i]

            val tvViewMore = view!!.findViewById<View>(R.id.txtViewMore) as TextView

            val category = view.findViewById<View>(R.id.txtViewCategory) as TextView
            val categoryPath = view.findViewById<View>(R.id.ivCategory) as AppCompatImageView
            tvViewMore.text = text
            if (unboxProduct.isNotEmpty()) {
                // Matching is by text, not position: for row text "rice" a product titled "Rice"
                // is used, and any later duplicates are ignored.
                val filteredItem = unboxProduct.filter { it.title.equals(text,true) }.firstOrNull()
                if (filteredItem != null) {
                    if (!filteredItem.categoryPath.isNullOrEmpty()) {
                        category.visibility = View.VISIBLE
                        // Only index 0 of categoryPath is shown, after the category_constant
                        // string and one space.
                        category.text =
                            mContext.getString(R.string.category_constant) + " " + filteredItem.categoryPath?.get(
                                DEFAULT_INDEX
                            )
                    } else {
                        category.visibility = View.GONE
                    }
                    val imageurl = filteredItem.smallImage
                    categoryPath.visibility = View.VISIBLE
                    // A null or empty smallImage gets the placeholder drawable directly; otherwise
                    // the URL is loaded with the same placeholder passed alongside.
                    if (filteredItem.smallImage.isNullOrEmpty()) {
                        categoryPath.loadCoilWithDefaultPlaceHolder(R.drawable.ic_image_placeholder)
                    } else {
                        categoryPath.loadCoilWithOfflineSupport(
                            imageurl.toString(),
                            R.drawable.ic_image_placeholder
                        )
                    }
                } else {
                    // INVISIBLE keeps the image's space so the texts stay aligned, while the
                    // category line is removed with GONE.
                    categoryPath.visibility = View.INVISIBLE
                    category.visibility = View.GONE
                }
            } else {
                categoryPath.visibility = View.INVISIBLE
                category.visibility = View.GONE
            }

            // Runs after the product lookup, so the view-more row always ends with its category
            // hidden and empty.
            if (data[i] == mContext.getString(R.string.view_more)) {
                category.text = ""
                category.visibility = View.GONE
                tvViewMore.setTextColor(ContextCompat.getColor(mContext, R.color.blue))
                tvViewMore.setOnClickListener {
                    onClickViewMoreListener.onClickViewMore(it)
                }
            } else {
                tvViewMore.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                // Clearing the listener matters for recycled views: a row reused from the
                // view-more position would otherwise keep forwarding taps.
                tvViewMore.setOnClickListener(null)
                tvViewMore.isClickable = false
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    /**
     * Implemented by the host to react to taps on the view-more row; the tapped TextView is passed
     * in.
     */
    interface ViewMoreListener {
        fun onClickViewMore(view: View)
    }

}
