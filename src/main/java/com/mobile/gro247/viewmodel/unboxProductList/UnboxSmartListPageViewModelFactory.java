/*
 * Produces UnboxSmartListPageViewModel instances from twenty providers, one for each argument that
 * view model's constructor takes. Construction, whether through new or the static create method,
 * only keeps references to the providers and resolves none of them. When get runs, it calls each
 * provider once, left to right in argument order, and passes the results directly into a newly
 * constructed view model. As a javax.inject.Provider implementation, the factory can be handed to
 * any code that expects a Provider of this view model and asks for instances on demand.
 */
package com.mobile.gro247.viewmodel.unboxProductList;

import javax.inject.Provider;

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
 * Carries no mutable state: its twenty provider fields are final and assigned once, so every get
 * call uses the same providers and one factory can be reused indefinitely.
 */
public final class UnboxSmartListPageViewModelFactory implements Provider<UnboxSmartListPageViewModel> {
    /**
     * Stores a Provider, not the repository, so the repository is looked up only when get runs.
     * Sharing or freshness of the repository across view models is set by the provider that was
     * injected, not decided here.
     */
    public final Provider<ProductRepository> productRepository;

    public final Provider<SmartListRepository> smartListRepository;

    public final Provider<CartRepository> cartRepository;

    public final Provider<PromotionRepository> promotionRepository;

    public final Provider<NotificationRepository> notificationRepository;

    public final Provider<ShoppingRepository> shoppingRepository;

    public final Provider<Preferences> preferences;

    public final Provider<SearchProductRepository> searchProductRepository;

    /**
     * Named analytics but holding a WebEngageUserManager provider, whose value becomes the ninth
     * view model argument, between the search product repository and the Firebase analytics
     * manager.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<RegistrationRepository> registrationRepository;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnBoxitemRepository> unBoxitemRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * Named unboxStore while typed as a PerformanceManager provider. Its value is passed
     * seventeenth, right after the unbox analytics manager and before the smart list mule
     * repository.
     */
    public final Provider<PerformanceManager> unboxStore;

    /**
     * Feeds the eighteenth constructor argument. It and the outlet landing provider below sit
     * between the PerformanceManager value and the unbox analytics repository in get's argument
     * list.
     */
    public final Provider<SmartListMuleRepository> smartListMuleRepository;

    public final Provider<FOSOutletLandingRepository> fosOutletLandingRepository;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Accepts the providers in the exact order the view model constructor takes their values,
     * keeping the mapping in get purely positional. No null checks are made, so a missing provider
     * goes unnoticed here and only raises a NullPointerException once get calls it.
     */
    public UnboxSmartListPageViewModelFactory(Provider<ProductRepository> productRepository,
                                              Provider<SmartListRepository> smartListRepository,
                                              Provider<CartRepository> cartRepository,
                                              Provider<PromotionRepository> promotionRepository,
                                              Provider<NotificationRepository> notificationRepository,
                                              Provider<ShoppingRepository> shoppingRepository,
                                              Provider<Preferences> preferences,
                                              Provider<SearchProductRepository> searchProductRepository,
                                              Provider<WebEngageUserManager> analytics,
                                              Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                              Provider<RegistrationRepository> registrationRepository,
                                              Provider<NotificationDatabaseRepository> notificationDatabaseRepository,
                                              Provider<LoginRepository> loginRepository,
                                              Provider<UnBoxSearchRepository> unBoxSearchRepository,
                                              Provider<UnBoxitemRepository> unBoxitemRepository,
                                              Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                              Provider<PerformanceManager> unboxStore,
                                              Provider<SmartListMuleRepository> smartListMuleRepository,
                                              Provider<FOSOutletLandingRepository> fosOutletLandingRepository,
                                              Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Each assignment keeps the caller's provider reference as given, with no copy, wrapper or
        // validation in between.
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
     * Implements Provider.get, which is the only method of this class that invokes the stored
     * providers.
     */
    @Override
    public final UnboxSmartListPageViewModel get() {
        // Uses new on every call, so each caller receives a distinct view model even if every
        // provider hands back shared objects. Java evaluates these arguments left to right, which
        // fixes the lookup order. For example, if smartListMuleRepository.get() throws, the
        // seventeen providers before it have already been called, fosOutletLandingRepository and
        // unBoxAnalyticsRepository are not, and no view model is built. Any change to the view
        // model constructor's parameters must be mirrored here position for position, and in the
        // fields, constructor and create parameters when one is added or removed.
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
     * Static factory with the same twenty parameters as the constructor, in the same order.
     * Nothing is cached, so every call returns a new factory that wraps exactly the providers
     * passed in.
     */
    public static UnboxSmartListPageViewModelFactory create(Provider<ProductRepository> productRepository,
                                                            Provider<SmartListRepository> smartListRepository,
                                                            Provider<CartRepository> cartRepository,
                                                            Provider<PromotionRepository> promotionRepository,
                                                            Provider<NotificationRepository> notificationRepository,
                                                            Provider<ShoppingRepository> shoppingRepository,
                                                            Provider<Preferences> preferences,
                                                            Provider<SearchProductRepository> searchProductRepository,
                                                            Provider<WebEngageUserManager> analytics,
                                                            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager,
                                                            Provider<RegistrationRepository> registrationRepository,
                                                            Provider<NotificationDatabaseRepository> notificationDatabaseRepository,
                                                            Provider<LoginRepository> loginRepository,
                                                            Provider<UnBoxSearchRepository> unBoxSearchRepository,
                                                            Provider<UnBoxitemRepository> unBoxitemRepository,
                                                            Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                                            Provider<PerformanceManager> unboxStore,
                                                            Provider<SmartListMuleRepository> smartListMuleRepository,
                                                            Provider<FOSOutletLandingRepository> fosOutletLandingRepository,
                                                            Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Hands every argument on unchanged and in order, so a factory from create is
        // indistinguishable from one made with the constructor.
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
