/*
 * Shows a thumbnail row of MediaGallery items through the VN thumbnail layout. Each item loads as
 * WebP through Coil, or as a placeholder when its URL is null or empty. A tap on any thumbnail
 * passes its item to onThumbnailClick. The item at selectedPosition gets a blue stroke and the
 * others get grey. With image optimization on, thumbnails become 80dp squares decoded at exact
 * precision.
 */
package ui.thumbnail

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import com.gro247.mobileapp.vn.R
import app.binding.LayoutVnPdpThumbnailSliderBinding
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.Dispatchers

class VnThumbnailSliderAdapter(
    context:Context,
    private val imageList: List<MediaGallery>,
    val onThumbnailClick: (MediaGallery) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only onBindViewHolder reads this, so the caller must notify the adapter after changing it.
     */
    var selectedPosition : Int =0

    inner class VnThumbnailViewHolder(val binding: LayoutVnPdpThumbnailSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VnThumbnailViewHolder {
        val binding = LayoutVnPdpThumbnailSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VnThumbnailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VnThumbnailViewHolder
        val mediaGallery = imageList[position]

        holder.binding.ivThumbnail.apply {
            if (AppUtils2.isImageOptimizationEnabled()) {
                val dimensionInDp = 80f
                // For example, a density of 3.0 gives a 240 px square.
                val desiredWidth = (dimensionInDp * Resources.getSystem().displayMetrics.density).toInt()

                val layoutParams = layoutParams

                layoutParams.width = desiredWidth
                layoutParams.height = desiredWidth
            }

            val imageUrl = mediaGallery.url

            if (imageUrl.isNullOrEmpty()) {
                load(R.drawable.ic_image_placeholder)
            } else {
                val imageUrlWebp = AppUtils2.getWebpImageUrl(imageUrl)

                load(imageUrlWebp) {
                    placeholder(R.drawable.ic_image_placeholder)
                    error(R.drawable.ic_image_placeholder)

                    if (AppUtils2.isImageOptimizationEnabled()) {
                        precision(Precision.EXACT)
                    }

                    scale(coil.size.Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            // The listener is attached whether or not the URL is present.
            setOnClickListener {
                onThumbnailClick(mediaGallery)
            }

        }

        if (selectedPosition == position) {
            // setStrokeColorResource resolves the color from the view's own context. Setting the
            // stroke in both branches resets recycled views.
            holder.binding.ivThumbnail.setStrokeColorResource(R.color.color_blue)
        } else {
            holder.binding.ivThumbnail.setStrokeColorResource(R.color.grey_text_light)
        }

    }

}
