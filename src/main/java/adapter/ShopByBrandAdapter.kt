package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopbyBrandBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands

/**
 * The brands grid of shop by brand. It reads [arrayList] directly, so the caller notifies it after
 * changing the list; a tap on a brand's image hands its name to [listener].
 */
class ShopByBrandAdapter(
    var arrayList: ArrayList<GetShopByBrands>,
    var listener: OnBrandClickListener
) : RecyclerView.Adapter<ShopByBrandAdapter.BrandViewHolder>() {

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ShopbyBrandBinding = ShopbyBrandBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(ShopbyBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val data = arrayList[position]
        holder.binding.ivBrand.load(data.image_url) {
            placeholder(R.drawable.ic_image_placeholder)
            error(R.drawable.ic_image_placeholder)
            scale(Scale.FILL)
        }
        holder.binding.ivBrand.contentDescription = data.name
        holder.binding.ivBrand.setOnClickListener { listener.onBrandClick(data.name) }
    }

    override fun getItemCount(): Int = arrayList.size

    interface OnBrandClickListener {
        fun onBrandClick(url: String)
    }
}
