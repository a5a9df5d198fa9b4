/*
 * Builds a VietnamOffersViewModel from sixteen injected providers. These are the fourteen
 * dependency types that NewOffersFactory passes to NewOffersViewModel, plus a
 * FOSOutletLandingRepository in eleventh place and a VnOfferRepository in fifteenth. Construction
 * only stores the providers. get resolves each one in declaration order every time it runs and
 * passes the values by position to the view model constructor. Each get therefore returns a new
 * view model, while whether its dependencies are shared depends on how each provider is bound.
 */
package com.mobile.gro247.newux.viewmodel.offers;

import javax.inject.Provider;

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
public final class VietnamOffersFactory implements Provider<VietnamOffersViewModel> {
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  public final Provider<SmartListMuleRepository> smartListMuleRepositoryProvider;

  /**
   * Preferences is the fifth argument here, as in NewOffersFactory, because both argument lists
   * match up to the login repository.
   */
  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the WebEngage user manager despite the generic name; the Firebase and unbox analytics
   * managers have their own providers.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * As the eleventh constructor and view model argument, it shifts every later position by one
   * compared with NewOffersFactory. For example, the unbox search repository moves from eleventh
   * to twelfth.
   */
  public final Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider;

  public final Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider;

  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  /**
   * Named configProvider, but typed and passed as a PerformanceManager, the fourteenth view model
   * argument.
   */
  public final Provider<PerformanceManager> configProvider;

  /**
   * Supplies the fifteenth argument. This is the same type that WalletRewardsFactory builds in its
   * nonzero mode and that OffersModuleFactory passes to VNPromotionViewModel in mode 0.
   */
  public final Provider<VnOfferRepository> vnOfferRepositoryProvider;

  public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider;

  /**
   * Only stores the sixteen providers and resolves none of them, so an unavailable dependency is
   * not detected until get runs.
   */
  public VietnamOffersFactory(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> configProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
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
  public final VietnamOffersViewModel get() {

    // The providers are resolved top to bottom on each call, and the values are passed by
    // position. If one throws, the later ones are not resolved and no view model is returned.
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
   * A static counterpart of the constructor, with identical parameters in the same order. It does
   * no checking and returns a new factory on every call.
   */
  public static VietnamOffersFactory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WebEngageUserManager> analyticsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NotificationDatabaseRepository>
    notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FOSOutletLandingRepository> fosOutletLandingRepositoryProvider,
      Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<PerformanceManager> configProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider,
      Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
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
