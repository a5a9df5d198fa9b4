/*
 * Fills the rewards screen's monthly offer banner from the first CMS block. The block content is
 * extracted, turned into "~"-separated tiers of "|"-separated fields, and the title and sub text
 * are read from fixed field positions. When there is content, the banner is shown with the opt-out
 * group, and its subscribe button opens the target groups screen; with no CMS items the banner is
 * hidden.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.os.Bundle
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel

/**
 * Binds the CMS monthly offer banner content.
 */
internal fun Rewards.bindCmsBanner(viewModel: RewardsViewModel, contentData: com.mobile.gro247.model.registration.CmsBlockResponse?) {

    // Each level of the response may be null or the item list empty, so all four checks must pass
    // before any field is read.
    if (contentData?.data != null && contentData.data.cmsBlocks != null
        && contentData.data.cmsBlocks.items != null && contentData.data.cmsBlocks.items.isNotEmpty()
    ) {
        val pointList = contentData.data?.cmsBlocks?.items?.first()?.content
        val result = extractContent(pointList)
        val data = result?.replace("<div>", " ")
        // A null extract turns into the text "null" here, which is a single segment; the indexing
        // below needs at least four "~" segments, or it throws.
        val content = data.toString()
        val points = content.split("~")
        val optionOne = points[0].split("|")
        val optionTwo = points[1].split("|")
        val optionThree = points[2].split("|")
        val optionFour = points[3].split("|")

        if ("viup".equals("th", ignoreCase = true) && points.size > 4) {
            val optionFive = points[4].split("|")
            binding.titleText.text = String.format(getString(R.string.mr_title_text), optionFive[3])
        } else {
            // The title uses field 3 of the fourth tier.
            binding.titleText.text = String.format(
                getString(R.string.mr_title_text),
                optionFour[3]
            )
        }

        // Field 2 of the first tier must be numeric: "a|b|500|x" gives 500.0, which is then
        // formatted with the market's currency symbol, while non-numeric text throws
        // NumberFormatException.
        binding.monthlyOfferSubText.text = String.format(
            getString(R.string.monthly_offer_banner_sub_text),
            MarketConstants.formatPriceWithSymbol(optionOne[2].toDouble())
        )

        binding.bannerLayout.visibility = View.VISIBLE
        binding.optInGroup.visibility = View.GONE
        binding.optOutGroup.visibility = View.VISIBLE

        // orderPlaced is read when the button is tapped, not when the banner is bound.
        binding.subscribeButton.setOnClickListener {
            viewModel.setLoading(true)
            val bundl = Bundle().apply {
                putBoolean("orderPlacedBoolean", orderPlaced)
            }
            router.showTargetGroups(bundl)
        }
    } else {
        binding.bannerLayout.visibility = View.GONE
    }
}
