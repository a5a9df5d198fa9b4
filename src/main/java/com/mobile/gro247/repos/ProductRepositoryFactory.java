/*
 * Builds a new ProductRepository each time get() is called. It reads one value from each of four
 * injected providers: the product API service, the integration REST services, preferences and an
 * Android Context. The constructor only stores the providers, so nothing is resolved until a
 * repository is requested.
 */
package com.mobile.gro247.repos;

import android.content.Context;

import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryFactory implements Provider {
  public final Provider<ProductAPIService> productAPIServiceProvider;

  public final Provider<IntegrationRestServices> integrationRestServicesProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<Context> contextProvider;

  public ProductRepositoryFactory(Provider<ProductAPIService> productAPIServiceProvider,
      Provider<IntegrationRestServices> integrationRestServicesProvider,
      Provider<Preferences> prefProvider, Provider<Context> contextProvider) {
    this.productAPIServiceProvider = productAPIServiceProvider;
    this.integrationRestServicesProvider = integrationRestServicesProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call fetches a value from every provider, so whether the repository's dependencies are
    // shared or fresh is up to the supplied providers.
    return new ProductRepository(productAPIServiceProvider.get(), integrationRestServicesProvider.get(), prefProvider.get(), contextProvider.get());
  }
}
