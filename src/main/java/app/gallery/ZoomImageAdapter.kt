/*
 * Shows a product's gallery one image a page and loads each image with Coil from a WebP form of
 * its address. The list and context come in at construction, and the adapter itself never changes
 * the list.
 */
package app.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPdpImageviewSliderBinding
import coil.load
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils2

/**
 * The pages of the product image sheet: one image of the product's gallery a page (written from
 * the sheet's call: the gallery and the context).
 */
class ZoomImageAdapter(
    private val imageList: ArrayList<MediaGallery>,
    private val context: Context
) : RecyclerView.Adapter<ZoomImageAdapter.ZoomImageViewHolder>() {

    class ZoomImageViewHolder(val binding: LayoutPdpImageviewSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with the adapter's context, not the parent's; attachToParent is false because the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomImageViewHolder =
        ZoomImageViewHolder(
            LayoutPdpImageviewSliderBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(holder: ZoomImageViewHolder, position: Int) {
        val url = imageList[position].url
        // A null or empty address shows the placeholder without making a request.
        if (url.isNullOrEmpty()) {
            holder.binding.uxProductCardImage.load(R.drawable.ic_image_placeholder)
        } else {
            // The same placeholder shows while the image loads and again if the load fails, so a
            // broken address looks like a missing one.
            holder.binding.uxProductCardImage.load(AppUtils2.getWebpImageUrl(url)) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
            }
        }
    }
}
