/*
 * Supplies an UnBoxAnalyticsRepository built from the BelvarenAnalyticsAPIService provider. The
 * provider is stored once and asked for its service on every get() call, so each call constructs a
 * separate repository.
 */
package com.mobile.gro247.repos.unbox;

import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnBoxAnalyticsRepositoryFactory implements Provider {
  public final Provider<BelvarenAnalyticsAPIService> unboxAPIServiceProvider;

  public UnBoxAnalyticsRepositoryFactory(Provider<BelvarenAnalyticsAPIService> unboxAPIServiceProvider) {
    this.unboxAPIServiceProvider = unboxAPIServiceProvider;
  }

  @Override
  public Object get() {
    return new UnBoxAnalyticsRepository(unboxAPIServiceProvider.get());
  }
}
