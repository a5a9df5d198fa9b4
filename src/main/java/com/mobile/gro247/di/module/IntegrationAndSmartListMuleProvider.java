package com.mobile.gro247.di.module;

import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.smartlist.MuleAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

/**
 * id 0 yields IntegrationRestServices; id 1 builds SmartListMuleRepository.
 */
public final class IntegrationAndSmartListMuleProvider implements ka.a {
  public final Object module;

  /**
   * Supplies a ServicesFactory for id 0 but a MuleAPIService for id 1.
   */
  public final ka.a serviceProvider;

  // Selects which binding get() returns.
  public final int id;

  public IntegrationAndSmartListMuleProvider(Coordinator module, ka.a serviceProvider) {
    this.id = 0;
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Argument order matters: the service provider comes first and the preferences provider second.
   */
  public IntegrationAndSmartListMuleProvider(ka.a serviceProvider, ka.a preferencesProvider) {
    this.id = 1;
    this.serviceProvider = serviceProvider;
    this.module = preferencesProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull((IntegrationRestServices) androidx.fragment.app.b.c((Coordinator) module, (ServicesFactory) serviceProvider.get(), "factory", IntegrationRestServices.class), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Each call creates a new repository.
      return new SmartListMuleRepository(((MuleAPIService) serviceProvider.get()), ((Preferences) ((ka.a)module).get()));
    }
  }
}
