/*
 * Creates a RegistrationRepository on each get() call from three providers held in final fields:
 * preferences, the registration API service and the geo-coordinates API service. The constructor
 * only stores them. Their values are therefore fetched on every request, not once.
 */
package com.mobile.gro247.repos;

import com.mobile.gro247.service.network.GeoCoordinatesAPIService;
import com.mobile.gro247.service.network.RegistrationAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationRepositoryFactory implements Provider {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<RegistrationAPIService> registrationAPIServiceProvider;

  public final Provider<GeoCoordinatesAPIService> geoCoordinatesAPIServiceProvider;

  public RegistrationRepositoryFactory(Provider<Preferences> preferencesProvider,
      Provider<RegistrationAPIService> registrationAPIServiceProvider,
      Provider<GeoCoordinatesAPIService> geoCoordinatesAPIServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.registrationAPIServiceProvider = registrationAPIServiceProvider;
    this.geoCoordinatesAPIServiceProvider = geoCoordinatesAPIServiceProvider;
  }

  @Override
  public Object get() {
    // Each call builds a separate repository, even when the providers return shared services.
    return new RegistrationRepository(preferencesProvider.get(), registrationAPIServiceProvider.get(), geoCoordinatesAPIServiceProvider.get());
  }
}
