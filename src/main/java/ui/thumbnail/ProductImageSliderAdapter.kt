/*
 * Shows each MediaGallery in a fixed list as a full-size slide. Coil loads the WebP form of the
 * item's URL, or a placeholder when the URL is null or empty. Tapping a slide that has a URL
 * passes the whole list and the tapped item to onThumbnailClick. A slide without a URL has its
 * click listener removed. When image optimization is on, the image view fills its parent and Coil
 * decodes at exact precision.
 */
package ui.thumbnail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import com.gro247.mobileapp.vn.R
import app.binding.LayoutPdpImageviewSliderBinding
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.Dispatchers

class ProductImageSliderAdapter(
    val imageList: List<MediaGallery>,
    val onThumbnailClick: (List<MediaGallery>, MediaGallery) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageViewHolder(val binding: LayoutPdpImageviewSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = LayoutPdpImageviewSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only ImageViewHolder, so this cast holds on every bind.
        holder as ImageViewHolder
        val mediaGallery = imageList[position]

        holder.binding.uxProductCardImage.apply {
            if (AppUtils2.isImageOptimizationEnabled()) {
                // The existing params object is changed in place to MATCH_PARENT in both
                // dimensions.
                val layoutParams = layoutParams
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }

            val imageUrl = mediaGallery.url

            if (imageUrl.isNullOrEmpty()) {
                load(R.drawable.ic_image_placeholder)
                // Views are recycled, so this clears a listener left over from an earlier item
                // that had a URL.
                setOnClickListener(null)
            } else {
                val imageUrlWebp = AppUtils2.getWebpImageUrl(imageUrl)

                // The same placeholder is shown while loading and when the load fails.
                load(imageUrlWebp) {
                    placeholder(R.drawable.ic_image_placeholder)
                    error(R.drawable.ic_image_placeholder)

                    if (AppUtils2.isImageOptimizationEnabled()) {
                        precision(Precision.EXACT)
                    }

                    scale(coil.size.Scale.FILL)
                    // Image loading runs on the IO dispatcher, off the main thread.
                    dispatcher(Dispatchers.IO)
                }

                // Only images with a URL open the full gallery
                setOnClickListener {
                    onThumbnailClick(imageList, mediaGallery)
                }
            }
        }
    }
}
