package com.mobile.gro247.viewmodel.fos;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * The name suggests preferences, but get() builds a FosLocationViewModel, not a preferences view
 * model.
 */
public final class FosLoginPreferencesViewModelFactory implements ka.a {
  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public FosLoginPreferencesViewModelFactory(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // The view model type here differs from the factory name. Callers receive FosLocationViewModel
    // through the untyped Object return.
    return new FosLocationViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  public static FosLoginPreferencesViewModelFactory create(
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider) {
    return new FosLoginPreferencesViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
