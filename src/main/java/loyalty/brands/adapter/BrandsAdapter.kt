/*
 * Shows a list of Brands as images in a RecyclerView and reports taps to a listener.
 * onCreateViewHolder inflates the ShopbyBrand layout, and the holder binds again to that root.
 * onBindViewHolder loads each image with Coil and sets a click handler. arrayList is read
 * directly, so changes to it must be followed by an adapter notify call.
 */
package loyalty.brands.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopbyBrandBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.topbrands.Brands

class BrandsAdapter(
    var arrayList: ArrayList<Brands>,
    var listener: OnBrandClickListener
) : RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding from itemView only works because onCreateViewHolder passes the inflated
         * ShopbyBrand root.
         */
        var layoutShopbyBrandMainBinding: ShopbyBrandBinding = ShopbyBrandBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            ShopbyBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val data = arrayList[position]
        holder.layoutShopbyBrandMainBinding.ivBrand.load(data.image_url) {
            // The red color is shown while image_url loads.
            placeholder(R.color.red)
            scale(Scale.FILL)
        }
        holder.layoutShopbyBrandMainBinding.ivBrand.setOnClickListener {
            // The brand's name is passed, under the parameter name brandId.
            listener.onBrandClick(data.name)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    interface OnBrandClickListener {
        fun onBrandClick(brandId: String)
    }
}
