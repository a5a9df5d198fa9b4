/*
 * Supplies new AccountViewModel instances built from thirteen injected dependency providers. The
 * static create method and the public constructor only store the providers in final fields, and no
 * dependency is fetched at that point. Each get call asks every provider for a value in field
 * order and passes the results straight to the AccountViewModel constructor. Nothing is cached, so
 * every call returns a distinct view model.
 */
package com.mobile.gro247.viewmodel.accountmanagement;

import performance.PerformanceManager;

import javax.inject.Provider;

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

/**
 * Implements Provider<AccountViewModel>, so callers receive the view model type directly and need
 * no cast.
 */
public final class AccountViewModelFactory implements Provider<AccountViewModel> {
  /**
   * Passed as the first constructor argument. The remaining twelve providers follow in the same
   * order as their fields.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Supplies a WebEngageUserManager, passed sixth to the view model.
   */
  public final Provider<WebEngageUserManager> analyticsManagerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Supplies a PerformanceManager, passed twelfth, just before the UnBoxAnalyticsRepository.
   */
  public final Provider<PerformanceManager> prefsHelperProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Stores each argument as given, with no null check. A null provider is only detected, as a
   * NullPointerException, when get calls it.
   */
  public AccountViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> prefsHelperProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // The order of these assignments has no effect. Only the argument order in get decides which
    // dependency goes into which constructor parameter.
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

  /**
   * Java evaluates the thirteen provider get calls left to right, so dependencies are requested in
   * field order. An exception from any provider propagates, and no view model is built. Whether
   * two calls share dependency objects is decided by the providers, not by this class.
   */
  @Override
  public final AccountViewModel get() {
    return new AccountViewModel(accountRepositoryProvider.get(), searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks or defaults.
   */
  public static AccountViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> prefsHelperProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider);
  }
}
