/*
 * Shows a list of sellers as image tiles in a RecyclerView and reports taps back through
 * SellerClickListener. Each row is inflated from ShopbyBrandBinding and its image is loaded with
 * Coil. The adapter reads the passed-in list directly, so that list sets both the row count and
 * each row's seller.
 */
package app.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopbyBrandBinding
import coil.load
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller

@Suppress("DEPRECATION")
class ShopBySellerAdapter(
    val arrayList: ArrayList<GetShopbyseller>,
    val listener: SellerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShopbyBrandBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Only the root view is passed on, so BrandViewHolder binds it again to reach the child
        // views.
        return BrandViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sellers = arrayList[position]
        (holder as BrandViewHolder).layoutShopbyBrandMainBinding.apply {
            // Coil shows the red colour resource while image_url loads, then scales the image to
            // fill the view.
            ivBrand.load(sellers.image_url) {
                placeholder(R.color.red)
                scale(Scale.FILL)
            }

            ivBrand.setOnClickListener {
                // The click reads the list at the position captured when this row was bound, not
                // at the holder's current adapter position.
                listener.onSellerClick(arrayList[position])
            }
        }
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val layoutShopbyBrandMainBinding = ShopbyBrandBinding.bind(itemView)

    }

    interface SellerClickListener {
        fun onSellerClick(sellers: GetShopbyseller)
    }
}
