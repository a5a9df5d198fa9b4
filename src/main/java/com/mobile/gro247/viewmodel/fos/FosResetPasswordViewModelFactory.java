/*
 * Builds a FosResetPasswordViewModel from a FOS login repository, preferences and a registration
 * repository. The providers are saved on construction and called each time get() runs, which
 * returns a new view model per call as an Object, because of the raw Provider type.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FosResetPasswordViewModelFactory implements Provider {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Keeps the three providers as given, without null checks.
   */
  public FosResetPasswordViewModelFactory(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Calls the three providers left to right and passes their results positionally. If any
    // provider throws, no view model is produced.
    return new FosResetPasswordViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same three parameters.
   */
  public static FosResetPasswordViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new FosResetPasswordViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
