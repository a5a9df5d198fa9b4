/*
 * Holds nineteen providers and, on each get(), asks every one of them for an object and passes the
 * results, in constructor order, to a new HomeScreenViewModel. The class is typed as
 * Provider<HomeScreenViewModel>, so callers receive that type without a cast. create and the
 * constructor take an identical parameter list, and create only forwards to the constructor.
 * Nothing is resolved until get() is called, and each call builds a new view model.
 */
package com.mobile.gro247.viewmodel.home;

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
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements Provider; get() builds a HomeScreenViewModel from nineteen fields. The fields are final
 * and set once in the constructor.
 */
public final class HomeScreenViewModelFactory implements Provider<HomeScreenViewModel> {
  /**
   * First of nineteen; every list in this class starts here and ends with
   * unBoxAnalyticsRepositoryProvider.
   */
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * The product, shopping, order, smart-list, registration, item and notification-repository
   * providers are taken by none of the other home factories here. The remaining twelve match
   * SearchViewModelFactory's set, though in a different order.
   */
  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The only Preferences provider in this factory, sixth in order.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Typed WebEngageUserManager; FirebaseAnalyticsManager and UnboxAnalyticsManager come from
   * separate providers.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<SmartListRepository> smartListRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * NotificationDatabaseRepository, from the room package, is a separate dependency from
   * NotificationRepository at position seventeen; both are passed.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * The field name capitalises Item while the type is UnBoxitemRepository; search for the type
   * name when tracing it.
   */
  public final Provider<UnBoxitemRepository> unBoxItemRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * The type PerformanceManager is passed through unchanged, as the eighteenth of the nineteen arguments.
   */
  public final Provider<PerformanceManager> extraProvider;

  /**
   * Nineteenth and last, following extraProvider in the constructor, in create and in get().
   */
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Each of the nineteen parameter types appears once, so a misordered argument in create's
   * forwarding call fails to compile. The constructor itself only stores the references and never
   * calls get().
   */
  public HomeScreenViewModelFactory(Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxItemRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PerformanceManager> extraProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unBoxItemRepositoryProvider = unBoxItemRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.extraProvider = extraProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Arguments are evaluated left to right, so promotionRepositoryProvider.get() is the first
    // provider call and unBoxAnalyticsRepositoryProvider.get() the nineteenth. If, say, the tenth
    // (smartListRepositoryProvider) throws, the first nine results go unused, the remaining nine
    // providers are not called and no view model is created. A null field produces a
    // NullPointerException at the point where its get() would run.
    return new HomeScreenViewModel(promotionRepositoryProvider.get(), productRepositoryProvider.get(), shoppingRepositoryProvider.get(), searchProductRepositoryProvider.get(), orderRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxItemRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), notificationRepositoryProvider.get(), extraProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());
  }

  public static HomeScreenViewModelFactory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnBoxitemRepository> unBoxItemRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PerformanceManager> extraProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Builds a new factory per call with the arguments in the same order. Nothing is cached, so
    // two create calls give two independent factories.
    return new HomeScreenViewModelFactory(promotionRepositoryProvider, productRepositoryProvider, shoppingRepositoryProvider, searchProductRepositoryProvider, orderRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxItemRepositoryProvider, unboxAnalyticsManagerProvider, notificationRepositoryProvider, extraProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
