package ui.thumbnail

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import com.google.android.material.imageview.ShapeableImageView
import com.gro247.mobileapp.vn.R
import app.binding.LayoutPdpThumbnailSliderBinding
import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.Dispatchers

class ThumbnailSliderAdapter(
    private val context:Context,
    private val imageList: List<MediaGallery>,
    val onThumbnailClick: (MediaGallery) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position drawn with the highlight border; defaults to the first thumbnail, and callers must
     * notify the adapter after changing it.
     */
    var selectedPosition : Int =0

    inner class ThumbnailViewHolder(val binding: LayoutPdpThumbnailSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val binding = LayoutPdpThumbnailSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ThumbnailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ThumbnailViewHolder
        val mediaGallery = imageList[position]

        holder.binding.ivThumbnail.apply {
            if (AppUtils2.isImageOptimizationEnabled()) {
                // 80dp converted with the system density, for example 80 × 2.75 = 220 pixels, used
                // for both sides so the thumbnail is square.
                val dimensionInDp = 80f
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

            // Set on every bind, even for placeholders, so each thumbnail can be selected.
            setOnClickListener {
                onThumbnailClick(mediaGallery)
            }

        }

        // Both branches set a color because recycled views would otherwise keep an earlier
        // highlight.
        if (selectedPosition == position) {
            holder.binding.ivThumbnail.borderColor = ContextCompat.getColor(context, R.color.color_blue)
        } else {
            holder.binding.ivThumbnail.borderColor = ContextCompat.getColor(context, R.color.grey_text_light)
        }

    }

}

/** The thumbnail's highlight border is its stroke. */
private var ShapeableImageView.borderColor: Int
    get() = strokeColor?.defaultColor ?: 0
    set(value) { strokeColor = ColorStateList.valueOf(value) }
