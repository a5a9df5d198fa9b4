/*
 * Builds SmartListHeaderViewModel instances from twelve providers. They cover cart, search
 * product, promotion, login, smart-list, SmartListMule and registration repositories, a
 * notification database repository, Preferences, and WebEngage, Firebase and Unbox analytics
 * managers. The constructor and the static create helper only store the providers. Each get call
 * reads all twelve, cart first and registration last, and hands them by position to a new view
 * model, so two calls never return the same object.
 */
package com.mobile.gro247.newux.viewmodel.smartlist;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

/**
 * Usable wherever a Provider of SmartListHeaderViewModel is expected; get is the only method that
 * resolves dependencies.
 */
public final class SmartListHeaderViewModelFactory implements Provider<SmartListHeaderViewModel> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the SearchProductRepository, the third argument, after Preferences.
   */
  public final Provider<SearchProductRepository> searchProductRepositoryProvider;

  /**
   * Supplies the WebEngageUserManager, fourth in the view model's argument list.
   */
  public final Provider<WebEngageUserManager> appAnalyticsTrackerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Supplies the PromotionRepository, the sixth argument.
   */
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Supplies the NotificationDatabaseRepository passed seventh, between promotions and login.
   */
  public final Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the SmartListMuleRepository as the ninth argument. This is a separate type from the
   * SmartListRepository provider below, which is passed eleventh.
   */
  public final Provider<SmartListMuleRepository> smartListMuleRepositoryProvider;

  /**
   * Supplies the UnboxAnalyticsManager passed tenth.
   */
  public final Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider;

  public final Provider<SmartListRepository> smartListRepositoryProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Assigns each provider to its matching field in parameter order. No provider is called or
   * checked for null, so a missing dependency only causes errors in get.
   */
  public SmartListHeaderViewModelFactory(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.searchProductRepositoryProvider = searchProductRepositoryProvider;
    this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.notificationDatabaseRepositoryProvider = notificationDatabaseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.smartListMuleRepositoryProvider = smartListMuleRepositoryProvider;
    this.unboxAnalyticsManagerProvider = unboxAnalyticsManagerProvider;
    this.smartListRepositoryProvider = smartListRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public SmartListHeaderViewModel get() {
    // Each provider is asked exactly once per call. A provider that creates new instances
    // therefore gives fresh dependencies to every view model built here.
    return new SmartListHeaderViewModel(
        cartRepositoryProvider.get(),
        preferencesProvider.get(),
        searchProductRepositoryProvider.get(),
        appAnalyticsTrackerProvider.get(),
        firebaseAnalyticsManagerProvider.get(),
        promotionRepositoryProvider.get(),
        notificationDatabaseRepositoryProvider.get(),
        loginRepositoryProvider.get(),
        smartListMuleRepositoryProvider.get(),
        unboxAnalyticsManagerProvider.get(),
        smartListRepositoryProvider.get(),
        registrationRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no checks and
   * returns a new factory holding the given providers.
   */
  public static SmartListHeaderViewModelFactory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchProductRepository> searchProductRepositoryProvider,
      Provider<WebEngageUserManager> appAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SmartListMuleRepository> smartListMuleRepositoryProvider,
      Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
      Provider<SmartListRepository> smartListRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new SmartListHeaderViewModelFactory(
        cartRepositoryProvider,
        preferencesProvider,
        searchProductRepositoryProvider,
        appAnalyticsTrackerProvider,
        firebaseAnalyticsManagerProvider,
        promotionRepositoryProvider,
        notificationDatabaseRepositoryProvider,
        loginRepositoryProvider,
        smartListMuleRepositoryProvider,
        unboxAnalyticsManagerProvider,
        smartListRepositoryProvider,
        registrationRepositoryProvider);
  }
}
