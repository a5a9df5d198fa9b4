/*
 * Reports taps on home-screen top banners to Firebase analytics and reuses BaseHomeViewModel for
 * everything else. A click goes from trackBannerClick through BannerClickAnalytic, which builds a
 * promotion bundle from the four banner fields and logs it in a background coroutine.
 */
package com.mobile.gro247.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopBannerViewModel(
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository

    ) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager, firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {
/**
 * Kept as a property because a plain constructor parameter is not visible inside member functions.
 * It is the same manager instance that is handed to the base class.
 */
private val analytics=firebaseAnalyticsManager

    /**
     * Public entry point with the same four arguments. It only forwards to BannerClickAnalytic and
     * returns Unit.
     */
    fun trackBannerClick(showOnID: String, title: String, subTitle: String, bannerPos: String) =
        BannerClickAnalytic(showOnID, title, subTitle, bannerPos)

    fun BannerClickAnalytic(showOnID: String, title: String, subTitle: String, bannerPos: String) {
        // Runs on the IO dispatcher inside viewModelScope, so the caller returns at once and a
        // pending log is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Uses Firebase's standard SELECT_PROMOTION event name, and the bundle holds whatever
            // buildPromotionBundle makes of the banner strings.
            analytics.logEvent(
                FirebaseAnalytics.Event.SELECT_PROMOTION,
                AnalyticsBundles.buildPromotionBundle(showOnID,title,subTitle,bannerPos)
            )
        }
    }
}
