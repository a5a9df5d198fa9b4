package com.mobile.gro247.view.components

import com.mobile.gro247.base.BaseBottomSheetDialogFragment

/** Feedback sheet: its buttons hand the feedback click and the typed referral code to [listener]. */
class FeedbackComponet : BaseBottomSheetDialogFragment() {

    interface FeedbackListener {
        fun btnClickFeedbackListener()
        fun applyReferralCode(code: String)
    }

    lateinit var listener: FeedbackListener
}
