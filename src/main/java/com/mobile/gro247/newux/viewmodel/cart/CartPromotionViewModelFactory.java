/*
 * Creates a CartPromotionViewModel from the preferences, promotion and cart repository providers,
 * storing them on construction and resolving each one only inside get().
 */
package com.mobile.gro247.newux.viewmodel.cart;

import javax.inject.Provider;

import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class CartPromotionViewModelFactory implements Provider<CartPromotionViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Nothing here checks for null, so a null provider is kept and only fails with a
   * NullPointerException when get() is called.
   */
  public CartPromotionViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Resolves the three providers in order and returns a fresh view model on each call; an
   * exception from any provider stops construction.
   */
  @Override
  public CartPromotionViewModel get() {
    return new CartPromotionViewModel(preferencesProvider.get(), promotionRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static CartPromotionViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartPromotionViewModelFactory(preferencesProvider, promotionRepositoryProvider, cartRepositoryProvider);
  }
}
