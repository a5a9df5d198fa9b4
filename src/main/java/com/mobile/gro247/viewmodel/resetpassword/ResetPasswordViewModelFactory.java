/*
 * Builds ResetPasswordViewModel instances from thirteen injected providers, one for each
 * dependency the view model receives. The constructor, or the static create method that forwards
 * to it, only stores each provider in a final field and resolves none of them. Each get() call
 * then asks every provider for its value in a fixed order and passes the results straight into a
 * new view model. The only state the factory keeps is the set of provider references, which never
 * changes after construction, so one factory can serve any number of get() calls.
 */
package com.mobile.gro247.viewmodel.resetpassword;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;
import javax.inject.Provider;

/**
 * Implementing javax.inject.Provider lets this factory stand wherever a Provider of the view model
 * is expected, with get() as the only way to obtain one.
 */
public final class ResetPasswordViewModelFactory implements Provider<ResetPasswordViewModel> {
  /**
   * The providers are public and final: each is assigned once in the constructor and read again on
   * every get() call.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;
  public final Provider<CartRepository> cartRepositoryProvider;
  public final Provider<PromotionRepository> promotionRepositoryProvider;
  public final Provider<WebEngageUserManager> appAnalyticsProvider;
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;
  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;
  /**
   * Supplies the PerformanceManager value, passed to the view model as the twelfth argument,
   * between the Unbox analytics manager and the Unbox analytics repository.
   */
  public final Provider<PerformanceManager> extraProvider;
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Only stores references: no provider is called here and none is checked for null, so a null
   * provider shows up as a NullPointerException on the first get(), not at construction.
   */
  public ResetPasswordViewModelFactory(
    Provider<AccountRepository> accountRepositoryProvider,
    Provider<SearchProductRepository> searchProductRepositoryProvider,
    Provider<Preferences> preferencesProvider,
    Provider<CartRepository> cartRepositoryProvider,
    Provider<PromotionRepository> promotionRepositoryProvider,
    Provider<WebEngageUserManager> appAnalyticsProvider,
    Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
    Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
    Provider<LoginRepository> loginRepositoryProvider,
    Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
    Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
    Provider<PerformanceManager> extraProvider,
    Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider
  ) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.extraProvider = extraProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final ResetPasswordViewModel get() {
    // Each call creates a new view model with the new expression; whether the objects inside it
    // are shared with earlier view models depends on each provider. Java evaluates the arguments
    // left to right, so the providers are queried in the listed order. If one of them throws, no
    // view model is created, though the providers before it have already been called. The argument
    // order has to track the view model constructor's parameter order, account repository first
    // and Unbox analytics repository last.
    return new ResetPasswordViewModel(
            accountRepositoryProvider.get(),searchProductRepositoryProvider.get(),preferencesProvider.get(),cartRepositoryProvider.get(),
            promotionRepositoryProvider.get(),appAnalyticsProvider.get(),firebaseAnalyticsManagerProvider.get(),
            notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(),unboxAnalyticsManagerProvider.get(),extraProvider.get(),
            unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same thirteen providers in the same order as the constructor
   * and returns a new factory, adding no checks or caching.
   */
  public static ResetPasswordViewModelFactory create(
    Provider<AccountRepository> accountRepositoryProvider,
    Provider<SearchProductRepository> searchProductRepositoryProvider,
    Provider<Preferences> preferencesProvider,
    Provider<CartRepository> cartRepositoryProvider,
    Provider<PromotionRepository> promotionRepositoryProvider,
    Provider<WebEngageUserManager> appAnalyticsProvider,
    Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
    Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
    Provider<LoginRepository> loginRepositoryProvider,
    Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
    Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
    Provider<PerformanceManager> extraProvider,
    Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    // Forwards the arguments positionally; each parameter has a distinct Provider type, so
    // swapping two of them here would not compile.
    return new ResetPasswordViewModelFactory(accountRepositoryProvider,
            searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider,
            promotionRepositoryProvider, appAnalyticsProvider, firebaseAnalyticsManagerProvider
            ,notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider,unboxAnalyticsManagerProvider,extraProvider,
            unBoxAnalyticsRepositoryProvider);
  }
}
