package com.mobile.gro247.viewmodel.ShopBySeller;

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
import h8.PerformanceManager;
import l9.TermsViewModel;

/**
 * Supplies one of two view models from the same twelve providers, chosen by viewModelType. Each
 * get() call builds a new instance and asks every provider again, so whether dependencies are
 * shared depends on the providers, not on this class.
 */
public final class ShopBySellerViewModelFactory implements ka.a {
  // 0 builds a ShopBySellerViewModel, any other value a TermsViewModel
  public final int viewModelType;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsManagerProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Holds a PerformanceManager despite the name; it is passed in the slot after the Unbox
   * analytics manager.
   */
  public final ka.a<PerformanceManager> prefsHelperProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  public ShopBySellerViewModelFactory(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsManagerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> prefsHelperProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider, int viewModelType) {
    this.viewModelType = viewModelType;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Only 0 selects ShopBySellerViewModel; 1, negative values and any other number all fall to
    // the default branch and build a TermsViewModel.
    switch (viewModelType) {
      case 0:
        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Swapping two providers of the same type would compile and silently pass the wrong
        // dependency.
        return new ShopBySellerViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
      default:
        // Both branches pass the same twelve values in the same order, so a change to either view
        // model's constructor must be mirrored here and in the other branch.
        return new TermsViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), prefsHelperProvider.get(), unBoxAnalyticsRepositoryProvider.get());
    }
  }

  /**
   * Fixes viewModelType to 0, so get() on the result always builds a ShopBySellerViewModel.
   */
  public static ShopBySellerViewModelFactory create(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsManagerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> prefsHelperProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new ShopBySellerViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider, 0);
  }

  /**
   * Same providers as create, but fixes viewModelType to 1, so get() on the result always builds a
   * TermsViewModel.
   */
  public static ShopBySellerViewModelFactory createAlt(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsManagerProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> prefsHelperProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new ShopBySellerViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, prefsHelperProvider, unBoxAnalyticsRepositoryProvider, 1);
  }
}
