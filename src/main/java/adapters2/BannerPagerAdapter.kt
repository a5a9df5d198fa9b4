/*
 * Feeds a ViewPager2 with one image-slider fragment per hero banner, which FragmentStateAdapter
 * creates on demand from the list given at construction.
 */
package adapters2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.offers.banners.OffersScreenImageSliderFragmentNewUx

class BannerPagerAdapter(
    val activity: FragmentActivity, // Pass the Activity
    val listHeroBanner: List<HeroBannersData>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = listHeroBanner.size

    override fun createFragment(position: Int): Fragment {
        val data = listHeroBanner[position]
        // The hosting activity must implement BannerActionListener or this cast throws; the page
        // number passed on is one-based, so position 0 becomes 1.
        val listener = activity as BannerActionListener

        return OffersScreenImageSliderFragmentNewUx.newInstance(
            "param1",
            data,
            position + 1,
            listener,
            listHeroBanner
        )
    }

    interface BannerActionListener {
        fun onBannerAction(bundle: Bundle?)
    }
}
