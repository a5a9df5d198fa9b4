/*
 * Builds a LauncherViewModel on demand from six injected providers. The constructor, or the static
 * create method, only stores the providers; nothing is fetched until get is called. Each call to
 * get asks every provider for its current value and passes the results positionally to a new view
 * model. The factory has no state beyond its final fields, so get can be called any number of
 * times.
 */
package com.mobile.gro247.viewmodel.launcher;

import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.fos.FosRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Implements the raw javax.inject.Provider type, so get is declared to return Object and a caller
 * that needs a LauncherViewModel must cast the result.
 */
public final class LauncherViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<LoginRepository> loginRepositoryProvider;

  public final javax.inject.Provider<FOSLoginRepository> fosLoginRepositoryProvider;

  public final javax.inject.Provider<Preferences> preferencesProvider;

  public final javax.inject.Provider<PromotionRepository> promotionRepositoryProvider;

  public final javax.inject.Provider<FosRepository> fosRepositoryProvider;

  /**
   * Yields the PerformanceManager that get passes as the sixth and last view-model argument.
   */
  public final javax.inject.Provider<PerformanceManager> appConfigProvider;

  public LauncherViewModelFactory(javax.inject.Provider<LoginRepository> loginRepositoryProvider,
      javax.inject.Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<PromotionRepository> promotionRepositoryProvider,
      javax.inject.Provider<FosRepository> fosRepositoryProvider,
      javax.inject.Provider<PerformanceManager> appConfigProvider) {
    // Plain assignments with no null check; a null provider only shows up as a
    // NullPointerException when get calls it.
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosLoginRepositoryProvider = fosLoginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.fosRepositoryProvider = fosRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not asked and no view model is built.
    return new LauncherViewModel(loginRepositoryProvider.get(), fosLoginRepositoryProvider.get(), preferencesProvider.get(), promotionRepositoryProvider.get(), fosRepositoryProvider.get(), appConfigProvider.get());
  }

  public static LauncherViewModelFactory create(javax.inject.Provider<LoginRepository> loginRepositoryProvider,
      javax.inject.Provider<FOSLoginRepository> fosLoginRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<PromotionRepository> promotionRepositoryProvider,
      javax.inject.Provider<FosRepository> fosRepositoryProvider,
      javax.inject.Provider<PerformanceManager> appConfigProvider) {
    // Same effect as the constructor; each call returns a separate factory.
    return new LauncherViewModelFactory(loginRepositoryProvider, fosLoginRepositoryProvider, preferencesProvider, promotionRepositoryProvider, fosRepositoryProvider, appConfigProvider);
  }
}
