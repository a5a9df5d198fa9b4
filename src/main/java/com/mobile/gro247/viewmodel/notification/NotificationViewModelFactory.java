package com.mobile.gro247.viewmodel.notification;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Provider for NotificationViewModel with twelve dependencies; every get() yields a new view model
 * and pulls each dependency afresh from its provider.
 */
public final class NotificationViewModelFactory implements ka.a {
  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  /**
   * Typed WebEngageUserManager though named as an event logger; it fills the fifth constructor
   * slot.
   */
  public final ka.a<WebEngageUserManager> analyticsEventLoggerProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Named appConfigProvider but typed PerformanceManager, matching the other factories in this
   * package set.
   */
  public final ka.a<PerformanceManager> appConfigProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public NotificationViewModelFactory(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsEventLoggerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> appConfigProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The twelve arguments follow the NotificationViewModel constructor order, which differs from
    // OffersViewModelFactory and DeliveryDetailsViewModelFactory, where promotion and order
    // repositories come first. Copying an argument list between these factories would put a value
    // in the wrong slot; where two slots share a type, that error would compile.
    return new NotificationViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsEventLoggerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), appConfigProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; parameter order must stay identical to the constructor's.
   */
  public static NotificationViewModelFactory create(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsEventLoggerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> appConfigProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new NotificationViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsEventLoggerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, appConfigProvider, unBoxAnalyticsRepositoryProvider);
  }
}
