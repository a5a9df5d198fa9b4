/*
 * Builds a SmartListRepository on each get() call from three stored providers: the smart-list API
 * service, preferences and an Android Context. The constructor only keeps the providers. Each
 * request reads all three and passes them on in the order they were given.
 */
package com.mobile.gro247.repos;

import android.content.Context;

import com.mobile.gro247.service.network.SmartListAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartListRepositoryFactory implements Provider {
  public final Provider<SmartListAPIService> smartListAPIServiceProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<Context> contextProvider;

  public SmartListRepositoryFactory(Provider<SmartListAPIService> smartListAPIServiceProvider,
      Provider<Preferences> prefProvider, Provider<Context> contextProvider) {
    this.smartListAPIServiceProvider = smartListAPIServiceProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new SmartListRepository(smartListAPIServiceProvider.get(), prefProvider.get(), contextProvider.get());
  }
}
