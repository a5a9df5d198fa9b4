/*
 * Builds a ShoppingVoucherViewModelLoyalty from providers of preferences, a loyalty repository and
 * a promotion repository. Construction only stores the providers. get resolves each of them on
 * every call and passes the results, in that order, to the view model constructor, so each get
 * yields a separate view model.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher;

import javax.inject.Provider;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of ShoppingVoucherViewModelLoyalty.
 */
public final class ShoppingVoucherFactory implements Provider<ShoppingVoucherViewModelLoyalty> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public ShoppingVoucherFactory(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public final ShoppingVoucherViewModelLoyalty get() {
    // The providers are resolved left to right. If one throws, get throws too, the remaining
    // providers are not resolved and no view model is built.
    return new ShoppingVoucherViewModelLoyalty(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(),promotionRepositoryProvider.get());
  }

  public static ShoppingVoucherFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new ShoppingVoucherFactory(
        preferencesProvider, loyaltyRepositoryProvider,promotionRepositoryProvider);
  }
}
