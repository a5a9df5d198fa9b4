/*
 * Builds one of two view models from twelve injected dependency providers, choosing between them
 * by an integer type fixed when the factory is constructed. The static create and createAlt
 * methods pass a type of 0 or 1 to the constructor, which stores the type and the providers in
 * final fields that never change afterwards. Each get call switches on that type, asks every
 * provider for a value in argument order, and constructs a new ShopBySellerViewModel or
 * TermsViewModel from the results. Because the class implements Provider<Object>, callers receive
 * an untyped result and must cast it to the view model they expect.
 */
package com.mobile.gro247.viewmodel.ShopBySeller;

import performance.PerformanceManager;

import javax.inject.Provider;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;
import viewmodel.TermsViewModel;

/**
 * Holds only the type and the providers, so one instance can be asked for view models any number
 * of times, and each call produces a newly constructed object.
 */
public final class ShopBySellerViewModelFactory implements Provider<Object> {
  // 0 builds a ShopBySellerViewModel, any other value a TermsViewModel
  public final int viewModelType;

  /**
   * Both branches of get use the twelve provider fields below in declaration order, and both view
   * model constructors accept the values in that order.
   */
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Supplies a WebEngageUserManager, which both view models take as their fifth argument.
   */
  public final Provider<WebEngageUserManager> analyticsManagerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Supplies a PerformanceManager, which both view models take as their eleventh argument, just
   * before the UnBoxAnalyticsRepository.
   */
  public final Provider<PerformanceManager> prefsHelperProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. No
   * argument is checked for null, so a null provider only fails, with a NullPointerException, when
   * get dereferences it.
   */
  public ShopBySellerViewModelFactory(
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> prefsHelperProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider, int viewModelType) {
    // Any int is accepted here. A value other than 0 is not rejected; it falls through to the
    // default branch of get.
    this.viewModelType = viewModelType;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  /**
   * Java evaluates constructor arguments left to right, so the twelve provider get calls run in
   * field order. If any of them throws, the exception propagates and no view model is returned.
   * Whether repeated calls share the same dependency objects depends on each provider, not on this
   * class.
   */
  @Override
  public final Object get() {
    switch (viewModelType) {
      // Reached only when viewModelType is exactly 0, which is the value create passes in.
      case 0:
        return new ShopBySellerViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
      // Covers the 1 passed by createAlt and any other value given to the constructor directly.
      // For example, 2 or -1 also yield a TermsViewModel.
      default:
        return new TermsViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
    }
  }

  /**
   * Fixes the type to 0, so every get on the returned factory builds a ShopBySellerViewModel.
   */
  public static ShopBySellerViewModelFactory create(
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> prefsHelperProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new ShopBySellerViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider, 0);
  }

  /**
   * Takes the same twelve providers as create but fixes the type to 1, which get sends through the
   * default branch to TermsViewModel.
   */
  public static ShopBySellerViewModelFactory createAlt(
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> prefsHelperProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new ShopBySellerViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider, 1);
  }
}
