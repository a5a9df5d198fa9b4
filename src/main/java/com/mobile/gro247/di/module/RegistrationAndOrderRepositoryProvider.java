/*
 * Produces a RegistrationAPIService through a ServicesFactory (id 0) or a new OrderRepository (id
 * 1). The id comes from the constructor used. In the repository form, orderServiceProvider yields
 * an OrderAPIService and module holds the Preferences provider.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.service.network.OrderAPIService;
import com.mobile.gro247.service.network.RegistrationAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class RegistrationAndOrderRepositoryProvider implements javax.inject.Provider {
  public final Object module;

  /**
   * Under id 0 this must yield a ServicesFactory, even though the registration service is the one
   * built. Under id 1 it yields the OrderAPIService.
   */
  public final javax.inject.Provider orderServiceProvider;

  // Selects which binding get() returns.
  public final int id;

  public RegistrationAndOrderRepositoryProvider(NetworkConfig module, javax.inject.Provider orderServiceProvider) {
    this.id = 0;
    this.module = module;
    this.orderServiceProvider = orderServiceProvider;
  }

  public RegistrationAndOrderRepositoryProvider(javax.inject.Provider orderServiceProvider,
      javax.inject.Provider preferencesProvider) {
    this.id = 1;
    this.orderServiceProvider = orderServiceProvider;
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) orderServiceProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RegistrationAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Builds a fresh OrderRepository on each call and reads both dependencies from their
      // providers.
      return new OrderRepository(((OrderAPIService) orderServiceProvider.get()), ((Preferences) ((javax.inject.Provider)module).get()));
    }
  }
}
