/*
 * Builds one of two unrelated view models from three untyped providers, chosen by the mode fixed
 * at construction. createPaymentMethod fixes mode 0, so get builds a LoyaltyPaymentMethodViewModel
 * from preferences, a loyalty repository and a promotion repository. createSetUpPassword fixes
 * mode 1, so get builds a SetUpPasswordViewModel from preferences, a forget-password repository
 * and a FOS login repository. The same three fields hold different dependency types in each mode,
 * so the casts in get hold only when the providers match the mode.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.invoice;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.ForgetPasswordRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.resetpassword.SetUpPasswordViewModel;

/**
 * Mode 0 creates a LoyaltyPaymentMethodViewModel, any other mode a SetUpPasswordViewModel.
 */
public final class PaymentMethodViewModelFactory implements Provider<Object> {
  /**
   * Only 0 is tested, so any other value, not just 1, selects the SetUpPasswordViewModel branch.
   */
  public final int mode;

  public final Provider preferencesProvider;

  public final Provider repositoryProvider;

  public final Provider secondRepositoryProvider;

  @Override
  public final Object get() {
    // The raw providers are cast only here, so a provider of the wrong type for the mode fails
    // with ClassCastException when get runs, not at construction.
    switch (mode) {
      case 0:
        return new LoyaltyPaymentMethodViewModel(
        (Preferences) preferencesProvider.get(),(LoyaltyRepository) repositoryProvider.get(), (PromotionRepository) secondRepositoryProvider.get());
      default:
        return new SetUpPasswordViewModel(
        (Preferences) preferencesProvider.get(),(ForgetPasswordRepository) repositoryProvider.get(), (FOSLoginRepository) secondRepositoryProvider.get());
    }
  }

  public PaymentMethodViewModelFactory(
      Provider preferencesProvider,
      Provider repositoryProvider,
      Provider secondRepositoryProvider,
      int mode) {
    this.mode = mode;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  public static PaymentMethodViewModelFactory createPaymentMethod(
      Provider preferencesProvider,
      Provider loyaltyRepositoryProvider,
      Provider promotionRepositoryProvider) {
    return new PaymentMethodViewModelFactory(
        preferencesProvider, loyaltyRepositoryProvider, promotionRepositoryProvider, 0);
  }

  public static PaymentMethodViewModelFactory createSetUpPassword(
      Provider preferencesProvider,
      Provider forgetPasswordRepositoryProvider,
      Provider fosLoginRepositoryProvider) {
    return new PaymentMethodViewModelFactory(
        preferencesProvider, forgetPasswordRepositoryProvider, fosLoginRepositoryProvider, 1);
  }
}
