/*
 * Supplies a view model built from a FOS login repository, preferences and a registration
 * repository. Despite the factory's name, get() constructs a FosLocationViewModel. Providers are
 * stored at construction and resolved anew on every get() call, so each call returns a separate
 * view model.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class FosLoginPreferencesViewModelFactory implements Provider {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public FosLoginPreferencesViewModelFactory(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Produces a FosLocationViewModel, not a type named after this factory. The three providers
    // are resolved left to right, and their values are passed positionally.
    return new FosLocationViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static FosLoginPreferencesViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new FosLoginPreferencesViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
