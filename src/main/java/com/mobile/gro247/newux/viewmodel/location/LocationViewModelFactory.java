/*
 * Supplies either a LocationViewModel or a TeamRepository on demand, chosen by a variant set at
 * construction. Both outputs draw from the same two providers, so what each provider must hold
 * depends on the variant, and the casts in get() are the real contract because the wildcard
 * generics check nothing.
 */
package com.mobile.gro247.newux.viewmodel.location;

import javax.inject.Provider;

import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.TeamRepository;
import com.mobile.gro247.service.network.TeamAPIService;
import com.mobile.gro247.utility.preferences.Preferences;


public final class LocationViewModelFactory implements Provider<Object> {
  // 0 builds a LocationViewModel, any other value a TeamRepository
  public final int variant;

  public final Provider<?> preferencesProvider;

  public final Provider<?> registrationRepositoryProvider;

  public LocationViewModelFactory(Provider<?> preferencesProvider, Provider<?> registrationRepositoryProvider,
      int variant) {
    this.variant = variant;
    this.preferencesProvider = preferencesProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public Object get() {
    switch (variant) {
      case 0:
        return new LocationViewModel((Preferences) preferencesProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get());
      default:
        // Here the first provider must supply a TeamAPIService and the second a Preferences; a
        // mismatch throws ClassCastException only when get() runs, not when the factory is built.
        return new TeamRepository((TeamAPIService) preferencesProvider.get(), (Preferences) registrationRepositoryProvider.get());
    }
  }

  public static LocationViewModelFactory create(Provider<?> preferencesProvider,
      Provider<?> registrationRepositoryProvider) {
    // Pins variant 0, so factories made here always yield a LocationViewModel.
    return new LocationViewModelFactory(preferencesProvider, registrationRepositoryProvider, 0);
  }
}
