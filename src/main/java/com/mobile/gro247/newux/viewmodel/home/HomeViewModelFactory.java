/*
 * Supplies view models for injection: one class, switched by an int variant, builds either a
 * YourGroViewModel (variant 0) or a ProductCardViewModelNEWUX (any other value) from eighteen
 * shared providers. The two static factory methods fix the variant, and the constructor stores the
 * providers. get() asks every provider for a value, casts it to the type the selected constructor
 * expects at that position, and returns a new view model. Positions 1, 8 to 13 and 15 have the
 * same type in both variants. The others hold different dependencies per variant, so the providers
 * passed in must be arranged for the variant the factory method picks.
 */
package com.mobile.gro247.newux.viewmodel.home;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX;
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
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Implements the raw Provider type and stores raw Providers. Types are therefore checked only by
 * the casts in get(), at call time rather than at construction, and the caller must cast the
 * returned Object.
 */
public final class HomeViewModelFactory implements Provider {
  // 0 builds YourGroViewModel, any other value builds ProductCardViewModelNEWUX
  public final int variant;

  /**
   * Position 1, cast to PromotionRepository in both variants.
   */
  public final Provider promotionRepositoryProvider;

  /**
   * Position 2 is ProductRepository for variant 0 and Preferences otherwise. Positions 2 to 7 hold
   * the same six types in both variants, but shifted. Preferences and CartRepository, at positions
   * 6 and 7 under variant 0, move up to positions 2 and 3 for a non-zero variant.
   * ProductRepository, ShoppingRepository, SearchProductRepository and OrderRepository each move
   * down two places.
   */
  public final Provider productRepositoryOrPreferencesProvider;

  /**
   * Position 3 is ShoppingRepository for variant 0 and CartRepository otherwise.
   */
  public final Provider shoppingOrCartRepositoryProvider;

  /**
   * Position 4 is SearchProductRepository for variant 0 and ProductRepository otherwise.
   */
  public final Provider searchProductOrProductRepositoryProvider;

  /**
   * Position 5 is OrderRepository for variant 0 and ShoppingRepository otherwise.
   */
  public final Provider orderOrShoppingRepositoryProvider;

  /**
   * Position 6 is Preferences for variant 0 and SearchProductRepository otherwise.
   */
  public final Provider preferencesOrSearchProductRepositoryProvider;

  /**
   * Position 7 is CartRepository for variant 0 and OrderRepository otherwise.
   */
  public final Provider cartOrOrderRepositoryProvider;

  public final Provider analyticsProvider;

  public final Provider firebaseAnalyticsManagerProvider;

  public final Provider smartListRepositoryProvider;

  public final Provider registrationRepositoryProvider;

  public final Provider notificationDatabaseRepositoryProvider;

  public final Provider loginRepositoryProvider;

  /**
   * Position 14 is cast to UnBoxSearchRepository for variant 0 and to NotificationRepository
   * otherwise.
   */
  public final Provider searchOrNotificationRepositoryProvider;

  /**
   * Position 15, UnboxAnalyticsManager in both variants.
   */
  public final Provider unboxAnalyticsManagerProvider;

  /**
   * Position 16 is LoyaltyRepository for variant 0 and UnBoxitemRepository otherwise; neither type
   * appears in the other branch.
   */
  public final Provider loyaltyOrUnboxItemRepositoryProvider;

  /**
   * Position 17 is PerformanceManager for variant 0 and UnBoxSearchRepository otherwise.
   */
  public final Provider unboxSearchOrTrackerProvider;

  /**
   * Position 18 is UnBoxAnalyticsRepository for variant 0 and PerformanceManager otherwise. In the
   * non-zero variant, PerformanceManager therefore sits one position later (17 to 18) and
   * UnBoxSearchRepository three positions later (14 to 17). UnBoxAnalyticsRepository is used only
   * by variant 0.
   */
  public final Provider unboxAnalyticsOrTrackerProvider;

  public HomeViewModelFactory(Provider promotionRepositoryProvider,
      Provider productRepositoryOrPreferencesProvider,
      Provider shoppingOrCartRepositoryProvider,
      Provider searchProductOrProductRepositoryProvider,
      Provider orderOrShoppingRepositoryProvider,
      Provider preferencesOrSearchProductRepositoryProvider, Provider cartOrOrderRepositoryProvider,
      Provider analyticsProvider,
      Provider firebaseAnalyticsManagerProvider,
      Provider smartListRepositoryProvider,
      Provider registrationRepositoryProvider,
      Provider notificationDatabaseRepositoryProvider,
      Provider loginRepositoryProvider,
      Provider searchOrNotificationRepositoryProvider,
      Provider unboxAnalyticsManagerProvider,
      Provider loyaltyOrUnboxItemRepositoryProvider,
      Provider unboxSearchOrTrackerProvider,
      Provider unboxAnalyticsOrTrackerProvider, int variant) {
    this.variant = variant;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryOrPreferencesProvider = productRepositoryOrPreferencesProvider;
    this.shoppingOrCartRepositoryProvider = shoppingOrCartRepositoryProvider;
    this.searchProductOrProductRepositoryProvider = searchProductOrProductRepositoryProvider;
    this.orderOrShoppingRepositoryProvider = orderOrShoppingRepositoryProvider;
    this.preferencesOrSearchProductRepositoryProvider = preferencesOrSearchProductRepositoryProvider;
    this.cartOrOrderRepositoryProvider = cartOrOrderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.searchOrNotificationRepositoryProvider = searchOrNotificationRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.loyaltyOrUnboxItemRepositoryProvider = loyaltyOrUnboxItemRepositoryProvider;
    this.unboxSearchOrTrackerProvider = unboxSearchOrTrackerProvider;
    this.unboxAnalyticsOrTrackerProvider = unboxAnalyticsOrTrackerProvider;
  }

  @Override
  public Object get() {
    // Worked case: createProductCardViewModel stores 1, which matches no case, so the default
    // branch runs; any value other than 0 does the same.
    switch (variant) {
      case 0:
        // Java evaluates arguments left to right, so the providers are queried in position order.
        // A provider whose value does not fit its cast throws ClassCastException here, after the
        // earlier providers have been called, and no view model is returned.
        return new YourGroViewModel((PromotionRepository) promotionRepositoryProvider.get(), (ProductRepository) productRepositoryOrPreferencesProvider.get(), (ShoppingRepository) shoppingOrCartRepositoryProvider.get(), (SearchProductRepository) searchProductOrProductRepositoryProvider.get(), (OrderRepository) orderOrShoppingRepositoryProvider.get(), (Preferences) preferencesOrSearchProductRepositoryProvider.get(), (CartRepository) cartOrOrderRepositoryProvider.get(), (WebEngageUserManager) analyticsProvider.get(), (FirebaseAnalyticsManager) firebaseAnalyticsManagerProvider.get(), (SmartListRepository) smartListRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get(), (NotificationDatabaseRepository) notificationDatabaseRepositoryProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (UnBoxSearchRepository) searchOrNotificationRepositoryProvider.get(), (UnboxAnalyticsManager) unboxAnalyticsManagerProvider.get(), (LoyaltyRepository) loyaltyOrUnboxItemRepositoryProvider.get(), (PerformanceManager) unboxSearchOrTrackerProvider.get(), (UnBoxAnalyticsRepository) unboxAnalyticsOrTrackerProvider.get());
      default:
        // Uses the same eighteen providers with the casts for the ProductCardViewModelNEWUX
        // constructor. For example, the second provider is read as Preferences here, where the
        // first branch reads it as ProductRepository.
        return new ProductCardViewModelNEWUX((PromotionRepository) promotionRepositoryProvider.get(), (Preferences) productRepositoryOrPreferencesProvider.get(), (CartRepository) shoppingOrCartRepositoryProvider.get(), (ProductRepository) searchProductOrProductRepositoryProvider.get(), (ShoppingRepository) orderOrShoppingRepositoryProvider.get(), (SearchProductRepository) preferencesOrSearchProductRepositoryProvider.get(), (OrderRepository) cartOrOrderRepositoryProvider.get(), (WebEngageUserManager) analyticsProvider.get(), (FirebaseAnalyticsManager) firebaseAnalyticsManagerProvider.get(), (SmartListRepository) smartListRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get(), (NotificationDatabaseRepository) notificationDatabaseRepositoryProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (NotificationRepository) searchOrNotificationRepositoryProvider.get(), (UnboxAnalyticsManager) unboxAnalyticsManagerProvider.get(), (UnBoxitemRepository) loyaltyOrUnboxItemRepositoryProvider.get(), (UnBoxSearchRepository) unboxSearchOrTrackerProvider.get(), (PerformanceManager) unboxAnalyticsOrTrackerProvider.get());
    }
  }

  /**
   * Passes variant 0, so get() builds YourGroViewModel; the providers must follow the variant 0
   * types noted on the fields.
   */
  public static HomeViewModelFactory createYourGroViewModel( Provider promotionRepositoryProvider,
                                                         Provider productRepositoryOrPreferencesProvider,
                                                         Provider shoppingOrCartRepositoryProvider,
                                                         Provider searchProductOrProductRepositoryProvider,
                                                         Provider orderOrShoppingRepositoryProvider,
                                                         Provider preferencesOrSearchProductRepositoryProvider,
                                                         Provider cartOrOrderRepositoryProvider,
                                                         Provider analyticsProvider,
                                                         Provider firebaseAnalyticsManagerProvider,
                                                         Provider smartListRepositoryProvider,
                                                         Provider registrationRepositoryProvider,
                                                         Provider notificationDatabaseRepositoryProvider,
                                                         Provider loginRepositoryProvider,
                                                         Provider searchOrNotificationRepositoryProvider,
                                                         Provider unboxAnalyticsManagerProvider,
                                                         Provider loyaltyOrUnboxItemRepositoryProvider,
                                                         Provider unboxSearchOrTrackerProvider,
                                                         Provider unboxAnalyticsOrTrackerProvider) {
    return new HomeViewModelFactory(promotionRepositoryProvider, productRepositoryOrPreferencesProvider, shoppingOrCartRepositoryProvider, searchProductOrProductRepositoryProvider, orderOrShoppingRepositoryProvider, preferencesOrSearchProductRepositoryProvider, cartOrOrderRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, searchOrNotificationRepositoryProvider, unboxAnalyticsManagerProvider, loyaltyOrUnboxItemRepositoryProvider, unboxSearchOrTrackerProvider, unboxAnalyticsOrTrackerProvider, 0);
  }

  /**
   * Passes variant 1, selecting the default branch. The providers must follow the non-zero types
   * noted on the fields, including the shifted order of positions 2 to 7 and 14 to 18.
   */
  public static HomeViewModelFactory createProductCardViewModel( Provider promotionRepositoryProvider,
                                                             Provider productRepositoryOrPreferencesProvider,
                                                             Provider shoppingOrCartRepositoryProvider,
                                                             Provider searchProductOrProductRepositoryProvider,
                                                             Provider orderOrShoppingRepositoryProvider,
                                                             Provider preferencesOrSearchProductRepositoryProvider,
                                                             Provider cartOrOrderRepositoryProvider,
                                                             Provider analyticsProvider,
                                                             Provider firebaseAnalyticsManagerProvider,
                                                             Provider smartListRepositoryProvider,
                                                             Provider registrationRepositoryProvider,
                                                             Provider notificationDatabaseRepositoryProvider,
                                                             Provider loginRepositoryProvider,
                                                             Provider searchOrNotificationRepositoryProvider,
                                                             Provider unboxAnalyticsManagerProvider,
                                                             Provider loyaltyOrUnboxItemRepositoryProvider,
                                                             Provider unboxSearchOrTrackerProvider,
                                                             Provider unboxAnalyticsOrTrackerProvider) {
    return new HomeViewModelFactory(promotionRepositoryProvider, productRepositoryOrPreferencesProvider, shoppingOrCartRepositoryProvider, searchProductOrProductRepositoryProvider, orderOrShoppingRepositoryProvider, preferencesOrSearchProductRepositoryProvider, cartOrOrderRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, smartListRepositoryProvider, registrationRepositoryProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, searchOrNotificationRepositoryProvider, unboxAnalyticsManagerProvider, loyaltyOrUnboxItemRepositoryProvider, unboxSearchOrTrackerProvider, unboxAnalyticsOrTrackerProvider, 1);
  }
}
