/*
 * Builds ShopByBrandViewModel_ instances from twelve injected providers, the same dependencies the
 * reset password factory uses except the account repository, in the same relative order. The
 * constructor, or the static create method that delegates to it, records the providers in final
 * fields without calling them. Each get() call resolves every provider in that order and passes
 * the values to a new view model, so the factory holds nothing but the unchanging provider
 * references.
 */
package com.mobile.gro247.viewmodel.shopbybrand;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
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
 * As a javax.inject.Provider of ShopByBrandViewModel_, this class can be handed to any code that
 * expects such a provider; get() is its only way to create a view model.
 */
public final class ShopByBrandViewModelFactory implements Provider<ShopByBrandViewModel_> {
  /**
   * The search product repository comes first in the fields, the constructor and the view model
   * arguments alike, and the order of the remaining dependencies is shared across all three.
   */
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
   * Supplies the PerformanceManager value, passed to the view model eleventh, just before the
   * Unbox analytics repository.
   */
  public final Provider<PerformanceManager> extraProvider;
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;


  /**
   * Assigns the references only; no provider is called or null-checked, so a null argument causes
   * a NullPointerException later, when get() dereferences it.
   */
  public ShopByBrandViewModelFactory(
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
  public final ShopByBrandViewModel_ get() {
    // A new view model is created on every call, with the twelve providers queried left to right
    // in argument order. A provider that throws stops the construction after the earlier providers
    // have already been called. The argument sequence must follow the view model constructor's
    // parameter order.
    return new ShopByBrandViewModel_(
              searchProductRepositoryProvider.get(),preferencesProvider.get(),cartRepositoryProvider.get(),
                        promotionRepositoryProvider.get(),appAnalyticsProvider.get(),firebaseAnalyticsManagerProvider.get(),
            notificationDatabaseRepositoryProvider.get(),loginRepositoryProvider.get(),unBoxSearchRepositoryProvider.get(),
            unboxAnalyticsManagerProvider.get(),extraProvider.get(),unBoxAnalyticsRepositoryProvider.get()
    );
  }

  /**
   * Static factory method taking the same twelve providers in constructor order and returning a
   * new factory, with nothing added.
   */
  public static ShopByBrandViewModelFactory create(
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
    // Passes the arguments through positionally; the parameter types are all different Provider
    // types, so a swapped pair would not compile.
    return new ShopByBrandViewModelFactory(
            searchProductRepositoryProvider,preferencesProvider,cartRepositoryProvider,
            promotionRepositoryProvider,appAnalyticsProvider,firebaseAnalyticsManagerProvider,
            notificationDatabaseRepositoryProvider,loginRepositoryProvider,unBoxSearchRepositoryProvider,
            unboxAnalyticsManagerProvider,extraProvider,unBoxAnalyticsRepositoryProvider
    );
  }
}
