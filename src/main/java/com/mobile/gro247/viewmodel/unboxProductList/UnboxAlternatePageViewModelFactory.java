package com.mobile.gro247.viewmodel.unboxProductList;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.NotificationRepository;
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

/**
 * Builds an UnboxAlternatePageViewModel from eighteen held dependencies. The class keeps no state
 * besides these final fields, so one instance can serve any number of get() calls.
 */
public final class UnboxAlternatePageViewModelFactory implements ka.a {
    public final ka.a<ProductRepository> productRepository;

    public final ka.a<SmartListRepository> smartListRepository;

    public final ka.a<CartRepository> cartRepository;

    public final ka.a<PromotionRepository> promotionRepository;

    public final ka.a<NotificationRepository> notificationRepository;

    public final ka.a<ShoppingRepository> shoppingRepository;

    public final ka.a<Preferences> preferences;

    public final ka.a<SearchProductRepository> searchProductRepository;

    public final ka.a<WebEngageUserManager> analytics;

    public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final ka.a<RegistrationRepository> registrationRepository;

    public final ka.a<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final ka.a<LoginRepository> loginRepository;

    public final ka.a<UnBoxSearchRepository> unBoxSearchRepository;

    public final ka.a<UnBoxitemRepository> unBoxitemRepository;

    public final ka.a<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * The field is named unboxStore but holds PerformanceManager values. Its name does not match
     * its type, so match it to constructor arguments by type, not by name.
     */
    public final ka.a<PerformanceManager> unboxStore;
    public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Arguments are stored as given, with no null check. A null one only fails later, when get()
     * calls get() on it.
     */
    public UnboxAlternatePageViewModelFactory(ka.a<ProductRepository> productRepository,
                                              ka.a<SmartListRepository> smartListRepository,
                                              ka.a<CartRepository> cartRepository,
                                              ka.a<PromotionRepository> promotionRepository,
                                              ka.a<NotificationRepository> notificationRepository,
                                              ka.a<ShoppingRepository> shoppingRepository,
                                              ka.a<Preferences> preferences,
                                              ka.a<SearchProductRepository> searchProductRepository,
                                              ka.a<WebEngageUserManager> analytics,
                                              ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                              ka.a<RegistrationRepository> registrationRepository,
                                              ka.a<NotificationDatabaseRepository> notificationDatabaseRepository,
                                              ka.a<LoginRepository> loginRepository,
                                              ka.a<UnBoxSearchRepository> unBoxSearchRepository,
                                              ka.a<UnBoxitemRepository> unBoxitemRepository,
                                              ka.a<UnboxAnalyticsManager> unboxAnalyticsManager,
                                              ka.a<PerformanceManager> unboxStore,
                                              ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        this.productRepository = productRepository;
        this.smartListRepository = smartListRepository;
        this.cartRepository = cartRepository;
        this.promotionRepository = promotionRepository;
        this.notificationRepository = notificationRepository;
        this.shoppingRepository = shoppingRepository;
        this.preferences = preferences;
        this.searchProductRepository = searchProductRepository;
        this.analytics = analytics;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.registrationRepository = registrationRepository;
        this.notificationDatabaseRepository = notificationDatabaseRepository;
        this.loginRepository = loginRepository;
        this.unBoxSearchRepository = unBoxSearchRepository;
        this.unBoxitemRepository = unBoxitemRepository;
        this.unboxAnalyticsManager = unboxAnalyticsManager;
        this.unboxStore = unboxStore;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepository;
    }

    /**
     * Each call builds a new view model and calls get() on every field once. Whether those
     * dependencies are shared or fresh depends on what each field returns, not on this class.
     */
    @Override
    public final Object get() {
        // Arguments must follow the view model constructor's parameter order. All eighteen types
        // differ, so a swap or a missing entry fails to compile rather than passing the wrong
        // dependency. If two parameters ever share a type, that check is lost.
        return new UnboxAlternatePageViewModel(productRepository.get(),
                smartListRepository.get(),
                cartRepository.get(),
                promotionRepository.get(),
                notificationRepository.get(),
                shoppingRepository.get(),
                preferences.get(),
                searchProductRepository.get(),
                analytics.get(),
                firebaseAnalyticsManager.get(),
                registrationRepository.get(),
                notificationDatabaseRepository.get(),
                loginRepository.get(),
                unBoxSearchRepository.get(),
                unBoxitemRepository.get(),
                unboxAnalyticsManager.get(),
                unboxStore.get(),
                unBoxAnalyticsRepository.get());
    }

    /**
     * A static shortcut for the constructor, with the same parameter list and order. When adding a
     * dependency, update this method, the constructor, the fields and get() together, or the lists
     * drift apart.
     */
    public static UnboxAlternatePageViewModelFactory create(ka.a<ProductRepository> productRepository,
                                                            ka.a<SmartListRepository> smartListRepository,
                                                            ka.a<CartRepository> cartRepository,
                                                            ka.a<PromotionRepository> promotionRepository,
                                                            ka.a<NotificationRepository> notificationRepository,
                                                            ka.a<ShoppingRepository> shoppingRepository,
                                                            ka.a<Preferences> preferences,
                                                            ka.a<SearchProductRepository> searchProductRepository,
                                                            ka.a<WebEngageUserManager> analytics,
                                                            ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                                            ka.a<RegistrationRepository> registrationRepository,
                                                            ka.a<NotificationDatabaseRepository> notificationDatabaseRepository,
                                                            ka.a<LoginRepository> loginRepository,
                                                            ka.a<UnBoxSearchRepository> unBoxSearchRepository,
                                                            ka.a<UnBoxitemRepository> unBoxitemRepository,
                                                            ka.a<UnboxAnalyticsManager> unboxAnalyticsManager,
                                                            ka.a<PerformanceManager> unboxStore,
                                                            ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Passes every argument through unchanged and in the same order as its own parameters.
        return new UnboxAlternatePageViewModelFactory(productRepository,
                smartListRepository,
                cartRepository,
                promotionRepository,
                notificationRepository,
                shoppingRepository,
                preferences,
                searchProductRepository,
                analytics,
                firebaseAnalyticsManager,
                registrationRepository,
                notificationDatabaseRepository,
                loginRepository,
                unBoxSearchRepository,
                unBoxitemRepository,
                unboxAnalyticsManager,
                unboxStore,
                unBoxAnalyticsRepository);
    }
}
