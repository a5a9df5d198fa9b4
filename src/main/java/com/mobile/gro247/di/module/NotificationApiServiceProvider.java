/*
 * Supplies a NotificationAPIService by asking the typed provider for a ServicesFactory and letting
 * it create the interface from its Kotlin class. There is no id switch, so every call to get()
 * takes this single path.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.NotificationAPIService;
import com.mobile.gro247.service.network.ServicesFactory;

import java.util.Objects;

public final class NotificationApiServiceProvider implements javax.inject.Provider {
  public final NetworkConfig module;

  public final javax.inject.Provider<ServicesFactory> servicesFactoryProvider;

  public NotificationApiServiceProvider(NetworkConfig module,
      javax.inject.Provider<ServicesFactory> servicesFactoryProvider) {
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    NotificationAPIService provider = (servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NotificationAPIService.class));
    // A null service from the factory makes requireNonNull throw this message.
    return Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
