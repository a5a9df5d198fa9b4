/*
 * Supplies one of two network API services, chosen by id: 0 yields an AccountAPIService and any
 * other value yields an UnBoxSearchAPIService. Each call to get() fetches a ServicesFactory from
 * the injected provider, turns the Java interface class into a Kotlin class, and has the factory
 * build the service from that class.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.AccountAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;

import java.util.Objects;

public final class AccountAndUnBoxSearchServiceProvider implements javax.inject.Provider {
  public final NetworkConfig module;

  public final javax.inject.Provider servicesFactoryProvider;

  // Selects which binding get() returns.
  public final int id;

  public AccountAndUnBoxSearchServiceProvider(NetworkConfig module,
      javax.inject.Provider servicesFactoryProvider, int id) {
    this.id = id;
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      // If create() returns null, requireNonNull throws a NullPointerException carrying this
      // message, so callers never receive a null service.
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AccountAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UnBoxSearchAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
