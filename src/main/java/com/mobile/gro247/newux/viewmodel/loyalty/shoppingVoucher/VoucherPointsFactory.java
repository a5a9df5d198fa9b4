/*
 * Builds a VoucherPointsViewModelLoyalty from four providers: preferences, a loyalty repository, a
 * promotion repository and a registration repository. The constructor and create only keep the
 * providers, so nothing is resolved until get runs. get calls each provider once, left to right,
 * and passes the four results to the view model constructor, so every get call creates a new view
 * model.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher;

import javax.inject.Provider;

import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of VoucherPointsViewModelLoyalty.
 */
public final class VoucherPointsFactory implements Provider<VoucherPointsViewModelLoyalty> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * The registration repository is the fourth view model argument. This is what sets the factory
   * apart from ShoppingVoucherFactory, which builds its view model from the other three
   * dependencies alone.
   */
  public final Provider<RegistrationRepository> registrationRepositoryProvider ;

  public VoucherPointsFactory(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<PromotionRepository> promotionRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public final VoucherPointsViewModelLoyalty get() {
    return new VoucherPointsViewModelLoyalty(
        preferencesProvider.get(), loyaltyRepositoryProvider.get(), promotionRepositoryProvider.get(),registrationRepositoryProvider.get());
  }

  public static VoucherPointsFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<PromotionRepository> promotionRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new VoucherPointsFactory(
        preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider,registrationRepositoryProvider);
  }
}
