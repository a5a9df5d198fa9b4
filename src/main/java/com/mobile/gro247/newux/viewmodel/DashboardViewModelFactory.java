/*
 * Builds a DashboardViewModel on demand from twenty-two injected providers, one per dependency, in
 * the javax.inject Provider style. The constructor and the static create method only store the
 * providers, and nothing is resolved until get() is called. Each get() call asks every provider
 * for a value once, in field order, and passes the results by position to the view model's
 * constructor. The factory keeps no cached instance of its own, so whether repeated calls share
 * dependencies depends only on the providers it was given.
 */
package com.mobile.gro247.newux.viewmodel;

import performance.PerformanceManager;

import javax.inject.Provider;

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

public final class DashboardViewModelFactory implements Provider<DashboardViewModel> {
  /**
   * Fields are final and set once by the constructor, so a factory's dependency sources never
   * change after construction; only get() reads them.
   */
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the WebEngageUserManager, which is passed as the eighth view model argument.
   */
  public final Provider<WebEngageUserManager> analyticsTrackerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<SmartListRepository> smartListRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Supplies the NotificationDatabaseRepository, which is the twelfth argument to the view model.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnBoxitemRepository> unBoxitemRepositoryProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final Provider<SmartListItemRepository> smartListItemRepositoryProvider;

  public final Provider<SmartListMuleRepository> smartListMuleRepositoryProvider;

  /**
   * Typed PerformanceManager; it is passed through unchanged as the twentieth
   * constructor argument.
   */
  public final Provider<PerformanceManager> serviceProvider;

  /**
   * These last two providers fill the twenty-first and twenty-second view model arguments, after
   * the performance manager.
   */
  public final Provider<FosRepository> fosRepositoryProvider;

  public final Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  /**
   * Takes the providers in exactly the order the view model constructor expects its arguments. No
   * provider is checked for null here, so a null one is stored and only fails with a
   * NullPointerException when get() calls it.
   */
  public DashboardViewModelFactory(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<SmartListItemRepository> smartListItemRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<PerformanceManager> serviceProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider) {
    // These are plain assignments with no calls on the providers, so constructing the factory has
    // no side effects and triggers no dependency creation.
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
    // Stored like the others; the performance manager is obtained only in get(), like every other
    // dependency.
    this.serviceProvider = serviceProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.fosOutletLandingRepositoryProvider = fosOutletLandingRepositoryProvider;
  }

  /**
   * Resolves all dependencies at call time, and a failure in any provider's get() propagates out
   * so no view model is created. Java evaluates arguments left to right, so providers are queried
   * in the listed order and a provider later in the list is not reached if an earlier one throws.
   */
  @Override
  public DashboardViewModel get() {
    // Argument positions must line up with the DashboardViewModel constructor: for example the
    // cart repository goes seventh and the performance manager twentieth, matching the field order
    // above. To add a dependency, add a field, a constructor parameter, a create parameter and an
    // argument here, all at the same position.
    return new DashboardViewModel(promotionRepositoryProvider.get(), productRepositoryProvider.get(), shoppingRepositoryProvider.get(), searchProductRepositoryProvider.get(), orderRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), analyticsTrackerProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxitemRepositoryProvider.get(), loyaltyRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), smartListItemRepositoryProvider.get(), smartListMuleRepositoryProvider.get(), serviceProvider.get(), fosRepositoryProvider.get(), fosOutletLandingRepositoryProvider.get());
  }

  /**
   * Static shortcut that forwards its twenty-two arguments unchanged to the constructor, so either
   * route yields a factory with identical fields.
   */
  public static DashboardViewModelFactory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<SmartListItemRepository> smartListItemRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<PerformanceManager> serviceProvider,
      Provider<FosRepository> fosRepositoryProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider) {
    // Passes the same providers in the same positions and returns a new factory instance on each
    // call.
    return new DashboardViewModelFactory(promotionRepositoryProvider, productRepositoryProvider, shoppingRepositoryProvider, searchProductRepositoryProvider, orderRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsTrackerProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxitemRepositoryProvider, loyaltyRepositoryProvider, unboxAnalyticsManagerProvider, smartListItemRepositoryProvider, smartListMuleRepositoryProvider, serviceProvider, fosRepositoryProvider, fosOutletLandingRepositoryProvider);
  }
}
