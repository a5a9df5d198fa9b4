package com.mobile.gro247.di.module;

import com.mobile.gro247.service.impl.auth.AuthSessionImpl;
import com.mobile.gro247.service.impl.auth.AuthSessionProvider;
import com.mobile.gro247.service.network.OfferAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

/**
 * id 0 yields OfferAPIService; id 1 builds an AuthSessionImpl.
 */
public final class OfferAndAuthServiceProvider implements ka.a {
  public final Object module;

  /**
   * Supplies a ServicesFactory for id 0 but an AuthSessionProvider for id 1.
   */
  public final ka.a authTokenProvider;

  // Selects which binding get() returns.
  public final int id;

  public OfferAndAuthServiceProvider(Coordinator module, ka.a authTokenProvider) {
    this.id = 0;
    this.module = module;
    this.authTokenProvider = authTokenProvider;
  }

  /**
   * Argument order matters: the token provider comes first, preferences second.
   */
  public OfferAndAuthServiceProvider(ka.a authTokenProvider, ka.a preferencesProvider) {
    this.id = 1;
    this.authTokenProvider = authTokenProvider;
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull((OfferAPIService) androidx.fragment.app.b.c((Coordinator) module, (ServicesFactory) authTokenProvider.get(), "factory", OfferAPIService.class), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // A new session object is created on every call.
      return new AuthSessionImpl(((AuthSessionProvider) authTokenProvider.get()), ((Preferences) ((ka.a)module).get()));
    }
  }
}
