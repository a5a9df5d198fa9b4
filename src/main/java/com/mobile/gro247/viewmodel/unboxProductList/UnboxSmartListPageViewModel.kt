package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager

/**
 * View model of the unbox smart list page. Its constructor takes the dependencies in the order
 * [UnboxSmartListPageViewModelFactory] passes them; the page's work is written as extension
 * functions and helper classes of this package, which read the dependencies under these names.
 */
class UnboxSmartListPageViewModel(
    val productRepository: ProductRepository,
    val smartListRepository: SmartListRepository,
    val cartRepository: CartRepository,
    val promotionRepository: PromotionRepository,
    val notificationRepository: NotificationRepository,
    val shoppingRepository: ShoppingRepository,
    val preferences: Preferences,
    searchProductRepository: SearchProductRepository,
    val analytics: WebEngageUserManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    val loginRepository: LoginRepository,
    val unBoxSearchRepository: UnBoxSearchRepository,
    val unBoxitemRepository: UnBoxitemRepository,
    val unboxAnalyticsManager: UnboxAnalyticsManager,
    val firebasePerformanceManager: PerformanceManager,
    val smartListMuleRepository: SmartListMuleRepository,
    val fosOutletLandingRepository: FOSOutletLandingRepository,
    val unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    preferences,
    cartRepository,
    promotionRepository,
    analytics,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxAnalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
)
