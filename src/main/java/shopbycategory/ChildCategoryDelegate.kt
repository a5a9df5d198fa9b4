/*
 * Builds the view for a child category row in a DelegateAdapter tree. As with the top-level row,
 * each createView makes a fresh binding, fills in the title and accessibility text, and wires the
 * expand arrow to ToggleClickListener. The first and last child of a group get a top or bottom
 * divider view, and the row gets 10-pixel side margins. binding holds only the latest row, which
 * is the one setExpanded changes.
 */
package shopbycategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ProfileBinding
import tree.ToggleClickListener
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryChildren
import adapter.DelegateAdapter

class ChildCategoryDelegate(maincontext: Context) : DelegateAdapter.ItemCallbacks(maincontext) {

    private var context = maincontext
    private var binding: ProfileBinding? = null

    data class ChildCategoryTreeItem(
        val id: String,
        val parentId: String,
        val title: String,
        val parent_title: String,
        val children: List<CategoryChildren>,
        val isFirstChild: Boolean,
        val isLastChild: Boolean
    )

    override fun createView(adapter: DelegateAdapter?, item: Any?): View {
        val mainItem = item as ChildCategoryTreeItem?
        /** inflate the layout of a child category row */
        binding =
            ProfileBinding.inflate(
                LayoutInflater.from(context),
                null, false
            )

        // white background only for the "tr" flavor
        if ("viup".equals("tr", ignoreCase = true)) {
            binding!!.innerLayout.setBackgroundColor(holderContext.getColor(R.color.white))
        }
        /**
         * Arrow visibility depends on the adapter's item list being non-empty, not on this item's
         * children.
         */
        binding?.ivlist?.visibility = if (adapter?.items?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding!!.tvTitle.text = mainItem?.title
        // accessibility content description though it may be trivial
        binding!!.innerLayout.contentDescription = context.getString(R.string.accessibility_button, mainItem?.title ?: "")
        binding!!.ivlist.contentDescription =
            context.getString(R.string.accessibility_expandable_button, mainItem?.title ?: "")
        binding!!.ivlist.setOnClickListener(ToggleClickListener(adapter!!, this))

        /**
         * A row flagged as both first and last takes the first branch and shows only the top view.
         * The item must be non-null here, or the !! throws.
         */
        when {
            mainItem!!.isFirstChild -> {
                binding!!.viewTop.visibility = View.VISIBLE
                binding!!.viewBottom.visibility = View.GONE
            }
            mainItem.isLastChild -> {
                binding!!.viewBottom.visibility = View.VISIBLE
                binding!!.viewTop.visibility = View.GONE
            }
            else -> {
                binding!!.viewBottom.visibility = View.GONE
                binding!!.viewTop.visibility = View.GONE
            }
        }
        val params =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        /**
         * Margins are raw pixels, not dp, so their physical size varies with screen density.
         */
        params.marginEnd = 10
        params.marginStart = 10
        binding!!.rootLayout.layoutParams = params

        return binding!!.root
    }

    /**
     * Does nothing before the first createView, because binding is still null.
     */
    override fun setExpanded(expanded: Boolean) {
        binding?.apply {
            ivlist.setImageResource(
                if (expanded) R.drawable.ic_baseline_keyboard_arrow_up_24
                else R.drawable.ic_baseline_keyboard_arrow_down_24)
        }
    }
}
