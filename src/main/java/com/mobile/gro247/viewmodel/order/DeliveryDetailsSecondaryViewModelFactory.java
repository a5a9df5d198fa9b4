/*
 * Although the class name mentions delivery details, this factory builds a ReturnDetailViewModel,
 * as its Provider type and get show. It stores thirteen providers, headed by an OrderRepository
 * and followed by the search, preferences, cart, promotion, analytics, notification, login, Unbox
 * and performance dependencies. Each get call draws one value from every provider and passes them
 * positionally to a new ReturnDetailViewModel. The factory keeps no state apart from the final
 * provider fields, so get may be called repeatedly.
 */
package com.mobile.gro247.viewmodel.order;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * The Provider type parameter is ReturnDetailViewModel, so get returns that type.
 */
public final class DeliveryDetailsSecondaryViewModelFactory implements Provider<ReturnDetailViewModel> {
  /**
   * Yields the OrderRepository, the first constructor argument of the built view model.
   */
  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Yields the WebEngageUserManager passed sixth, after the promotion repository.
   */
  public final Provider<WebEngageUserManager> analyticsEventLoggerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Yields the NotificationDatabaseRepository passed eighth.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Yields the PerformanceManager passed twelfth, just before the Unbox analytics repository.
   */
  public final Provider<PerformanceManager> appConfigProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public DeliveryDetailsSecondaryViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsEventLoggerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> appConfigProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Assignments only; nothing is validated, so a null provider surfaces as a
    // NullPointerException at the first get.
    this.orderRepositoryProvider = orderRepositoryProvider;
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
  public final ReturnDetailViewModel get() {
    // The thirteen providers are called left to right; a throwing provider stops the rest and no
    // view model is returned. Otherwise each call yields a new ReturnDetailViewModel, with
    // arguments in the order its constructor expects.
    return new ReturnDetailViewModel(orderRepositoryProvider.get(), searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsEventLoggerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), appConfigProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static DeliveryDetailsSecondaryViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsEventLoggerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> appConfigProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Hands its thirteen arguments unchanged to the constructor; each call returns a new factory.
    return new DeliveryDetailsSecondaryViewModelFactory(orderRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsEventLoggerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, appConfigProvider, unBoxAnalyticsRepositoryProvider);
  }
}
