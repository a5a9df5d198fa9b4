package com.mobile.gro247.newux.viewmodel.offers;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import performance.PerformanceManager;

/**
 * Factory class to create an instance of VietnamOffersViewModel.
 */
public final class VietnamOffersFactory implements ka.a {
  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<ProductRepository> productRepositoryProvider;

  public final ka.a<SearchProductRepository> searchProductRepositoryProvider;

  public final ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<CartRepository> cartRepositoryProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final ka.a<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the FOSOutletLandingRepository passed eleventh.
   */
  public final ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  public final ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final ka.a<PerformanceManager> configProvider;

  /**
   * Supplies the VnOfferRepository passed fifteenth.
   */
  public final ka.a<VnOfferRepository> vnOfferRepositoryProvider;

  public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Stores the providers only; nothing is asked until get runs.
   */
  public VietnamOffersFactory(
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> configProvider,
      ka.a<VnOfferRepository> vnOfferRepositoryProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.smartListMuleRepositoryProvider = smartListMuleRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fosOutletLandingRepositoryProvider = fosOutletLandingRepositoryProvider;
    this.unBoxSearchRepositoryProvider = unBoxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.configProvider = configProvider;
    this.vnOfferRepositoryProvider = vnOfferRepositoryProvider;
    this.unBoxAnalyticsRepositoryProvider = unBoxAnalyticsRepositoryProvider;
  }

  @Override
  public final Object get() {

    // Sixteen providers are asked on every call, so each call builds a new VietnamOffersViewModel;
    // unlike NewOffersFactory it also takes FOSOutletLandingRepository eleventh and
    // VnOfferRepository fifteenth, and positions after those must line up with the constructor.
    return new VietnamOffersViewModel(
        promotionRepositoryProvider.get(),
        productRepositoryProvider.get(),
        searchProductRepositoryProvider.get(),
        smartListMuleRepositoryProvider.get(),
        preferencesProvider.get(),
        cartRepositoryProvider.get(),
        analyticsProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        notificationDatabaseRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        fosOutletLandingRepositoryProvider.get(),
        unBoxSearchRepositoryProvider.get(),
        unboxAnalyticsManagerProvider.get(),
        configProvider.get(),
        vnOfferRepositoryProvider.get(),
        unBoxAnalyticsRepositoryProvider.get());

  }

  /**
   * Forwards all sixteen providers unchanged; when a dependency changes, update the fields,
   * constructor, get and this list together so the positions keep matching.
   */
  public static VietnamOffersFactory create(
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<ProductRepository> productRepositoryProvider,
      ka.a<SearchProductRepository> searchProductRepositoryProvider,
      ka.a<SmartListMuleRepository> smartListMuleRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<CartRepository> cartRepositoryProvider,
      ka.a<WebEngageUserManager> analyticsProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      ka.a<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      ka.a<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      ka.a<PerformanceManager> configProvider,
      ka.a<VnOfferRepository> vnOfferRepositoryProvider,
      ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
    return new VietnamOffersFactory(
        promotionRepositoryProvider,
        productRepositoryProvider,
        searchProductRepositoryProvider,
        smartListMuleRepositoryProvider,
        preferencesProvider,
        cartRepositoryProvider,
        analyticsProvider,
        firebaseAnalyticsManagerProvider,
        notificationDatabaseRepositoryProvider,
        loginRepositoryProvider,
        fosOutletLandingRepositoryProvider,
        unBoxSearchRepositoryProvider,
        unboxAnalyticsManagerProvider,
        configProvider,
        vnOfferRepositoryProvider,
        unBoxAnalyticsRepositoryProvider);
  }
}
