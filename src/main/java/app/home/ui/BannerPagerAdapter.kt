/*
 * Supplies ViewPager2 with one fragment page per hero banner, taking each page's banner from the
 * list sorted so that banners whose mobile_banner is null come first. The hosting activity is cast
 * to BannerListener for each page, so it must implement that interface.
 */
package app.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.newux.view.home.fragment.HomeScreenImageSliderFragmentNewUx

class BannerPagerAdapter(val activity: FragmentActivity, val banners : List<HeroBannersData>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val data = banners.sortedWith(MobileBannerFirstComparator())[position]
        return HomeScreenImageSliderFragmentNewUx.newInstance("param1", data, activity as BannerListener, position, banners.sortedWith(MobileBannerSecondComparator()))
    }

    override fun getItemCount(): Int {
        // Sorting keeps the size, so this equals banners.size.
        return banners.sortedWith(MobileBannerThirdComparator()).size
    }

    interface BannerListener {
        fun onBannerSelected(bundle: Bundle)
    }
}
