package com.mobile.gro247.di.module;

import com.mobile.gro247.service.network.OrderAPIService;
import com.mobile.gro247.service.network.ServicesFactory;

import java.util.Objects;

/**
 * Provides OrderAPIService by asking the coordinator module to build it from the current
 * ServicesFactory.
 */
public final class OrderApiServiceProvider implements ka.a {
  public final Coordinator module;

  public final ka.a<ServicesFactory> servicesFactoryProvider;

  public OrderApiServiceProvider(Coordinator module,
      ka.a<ServicesFactory> servicesFactoryProvider) {
    this.module = module;
    this.servicesFactoryProvider = servicesFactoryProvider;
  }

  @Override
  public final Object get() {
    OrderAPIService provider = (OrderAPIService) androidx.fragment.app.b.c(module, servicesFactoryProvider.get(), "factory", OrderAPIService.class);
    // A null service throws NullPointerException here instead of reaching the injection site.
    return Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
