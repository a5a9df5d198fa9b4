/*
 * Shows category chips, each with an image and a name, and outlines the items whose boolean flag
 * is set. Tapping a chip's image runs selectCategory over the shared list and passes the result to
 * CategoryListener. Selection state lives only in each item's flag, and selectCategory changes
 * those flags in place, so the adapter redraws every row after each tap. ShowAllAdapter uses the
 * same selectCategory and passes clearFirst as true.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShowAllItemBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import android.view.View

class CategoryChipAdapter(
    var context: Context,
    var arrayList: ArrayList<CategoryItem>,
    var listener: CategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutDrawerMenuBinding = ShowAllItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to the parent, as RecyclerView requires. Only
        // rootLayout is passed on, and the holder binds that view again to get its own binding.
        val viewRoot = ShowAllItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_recyclerview_show_all,
                parent,
                false
            )
        ).rootLayout
        return CategoryViewHolder(viewRoot)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        val item = arrayList[position]
        viewHolder.layoutDrawerMenuBinding.nameText.text = item.name
        viewHolder.layoutDrawerMenuBinding.container.setBackgroundResource(
            if (item.boolean) R.drawable.purple_outline_rounded else R.drawable.white_round_corner)
        // A null or empty URL loads the placeholder directly. Otherwise the same drawable covers
        // both loading and failure, and Coil fetches on the IO dispatcher.
        if (item.image.isNullOrEmpty()) {
            viewHolder.layoutDrawerMenuBinding.ivProduct.load(R.drawable.ic_image_placeholder)
        } else {
            viewHolder.layoutDrawerMenuBinding.ivProduct.load(item.image) {
                error(R.drawable.ic_image_placeholder)
                placeholder(R.drawable.ic_image_placeholder)
                dispatcher(kotlinx.coroutines.Dispatchers.IO)
            }
        }
        // The click uses the position captured at bind time. Because notifyDataSetChanged rebinds
        // every row, each listener is replaced with its current index.
        viewHolder.layoutDrawerMenuBinding.ivProduct.setOnClickListener {
            listener.submitItems(selectCategory(context, arrayList, position, false))
            // selectCategory changed the flags in place, so every row must redraw its outline.
            notifyDataSetChanged()
        }
    }

    interface CategoryListener {
        fun submitItems(items: ArrayList<CategoryItem>)
    }

    /** A screen told which category was picked (the product list page). */
    interface CategoryClickListener {
        fun onCategorySelected(categoryChildren: CategoryItem)
    }
}

/**
 * The category-chip click case shared by [CategoryChipAdapter] and [ShowAllAdapter]: updates the
 * flags of [arrayList] for a tap on [position] and returns the list to submit.
 */
internal fun selectCategory(
    context: Context,
    arrayList: ArrayList<CategoryItem>,
    position: Int,
    clearFirst: Boolean
): ArrayList<CategoryItem> {
    // The Show All chip is recognised by its display name, so any item whose name equals this
    // string acts as the reset chip.
    val showAll = context.getString(R.string.showall, true)
    if (arrayList[position].name == showAll) {
        // Tapping Show All flags every item whose id equals the tapped item's id, clears all
        // others, and returns the whole list.
        arrayList.forEach { it.boolean = arrayList[position].id == it.id }
        return arrayList
    }
    val listShow = ArrayList<CategoryItem>()
    // Example with the list [Show All, A, B] and only B flagged: tapping A sets A true. The loop
    // below clears Show All and collects A and B, so it returns [A, B].
    arrayList[position].boolean = !arrayList[position].boolean
    // ShowAllAdapter clears the flag on one fixed element before the selection is rebuilt.
    if (clearFirst) arrayList.first().boolean = false
    if ("viup".equals("th", true)) {
        arrayList.forEach {
            it.boolean = false
            if (arrayList[position].id == it.id) {
                it.boolean = true
                listShow.add(it)
            }
        }
    } else {
        arrayList.forEach {
            if (it.name == showAll) it.boolean = false
            if (it.name != showAll && it.boolean) listShow.add(it)
        }
    }
    // Example: tapping B when only B is flagged sets B false and leaves listShow empty. Show All
    // is then flagged, the rest are cleared, and the whole list is returned.
    if (listShow.isEmpty()) {
        arrayList.forEach { m -> m.boolean = m.name == showAll }
        return arrayList
    }
    return listShow
}
