/*
 * Stores twelve providers at construction and, on each get(), obtains one object from each and
 * hands them, in declared order, to a new TopBannerViewModel. The create method forwards the same
 * twelve arguments to the constructor. Construction resolves nothing, because all provider calls
 * happen inside get(). get() creates a separate view model each time and keeps no state.
 */
package com.mobile.gro247.viewmodel.home;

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

/**
 * Implements Provider; get() builds a TopBannerViewModel from twelve fields. These are the same
 * dependencies, in the same order, as SearchViewModelFactory uses.
 */
public final class TopBannerViewModelFactory implements Provider<TopBannerViewModel> {
  /**
   * First argument; SearchProductRepository is a separate dependency from UnBoxSearchRepository,
   * which is ninth.
   */
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  /**
   * The only Preferences provider, second in order.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Typed WebEngageUserManager; the Firebase and Unbox managers are the sixth and tenth fields.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Room-package repository, seventh argument.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * UnboxAnalyticsManager, tenth; distinct from UnBoxAnalyticsRepository at twelve.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * PerformanceManager is eleventh; get() forwards its result without inspecting it.
   */
  public final Provider<PerformanceManager> extraProvider;

  /**
   * Twelfth and last, after extraProvider in the constructor, in create and in get().
   */
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Each parameter type is distinct, so a reordering in create's forwarding call is caught at
   * compile time. The body only assigns fields and checks for no nulls.
   */
  public TopBannerViewModelFactory(Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> extraProvider,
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
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  /**
   * Returns TopBannerViewModel, matching the Provider<TopBannerViewModel> type argument, so no
   * cast is needed.
   */
  @Override
  public TopBannerViewModel get() {
    // Arguments run left to right: searchProductRepositoryProvider.get() first and
    // unBoxAnalyticsRepositoryProvider.get() twelfth. If one throws, or a field is null, the
    // providers after it are not called and no view model is returned.
    return new TopBannerViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static TopBannerViewModelFactory create(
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
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Returns a new factory on every call; create keeps no reference to it.
    return new TopBannerViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, unBoxAnalyticsRepositoryProvider);
  }
}
