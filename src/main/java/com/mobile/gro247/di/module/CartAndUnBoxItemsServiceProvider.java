/*
 * Hands out either a CartAPIService or an UnBoxItemsAPIService, depending on the id fixed at
 * construction. In both branches get() pulls a ServicesFactory from the injected provider on that
 * call and lets the factory build the service from its Kotlin class.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService;

import java.util.Objects;

public final class CartAndUnBoxItemsServiceProvider implements javax.inject.Provider {
  public final NetworkConfig module;

  public final javax.inject.Provider servicesFactoryProvider;

  // Selects which binding get() returns.
  public final int id;

  public CartAndUnBoxItemsServiceProvider(NetworkConfig module, javax.inject.Provider servicesFactoryProvider,
      int id) {
    this.id = id;
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CartAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      // Every id except 0 reaches this branch, so an id such as 7 also produces the
      // UnBoxItemsAPIService.
      default:
      return Objects.requireNonNull(((ServicesFactory) servicesFactoryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UnBoxItemsAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
