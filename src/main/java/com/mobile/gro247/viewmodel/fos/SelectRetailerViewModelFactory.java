/*
 * Builds a SelectRetailerViewModel from a FOS login repository, preferences and a registration
 * repository. The factory only keeps the providers. Each get() call resolves them and returns a
 * new view model as Object, because the class implements raw Provider.
 */
package com.mobile.gro247.viewmodel.fos;

import javax.inject.Provider;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.utility.preferences.Preferences;

public final class SelectRetailerViewModelFactory implements Provider {
  public final Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Stores the providers as given, without calling them.
   */
  public SelectRetailerViewModelFactory(Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Resolves the three providers in field order and passes them positionally. A throwing
    // provider prevents the view model from being created.
    return new SelectRetailerViewModel(fosLoginRepositoryProvider.get(), preferencesProvider.get(), registrationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameters.
   */
  public static SelectRetailerViewModelFactory create(
      Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new SelectRetailerViewModelFactory(fosLoginRepositoryProvider, preferencesProvider, registrationRepositoryProvider);
  }
}
