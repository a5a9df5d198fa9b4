/*
 * Returns either an OfferAPIService made by a ServicesFactory (id 0) or a new AuthSessionImpl (id
 * 1). The constructor picks the id. In the session case, authTokenProvider supplies an
 * AuthSessionProvider and module holds the Preferences provider.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.service.impl.auth.AuthSessionImpl;
import com.mobile.gro247.service.impl.auth.AuthSessionProvider;
import com.mobile.gro247.service.network.OfferAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class OfferAndAuthServiceProvider implements javax.inject.Provider {
  public final Object module;

  /**
   * Yields a ServicesFactory under id 0 and an AuthSessionProvider under id 1, as the casts in
   * get() require.
   */
  public final javax.inject.Provider authTokenProvider;

  // Selects which binding get() returns.
  public final int id;

  public OfferAndAuthServiceProvider(NetworkConfig module, javax.inject.Provider authTokenProvider) {
    this.id = 0;
    this.module = module;
    this.authTokenProvider = authTokenProvider;
  }

  public OfferAndAuthServiceProvider(javax.inject.Provider authTokenProvider, javax.inject.Provider preferencesProvider) {
    this.id = 1;
    this.authTokenProvider = authTokenProvider;
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) authTokenProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(OfferAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Each call creates a separate AuthSessionImpl from the provider's current values.
      return new AuthSessionImpl(((AuthSessionProvider) authTokenProvider.get()), ((Preferences) ((javax.inject.Provider)module).get()));
    }
  }
}
