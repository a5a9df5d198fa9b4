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

/**
 * Text chip version of the category filter; clicks go through TypedClickListener type 0, which
 * edits arrayList in place.
 */
class ShowAllAdapter(
    var context: Context,
    var arrayList: ArrayList<CategoryItem>,
    var listener: ShowAllListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ShowAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ShowAllItemsBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
        // Selected chips use the black-stroke background with white text, unselected ones the
        // purple outline with more_blue text.
        viewHolder.binding.showAllItemsText.setBackgroundResource(
            if (item.boolean) R.drawable.white_cornerwithblcakstroke else R.drawable.purple_outline_rounded)

        // Both colour states are set on every bind, so recycled views never keep a stale colour.
        viewHolder.binding.showAllItemsText.setTextColor(
            ContextCompat.getColor(context,
            if (item.boolean) R.color.white else R.color.more_blue))
        // Binds the current position, so the list must be fully refreshed after edits to keep
        // indices valid.
        viewHolder.binding.showAllItemsText.setOnClickListener {
            // Tapping show-all selects only the entries sharing its id and submits the full
            // list.
            if(arrayList[position].name == context.getString(R.string.showall, true))
            {
                arrayList.forEach {
                    it.boolean = arrayList[position].id== it.id
                }
              listener.submitItems2(arrayList)
            }
            else
            {    arrayList[position].boolean = !arrayList[position].boolean
                // Clears the flag on one fixed element of arrayList before the selection is
                // rebuilt.
                arrayList.first().boolean=false
                val listShow = ArrayList<CategoryItem>()
                // Single-select path: all flags are reset and only the tapped id stays
                // selected.
                if ("viup".equals("th", true)) {
                    arrayList.forEach {
                        it.boolean = false
                        if (arrayList[position].id == it.id) {
                            it.boolean = true
                            listShow.add(it)
                        }
                    }
                }
                else{
                    // Multi-select path: show-all is deselected and the remaining selected
                    // items are gathered in list order.
                    arrayList.forEach {
                        if (it.name == context.getString(R.string.showall, true)) {
                            it.boolean = false
                        }
                        if (it.name != context.getString(
                                R.string.showall,
                                true
                            ) && it.boolean
                        ) {
                            listShow.add(it)
                        }
                    }
                }
                // An empty selection falls back to show-all with the whole list, so the
                // listener never receives an empty list.
                if(listShow.isEmpty())
                {
                    arrayList.forEach{ m->
                        m.boolean= m.name==context.getString(R.string.showall, true)
                    }
              listener.submitItems2(arrayList)
                }
                else
                listener.submitItems2(listShow)

            }



            // Full refresh, since flags may change on rows other than the tapped one.
            notifyDataSetChanged()
        }
    }


    /** A screen that takes the sub-category row (the product list page). */
    interface SubCategoryClickListener

    interface ShowAllListener {
        fun submitItems2(items: ArrayList<CategoryItem>)
    }
}
