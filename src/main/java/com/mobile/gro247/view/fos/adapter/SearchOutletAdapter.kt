/*
 * Lists plain strings, such as recent searches, and hands the tapped string to a
 * TextSelectionListener. The adapter keeps the list passed to it and never replaces it, so the
 * caller owns its contents and must make any notify calls.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import app.binding.RecentSearchItemBinding

class SearchOutletAdapter(
    private var arrayList: ArrayList<String>,
    var listener: TextSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchViewHolder = holder as SearchViewHolder
        val item = arrayList[position]
        searchViewHolder.binding.searchedText.text = item
        searchViewHolder.binding.recentSearchLayout.setOnClickListener {
            listener.onTextSelected(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated from search_outlet_text_row_item without attaching it to the parent,
        // because RecyclerView attaches rows itself. The holder binds the same view again to keep
        // its own binding.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_outlet_text_row_item, parent, false)
        return SearchViewHolder(RecentSearchItemBinding.bind(inflate).root)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RecentSearchItemBinding = RecentSearchItemBinding.bind(itemView)
    }

    interface TextSelectionListener {
        fun onTextSelected(text: String)
    }
}
