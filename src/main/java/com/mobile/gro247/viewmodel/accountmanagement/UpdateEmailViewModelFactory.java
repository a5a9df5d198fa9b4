package com.mobile.gro247.viewmodel.accountmanagement;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import h8.PerformanceManager;

/**
 * Supplies a fresh UpdateEmailViewModel on every get() call. It uses the same thirteen providers,
 * in the same order, as the other account management factories.
 */
public final class UpdateEmailViewModelFactory implements ka.a {
  public final ka.a<AccountRepository> accountRepositoryProvider;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsManagerProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Holds a PerformanceManager despite the name; it fills the second-to-last constructor slot.
   */
  public final ka.a<PerformanceManager> prefsHelperProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public UpdateEmailViewModelFactory(ka.a<AccountRepository> accountRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsManagerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> prefsHelperProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are positional and must match UpdateEmailViewModel's constructor order. Each
    // provider is asked once per call, so instance reuse depends only on how the providers behave.
    return new UpdateEmailViewModel(accountRepositoryProvider.get(), searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards all thirteen providers to the constructor unchanged. It
   * adds no checks, so null providers surface only when get() runs.
   */
  public static UpdateEmailViewModelFactory create(
      ka.a<AccountRepository> accountRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsManagerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> prefsHelperProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new UpdateEmailViewModelFactory(accountRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider);
  }
}
