/*
 * Builds a PayWithGroCheckoutViewModel on demand from thirteen injected providers, one per
 * constructor argument. The constructor only stores the providers; no dependency is fetched until
 * get() runs. Each get() call asks every provider once, in declaration order, and hands the
 * results straight to the view model, so each call returns a new view model. The static create
 * method returns a factory built exactly as the constructor would.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;

public final class PayWithGroCheckoutViewModelFactory implements Provider<PayWithGroCheckoutViewModel> {
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Supplies the WebEngageUserManager; it comes fifth, before the FirebaseAnalyticsManager, and
   * this order must match the view model constructor.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Supplies the NotificationDatabaseRepository, passed seventh between the Firebase manager and
   * the login repository.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The two Unbox repositories sit apart in the argument list: the search repository is ninth and
   * the analytics repository last, thirteenth, after the loyalty repository.
   */
  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Supplies the PerformanceManager, passed eleventh.
   */
  public final Provider<PerformanceManager> extraProvider;

  /**
   * Supplies the LoyaltyRepository, passed twelfth, just before the last Unbox repository.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters, so the
   * stored fields, get() and create stay aligned by position.
   */
  public PayWithGroCheckoutViewModelFactory(
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> extraProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.extraProvider = extraProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public PayWithGroCheckoutViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order; if any
    // provider throws, those after it are not called and no view model is produced. Each
    // provider's get() runs exactly once per call here.
    return new PayWithGroCheckoutViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), loyaltyRepositoryProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static PayWithGroCheckoutViewModelFactory create(
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> extraProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Delegates to the constructor with the arguments in unchanged order, so both ways of building
    // the factory give equal results.
    return new PayWithGroCheckoutViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, loyaltyRepositoryProvider, unBoxAnalyticsRepositoryProvider);
  }
}
