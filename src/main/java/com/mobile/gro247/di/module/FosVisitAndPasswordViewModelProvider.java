/*
 * Yields either a FOSVisitAPIService built by a ServicesFactory (id 0) or a new password-setting
 * view model (id 1). The two constructors set the id, so the kind of result follows from the
 * constructor chosen. The static create() builds the view-model variant.
 */
package com.mobile.gro247.di.module;

import com.mobile.gro247.newux.viewmodel.setpassword.NewSetPasswordViewModelNewUx;
import com.mobile.gro247.repos.ForgetPasswordRepository;
import com.mobile.gro247.service.network.FOSVisitAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

public final class FosVisitAndPasswordViewModelProvider implements javax.inject.Provider {
  public final Object module;

  /**
   * Under id 0 this must yield a ServicesFactory, since get() casts its result to one. Under id 1
   * it yields Preferences.
   */
  public final javax.inject.Provider preferencesProvider;

  // Selects which binding get() returns.
  public final int id;

  public FosVisitAndPasswordViewModelProvider(NetworkConfig module, javax.inject.Provider preferencesProvider) {
    this.id = 0;
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public FosVisitAndPasswordViewModelProvider(javax.inject.Provider preferencesProvider, javax.inject.Provider repositoryProvider) {
    this.id = 1;
    this.preferencesProvider = preferencesProvider;
    // In the view-model variant, module holds the Provider of ForgetPasswordRepository instead of
    // a NetworkConfig.
    this.module = repositoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull(((ServicesFactory) preferencesProvider.get()).create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FOSVisitAPIService.class)), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // Each call constructs a new view model from the current Preferences and repository.
      return new NewSetPasswordViewModelNewUx(((Preferences) preferencesProvider.get()), ((ForgetPasswordRepository) ((javax.inject.Provider)module).get()));
    }
  }

  /**
   * Shortcut for the two-provider constructor, so the result always has id 1.
   */
  public static FosVisitAndPasswordViewModelProvider create(javax.inject.Provider preferencesProvider,
      javax.inject.Provider repositoryProvider) {
    return new FosVisitAndPasswordViewModelProvider(preferencesProvider, repositoryProvider);
  }
}
