/*
 * Orders hero banners by whether mobile_banner is set; compareValues ranks false before true, so
 * banners lacking one sort first.
 */
package app.home.ui

import com.mobile.gro247.model.promotion.banner.HeroBannersData

import java.util.Comparator

class MobileBannerFirstComparator : Comparator<HeroBannersData> {
    override fun compare(firstBanner: HeroBannersData, secondBanner: HeroBannersData): Int {
        return compareValues(firstBanner.mobile_banner != null,
            secondBanner.mobile_banner != null)
    }
}
