/*
 * Builds a NewOffersViewModel from fourteen injected providers. They cover repositories for
 * promotions, products, search, smart lists, cart, login, notifications and unbox search and
 * analytics, plus preferences, the WebEngage, Firebase and unbox analytics managers and a
 * PerformanceManager. The constructor and create only store the providers. get resolves every one
 * of them on each call and passes the results by position to the view model constructor. Each get
 * therefore returns a new view model, while whether its dependencies are shared depends on how
 * each provider is bound.
 */
package com.mobile.gro247.newux.viewmodel.offers;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;

/**
 * Factory class to create an instance of NewOffersViewModel.
 */
public final class NewOffersFactory implements Provider<NewOffersViewModel> {
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<SmartListMuleRepository> smartListMuleRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the WebEngage user manager despite the generic name; the Firebase and unbox analytics
   * managers come through their own providers further down.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * The notification database repository is resolved in get, not at construction. If its binding
   * creates instances on demand, creation is deferred until a view model is requested.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Despite the name, this supplies a PerformanceManager, which is passed as the thirteenth view
   * model argument.
   */
  public final Provider<PerformanceManager> configProvider;

  /**
   * This is the last view model argument. VietnamOffersFactory passes the same type too, but it
   * also adds a VnOfferRepository and an outlet landing repository that this factory lacks.
   */
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Stores the fourteen providers without calling get on any of them. A provider that cannot
   * supply its value therefore fails only when get runs, not here.
   */
  public NewOffersFactory(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> configProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.smartListMuleRepositoryProvider = smartListMuleRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.configProvider = configProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final NewOffersViewModel get() {

    // The arguments follow the view model constructor's parameter order exactly. The providers are
    // resolved top to bottom, so one that throws stops the resolution of those after it, and no
    // view model is created.
    return new NewOffersViewModel(
        promotionRepositoryProvider.get(),
        productRepositoryProvider.get(),
        searchProductRepositoryProvider.get(),
        smartListMuleRepositoryProvider.get(),
        preferencesProvider.get(),
        cartRepositoryProvider.get(),
        analyticsProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        notificationDatabaseRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        unBoxSearchRepositoryProvider.get(),
        unboxAnalyticsManagerProvider.get(),
        configProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());

  }

  /**
   * A static entry point that does the same as the constructor, with identical parameters in the
   * same order. It adds no checks and returns a new factory on each call.
   */
  public static NewOffersFactory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> configProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new NewOffersFactory(
        promotionRepositoryProvider,
        productRepositoryProvider,
        searchProductRepositoryProvider,
        smartListMuleRepositoryProvider,
        preferencesProvider,
        cartRepositoryProvider,
        analyticsProvider,
        firebaseAnalyticsManagerProvider,
        notificationDatabaseRepositoryProvider,
        loginRepositoryProvider,
        unBoxSearchRepositoryProvider,
        unboxAnalyticsManagerProvider,
        configProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
