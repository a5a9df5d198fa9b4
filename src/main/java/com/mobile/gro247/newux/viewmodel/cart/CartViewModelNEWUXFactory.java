package com.mobile.gro247.newux.viewmodel.cart;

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

/**
 * Builds a CartViewModelNEWUX from eighteen providers; the order here differs from
 * DashboardViewModelFactory, starting with the cart repository.
 */
public final class CartViewModelNEWUXFactory implements ka.a {
  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<ProductRepository> productRepositoryProvider;

  public final ka.a<NotificationRepository> notificationRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsTrackerProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<SmartListRepository> smartListRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<OrderRepository> orderRepositoryProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Typed by the single-letter class h8.a; passed through unchanged as the sixteenth constructor
   * argument.
   */
  public final ka.a<h8.a> serviceProvider;

  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Only stores the providers, so no repository or analytics object is created until get is
   * called.
   */
  public CartViewModelNEWUXFactory(ka.a<CartRepository> cartRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<NotificationRepository> notificationRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsTrackerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<h8.a> serviceProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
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
    this.serviceProvider = serviceProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  /**
   * Each call resolves all eighteen providers and returns a fresh view model; whether the
   * dependencies are shared depends on the providers, not on this class.
   */
  @Override
  public Object get() {
    // Argument order must stay identical to the CartViewModelNEWUX constructor. Note that the
    // loyalty and registration providers come last here, after the service provider, unlike in the
    // dashboard factory; copying the order from there would misplace them. An exception from any
    // provider stops construction and reaches the caller.
    return new CartViewModelNEWUX(cartRepositoryProvider.get(), productRepositoryProvider.get(), notificationRepositoryProvider.get(), preferencesProvider.get(), searchProductRepositoryProvider.get(), analyticsTrackerProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), promotionRepositoryProvider.get(), orderRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxitemRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), serviceProvider.get(), loyaltyRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static CartViewModelNEWUXFactory create(
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<NotificationRepository> notificationRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsTrackerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<h8.a> serviceProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    // Forwards every provider in declaration order; any change to the constructor signature has to
    // be mirrored here and in get.
    return new CartViewModelNEWUXFactory(cartRepositoryProvider, productRepositoryProvider, notificationRepositoryProvider, preferencesProvider, searchProductRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, promotionRepositoryProvider, orderRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxitemRepositoryProvider, unboxAnalyticsManagerProvider, serviceProvider, loyaltyRepositoryProvider, registrationRepositoryProvider);
  }
}
