package com.mobile.gro247.viewmodel.home;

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

/**
 * Implements ka.a; get() builds a HomeScreenViewModel from nineteen fields. The fields are final
 * and set once in the constructor.
 */
public final class HomeScreenViewModelFactory implements ka.a {
  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<ProductRepository> productRepositoryProvider;

  public final ka.a<ShoppingRepository> shoppingRepositoryProvider;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<OrderRepository> orderRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<SmartListRepository> smartListRepositoryProvider;

  public final ka.a<RegistrationRepository> registrationRepositoryProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnBoxitemRepository> unBoxItemRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final ka.a<NotificationRepository> notificationRepositoryProvider;

  /**
   * The type h8.a is passed through unchanged, as the eighteenth of the nineteen arguments.
   */
  public final ka.a<h8.a> extraProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * The parameter order is fixed by the HomeScreenViewModel constructor that get() calls. All
   * nineteen types differ, so the compiler catches a swap, but an insertion must be made in four
   * places at once: the fields, this constructor, create() and get().
   */
  public HomeScreenViewModelFactory(ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<ShoppingRepository> shoppingRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxItemRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<NotificationRepository> notificationRepositoryProvider,
      ka.a<h8.a> extraProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unBoxItemRepositoryProvider = unBoxItemRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.extraProvider = extraProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  /**
   * Each call makes a new view model and calls get() on all nineteen fields, left to right.
   * Nothing is cached between calls.
   */
  @Override
  public Object get() {
    // unBoxAnalyticsRepositoryProvider goes last, after extraProvider. This matches the order of
    // the constructor and create().
    return new HomeScreenViewModel(promotionRepositoryProvider.get(), productRepositoryProvider.get(), shoppingRepositoryProvider.get(), searchProductRepositoryProvider.get(), orderRepositoryProvider.get(), preferencesProvider.get(), cartRepositoryProvider.get(), analyticsProvider.get(), firebaseAnalyticsManagerProvider.get(), smartListRepositoryProvider.get(), registrationRepositoryProvider.get(), notificationDatabaseRepositoryProvider.get(), loginRepositoryProvider.get(), unBoxSearchRepositoryProvider.get(), unBoxItemRepositoryProvider.get(), unboxAnalyticsManagerProvider.get(), notificationRepositoryProvider.get(), extraProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());
  }

  /**
   * A static equivalent of the constructor, with the same nineteen parameters in the same order
   * and no extra checks.
   */
  public static HomeScreenViewModelFactory create(
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<ShoppingRepository> shoppingRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<OrderRepository> orderRepositoryProvider,
      ka.a<Preferences> preferencesProvider, ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<SmartListRepository> smartListRepositoryProvider,
      ka.a<RegistrationRepository> registrationRepositoryProvider,
      ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnBoxitemRepository> unBoxItemRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<NotificationRepository> notificationRepositoryProvider,
      ka.a<h8.a> extraProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new HomeScreenViewModelFactory(promotionRepositoryProvider, productRepositoryProvider, shoppingRepositoryProvider, searchProductRepositoryProvider, orderRepositoryProvider, preferencesProvider, cartRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider, unBoxItemRepositoryProvider, unboxAnalyticsManagerProvider, notificationRepositoryProvider, extraProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
