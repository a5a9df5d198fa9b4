/*
 * Produces either the integration REST service interface (id 0) or a SmartListMuleRepository (id
 * 1). The constructor chosen fixes the id. The same serviceProvider field serves both cases but
 * must yield a different type in each.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.smartlist.MuleAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class IntegrationAndSmartListMuleProvider implements javax.inject.Provider {
  public final Object module;

  /**
   * Under id 0 it yields a ServicesFactory; under id 1 it yields a MuleAPIService, as the casts in
   * get() require.
   */
  public final javax.inject.Provider serviceProvider;

  // Selects which binding get() returns.
  public final int id;

  public IntegrationAndSmartListMuleProvider(NetworkConfig module, javax.inject.Provider serviceProvider) {
    this.id = 0;
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public IntegrationAndSmartListMuleProvider(javax.inject.Provider serviceProvider, javax.inject.Provider preferencesProvider) {
    this.id = 1;
    this.serviceProvider = serviceProvider;
    // module holds the Preferences provider here, which get() unwraps only in the default branch.
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) serviceProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(IntegrationRestServices.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Builds a new repository on every call instead of reusing an earlier one.
      return new SmartListMuleRepository(((MuleAPIService) serviceProvider.get()), ((Preferences) ((javax.inject.Provider)module).get()));
    }
  }
}
