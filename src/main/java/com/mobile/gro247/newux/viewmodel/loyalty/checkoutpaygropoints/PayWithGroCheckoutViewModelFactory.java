package com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints;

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
import ka.a;

/**
 * Provider for PayWithGroCheckoutViewModel wiring thirteen dependencies; each get call constructs
 * a new view model.
 */
public final class PayWithGroCheckoutViewModelFactory implements a {
  public final a<SearchProductRepository> searchProductRepositoryProvider;

  public final a<Preferences> preferencesProvider;

  public final a<CartRepository> cartRepositoryProvider;

  public final a<PromotionRepository> promotionRepositoryProvider;

  /**
   * Despite the generic name, this provider supplies the WebEngageUserManager argument.
   */
  public final a<WebEngageUserManager> analyticsProvider;

  public final a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final a<LoginRepository> loginRepositoryProvider;

  /**
   * Search repository for Unbox, distinct from the UnBoxAnalyticsRepository passed last.
   */
  public final a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * Analytics manager for Unbox; its type differs from UnBoxAnalyticsRepository only in casing and
   * package, so check imports when editing.
   */
  public final a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Supplies the PerformanceManager argument.
   */
  public final a<PerformanceManager> extraProvider;

  public final a<LoyaltyRepository> loyaltyRepositoryProvider;

  public final a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public PayWithGroCheckoutViewModelFactory(
      a<SearchProductRepository> searchProductRepositoryProvider,
      a<Preferences> preferencesProvider, a<CartRepository> cartRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider,
      a<WebEngageUserManager> analyticsProvider,
      a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      a<LoginRepository> loginRepositoryProvider,
      a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      a<PerformanceManager> extraProvider,
      a<LoyaltyRepository> loyaltyRepositoryProvider,
      a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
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
  public Object get() {
    // Argument order must match the PayWithGroCheckoutViewModel constructor; dependencies are
    // requested in this order on every call, so any provider that creates instances does so each
    // time.
    return new PayWithGroCheckoutViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), loyaltyRepositoryProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static PayWithGroCheckoutViewModelFactory create(
      a<SearchProductRepository> searchProductRepositoryProvider,
      a<Preferences> preferencesProvider, a<CartRepository> cartRepositoryProvider,
      a<PromotionRepository> promotionRepositoryProvider,
      a<WebEngageUserManager> analyticsProvider,
      a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      a<LoginRepository> loginRepositoryProvider,
      a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      a<PerformanceManager> extraProvider,
      a<LoyaltyRepository> loyaltyRepositoryProvider,
      a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Passes all thirteen providers through unchanged and in constructor order.
    return new PayWithGroCheckoutViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, loyaltyRepositoryProvider, unBoxAnalyticsRepositoryProvider);
  }
}
