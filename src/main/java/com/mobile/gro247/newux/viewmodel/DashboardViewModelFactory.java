package com.mobile.gro247.newux.viewmodel;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.smartlist.SmartListItemRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Builds a DashboardViewModel from twenty-two providers, and builds a new one on each get call.
 */
public final class DashboardViewModelFactory implements ka.a {
  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<ProductRepository> productRepositoryProvider;

  public final ka.a<ShoppingRepository> shoppingRepositoryProvider;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<OrderRepository> orderRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsTrackerProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<SmartListRepository> smartListRepositoryProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider;

  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final ka.a<SmartListItemRepository> smartListItemRepositoryProvider;

  public final ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider;

  /**
   * Typed by the single-letter class h8.a; it is passed through unchanged as the twentieth
   * constructor argument.
   */
  public final ka.a<h8.a> serviceProvider;

  public final ka.a<FosRepository> fosRepositoryProvider;

  public final ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  /**
   * Keeps only the providers; nothing is resolved here, so building this factory creates no
   * repositories.
   */
  public DashboardViewModelFactory(
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<ShoppingRepository> shoppingRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsTrackerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<SmartListItemRepository> smartListItemRepositoryProvider,
      ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider,
      ka.a<h8.a> serviceProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unBoxitemRepositoryProvider = unBoxitemRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.smartListItemRepositoryProvider = smartListItemRepositoryProvider;
    this.smartListMuleRepositoryProvider = smartListMuleRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.fosOutletLandingRepositoryProvider = fosOutletLandingRepositoryProvider;
  }

  /**
   * Each call resolves every provider again and returns a new view model, so two calls give two
   * distinct instances unless the providers hand back shared objects.
   */
  @Override
  public Object get() {
    // The arguments must stay in the exact order of the DashboardViewModel constructor. Several
    // have the same kind of role, such as the repositories and analytics managers, so a swap
    // between two with the same type would still compile without error. If any provider throws, no
    // view model is built and the error reaches the caller.
    return new DashboardViewModel(promotionRepositoryProvider.get(), productRepositoryProvider.get(), shoppingRepositoryProvider.get(), searchProductRepositoryProvider.get(), orderRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), analyticsTrackerProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxitemRepositoryProvider.get(), loyaltyRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), smartListItemRepositoryProvider.get(), smartListMuleRepositoryProvider.get(), serviceProvider.get(), fosRepositoryProvider.get(), fosOutletLandingRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor, so generated or
   * hand-written wiring can build the factory without calling new.
   */
  public static DashboardViewModelFactory create(
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<ShoppingRepository> shoppingRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsTrackerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxitemRepositoryProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<SmartListItemRepository> smartListItemRepositoryProvider,
      ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider,
      ka.a<h8.a> serviceProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider) {
    // Passes the providers through in declaration order; keep it in step with the constructor when
    // parameters are added or reordered.
    return new DashboardViewModelFactory(promotionRepositoryProvider, productRepositoryProvider, shoppingRepositoryProvider, searchProductRepositoryProvider, orderRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxitemRepositoryProvider, loyaltyRepositoryProvider, unboxAnalyticsManagerProvider, smartListItemRepositoryProvider, smartListMuleRepositoryProvider, serviceProvider, fosRepositoryProvider, fosOutletLandingRepositoryProvider);
  }
}
