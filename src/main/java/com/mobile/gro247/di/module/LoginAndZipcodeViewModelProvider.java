/*
 * Returns either a LoginAPIService built through a ServicesFactory (id 0) or a new
 * ZipcodeViewModel (id 1). The two constructors fix the id. The static create() gives the
 * view-model form, in which module carries the RegistrationRepository provider.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.newux.viewmodel.zipcode.ZipcodeViewModel;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.service.network.LoginAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class LoginAndZipcodeViewModelProvider implements javax.inject.Provider {
  public final Object module;

  /**
   * Under id 0 this must yield a ServicesFactory, because get() casts it that way. Under id 1 it
   * yields the Preferences passed to the view model.
   */
  public final javax.inject.Provider preferencesProvider;

  // Selects which binding get() returns.
  public final int id;

  public LoginAndZipcodeViewModelProvider(NetworkConfig module, javax.inject.Provider preferencesProvider) {
    this.id = 0;
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public LoginAndZipcodeViewModelProvider(javax.inject.Provider preferencesProvider, javax.inject.Provider repositoryProvider) {
    this.id = 1;
    this.preferencesProvider = preferencesProvider;
    this.module = repositoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      // The factory turns the interface's Kotlin class into a service instance. A null result
      // makes requireNonNull throw.
      return Objects.requireNonNull(((ServicesFactory) preferencesProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LoginAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Each call builds a new view model, with the repository read from the provider held in
      // module.
      return new ZipcodeViewModel(((Preferences) preferencesProvider.get()), ((RegistrationRepository) ((javax.inject.Provider)module).get()));
    }
  }

  /**
   * Builds the id-1 variant, so get() on the result returns a ZipcodeViewModel.
   */
  public static LoginAndZipcodeViewModelProvider create(javax.inject.Provider preferencesProvider,
      javax.inject.Provider repositoryProvider) {
    return new LoginAndZipcodeViewModelProvider(preferencesProvider, repositoryProvider);
  }
}
