/*
 * Builds the view for a top-level category row in a DelegateAdapter tree. createView inflates a
 * fresh binding, rounds the image corners, fills in the title, image and accessibility
 * descriptions, and wires the expand arrow to a ToggleClickListener. The binding field keeps only
 * the most recently created row, and setExpanded changes the arrow on that row. So setExpanded
 * must follow the createView of the row it targets.
 */
package shopbycategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.CategoryBinding
import tree.ToggleClickListener
import coil.load
import coil.size.Scale
import com.google.android.material.shape.CornerFamily
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryChildren
import adapter.DelegateAdapter

class CategoryDelegate(maincontext: Context) : DelegateAdapter.ItemCallbacks(maincontext) {

    private var context = maincontext
    private var binding: CategoryBinding? = null
    /**
     * Corner radius for the category image, read once in pixels from spacing_5 at construction.
     */
    private val spacing: Float = maincontext.resources.getDimension(R.dimen.spacing_5)

    data class CategoryTreeItem(
        val id: String,
        val title: String,
        val image: String,
        val productCount: String,
        val children: List<CategoryChildren>
    )

    override fun createView(adapter: DelegateAdapter?, item: Any?): View {

        val mainItem = item as CategoryTreeItem?
        /** inflate the layout of a top-level category row */
        binding =
            CategoryBinding.inflate(
                LayoutInflater.from(context),
                null,
                false)

        // round all corners of the category image
        binding?.ivCategoryImage?.shapeAppearanceModel = binding?.ivCategoryImage?.shapeAppearanceModel?.toBuilder()
            ?.setAllCorners(CornerFamily.ROUNDED, spacing)?.build()!!
        // The arrow shows only when the adapter has at least one item, so it depends on the
        // adapter's list, not on this category's children. A null adapter or an empty list hides
        // it.
        binding?.ivlist?.visibility = if (adapter?.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding!!.tvTitle.text = mainItem?.title
        binding!!.clButton.contentDescription = context.getString(R.string.accessibility_button, mainItem?.title ?: "")
        // A null item, a null image or an empty string loads the placeholder directly. Otherwise
        // Coil shows the placeholder while loading and on failure, fills the view and skips the
        // crossfade.
        if (mainItem?.image.isNullOrEmpty()) {
            binding!!.ivCategoryImage.load(R.drawable.ic_image_placeholder)

        } else {
            binding!!.ivCategoryImage.load(mainItem?.image) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                scale(Scale.FILL)
                crossfade(false)
            }
        }

        binding?.ivlist?.contentDescription =
            context.getString(R.string.accessibility_expandable_button, mainItem?.title ?: "")
        // adapter must be non-null here, or the !! throws NullPointerException.
        binding?.ivlist?.setOnClickListener(ToggleClickListener(adapter!!, this))
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        binding!!.clButton.layoutParams = params

        return binding!!.root
    }

    /**
     * Sets the arrow icon for the most recently created row.
     */
    override fun setExpanded(expanded: Boolean) {
        (binding?.ivlist as? ImageView)?.setImageResource(
            if (expanded) R.drawable.ic_baseline_keyboard_arrow_up_24
            else R.drawable.ic_baseline_keyboard_arrow_down_24
        )
    }
}
