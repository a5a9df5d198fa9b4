/*
 * Hands its twelve constructor dependencies, in the same order, straight to BaseHomeViewModel and
 * adds one member of its own, an event flow whose events are TermsCoordinatorDestinations values.
 * The constructor does no other work, so everything beyond that flow comes from the base class.
 */
package viewmodel

import com.mobile.gro247.analytics.AnalyticsManager
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.TermsCoordinatorDestinations
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager

/**
 * The view model of the terms ("More") screen: the base home view model, which loads the CMS pages
 * the screen's rows open, plus the screen's own navigation requests for TermsCoordinator.
 */
class TermsViewModel(
    searchProductRepository: SearchProductRepository,
    preferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: AnalyticsManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxAnalyticsManager: UnboxAnalyticsManager,
    performanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository, preferences, cartRepository, promotionRepository, analyticsManager,
    firebaseAnalyticsManager, notificationDatabaseRepository, loginRepository, unBoxSearchRepository,
    unboxAnalyticsManager, performanceManager, unBoxAnalyticsRepository
) {
    /**
     * Created once per view model, so every event sent on this flow is one of the
     * TermsCoordinatorDestinations values.
     */
    val eventFlow = EventFlow<TermsCoordinatorDestinations>()
}
