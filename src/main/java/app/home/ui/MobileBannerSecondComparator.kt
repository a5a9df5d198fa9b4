/*
 * Ranks hero banners on whether mobile_banner is non-null; since false compares below true,
 * banners without it come first.
 */
package app.home.ui

import com.mobile.gro247.model.promotion.banner.HeroBannersData

import java.util.Comparator

class MobileBannerSecondComparator : Comparator<HeroBannersData> {
    override fun compare(firstBanner: HeroBannersData, secondBanner: HeroBannersData): Int {
        return compareValues(firstBanner.mobile_banner != null,
            secondBanner.mobile_banner != null)
    }
}
