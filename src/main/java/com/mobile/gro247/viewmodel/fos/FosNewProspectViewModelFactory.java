/*
 * Builds a FosNewProspectViewModel from six providers covering the new-prospect, account,
 * registration, promotion and FOS login repositories plus preferences. The constructor and create
 * only record the providers. Every get() call resolves all six and constructs a new view model, so
 * the factory holds no view-model state between calls. Callers receive Object from get() because
 * the class implements the raw Provider type.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FosNewProspectViewModelFactory implements Provider {
  public final Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  /**
   * Assigns the six providers to final fields, with no validation or eager resolution.
   */
  public FosNewProspectViewModelFactory(
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider) {
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
  }

  /**
   * Returns Object to match the raw Provider interface. The runtime type is
   * FosNewProspectViewModel.
   */
  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the new-prospect repository provider is queried
    // first and the FOS login repository provider last. An exception from any provider aborts
    // construction before later providers are called.
    return new FosNewProspectViewModel(fosNewProspectRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get(), promotionRepositoryProvider.get(), fosLoginRepositoryProvider.get());
  }

  /**
   * Static factory mirroring the constructor's six parameters, in order.
   */
  public static FosNewProspectViewModelFactory create(
      Provider<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<FOSLoginRepository> fosLoginRepositoryProvider) {
    return new FosNewProspectViewModelFactory(fosNewProspectRepositoryProvider, accountRepositoryProvider, preferencesProvider, registrationRepositoryProvider, promotionRepositoryProvider, fosLoginRepositoryProvider);
  }
}
