/*
 * Supplies either a SmartListItemAPIService made by a ServicesFactory (id 0) or a new
 * UnBoxRestOAuthHttpClient (id 1). The constructor chosen sets the id. The two provider fields
 * hold different kinds of objects in each form, and get() casts them to match the id.
 */
package com.mobile.gro247.di.module;

import android.content.Context;

import com.mobile.gro247.service.impl.auth.AuthSession;
import com.mobile.gro247.service.impl.network.clients.UnBoxRestOAuthHttpClient;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.smartlist.SmartListItemAPIService;

import java.util.Objects;

public final class SmartListItemAndHttpClientProvider implements javax.inject.Provider {
  // Selects which binding get() returns.
  public final int id;

  /**
   * Yields a ServicesFactory under id 0 and an Android Context under id 1.
   */
  public final javax.inject.Provider primaryProvider;

  /**
   * A NetworkConfig under id 0. Under id 1 it is a Provider of AuthSession, which get() unwraps
   * only in the default branch.
   */
  public final Object secondaryProvider;

  public SmartListItemAndHttpClientProvider(NetworkConfig module, javax.inject.Provider servicesFactoryProvider) {
    this.id = 0;
    this.secondaryProvider = module;
    this.primaryProvider = servicesFactoryProvider;
  }

  public SmartListItemAndHttpClientProvider(javax.inject.Provider contextProvider,
      javax.inject.Provider authSessionProvider) {
    this.id = 1;
    this.primaryProvider = contextProvider;
    this.secondaryProvider = authSessionProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) primaryProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SmartListItemAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Each call constructs a new HTTP client from the current Context and AuthSession.
      return new UnBoxRestOAuthHttpClient(((Context) primaryProvider.get()), ((AuthSession) ((javax.inject.Provider)secondaryProvider).get()));
    }
  }
}
