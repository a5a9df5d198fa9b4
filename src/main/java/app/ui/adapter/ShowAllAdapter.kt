/*
 * Shows category names as text chips and styles flagged items differently from the rest. A tap
 * runs selectCategory with clearFirst true, passes the result to ShowAllListener, and redraws all
 * rows, because the flags are changed in place.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShowAllItemsBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem

class ShowAllAdapter(
    var context: Context,
    var arrayList: ArrayList<CategoryItem>,
    var listener: ShowAllListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ShowAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ShowAllItemsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent. The holder binds rootView again to get its own
        // binding.
        val viewRoot = ShowAllItemsBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.activity_show_all_text_item_view,
                parent,
                false
            )
        ).rootView
        return ShowAllViewHolder(viewRoot)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShowAllViewHolder
        val item = arrayList[position]
        viewHolder.binding.showAllItemsText.text = item.name
        // The flag drives both background and text colour. Flagged items get
        // white_cornerwithblcakstroke with white text, and the others get purple_outline_rounded
        // with more_blue.
        viewHolder.binding.showAllItemsText.setBackgroundResource(
            if (item.boolean) R.drawable.white_cornerwithblcakstroke else R.drawable.purple_outline_rounded)

        viewHolder.binding.showAllItemsText.setTextColor(
            ContextCompat.getColor(context,
            if (item.boolean) R.color.white else R.color.more_blue))
        viewHolder.binding.showAllItemsText.setOnClickListener {
            // Passing true makes selectCategory also clear the first element's flag, the same
            // steps as TypedClickListener's type 0 path.
            listener.submitShowAllItems(selectCategory(context, arrayList, position, true))
            notifyDataSetChanged()
        }
    }


    /** A screen that takes the sub-category row (the product list page). */
    interface SubCategoryClickListener

    interface ShowAllListener {
        fun submitShowAllItems(items: ArrayList<CategoryItem>)
    }
}
