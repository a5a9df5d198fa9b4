/*
 * Wires twelve dependencies into ReviewOrderViewModelNewUx: order, cart, promotion, account,
 * loyalty, login and registration repositories, the Unbox, WebEngage and Firebase analytics
 * managers, Preferences and a PerformanceManager. The constructor or the static create helper
 * captures the providers once and holds them in public final fields. Nothing is fetched up front.
 * Every get call asks all twelve providers for values and passes them in a fixed order to a newly
 * built view model, so the factory itself keeps no view model state.
 */
package com.mobile.gro247.newux.viewmodel.review_order;

import performance.PerformanceManager;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so any holder can call get repeatedly to obtain separate view
 * model instances.
 */
public final class ReviewOrderViewModelNewUxFactory implements Provider<ReviewOrderViewModelNewUx> {
  /**
   * Supplies the OrderRepository, the first view model argument.
   */
  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Provides the UnboxAnalyticsManager, fifth in the view model's argument list.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Provides the WebEngageUserManager, the sixth argument.
   */
  public final Provider<WebEngageUserManager> appAnalyticsTrackerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Provides the PerformanceManager passed eighth.
   */
  public final Provider<PerformanceManager> appSessionProvider;

  /**
   * Provides the LoyaltyRepository, the ninth argument, right after the session provider.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Provides Preferences, the eleventh of twelve arguments, just before the registration
   * repository.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Only assigns fields, with no null checks and no calls to the providers, so construction cannot
   * fail on a provider that is not ready yet.
   */
  public ReviewOrderViewModelNewUxFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PerformanceManager> appSessionProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Repeated calls yield distinct ReviewOrderViewModelNewUx objects, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public ReviewOrderViewModelNewUx get() {
    // Twelve providers are read left to right, so the first provider that throws stops
    // construction and the later ones are not read at all. The PerformanceManager session sits eighth, between
    // Firebase analytics and loyalty, exactly where the view model constructor expects it.
    return new ReviewOrderViewModelNewUx(
        orderRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        promotionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        unboxAnalyticsManagerProvider.get(),
        appAnalyticsTrackerProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        appSessionProvider.get(),
        loyaltyRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        preferencesProvider.get(),
        registrationRepositoryProvider.get());
  }

  /**
   * Takes the same twelve providers in the constructor's order and forwards them without adding
   * any validation.
   */
  public static ReviewOrderViewModelNewUxFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PerformanceManager> appSessionProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ReviewOrderViewModelNewUxFactory(
        orderRepositoryProvider,
        cartRepositoryProvider,
        promotionRepositoryProvider,
        accountRepositoryProvider,
        unboxAnalyticsManagerProvider,
        appAnalyticsTrackerProvider,
        firebaseAnalyticsManagerProvider,
        appSessionProvider,
        loyaltyRepositoryProvider,
        loginRepositoryProvider,
        preferencesProvider,
        registrationRepositoryProvider);
  }
}
