package adapters2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx

/**
 * Builds one fragment per banner; a tapped banner goes to [listener] (by default the host
 * activity, which must then implement BannerClickListener).
 */
class BannerSliderAdapter(
    val activity: FragmentActivity,
    listVNBanner: ArrayList<OfferHeroBannersData>,
    val listener: BannerClickListener = activity as BannerClickListener
) : FragmentStateAdapter(
    activity
) {
    val banners = listVNBanner

    interface BannerClickListener {
        fun onBannerSelected(  banner: OfferHeroBannersData?,  slider_number: String)
    }
    override fun getItemCount(): Int { return banners.size }

    override fun createFragment(position: Int): Fragment {

        // Passes the whole list and the position along with the single banner.
        return VNBannerSliderFragmentNewUx.Companion.newInstance("param1", banners[position], listener, banners, position)
    }
}
