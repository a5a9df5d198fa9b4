/*
 * Produces a new ShoppingRepository on every get() call from the shopping API service provider,
 * which is kept in a final field and queried only then.
 */
package com.mobile.gro247.repos;

import com.mobile.gro247.service.network.ShoppingAPIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingRepositoryFactory implements Provider {
  public final Provider<ShoppingAPIService> shoppingAPIServiceProvider;

  public ShoppingRepositoryFactory(Provider<ShoppingAPIService> shoppingAPIServiceProvider) {
    this.shoppingAPIServiceProvider = shoppingAPIServiceProvider;
  }

  @Override
  public Object get() {
    return new ShoppingRepository(shoppingAPIServiceProvider.get());
  }
}
