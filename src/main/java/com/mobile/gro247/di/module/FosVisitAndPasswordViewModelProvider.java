package com.mobile.gro247.di.module;

import com.mobile.gro247.newux.viewmodel.setpassword.NewSetPasswordViewModelNewUx;
import com.mobile.gro247.repos.ForgetPasswordRepository;
import com.mobile.gro247.service.network.FOSVisitAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.Objects;

/**
 * id 0 yields FOSVisitAPIService; id 1 builds the set-password view model.
 */
public final class FosVisitAndPasswordViewModelProvider implements ka.a {
  public final Object module;

  /**
   * Despite its name, for id 0 this provider must return a ServicesFactory; only for id 1 does it
   * supply Preferences.
   */
  public final ka.a preferencesProvider;

  // Selects which binding get() returns.
  public final int id;

  /**
   * Used for id 0; the second argument has to provide the ServicesFactory.
   */
  public FosVisitAndPasswordViewModelProvider(Coordinator module, ka.a preferencesProvider) {
    this.id = 0;
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public FosVisitAndPasswordViewModelProvider(ka.a preferencesProvider, ka.a repositoryProvider) {
    this.id = 1;
    this.preferencesProvider = preferencesProvider;
    this.module = repositoryProvider;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return Objects.requireNonNull((FOSVisitAPIService) androidx.fragment.app.b.c((Coordinator) module, (ServicesFactory) preferencesProvider.get(), "factory", FOSVisitAPIService.class), "Cannot return null from a non-@Nullable @Provides method");
      default:
      // A new view model is built on every call.
      return new NewSetPasswordViewModelNewUx(((Preferences) preferencesProvider.get()), ((ForgetPasswordRepository) ((ka.a)module).get()));
    }
  }

  /**
   * Always builds the id 1 view-model variant.
   */
  public static FosVisitAndPasswordViewModelProvider create(ka.a preferencesProvider,
      ka.a repositoryProvider) {
    return new FosVisitAndPasswordViewModelProvider(preferencesProvider, repositoryProvider);
  }
}
