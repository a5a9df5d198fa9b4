package com.mobile.gro247.viewmodel.launcher;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Provider that builds a new LauncherViewModel on each get() from six held providers; it keeps no
 * instance of its own, so callers that need one shared view model must cache it themselves.
 */
public final class LauncherViewModelFactory implements ka.a {
  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<FOSLoginRepository> fosLoginRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<FosRepository> fosRepositoryProvider;

  /**
   * Named appConfigProvider yet typed PerformanceManager; it fills the last constructor slot.
   */
  public final ka.a<PerformanceManager> appConfigProvider;

  public LauncherViewModelFactory(ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<PerformanceManager> appConfigProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the LauncherViewModel constructor; the two repository slots of
    // distinct types are checked by the compiler, but reordering the provider fields does not
    // change this call.
    return new LauncherViewModel(loginRepositoryProvider.get(), fosLoginRepositoryProvider.get(), preferencesProvider.get(), promotionRepositoryProvider.get(), fosRepositoryProvider.get(), appConfigProvider.get());
  }

  /**
   * Static factory equal to the constructor, with parameters in the same order, so generated
   * wiring can call either.
   */
  public static LauncherViewModelFactory create(ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSLoginRepository> fosLoginRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<FosRepository> fosRepositoryProvider,
      ka.a<PerformanceManager> appConfigProvider) {
    return new LauncherViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider, preferencesProvider, promotionRepositoryProvider, fosRepositoryProvider, appConfigProvider);
  }
}
