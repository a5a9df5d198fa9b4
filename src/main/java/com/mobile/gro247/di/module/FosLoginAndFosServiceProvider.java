/*
 * Builds either the FOS login API service (id 0) or the FOSAPIService (any other id). Each call to
 * get() asks the provider for a ServicesFactory and has it create the interface, passed as a
 * Kotlin class.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.FOSLoginAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.agentdashboard.FOSAPIService;

import java.util.Objects;

public final class FosLoginAndFosServiceProvider implements javax.inject.Provider {
  public final NetworkConfig module;

  public final javax.inject.Provider servicesFactoryProvider;

  // Selects which binding get() returns.
  public final int id;

  public FosLoginAndFosServiceProvider(NetworkConfig module, javax.inject.Provider servicesFactoryProvider,
      int id) {
    this.id = id;
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      // A null result from the factory makes requireNonNull throw here instead of passing null on.
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FOSLoginAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FOSAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
