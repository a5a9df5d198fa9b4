/*
 * Builds parameter maps for loyalty service requests and computes a progress percentage over a
 * list of targets. Each builder makes a new HashMap, keys it with constants from
 * LoyaltyRESTServiceFilePath, and fills it from its arguments or fixed values, so calls share no
 * state and may run in any order. getRewards is the only builder that reads stored preferences to
 * choose its entries.
 */
package com.mobile.gro247.utility.loyalty

import com.mobile.gro247.utility.AppUtils2
import android.content.Context

import com.mobile.gro247.model.loyalty.Targets
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.preferences.Preferences

class LoyalUtils {
    companion object {
        /**
         * A null external_id throws NullPointerException at the !!. skip_validation goes in as a
         * Boolean, whereas redeemNow sends a String under the same key.
         */
        fun IsRedeemable(
            external_id: String?,
            skip_validation: Boolean,
            points: Int
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.EXTERNAL_ID] = external_id!!
            param[LoyaltyRESTServiceFilePath.SKIP_VALIDATION] = skip_validation
            param[LoyaltyRESTServiceFilePath.POINTS] = points
            return param
        }

        fun addCustomer(): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.SOURCE] = LoyaltyRESTServiceFilePath.SOURCE_VALUE
            return param
        }

        /**
         * format is always FORMAT_VALUE here, while getTransaction takes format from its caller.
         */
        fun getCustomer(
            external_ID: String,
            expiry_schedule: Boolean,
            point_summary: Boolean
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.EXTERNAL_ID] = external_ID
            param[LoyaltyRESTServiceFilePath.FORMAT] =
                LoyaltyRESTServiceFilePath.FORMAT_VALUE
            param[LoyaltyRESTServiceFilePath.EXPIRY_SCHEDULE] = expiry_schedule
            param[LoyaltyRESTServiceFilePath.POINTS_SUMMARY] = point_summary
            return param
        }

        fun getCustomerTransction(
            external_ID: String,
            points_breakup: Boolean
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.EXTERNAL_ID] = external_ID
            param[LoyaltyRESTServiceFilePath.POINTS_BREAKUP] = points_breakup
            return param
        }

        /**
         * Copies all twelve arguments one to one under their keys, so every key is present
         * whatever the values. Dates and format pass through unparsed.
         */
        fun getTransaction(
            external_ID: String,
            points_breakup: Boolean,
            expiry_schedule: Boolean,
            points_summary: Boolean,
            expired_points: Boolean,
            promotion_points: Boolean,
            mlp: Boolean,
            user_id: Boolean,
            limit: Int,
            start_date: String,
            end_date: String,
            format: String
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.EXTERNAL_ID] = external_ID
            param[LoyaltyRESTServiceFilePath.POINTS_BREAKUP] = points_breakup
            param[LoyaltyRESTServiceFilePath.EXPIRY_SCHEDULE] = expiry_schedule
            param[LoyaltyRESTServiceFilePath.POINTS_SUMMARY] = points_summary
            param[LoyaltyRESTServiceFilePath.EXPIRED_POINTS] = expired_points
            param[LoyaltyRESTServiceFilePath.PROMOTION_POINTS] = promotion_points
            param[LoyaltyRESTServiceFilePath.MLP] = mlp
            param[LoyaltyRESTServiceFilePath.USER_ID] = user_id
            param[LoyaltyRESTServiceFilePath.LIMIT] = limit
            param[LoyaltyRESTServiceFilePath.START_DATE] = start_date
            param[LoyaltyRESTServiceFilePath.END_DATE] = end_date
            param[LoyaltyRESTServiceFilePath.FORMAT] = format
            return param
        }

        fun getPointsRedemption(
            skip_validation: Boolean
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.SKIP_VALIDATION] = skip_validation
            return param
        }

        /**
         * Page, size, language and category are always set. FILTER_BY, with inTouchPoints as its
         * value, is added only when AppUtils2.isShowAllLoyaltyCoupons() is false and the opt-in
         * check passes.
         */
        fun getRewards(
            page: Int,
            size: Int,
            language: String,
            category: String,
            inTouchPoints: String,
            preference: Preferences,
            context: Context
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.PAGE] = page
            param[LoyaltyRESTServiceFilePath.SIZE] = size
            param[LoyaltyRESTServiceFilePath.LANGUAGE] = language
            param[LoyaltyRESTServiceFilePath.CATEGORY] = category
            if (!AppUtils2.isShowAllLoyaltyCoupons()) {
                // Evaluates as (status "3" or "4" and the opt-out dates equal) or status "1".
                // Status "1" alone is enough, while "3" with differing dates leaves the filter
                // out.
                if ((preference.getLoyaltyOptInStatus() == "3" || preference.getLoyaltyOptInStatus() == "4") && (
                            preference.getLoyaltyOptoutDate() == preference.getLocaleOptoutDate()) || preference.getLoyaltyOptInStatus() == "1"
                ) {
                    param[LoyaltyRESTServiceFilePath.FILTER_BY] = inTouchPoints
                }
            }

            return param
        }

        /**
         * Same four entries as getRewards, but never a filter.
         */
        fun getRewardsWithoutOptIn(
            page: Int,
            size: Int,
            language: String,
            category: String
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.PAGE] = page
            param[LoyaltyRESTServiceFilePath.SIZE] = size
            param[LoyaltyRESTServiceFilePath.LANGUAGE] = language
            param[LoyaltyRESTServiceFilePath.CATEGORY] = category
            return param
        }


        /**
         * UNQ_VALUE is a getter that makes a new UUID, so two maps for the same tier still differ
         * in unq.
         */
        fun redeemNow(
            tier: String
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.SKIP_VALIDATION] =
                LoyaltyRESTServiceFilePath.SKIP_VALIDATION_VALUE
            param[LoyaltyRESTServiceFilePath.UNQ] = LoyaltyRESTServiceFilePath.UNQ_VALUE

            param[LoyaltyRESTServiceFilePath.RULE] = tier

            return param
        }

        /**
         * The id goes under IDENTIFIER_VALUE, with the constant EXTERNAL_ID_REOPTIN as
         * IDENTIFIER_NAME, rather than under EXTERNAL_ID.
         */
        fun changeStatus(entity_id: String): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.SOURCE] =
                LoyaltyRESTServiceFilePath.SOURCE_VALUE_REOPTIN
            param[LoyaltyRESTServiceFilePath.IDENTIFIER_NAME] =
                LoyaltyRESTServiceFilePath.EXTERNAL_ID_REOPTIN
            param[LoyaltyRESTServiceFilePath.IDENTIFIER_VALUE] =
                entity_id
            return param
        }

        fun targetGroups(
            external_id: String?
        ): HashMap<String, Any> {
            val param = HashMap<String, Any>()
            param[LoyaltyRESTServiceFilePath.EXTERNAL_ID] = external_id!!
            return param
        }

        // Progress in percent: every reached target adds an equal share, the first unreached one adds its partial share
        fun calculateProgress(targetGroup : ArrayList<Targets>) : Float{
            // Only the first target's achieved value is used for every comparison. An empty list
            // throws IndexOutOfBoundsException, and null values throw NullPointerException.
            val targetAchievedValue : Double = targetGroup[0]?.targetAchievedValue!!
            var achieveProgress : Double = 0.0
            var start : Double = 0.0

            targetGroup.forEachIndexed { index, s ->
                if (targetAchievedValue >= s.targetValue!!)
                    // Each reached target adds the share 100/targetGroup.size, which is 25 for
                    // four targets.
                    achieveProgress += (100/targetGroup.size)
                else {

                    // The first target has no predecessor, so start stays 0.0 and its band begins
                    // at zero.
                    if((index-1) in targetGroup.indices)
                        start = targetGroup[index-1].targetValue!!

                    // With targets 100, 200, 300 and 400 and an achieved value of 250, the first
                    // two targets give 50. Then start is 200, and (250-200)/(300-200)*25 adds
                    // 12.5, so the method returns 62.5 and later targets are never visited.
                    achieveProgress =
                        (targetAchievedValue-start) /
                                (s.targetValue!!-start) * (100/targetGroup.size) + achieveProgress

                    return achieveProgress.toFloat()
                }
            }
            // Reached only when every target was met, giving 100 for four targets.
            return achieveProgress.toFloat()
        }
    }
}
