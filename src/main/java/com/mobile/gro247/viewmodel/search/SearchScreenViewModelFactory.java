/*
 * Builds SearchScreenViewModel instances from nineteen injected providers. Construction, either
 * directly or through the static create method, only records the providers in final fields and
 * calls none of them. Each get() call then resolves all nineteen in a fixed order and hands the
 * results to a fresh view model. The provider references are the factory's only state and never
 * change after construction, so one factory can serve repeated get() calls. The fields, the
 * constructor parameters and the view model arguments all follow the same sequence, so a
 * dependency that is added or removed must be changed in each of the three lists.
 */
package com.mobile.gro247.viewmodel.search;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;
import javax.inject.Provider;

/**
 * As a javax.inject.Provider of SearchScreenViewModel, this class can be used wherever such a
 * provider is expected; callers only ever see get().
 */
public final class SearchScreenViewModelFactory implements Provider<SearchScreenViewModel> {
  /**
   * The fields are declared in the same order as the constructor parameters and the view model
   * arguments, beginning with the promotion repository, which keeps the three lists easy to
   * compare.
   */
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;
  public final Provider<CartRepository> cartRepositoryProvider;
  public final Provider<WebEngageUserManager> appAnalyticsProvider;
  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  public final Provider<SmartListRepository> smartListRepositoryProvider;
  public final Provider<RegistrationRepository> registrationRepositoryProvider;
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;
  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  /**
   * Supplies the UnBoxitemRepository, passed to the view model fifteenth, right after the Unbox
   * search repository.
   */
  public final Provider<UnBoxitemRepository> unBoxitemRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * This and notificationDatabaseRepositoryProvider are separate dependencies of different types;
   * the view model receives them seventeenth and twelfth.
   */
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Supplies the PerformanceManager value, passed eighteenth, next to last, just before the Unbox
   * analytics repository.
   */
  public final Provider<PerformanceManager> extraProvider;
  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Only stores the nineteen references: nothing is resolved and nothing is null-checked, so a
   * null provider fails with a NullPointerException on the first get() call rather than here.
   */
  public SearchScreenViewModelFactory(
    Provider<PromotionRepository> promotionRepositoryProvider,
    Provider<ProductRepository> productRepositoryProvider,
    Provider<ShoppingRepository> shoppingRepositoryProvider,
    Provider<SearchProductRepository> searchProductRepositoryProvider,
    Provider<OrderRepository> orderRepositoryProvider,
    Provider<Preferences> preferencesProvider,
    Provider<CartRepository> cartRepositoryProvider,
    Provider<WebEngageUserManager> appAnalyticsProvider,
    Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
    Provider<SmartListRepository> smartListRepositoryProvider,
    Provider<RegistrationRepository> registrationRepositoryProvider,
    Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
    Provider<LoginRepository> loginRepositoryProvider,
    Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
    Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
    Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
    Provider<NotificationRepository> notificationRepositoryProvider,
    Provider<PerformanceManager> extraProvider,
    Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider
  ) {
    super();
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider=loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider=unBoxSearchRepositoryProvider;
    this.unBoxitemRepositoryProvider=unBoxitemRepositoryProvider;
    this.unboxAnalyticsManagerProvider=unboxAnalyticsManagerProvider;
    this.notificationRepositoryProvider=notificationRepositoryProvider;
    this.extraProvider = extraProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final SearchScreenViewModel get() {
    // Each call builds a new view model and makes nineteen provider get() calls, evaluated left to
    // right in the listed order. If any provider throws, no view model is produced, but every
    // provider to its left has already run, so any side effects of those calls remain. Whether two
    // view models end up sharing a repository or manager depends entirely on how each provider
    // behaves.
    return new SearchScreenViewModel(
            promotionRepositoryProvider.get(),productRepositoryProvider.get(),shoppingRepositoryProvider.get(),
            searchProductRepositoryProvider.get(),orderRepositoryProvider.get(),preferencesProvider.get(),
            cartRepositoryProvider.get(),appAnalyticsProvider.get(),firebaseAnalyticsManagerProvider.get(),
            smartListRepositoryProvider.get(),registrationRepositoryProvider.get(),notificationDatabaseRepositoryProvider.get(),
            loginRepositoryProvider.get(),unBoxSearchRepositoryProvider.get(),unBoxitemRepositoryProvider.get(),
            unboxAnalyticsManagerProvider.get(),notificationRepositoryProvider.get(),
            extraProvider.get(),unBoxAnalyticsRepositoryProvider.get()
    );
  }

  /**
   * Static factory method that mirrors the constructor's parameter list exactly and returns a new
   * factory, with no validation or caching of its own.
   */
  public static SearchScreenViewModelFactory create(
    Provider<PromotionRepository> promotionRepositoryProvider,
    Provider<ProductRepository> productRepositoryProvider,
    Provider<ShoppingRepository> shoppingRepositoryProvider,
    Provider<SearchProductRepository> searchProductRepositoryProvider,
    Provider<OrderRepository> orderRepositoryProvider,
    Provider<Preferences> preferencesProvider,
    Provider<CartRepository> cartRepositoryProvider,
    Provider<WebEngageUserManager> appAnalyticsProvider,
    Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
    Provider<SmartListRepository> smartListRepositoryProvider,
    Provider<RegistrationRepository> registrationRepositoryProvider,
    Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
    Provider<LoginRepository> loginRepositoryProvider,
    Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
    Provider<UnBoxitemRepository> unBoxitemRepositoryProvider,
    Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
    Provider<NotificationRepository> notificationRepositoryProvider,
    Provider<PerformanceManager> extraProvider,
    Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider
  ) {
    // Arguments are passed positionally; each parameter has a distinct Provider type, so
    // accidentally swapping two of them fails to compile.
    return new SearchScreenViewModelFactory(
            promotionRepositoryProvider,productRepositoryProvider,shoppingRepositoryProvider,
            searchProductRepositoryProvider,orderRepositoryProvider,preferencesProvider,
            cartRepositoryProvider,appAnalyticsProvider,firebaseAnalyticsManagerProvider,
            smartListRepositoryProvider,registrationRepositoryProvider,notificationDatabaseRepositoryProvider,
            loginRepositoryProvider,unBoxSearchRepositoryProvider,unBoxitemRepositoryProvider,
            unboxAnalyticsManagerProvider,notificationRepositoryProvider,
            extraProvider,unBoxAnalyticsRepositoryProvider
    );
  }
}
