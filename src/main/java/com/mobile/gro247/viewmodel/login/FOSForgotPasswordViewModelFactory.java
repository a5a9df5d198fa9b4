/*
 * Creates an FOSForgotPasswordViewModel from three providers: an FOSLoginRepository, Preferences
 * and a RegistrationRepository. The providers are stored once at construction. Every get call
 * reads each of them again and hands the values, in that order, to a new view model.
 */
package com.mobile.gro247.viewmodel.login;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FOSForgotPasswordViewModelFactory implements Provider<FOSForgotPasswordViewModel> {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public FOSForgotPasswordViewModelFactory(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public final FOSForgotPasswordViewModel get() {
    // Each call builds a separate view model; whether the repositories inside it are shared
    // depends on what the providers return.
    return new FOSForgotPasswordViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  public static FOSForgotPasswordViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    // Static shortcut with the same arguments and effect as the constructor.
    return new FOSForgotPasswordViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
