/*
 * Supplies the outlet-landing API service (id 0), the Freshdesk API service (id 1) or an
 * outlet-landing repository (id 2). Ids 0 and 1 come from the three-argument constructor and need
 * a provider that yields a ServicesFactory. The two-provider constructor fixes id at 2, and its
 * serviceProvider must yield a FOSOutletLandingApiService rather than a factory.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.service.network.FOSOutletLandingApiService;
import com.mobile.gro247.service.network.FreshdeskAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class FosOutletLandingProvider implements javax.inject.Provider {
  public final javax.inject.Provider serviceProvider;

  /**
   * Holds a NetworkConfig or a Provider of Preferences. get() casts it to Provider only in the
   * default branch, so that branch depends on the two-provider constructor.
   */
  public final Object module;

  // Selects which binding get() returns.
  public final int id;

  public FosOutletLandingProvider(NetworkConfig module, javax.inject.Provider serviceProvider, int id) {
    this.id = id;
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public FosOutletLandingProvider(javax.inject.Provider serviceProvider, javax.inject.Provider preferencesProvider) {
    this.id = 2;
    this.serviceProvider = serviceProvider;
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) serviceProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FOSOutletLandingApiService.class)), "Cannot return null from a non-@Nullable @Provides method");
      case 1:
      return Objects.requireNonNull(((ServicesFactory) serviceProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FreshdeskAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Creates a new repository on every call and reads the API service and preferences from
      // their providers at that moment.
      return new FOSOutletLandingRepository(((FOSOutletLandingApiService) serviceProvider.get()), ((Preferences) ((javax.inject.Provider)module).get()));
    }
  }
}
