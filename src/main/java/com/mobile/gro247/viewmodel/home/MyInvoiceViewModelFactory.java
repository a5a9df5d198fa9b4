package com.mobile.gro247.viewmodel.home;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements ka.a; get() builds a MyInvoiceViewModel from thirteen fields. Its list matches
 * SearchViewModelFactory's except for loyaltyRepositoryProvider.
 */
public final class MyInvoiceViewModelFactory implements ka.a {
  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final ka.a<h8.a> extraProvider;

  /**
   * The only dependency not shared with the Search and TopBanner factories. It sits twelfth,
   * between extraProvider and unBoxAnalyticsRepositoryProvider.
   */
  public final ka.a<LoyaltyRepository> loyaltyRepositoryProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Stores all thirteen arguments as given, with no null check. A null argument surfaces only when
   * get() calls it.
   */
  public MyInvoiceViewModelFactory(ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<h8.a> extraProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.extraProvider = extraProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, with the thirteen get() calls evaluated left to right.
   */
  @Override
  public Object get() {
    // loyaltyRepositoryProvider must stay in the twelfth position to match the MyInvoiceViewModel
    // constructor.
    return new MyInvoiceViewModel(searchProductRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), promotionRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), extraProvider.get(), loyaltyRepositoryProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * The same parameters in the same order as the constructor. Change both together.
   */
  public static MyInvoiceViewModelFactory create(
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<h8.a> extraProvider,
      ka.a<LoyaltyRepository> loyaltyRepositoryProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new MyInvoiceViewModelFactory(searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unboxAnalyticsManagerProvider, extraProvider, loyaltyRepositoryProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
