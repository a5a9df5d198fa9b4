/*
 * Builds DeliveryPaymentViewModel instances for injection from eight typed providers. The
 * constructor, or the static create that wraps it, stores the providers unchanged. Each get() call
 * reads one value from every provider in declaration order and passes them to a new view model, so
 * two calls yield two distinct view model objects.
 */
package com.mobile.gro247.newux.viewmodel.delivery_payment;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * The fields use generic Provider types, so a wrong dependency type is caught at compile time. The
 * class itself implements the raw Provider, so get() returns Object and callers cast the result.
 */
public final class DeliveryPaymentViewModelFactory implements Provider {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PerformanceManager> performanceManagerProvider;

  public final Provider<WebEngageUserManager> analyticsProvider;

  public DeliveryPaymentViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // The argument order must follow the view model constructor. Java evaluates the get() calls
    // left to right, so preferencesProvider is queried first and analyticsProvider last. An
    // exception from any provider stops construction before the view model exists.
    return new DeliveryPaymentViewModel(preferencesProvider.get(), orderRepositoryProvider.get(), cartRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get(), registrationRepositoryProvider.get(), loginRepositoryProvider.get(), performanceManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers in the same order.
   */
  public static DeliveryPaymentViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider) {
    return new DeliveryPaymentViewModelFactory(preferencesProvider, orderRepositoryProvider, cartRepositoryProvider, firebaseAnalyticsManagerProvider, registrationRepositoryProvider, loginRepositoryProvider, performanceManagerProvider, analyticsProvider);
  }
}
