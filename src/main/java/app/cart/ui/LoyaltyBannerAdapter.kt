/*
 * Feeds a ViewPager2 with one slider fragment per loyalty banner, passing each banner's fields as
 * string arguments and the hosting activity as the fragment's callback. The activity must
 * implement BannerListener, because createFragment casts it and fails with ClassCastException
 * otherwise. BannerListener's default method packs a tapped banner's fields into a Bundle and
 * hands it to onBannerSelected.
 */
package app.cart.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.newux.view.loyalty.LoyaltyBannerScreenSliderFragment

class LoyaltyBannerAdapter(
    val activity: FragmentActivity,
    val listHeroBanner: List<GetBanners>
) : FragmentStateAdapter(activity) {

    interface BannerListener {
        fun onBannerSelected(bundle: Bundle)

        /** A tapped banner image: handled as the banner selected, with the fields it was built from. */
        fun navigateToPDPFragment(
            bannerType: String, bannerId: String, imageUrl: String,
            bannerTitle: String, position: String, subTitle: String
        ) {
            // The key "banner_type" here carries the bannerType parameter, while in createFragment
            // "bannerType" carries showOnSection and "banner_type" carries the banner's own
            // bannerType.
            onBannerSelected(Bundle().apply {
                putString("banner_type", bannerType)
                putString("bannerID", bannerId)
                putString("imageUrl", imageUrl)
                putString("bannerTitle", bannerTitle)
                putString("bannerPosition", position)
                putString("bannerSubTitle", subTitle)
            })
        }
    }

    override fun createFragment(position: Int): Fragment {
        val banner = listHeroBanner[position]
        val listener = activity as BannerListener
        return LoyaltyBannerScreenSliderFragment().apply {
            bannerCallback = listener
            arguments = Bundle().apply {
                putString("imageUrl", banner.imageUrl)
                putString("end time", banner.endAt)
                putString(
                    "bannerType",
                    banner.showOnSection
                )
                putString("bannerID", banner.showOnId)
                putString("bannerTitle", banner.title)
                putString("bannerSubTitle", banner.subtitle)
                // The position is stored 1-based as text, e.g. index 0 becomes "1".
                putString("bannerPosition", "${position + 1}")
                putString("banner_type", banner.bannerType)
                putString("url_banner", banner.urlBanner)
                // The poster key is written only for banners whose type is exactly "video" and
                // whose poster URL is non-empty, so readers must treat it as optional.
                if (banner.bannerType == "video" && !banner.videoPosterUrl.isNullOrEmpty()) {
                    putString(
                        "videoPosterUrl",
                        banner.videoPosterUrl
                    )
                }
            }
        }
    }

    /**
     * One page per banner; an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = listHeroBanner.size
}
