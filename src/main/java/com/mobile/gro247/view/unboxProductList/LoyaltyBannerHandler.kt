/*
 * Fills the monthly reward banner from the first banner's title and image. The image URL is
 * resolved before loading through the shared image loader. The banner's end time and ids are then
 * stored on the activity before the view model countdown starts.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.utility.AppUtils

/**
 * Only the first banner is shown; a null or empty list hides the banner layout.
 */
internal fun UnboxProductListPageActivity.showLoyaltyBanner(
    banners: List<GetBanners>?,
    bannerListId: Array<Int>
) {

    if (!banners.isNullOrEmpty()) {
        binding.monthlyRewardBannerLayout.visibility = View.VISIBLE
        binding.ivSlider.visibility = View.VISIBLE
        bannerBinding.rewardBanner.tvTitle.text = banners[0].title
        AppUtils.helper.loadImage(this, 
            AppUtils.helper.resolveEndpointUrl(
                if (banners[0].imageUrl.isNullOrEmpty()) {
                    ""
                } else {
                    banners[0].imageUrl
                }.toString()
            ),
            binding.ivSlider,
            imageLoader
        )
        bannerEndAt = banners[0].endAt
        bannerIds = bannerListId
        viewModel.startCountdown()
    } else {
        // Only the outer layout is hidden, and ivSlider keeps whatever visibility it had.
        binding.monthlyRewardBannerLayout.visibility = View.GONE
    }
}
