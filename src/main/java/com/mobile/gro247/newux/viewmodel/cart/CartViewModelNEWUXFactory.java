/*
 * Builds a CartViewModelNEWUX from eighteen injected providers, one per dependency. Creating the
 * factory, either directly or through create, only stores the providers, and all dependencies are
 * resolved inside get(). Each call queries every provider once, left to right, and passes the
 * results by position to the view model constructor. Unlike the dashboard factory, this list
 * includes a NotificationRepository and begins with the cart repository, so parameter positions
 * differ between the two factories. No instance is cached here, so sharing between calls is
 * decided by the providers themselves.
 */
package com.mobile.gro247.newux.viewmodel.cart;

import performance.PerformanceManager;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class CartViewModelNEWUXFactory implements Provider<CartViewModelNEWUX> {
  /**
   * All fields are final and assigned once in the constructor, and only get() reads them.
   */
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Supplies the NotificationRepository as the third view model argument; the separate
   * NotificationDatabaseRepository below goes eleventh.
   */
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  /**
   * Supplies the WebEngageUserManager, which is passed as the sixth view model argument.
   */
  public final Provider<WebEngageUserManager> analyticsTrackerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<SmartListRepository> smartListRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the UnBoxSearchRepository as the thirteenth argument, followed by the
   * UnBoxitemRepository fourteenth and the UnboxAnalyticsManager fifteenth.
   */
  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnBoxitemRepository> unBoxitemRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Typed PerformanceManager; passed through unchanged as the sixteenth constructor
   * argument.
   */
  public final Provider<PerformanceManager> serviceProvider;

  /**
   * The loyalty and registration providers come after the performance manager and fill the
   * seventeenth and eighteenth arguments.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Parameter order mirrors the view model constructor exactly. Nothing is validated, so a null
   * provider is stored silently and only surfaces as a NullPointerException the first time get()
   * runs.
   */
  public CartViewModelNEWUXFactory(Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<WebEngageUserManager> analyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> serviceProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    // These are only assignments, so creating the factory calls no provider and has no side
    // effects.
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unBoxitemRepositoryProvider = unBoxitemRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    // Stored like the rest; the performance manager is obtained only when get() runs.
    this.serviceProvider = serviceProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Each call builds a new view model. If any provider throws, the exception propagates, and
   * providers to its right in the argument list are not queried because Java evaluates arguments
   * left to right.
   */
  @Override
  public CartViewModelNEWUX get() {
    // Positions must match the constructor: for example the promotion repository is ninth and the
    // performance manager sixteenth. A new dependency needs a field, a constructor parameter, a
    // create parameter and an argument here, all at the same position.
    return new CartViewModelNEWUX(cartRepositoryProvider.get(), productRepositoryProvider.get(), notificationRepositoryProvider.get(), preferencesProvider.get(), searchProductRepositoryProvider.get(), analyticsTrackerProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), promotionRepositoryProvider.get(), orderRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxitemRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), serviceProvider.get(), loyaltyRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static shortcut with the same eighteen parameters in the same order, forwarding them unchanged
   * to the constructor.
   */
  public static CartViewModelNEWUXFactory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<WebEngageUserManager> analyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> serviceProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    // Returns a new factory on every call, and factories share nothing beyond the providers passed
    // in.
    return new CartViewModelNEWUXFactory(cartRepositoryProvider, productRepositoryProvider, notificationRepositoryProvider, preferencesProvider, searchProductRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, promotionRepositoryProvider, orderRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxitemRepositoryProvider, unboxAnalyticsManagerProvider, serviceProvider, loyaltyRepositoryProvider, registrationRepositoryProvider);
  }
}
