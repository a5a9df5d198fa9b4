package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Supplies FosResetPasswordViewModel from the same three provider types as the select retailer and
 * location factories.
 */
public final class FosResetPasswordViewModelFactory implements ka.a {
  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public FosResetPasswordViewModelFactory(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Order is FOS login repository, preferences, then registration repository.
    return new FosResetPasswordViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  public static FosResetPasswordViewModelFactory create(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new FosResetPasswordViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
