/*
 * Gathers thirteen providers and, on each get(), takes one object from each to construct a new
 * MyInvoiceViewModel in a fixed argument order. create mirrors the constructor and forwards its
 * arguments unchanged, and the constructor only stores them. Implementing
 * Provider<MyInvoiceViewModel> gives callers a typed result. Every get() call queries all thirteen
 * providers again and returns a distinct view model.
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
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements Provider; get() builds a MyInvoiceViewModel from thirteen fields. Its list matches
 * SearchViewModelFactory's except for loyaltyRepositoryProvider.
 */
public final class MyInvoiceViewModelFactory implements Provider<MyInvoiceViewModel> {
  /**
   * First in every list here; SearchProductRepository and UnBoxSearchRepository are separate
   * dependencies.
   */
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Typed WebEngageUserManager, separate from the Firebase and Unbox analytics managers that
   * follow.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Room-package NotificationDatabaseRepository, seventh in order.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * UnboxAnalyticsManager (tenth) and UnBoxAnalyticsRepository (thirteenth) have near-identical
   * names but different types and positions.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * PerformanceManager is eleventh; its get() result goes straight into the view model with no
   * handling here.
   */
  public final Provider<PerformanceManager> extraProvider;

  /**
   * Twelfth of thirteen: it sits between extraProvider and unBoxAnalyticsRepositoryProvider.
   * Compared with the twelve-entry list, this pushes the last entry from position twelve to
   * thirteen.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Thirteenth and last in the constructor, in create and in get().
   */
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Each parameter type is distinct, so misordered forwarding from create fails to compile. No
   * provider is called and no null check is made here.
   */
  public MyInvoiceViewModelFactory(Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> extraProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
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
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public MyInvoiceViewModel get() {
    // Arguments are evaluated left to right: searchProductRepositoryProvider.get() first,
    // loyaltyRepositoryProvider.get() twelfth and unBoxAnalyticsRepositoryProvider.get()
    // thirteenth. An exception or a null field stops the sequence at that point, leaving later
    // providers uncalled and no view model built.
    return new MyInvoiceViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), loyaltyRepositoryProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());
  }

  public static MyInvoiceViewModelFactory create(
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
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Returns a new factory each call with no caching; the argument order matches the constructor
    // exactly.
    return new MyInvoiceViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, loyaltyRepositoryProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
