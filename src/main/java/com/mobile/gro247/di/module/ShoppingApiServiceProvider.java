package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.ShoppingAPIService;

import java.util.Objects;

/**
 * Provides the ShoppingAPIService binding by asking the coordinator module to build it from the
 * current ServicesFactory.
 */
public final class ShoppingApiServiceProvider implements ka.a {
  public final Coordinator module;

  public final ka.a<ServicesFactory> servicesFactoryProvider;

  public ShoppingApiServiceProvider(Coordinator module,
      ka.a<ServicesFactory> servicesFactoryProvider) {
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    ShoppingAPIService provider = (ShoppingAPIService) androidx.fragment.app.b.c(module, servicesFactoryProvider.get(), "factory", ShoppingAPIService.class);
    // A null result throws NullPointerException here instead of reaching the injection site.
    return Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
