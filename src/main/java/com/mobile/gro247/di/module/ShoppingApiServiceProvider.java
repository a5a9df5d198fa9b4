/*
 * Builds a ShoppingAPIService each time get() runs, using a ServicesFactory taken from the typed
 * provider and the interface's Kotlin class. It has no id, so there is only one result type.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.ShoppingAPIService;

import java.util.Objects;

public final class ShoppingApiServiceProvider implements javax.inject.Provider {
  public final NetworkConfig module;

  public final javax.inject.Provider<ServicesFactory> servicesFactoryProvider;

  public ShoppingApiServiceProvider(NetworkConfig module,
      javax.inject.Provider<ServicesFactory> servicesFactoryProvider) {
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    ShoppingAPIService provider = (servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShoppingAPIService.class));
    // requireNonNull turns a null from create() into a NullPointerException with this message.
    return Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
