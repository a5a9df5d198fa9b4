/*
 * Holds the notification screen's state. getNotifications collects the repository's alert stream
 * in viewModelScope and republishes each non-null list through notificationsFlow, recording its
 * size in currentNotificationsCount. markReadNotifications asks the same repository to mark
 * notifications read in a separate coroutine. Both coroutines end when the view model is cleared.
 */
package com.mobile.gro247.viewmodel.notification

import androidx.lifecycle.viewModelScope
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
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.launch
import notification.entity.NotificationEntity

/**
 * Every dependency is passed straight to BaseHomeViewModel.
 */
class NotificationViewModel(
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: com.mobile.gro247.repos.LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository,
) {


    /**
     * Same instance the base class receives.
     */
    val notificationRepository = notificationDatabaseRepository

    /**
     * In this class, only getNotifications writes to it.
     */
    val notificationsFlow = BehaviorStateFlow<List<NotificationEntity>>()
    /**
     * Size of the last list pushed to notificationsFlow. It drops to zero when the source
     * turns empty.
     */
    var currentNotificationsCount = 0

    /**
     * Each call starts another collector, so repeated calls leave several collectors writing the
     * same flow.
     */
    fun getNotifications(preferences: Preferences) {
        viewModelScope.launch {
            // Null emissions are skipped, so the previous list and count stay in place.
            notificationRepository.getNotificationsAlertsData(preferences = preferences).collect {
                // Publish every list, including an empty one
                if (it != null) {
                    // Content can change while the count stays the same, so every list goes
                    // out and its size is recorded.
                    currentNotificationsCount = it.size
                    // The count is set first, so anything reacting to the new list reads a
                    // matching size.
                    setStateValue(notificationsFlow, it)

                }

            }
        }
    }

    fun markReadNotifications() {
        viewModelScope.launch {
            // Nothing is reported back; notificationsFlow changes only if the collected stream
            // emits again.
            notificationRepository.markNotificationsAsRead()
        }
    }
}
