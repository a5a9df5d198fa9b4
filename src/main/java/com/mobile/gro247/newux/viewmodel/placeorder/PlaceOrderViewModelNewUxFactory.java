/*
 * Creates PlaceOrderViewModelNewUx objects from four providers, for Preferences,
 * PromotionRepository, OrderRepository and FirebaseAnalyticsManager. The constructor or the static
 * create method stores the providers once. Get then resolves them in constructor order and wraps
 * the results in a new view model on every call.
 */
package com.mobile.gro247.newux.viewmodel.placeorder;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

public final class PlaceOrderViewModelNewUxFactory implements Provider<PlaceOrderViewModelNewUx> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Stores the providers as given and calls none of them yet. A null provider is accepted until
   * get dereferences it.
   */
  public PlaceOrderViewModelNewUxFactory(
      Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public PlaceOrderViewModelNewUx get() {
    // The view model expects preferences, promotions, orders and then analytics, and the providers
    // are read in that same order.
    return new PlaceOrderViewModelNewUx(
        preferencesProvider.get(),
        promotionRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Same parameter order as the constructor, with no added checks.
   */
  public static PlaceOrderViewModelNewUxFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new PlaceOrderViewModelNewUxFactory(
        preferencesProvider,
        promotionRepositoryProvider,
        orderRepositoryProvider,
        firebaseAnalyticsManagerProvider);
  }
}
