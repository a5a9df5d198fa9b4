/*
 * Creates a CartCouponsViewModel from four providers: the preferences, promotion, cart and VnOffer
 * repositories. The constructor and create only store them, and get() resolves each once, left to
 * right, building a new view model on every call.
 */
package com.mobile.gro247.newux.viewmodel.cart;

import javax.inject.Provider;

import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class CartCouponsViewModelFactory implements Provider<CartCouponsViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<VnOfferRepository> vnOfferRepositoryProvider;

  public CartCouponsViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.vnOfferRepositoryProvider = vnOfferRepositoryProvider;
  }

  /**
   * Every call returns a new view model object, and the argument order must follow the view model
   * constructor, which starts with preferences rather than the cart.
   */
  @Override
  public CartCouponsViewModel get() {
    return new CartCouponsViewModel(preferencesProvider.get(), promotionRepositoryProvider.get(), cartRepositoryProvider.get(), vnOfferRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, giving a new factory on
   * each call.
   */
  public static CartCouponsViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider) {
    return new CartCouponsViewModelFactory(preferencesProvider, promotionRepositoryProvider, cartRepositoryProvider, vnOfferRepositoryProvider);
  }
}
