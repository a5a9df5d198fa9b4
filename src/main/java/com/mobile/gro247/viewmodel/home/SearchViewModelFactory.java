/*
 * Keeps twelve providers and, on each get(), reads one object from each and passes them in order
 * to a new view model. create duplicates the constructor's parameter list and only forwards to it.
 * The constructor only stores references, so resolution is deferred until get(). No field changes
 * after construction, and every get() yields a separate instance.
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
 * Implements Provider with twelve fields. get() constructs MyReportsViewModel, not a type named after
 * this class.
 */
public final class SearchViewModelFactory implements Provider<MyReportsViewModel> {
  /**
   * First of twelve; SearchProductRepository differs from UnBoxSearchRepository at position nine,
   * and both are passed.
   */
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  /**
   * The sole Preferences provider, second in order.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Typed WebEngageUserManager; Firebase and Unbox analytics come from their own providers.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * NotificationDatabaseRepository from the room package, seventh argument.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * UnboxAnalyticsManager is tenth, while UnBoxAnalyticsRepository is twelfth; the names differ
   * only in letter case and suffix.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * The type PerformanceManager is passed through unchanged, as the eleventh argument.
   */
  public final Provider<PerformanceManager> extraProvider;

  /**
   * Twelfth and last in the constructor, in create and in get().
   */
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * All twelve parameter types differ, so create's forwarding call cannot silently swap two of
   * them. Nothing is validated or invoked here.
   */
  public SearchViewModelFactory(Provider<SearchProductRepository> searchProductRepositoryProvider,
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
   * The declared return type follows Provider<MyReportsViewModel>, so callers get that type
   * without a cast.
   */
  @Override
  public MyReportsViewModel get() {
    // Left-to-right evaluation calls searchProductRepositoryProvider.get() first and
    // unBoxAnalyticsRepositoryProvider.get() twelfth. If the fifth (analyticsProvider) throws, the
    // four earlier results go unused, the last seven providers are never asked and nothing is
    // returned. A null field fails the same way, with a NullPointerException.
    return new MyReportsViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), unBoxAnalyticsRepositoryProvider.get());
  }

  public static SearchViewModelFactory create(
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
    // Each call produces a new factory; no instance is reused.
    return new SearchViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, unBoxAnalyticsRepositoryProvider);
  }
}
