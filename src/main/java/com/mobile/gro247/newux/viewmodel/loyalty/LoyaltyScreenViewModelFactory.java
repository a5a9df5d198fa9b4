/*
 * Produces one of three view models from a single factory shape, the output picked by a variant
 * set when the factory is made. Each static creator pins one variant, and get() switches on it to
 * cast the three raw providers to the types that branch needs. The same providers feed every
 * branch but their required types change: in variant 0 the second and third supply a
 * LoyaltyRepository and a PromotionRepository, while variants 1 and 2 need a FOSLoginRepository
 * and a RegistrationRepository. Raw Provider types mean a mismatch surfaces only as a
 * ClassCastException inside get().
 */
package com.mobile.gro247.newux.viewmodel.loyalty;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import app.telnotra.TelnoTraViewModel;
import com.mobile.gro247.viewmodel.fos.AgentOutletSearchViewModel;

public final class LoyaltyScreenViewModelFactory implements Provider<Object> {
  // 0 builds a LoyaltyScreenAgreementViewModel, 1 a TelnoTraViewModel,
  // any other value an AgentOutletSearchViewModel
  public final int variant;

  public final Provider preferencesProvider;

  public final Provider fosLoginRepositoryProvider;

  public final Provider registrationRepositoryProvider;

  public LoyaltyScreenViewModelFactory(Provider preferencesProvider, Provider fosLoginRepositoryProvider,
      Provider registrationRepositoryProvider, int variant) {
    this.variant = variant;
    this.preferencesProvider = preferencesProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    switch (variant) {
      case 0:
        // The first provider yields Preferences in all three branches, so only the second and
        // third change meaning between variants.
        return new LoyaltyScreenAgreementViewModel((Preferences) preferencesProvider.get(), (LoyaltyRepository) fosLoginRepositoryProvider.get(), (PromotionRepository) registrationRepositoryProvider.get());
      case 1:
        return new TelnoTraViewModel((Preferences) preferencesProvider.get(), (FOSLoginRepository) fosLoginRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get());
      default:
        // Reached for any variant other than 0 or 1, including the 2 set by
        // createAgentOutletSearchViewModel and any other value passed straight to the constructor.
        return new AgentOutletSearchViewModel((Preferences) preferencesProvider.get(), (FOSLoginRepository) fosLoginRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get());
    }
  }

  public static LoyaltyScreenViewModelFactory create(Provider preferencesProvider,
      Provider fosLoginRepositoryProvider, Provider registrationRepositoryProvider) {
    // Pins variant 0, giving a LoyaltyScreenAgreementViewModel.
    return new LoyaltyScreenViewModelFactory(preferencesProvider, fosLoginRepositoryProvider, registrationRepositoryProvider, 0);
  }

  public static LoyaltyScreenViewModelFactory createTelnoTraViewModel(Provider preferencesProvider,
      Provider fosLoginRepositoryProvider, Provider registrationRepositoryProvider) {
    // Fixes variant 1, giving a TelnoTraViewModel.
    return new LoyaltyScreenViewModelFactory(preferencesProvider, fosLoginRepositoryProvider, registrationRepositoryProvider, 1);
  }

  public static LoyaltyScreenViewModelFactory createAgentOutletSearchViewModel(
      Provider preferencesProvider, Provider fosLoginRepositoryProvider, Provider registrationRepositoryProvider) {
    return new LoyaltyScreenViewModelFactory(preferencesProvider, fosLoginRepositoryProvider, registrationRepositoryProvider, 2);
  }
}
