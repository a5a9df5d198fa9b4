/*
 * Logs a banner tap as the "select_promotion" analytics event: trackBannerClick hands its four
 * strings unchanged to BannerClickAnalytic, which builds a promotion bundle from them and passes
 * that bundle to the injected FirebaseAnalyticsManager.
 */
package com.mobile.gro247.newux.viewmodel.vnbanners

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VNBannerViewModel(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : BaseViewModel() {
    fun trackBannerClick(showOnID: String, title: String, subTitle: String, bannerPos: String) =
        BannerClickAnalytic(showOnID, title, subTitle, bannerPos)

    fun BannerClickAnalytic(
        showOnID: String,
        title: String,
        subTitle: String,
        bannerPos: String,
    ) {
        // The work runs in viewModelScope on the main dispatcher, so it is cancelled if the view
        // model is cleared before the coroutine runs.
        viewModelScope.launch(Dispatchers.Main) {
            val bundleBanner =
                AnalyticsBundles.buildPromotionBundle(
                    showOnID,
                    title,
                    subTitle,
                    bannerPos,
                )
            firebaseAnalyticsManager.logEvent(
                "select_promotion",
                bundleBanner,
            )
            // The bundle text is built again but not used
            "" + AnalyticsBundles.buildPromotionBundle(
                showOnID,
                title,
                subTitle,
                bannerPos,
            )
        }
    }
}
