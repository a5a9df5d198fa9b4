/*
 * Produces an OffersViewModel from twelve providers: repositories for promotions, product search,
 * cart, login, notifications and Unbox search and analytics, plus preferences and the analytics
 * and performance managers. The providers are captured once by the constructor or by create. Each
 * get call draws one value from every provider and passes them positionally, promotion repository
 * first, to a new view model. Apart from these final fields the factory holds nothing, so repeated
 * get calls are independent.
 */
package com.mobile.gro247.viewmodel.offers;

import javax.inject.Provider;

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
 * Typed as Provider<OffersViewModel>, so get returns the concrete view model.
 */
public final class OffersViewModelFactory implements Provider<OffersViewModel> {
  /**
   * Comes first in every parameter list here, so the promotion repository is the first
   * OffersViewModel argument.
   */
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Yields the WebEngageUserManager passed fifth to the view model.
   */
  public final Provider<WebEngageUserManager> analyticsEventLoggerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Yields the NotificationDatabaseRepository passed seventh.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Yields the PerformanceManager passed eleventh, before the Unbox analytics repository.
   */
  public final Provider<PerformanceManager> appConfigProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public OffersViewModelFactory(Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsEventLoggerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> appConfigProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Stores each provider as given without checking it; a null one fails with a
    // NullPointerException only when get dereferences it.
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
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
  public final OffersViewModel get() {
    // Providers are asked left to right, so one that throws stops the rest from being called and
    // no view model is made. Otherwise each call returns a new OffersViewModel.
    return new OffersViewModel(promotionRepositoryProvider.get(), searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), analyticsEventLoggerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), appConfigProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static OffersViewModelFactory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsEventLoggerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> appConfigProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Passes its twelve arguments straight to the constructor in the same order.
    return new OffersViewModelFactory(promotionRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsEventLoggerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, appConfigProvider, unBoxAnalyticsRepositoryProvider);
  }
}
