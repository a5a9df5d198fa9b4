package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies FosNewProspectViewModel from six providers. AccountRepository appears only in this
 * factory among these files.
 */
public final class FosNewProspectViewModelFactory implements ka.a {
  public final ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider;

  public final ka.a<AccountRepository> accountRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public FosNewProspectViewModelFactory(
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<AccountRepository> accountRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider) {
    this.fosNewProspectRepositoryProvider = fosNewProspectRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved on every call. Two calls yield two view models, and they share
    // dependencies only if the providers return shared instances.
    return new FosNewProspectViewModel(fosNewProspectRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get(), promotionRepositoryProvider.get(), fosLoginRepositoryProvider.get());
  }

  /**
   * Same six providers in the same order as the constructor. No validation is done here.
   */
  public static FosNewProspectViewModelFactory create(
      ka.a<FOSNewProspectRepository> fosNewProspectRepositoryProvider,
      ka.a<AccountRepository> accountRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider) {
    return new FosNewProspectViewModelFactory(fosNewProspectRepositoryProvider, accountRepositoryProvider, preferencesProvider, registrationRepositoryProvider, promotionRepositoryProvider, fosLoginRepositoryProvider);
  }
}
