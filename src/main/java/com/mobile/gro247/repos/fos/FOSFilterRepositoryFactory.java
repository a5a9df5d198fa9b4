/*
 * Creates a new FOSFilterRepository on each get() call, fetching the FOSLoginAPIService from the
 * stored datasource provider at that moment rather than at construction.
 */
package com.mobile.gro247.repos.fos;

import com.mobile.gro247.service.network.FOSLoginAPIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FOSFilterRepositoryFactory implements Provider {
  public final Provider<FOSLoginAPIService> datasourceProvider;

  public FOSFilterRepositoryFactory(Provider<FOSLoginAPIService> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public Object get() {
    return new FOSFilterRepository(datasourceProvider.get());
  }
}
