/*
 * Compares hero banners only on mobile_banner being present, with false below true, so banners
 * missing it sort ahead.
 */
package app.home.ui

import com.mobile.gro247.model.promotion.banner.HeroBannersData

import java.util.Comparator

class MobileBannerThirdComparator : Comparator<HeroBannersData> {
    override fun compare(firstBanner: HeroBannersData, secondBanner: HeroBannersData): Int {
        return compareValues(firstBanner.mobile_banner != null,
            secondBanner.mobile_banner != null)
    }
}
