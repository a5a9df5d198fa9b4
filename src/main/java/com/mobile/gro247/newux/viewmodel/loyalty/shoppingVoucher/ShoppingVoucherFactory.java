package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of ShoppingVoucherViewModelLoyalty.
 */
public final class ShoppingVoucherFactory implements ka.a {
  /**
   * Supplies the Preferences passed first.
   */
  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;
  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public ShoppingVoucherFactory(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the providers again and builds a new view model.
    return new ShoppingVoucherViewModelLoyalty(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get());
  }

  /**
   * Forwards unchanged; the provider order must match the ShoppingVoucherViewModelLoyalty
   * parameters.
   */
  public static ShoppingVoucherFactory create(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider) {
    return new ShoppingVoucherFactory(
        preferencesProvider, loyaltyRepositoryProvider,promotionRepositoryProvider);
  }
}
