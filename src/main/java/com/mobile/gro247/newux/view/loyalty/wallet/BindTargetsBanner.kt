/*
 * Fills the order-placed version of the monthly offer banner from the first CMS block and the
 * customer's target list. The CMS content is split into "~"-separated tiers of "|"-separated
 * fields, which supply the title, the sub text and the four tier labels. The target list supplies
 * the days left, the progress bar value and the next-tier message. The customer's opt-in status
 * and opt-out dates choose which button group is visible. The button sends the orderPlaced flag to
 * the target groups screen. With no CMS items, only the banner is hidden.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import android.os.Bundle
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.newux.viewmodel.loyalty.wallet.RewardsViewModel
import com.mobile.gro247.utility.DateHelper
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.resetProgressMin
import kotlin.jvm.internal.Ref

/**
 * Binds the CMS banner content together with the target progress.
 */
internal fun Rewards.bindTargetsBanner(
    targetPoints: Ref.ObjectRef<ArrayList<com.mobile.gro247.model.loyalty.Targets>?>,
    viewModel: RewardsViewModel,
    contentData: com.mobile.gro247.model.registration.CmsBlockResponse?
) {
    if (contentData?.data != null && contentData.data.cmsBlocks != null
        && contentData.data.cmsBlocks.items != null && contentData.data.cmsBlocks.items.isNotEmpty()
    ) {
        // Sets the screen's order-placed flag; the button handler below puts it in the bundle it
        // sends.
        orderPlaced = true
        val pointList = contentData.data.cmsBlocks.items.first().content
        val result = extractContent(pointList)
        val data = result?.replace("<div>", " ")
        val content = data.toString()
        val points = content.split("~")
        val optionOne = points[0].split("|")
        val optionTwo = points[1].split("|")
        val optionThree = points[2].split("|")
        val optionFour = points[3].split("|")
        binding.titleText.text = String.format(getString(R.string.mr_title_text), optionFour[3])
        binding.monthlyOfferSubText.text = String.format(
            getString(R.string.monthly_offer_banner_sub_text),
            MarketConstants.formatPriceWithSymbol(optionOne[2].toDouble())
        )

        // Status "3" or "4" shows the opt-in group only when both opt-out dates are equal, and the
        // opt-out group otherwise; any other status shows the opt-in group.
        if(loyaltyCustomer.loyaltyOptInStatus == "3" || loyaltyCustomer.loyaltyOptInStatus == "4") {
            if (loyaltyCustomer.localeOptoutDate == loyaltyCustomer.loyaltyOptoutDate) {
                binding.optInGroup.visibility = View.VISIBLE
                binding.optOutGroup.visibility = View.GONE
            } else {
                binding.optInGroup.visibility = View.GONE
                binding.optOutGroup.visibility = View.VISIBLE
            }
        } else {
            binding.optInGroup.visibility = View.VISIBLE
            binding.optOutGroup.visibility = View.GONE
        }
        binding.bannerLayout.visibility = View.VISIBLE
        // The end date comes from the first target; with whole-number division, 90,000,000 ms
        // gives 90,000 s, then 90,000 / 86,400 = 1 day, plus one, so 2 is shown.
        val remainingSeconds = DateHelper.millisUntilEndOfDay(
            targetPoints.element?.get(0)?.periodEndDate
        ) / 1000
        val remainingHours = remainingSeconds / 60 / 60 / 24 + 1
        binding.daysRemainingText.text = String.format(
            getString(R.string.days_remaining), remainingHours.toString()
        )

        val pointList1 = contentData.data?.cmsBlocks?.items?.first()?.content
        val result1 = extractContent(pointList1)
        val data1 = result1?.replace("<div>", " ")
        val content1 = data1.toString()
        val points1 = content1.split("~")
        val optionOne1 = points1[0].split("|")
        val optionTwo1 = points1[1].split("|")
        val optionThree1 = points1[2].split("|")
        val optionFour1 = points1[3].split("|")
        // itemTexts is a field, so these labels are appended to whatever it already holds; the
        // loop below reads it by target index.
        itemTexts.add(optionOne1[3])
        itemTexts.add(optionTwo1[3])
        itemTexts.add(optionThree1[3])
        itemTexts.add(optionFour1[3])
        binding.pointsText1.text = optionOne1[3]
        binding.pointsText2.text = optionTwo1[3]
        binding.pointsText3.text = optionThree1[3]
        binding.pointsText4.text = optionFour1[3]
        // The bar runs from 0 to 100, and the computed progress value is truncated to an Int.
        resetProgressMin(binding.ratingBar)
        binding.ratingBar.max = 100
        binding.ratingBar.progress = LoyalUtils.calculateProgress( targetPoints.element!!).toInt()

        val progress = targetPoints.element?.get(0)?.targetAchievedValue
        // Capped at 4 to match the four tier labels: six targets give 4, three give 3, and an
        // empty list skips the loop.
        val loopCount = if (targetPoints.element!!.size >= 5) 4 else targetPoints.element!!.size
        if (loopCount > 0) {
            for (i in 0 until loopCount) {
                // Each target is compared with the first target's achieved value. The first target
                // at or above it sets the text and stops the loop. Targets already passed only
                // overwrite the text, so the last one checked is kept when all are passed. With
                // targets 1000, 2000 and 3000 and 1500 achieved, index 1 is chosen and 2000 is
                // shown. A null value or a null list throws here.
                if (targetPoints.element?.get(i)?.targetValue!! >= progress!!) {
                    binding.afterOrderTitle.text = String.format(
                        getString(R.string.mr_title_text_after_order_placed),
                        itemTexts[i]
                    )
                    binding.afterOrderSubTitle.text = String.format(
                        getString(R.string.mr_sub_title_text),
                        MarketConstants.formatPriceWithSymbol(targetPoints.element?.get(i)?.targetValue!!)
                    )
                    break
                } else {
                    binding.afterOrderTitle.text = String.format(
                        getString(R.string.mr_title_text_after_order_placed),
                        itemTexts[i]
                    )
                    binding.afterOrderSubTitle.text = String.format(
                        getString(R.string.mr_sub_title_text),
                        MarketConstants.formatPriceWithSymbol(targetPoints.element?.get(i)?.targetValue!!)
                    )
                }
            }
        }

        // Turns the loading state on before navigating; the bundle carries orderPlaced as read at
        // tap time.
        binding.orderPlacedButton.setOnClickListener {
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
