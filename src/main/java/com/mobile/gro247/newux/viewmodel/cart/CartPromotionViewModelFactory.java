package com.mobile.gro247.newux.viewmodel.cart;

import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Builds a CartPromotionViewModel from preferences, promotion and cart providers, giving a new
 * instance on each get.
 */
public final class CartPromotionViewModelFactory implements ka.a {
  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public CartPromotionViewModelFactory(ka.a<Preferences> preferencesProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<CartRepository> cartRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public Object get() {
    // Resolves all three providers again on every call; the argument order must match the view
    // model constructor.
    return new CartPromotionViewModel(preferencesProvider.get(), promotionRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static CartPromotionViewModelFactory create(
      ka.a<Preferences> preferencesProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<CartRepository> cartRepositoryProvider) {
    return new CartPromotionViewModelFactory(preferencesProvider, promotionRepositoryProvider, cartRepositoryProvider);
  }
}
