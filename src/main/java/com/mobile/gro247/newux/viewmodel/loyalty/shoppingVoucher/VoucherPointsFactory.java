package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of VoucherPointsViewModelLoyalty.
 */
public final class VoucherPointsFactory implements ka.a {
  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;
  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  /**
   * Supplies the RegistrationRepository passed last.
   */
  public final ka.a<RegistrationRepository> registrationRepositoryProvider ;

  public VoucherPointsFactory(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider, ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model from fresh provider lookups, in field order.
    return new VoucherPointsViewModelLoyalty(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(), promotionRepositoryProvider.get(),registrationRepositoryProvider.get());
  }

  /**
   * Forwards unchanged; the four providers must be given in the order the view model takes them.
   */
  public static VoucherPointsFactory create(
      ka.a<Preferences> preferencesProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider, ka.a<PromotionRepository> promotionRepositoryProvider, ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new VoucherPointsFactory(
        preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider,registrationRepositoryProvider);
  }
}
