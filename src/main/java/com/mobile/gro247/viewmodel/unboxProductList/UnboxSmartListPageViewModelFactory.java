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
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Builds an UnboxSmartListPageViewModel from twenty held dependencies. It has the alternate-page
 * factory's set, including UnBoxitemRepository. It adds SmartListMuleRepository and
 * FOSOutletLandingRepository between unboxStore and unBoxAnalyticsRepository.
 */
public final class UnboxSmartListPageViewModelFactory implements ka.a {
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
     * Named unboxStore but typed PerformanceManager. Match it by type when wiring arguments.
     */
    public final ka.a<PerformanceManager> unboxStore;

    /**
     * This field and the next exist only in this factory and the product-list one
     * (FOSOutletLandingRepository). They must stay in this order in get() to match the view model
     * constructor.
     */
    public final ka.a<SmartListMuleRepository> smartListMuleRepository;

    public final ka.a<FOSOutletLandingRepository> fosOutletLandingRepository;
    public final ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Keeps each argument as given. Nothing is checked here, so a null argument fails only when
     * get() calls through it.
     */
    public UnboxSmartListPageViewModelFactory(ka.a<ProductRepository> productRepository,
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
                                              ka.a<SmartListMuleRepository> smartListMuleRepository,
                                              ka.a<FOSOutletLandingRepository> fosOutletLandingRepository,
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
        this.smartListMuleRepository = smartListMuleRepository;
        this.fosOutletLandingRepository = fosOutletLandingRepository;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepository;
    }

    /**
     * Each call makes a separate view model and calls get() on all twenty fields once, in the
     * order listed. No instance is cached here.
     */
    @Override
    public final Object get() {
        // Must line up with UnboxSmartListPageViewModel's constructor parameter by parameter.
        // Since every type differs, reordering breaks the build instead of miswiring. Adding a
        // second parameter of an existing type would remove that protection.
        return new UnboxSmartListPageViewModel(productRepository.get(),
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
                smartListMuleRepository.get(),
                fosOutletLandingRepository.get(),
                unBoxAnalyticsRepository.get());
    }

    /**
     * Mirrors the constructor's twenty parameters in the same order. Change it whenever the
     * constructor, fields or get() change, so the four lists stay aligned.
     */
    public static UnboxSmartListPageViewModelFactory create(ka.a<ProductRepository> productRepository,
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
                                                            ka.a<SmartListMuleRepository> smartListMuleRepository,
                                                            ka.a<FOSOutletLandingRepository> fosOutletLandingRepository,
                                                            ka.a<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Passes all twenty arguments through unchanged, in parameter order.
        return new UnboxSmartListPageViewModelFactory(productRepository,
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
                smartListMuleRepository,
                fosOutletLandingRepository,
                unBoxAnalyticsRepository);
    }
}
