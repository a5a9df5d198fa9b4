/*
 * Supplies PromotionRepository instances from four providers held in final fields: the promotional
 * API service, Context, preferences and the Freshdesk API service. Nothing is resolved at
 * construction. Each get() call queries all four providers and passes their values into a new
 * repository.
 */
package com.mobile.gro247.repos;

import android.content.Context;

import com.mobile.gro247.service.network.FreshdeskAPIService;
import com.mobile.gro247.service.network.PromotionalAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionRepositoryFactory implements Provider {
  public final Provider<PromotionalAPIService> promotionalAPIServiceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<FreshdeskAPIService> fpApiProvider;

  public PromotionRepositoryFactory(Provider<PromotionalAPIService> promotionalAPIServiceProvider,
      Provider<Context> contextProvider, Provider<Preferences> prefProvider,
      Provider<FreshdeskAPIService> fpApiProvider) {
    this.promotionalAPIServiceProvider = promotionalAPIServiceProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.fpApiProvider = fpApiProvider;
  }

  @Override
  public Object get() {
    // Values are passed in the same order in which the constructor received their providers.
    return new PromotionRepository(promotionalAPIServiceProvider.get(), contextProvider.get(), prefProvider.get(), fpApiProvider.get());
  }
}
