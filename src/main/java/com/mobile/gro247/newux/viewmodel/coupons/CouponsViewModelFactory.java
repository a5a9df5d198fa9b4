/*
 * Supplies view models for injection: one class, switched by an int, builds either a
 * CouponsViewModelNEWUX or a CustomerServiceViewModel from the same twelve providers. The two
 * static factory methods fix the variant at 0 or 1, and the constructor stores the providers. Each
 * get() call asks every provider for a value, casts it to the type the chosen constructor expects
 * at that position, and returns a new view model. The two constructors take their first four
 * dependencies in different orders, so the first four providers must carry different types
 * depending on the variant. From the fifth provider onward, both variants use the same types.
 */
package com.mobile.gro247.newux.viewmodel.coupons;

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
import com.mobile.gro247.viewmodel.home.CustomerServiceViewModel;
import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Implements the raw Provider type, so get() is typed Object and the caller must cast the result
 * to the view model it expects.
 */
public final class CouponsViewModelFactory implements Provider {
  // 0 builds CouponsViewModelNEWUX, any other value builds CustomerServiceViewModel
  public final int variant;

  /**
   * Slot one is read as a CartRepository when variant is 0 and as a SearchProductRepository
   * otherwise. Because the fields are raw Providers, the cast in get() is the only type check, so
   * the provider handed in must match the variant.
   */
  public final Provider cartOrSearchProductRepositoryProvider;

  /**
   * Slot two is PromotionRepository for variant 0 and Preferences for any other variant.
   */
  public final Provider promotionRepositoryOrPreferencesProvider;

  /**
   * Slot three is Preferences for variant 0 and CartRepository otherwise.
   */
  public final Provider preferencesOrCartRepositoryProvider;

  /**
   * Slot four is SearchProductRepository for variant 0 and PromotionRepository otherwise; every
   * later slot has the same type in both variants.
   */
  public final Provider searchProductOrPromotionRepositoryProvider;

  public final Provider analyticsProvider;

  public final Provider firebaseAnalyticsManagerProvider;

  public final Provider notificationDatabaseRepositoryProvider;

  public final Provider loginRepositoryProvider;

  public final Provider unboxSearchRepositoryProvider;

  public final Provider unboxAnalyticsManagerProvider;

  /**
   * Cast to PerformanceManager in both branches of get().
   */
  public final Provider trackerProvider;

  public final Provider unboxAnalyticsRepositoryProvider;

  public CouponsViewModelFactory(Provider cartOrSearchProductRepositoryProvider,
      Provider promotionRepositoryOrPreferencesProvider,
      Provider preferencesOrCartRepositoryProvider,
      Provider searchProductOrPromotionRepositoryProvider,
      Provider analyticsProvider,
      Provider firebaseAnalyticsManagerProvider,
      Provider notificationDatabaseRepositoryProvider,
      Provider loginRepositoryProvider,
      Provider unboxSearchRepositoryProvider,
      Provider unboxAnalyticsManagerProvider,
      Provider trackerProvider,
      Provider unboxAnalyticsRepositoryProvider, int variant) {
    this.variant = variant;
    this.cartOrSearchProductRepositoryProvider = cartOrSearchProductRepositoryProvider;
    this.promotionRepositoryOrPreferencesProvider = promotionRepositoryOrPreferencesProvider;
    this.preferencesOrCartRepositoryProvider = preferencesOrCartRepositoryProvider;
    this.searchProductOrPromotionRepositoryProvider = searchProductOrPromotionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.unboxSearchRepositoryProvider = unboxSearchRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.trackerProvider = trackerProvider;
    this.unboxAnalyticsRepositoryProvider = unboxAnalyticsRepositoryProvider;
  }

  @Override
  public Object get() {
    // Worked case: createCustomerServiceViewModel stores 1, which matches no case, so control
    // falls to default. A factory built directly with 2 or -1 lands there too.
    switch (variant) {
      case 0:
        // Java evaluates arguments left to right, so the providers are asked in field order. A
        // provider whose value does not fit its cast throws ClassCastException here, after the
        // providers before it have already been called, and no view model is returned.
        return new CouponsViewModelNEWUX((CartRepository) cartOrSearchProductRepositoryProvider.get(), (PromotionRepository) promotionRepositoryOrPreferencesProvider.get(), (Preferences) preferencesOrCartRepositoryProvider.get(), (SearchProductRepository) searchProductOrPromotionRepositoryProvider.get(), (WebEngageUserManager) analyticsProvider.get(), (FirebaseAnalyticsManager) firebaseAnalyticsManagerProvider.get(), (NotificationDatabaseRepository) notificationDatabaseRepositoryProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (UnBoxSearchRepository) unboxSearchRepositoryProvider.get(), (UnboxAnalyticsManager) unboxAnalyticsManagerProvider.get(), (PerformanceManager) trackerProvider.get(), (UnBoxAnalyticsRepository) unboxAnalyticsRepositoryProvider.get());
      default:
        // Uses the same providers as the first branch, but the first four are cast to this
        // constructor's order. For example, the first slot becomes a SearchProductRepository here,
        // where the first branch reads it as a CartRepository.
        return new CustomerServiceViewModel((SearchProductRepository) cartOrSearchProductRepositoryProvider.get(), (Preferences) promotionRepositoryOrPreferencesProvider.get(), (CartRepository) preferencesOrCartRepositoryProvider.get(), (PromotionRepository) searchProductOrPromotionRepositoryProvider.get(), (WebEngageUserManager) analyticsProvider.get(), (FirebaseAnalyticsManager) firebaseAnalyticsManagerProvider.get(), (NotificationDatabaseRepository) notificationDatabaseRepositoryProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (UnBoxSearchRepository) unboxSearchRepositoryProvider.get(), (UnboxAnalyticsManager) unboxAnalyticsManagerProvider.get(), (PerformanceManager) trackerProvider.get(), (UnBoxAnalyticsRepository) unboxAnalyticsRepositoryProvider.get());
    }
  }

  /**
   * Passes variant 0, so get() takes the CouponsViewModelNEWUX branch; the first four providers
   * must follow the variant 0 types listed on the fields.
   */
  public static CouponsViewModelFactory create(
      Provider cartOrSearchProductRepositoryProvider,
      Provider promotionRepositoryOrPreferencesProvider,
      Provider preferencesOrCartRepositoryProvider,
      Provider searchProductOrPromotionRepositoryProvider,
      Provider analyticsProvider,
      Provider firebaseAnalyticsManagerProvider,
      Provider notificationDatabaseRepositoryProvider,
      Provider loginRepositoryProvider,
      Provider unboxSearchRepositoryProvider,
      Provider unboxAnalyticsManagerProvider,
      Provider trackerProvider,
      Provider unboxAnalyticsRepositoryProvider) {
    return new CouponsViewModelFactory(cartOrSearchProductRepositoryProvider, promotionRepositoryOrPreferencesProvider, preferencesOrCartRepositoryProvider, searchProductOrPromotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unboxSearchRepositoryProvider, unboxAnalyticsManagerProvider, trackerProvider, unboxAnalyticsRepositoryProvider, 0);
  }

  /**
   * Passes variant 1, but any non-zero value would select the same default branch. Callers must
   * supply the first four providers in the CustomerServiceViewModel order: search product
   * repository, preferences, cart repository, promotion repository.
   */
  public static CouponsViewModelFactory createCustomerServiceViewModel(
      Provider cartOrSearchProductRepositoryProvider,
      Provider promotionRepositoryOrPreferencesProvider,
      Provider preferencesOrCartRepositoryProvider,
      Provider searchProductOrPromotionRepositoryProvider,
      Provider analyticsProvider,
      Provider firebaseAnalyticsManagerProvider,
      Provider notificationDatabaseRepositoryProvider,
      Provider loginRepositoryProvider,
      Provider unboxSearchRepositoryProvider,
      Provider unboxAnalyticsManagerProvider,
      Provider trackerProvider,
      Provider unboxAnalyticsRepositoryProvider) {
    return new CouponsViewModelFactory(cartOrSearchProductRepositoryProvider, promotionRepositoryOrPreferencesProvider, preferencesOrCartRepositoryProvider, searchProductOrPromotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unboxSearchRepositoryProvider, unboxAnalyticsManagerProvider, trackerProvider, unboxAnalyticsRepositoryProvider, 1);
  }
}
