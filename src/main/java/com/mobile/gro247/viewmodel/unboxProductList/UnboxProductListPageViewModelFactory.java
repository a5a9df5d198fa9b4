/*
 * Supplies UnboxProductListPageViewModel objects by pulling one value from each of nineteen stored
 * providers and handing them, in constructor order, to a freshly built view model. Creating the
 * factory, either directly or through the static create method, only records the providers and
 * resolves nothing. All dependency lookups happen inside get, once per call, in the order the
 * arguments are written. Implementing javax.inject.Provider lets the factory stand in wherever a
 * Provider of this view model is expected.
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
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import performance.PerformanceManager;

/**
 * Stateless apart from its nineteen final provider fields, so repeated get calls all draw from the
 * same providers and differ only in what those providers return.
 */
public final class UnboxProductListPageViewModelFactory implements Provider<UnboxProductListPageViewModel> {
    /**
     * Holds a Provider instead of a ProductRepository, deferring the lookup to get. Whether each
     * view model receives the same repository object or a new one therefore depends entirely on
     * the provider supplied.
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
     * The field named analytics provides the WebEngageUserManager value, passed ninth to the view
     * model, between the search product repository and the Firebase analytics manager.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<RegistrationRepository> registrationRepository;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * Named unboxStore but typed as a PerformanceManager provider. Its value is the sixteenth
     * constructor argument, following the unbox analytics manager.
     */
    public final Provider<PerformanceManager> unboxStore;

    /**
     * This provider and the VnOffer provider below feed the seventeenth and eighteenth view model
     * arguments, placed after the PerformanceManager value and before the unbox analytics
     * repository.
     */
    public final Provider<FOSOutletLandingRepository> fosOutletLandingRepository;

    public final Provider<VnOfferRepository> vnOfferRepository;
    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * Parameter order mirrors the view model constructor so that fields, get arguments and create
     * parameters line up one to one. Nothing is validated: a null provider is stored as is and
     * surfaces as a NullPointerException only when get dereferences it.
     */
    public UnboxProductListPageViewModelFactory(Provider<ProductRepository> productRepository,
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
                                                Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                                Provider<PerformanceManager> unboxStore,
                                                Provider<FOSOutletLandingRepository> fosOutletLandingRepository,
                                                Provider<VnOfferRepository> vnOfferRepository,
                                                Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Each assignment stores the caller's provider reference directly, without copying or
        // wrapping it.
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
        this.unboxAnalyticsManager = unboxAnalyticsManager;
        this.unboxStore = unboxStore;
        this.fosOutletLandingRepository = fosOutletLandingRepository;
        this.vnOfferRepository = vnOfferRepository;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepository;
    }

    /**
     * Implements Provider.get, the single method of this class that calls any stored provider.
     */
    @Override
    public final UnboxProductListPageViewModel get() {
        // A new view model is created on every call, so callers never get back an earlier instance
        // from this factory. Arguments are evaluated left to right, which fixes the lookup order.
        // For instance, if vnOfferRepository.get() throws, the seventeen providers before it have
        // already run and unBoxAnalyticsRepository is never asked, and no view model results. The
        // this qualifier on fosOutletLandingRepository reads the same field the unqualified names
        // around it do. When the view model constructor changes its parameters, this list has to
        // follow in the same positions.
        return new UnboxProductListPageViewModel(productRepository.get(),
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
                unboxAnalyticsManager.get(),
                unboxStore.get(),
                this.fosOutletLandingRepository.get(),
                vnOfferRepository.get(),
                unBoxAnalyticsRepository.get());
    }

    /**
     * Static factory method taking the nineteen providers in constructor order. It caches nothing,
     * so each call yields an independent factory around the given providers.
     */
    public static UnboxProductListPageViewModelFactory create(Provider<ProductRepository> productRepository,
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
                                                              Provider<UnboxAnalyticsManager> unboxAnalyticsManager,
                                                              Provider<PerformanceManager> unboxStore,
                                                              Provider<FOSOutletLandingRepository> fosOutletLandingRepository,
                                                              Provider<VnOfferRepository> vnOfferRepository,
                                                              Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository) {
        // Passes every provider through unchanged and in the same order, making create equivalent
        // to calling the constructor.
        return new UnboxProductListPageViewModelFactory(productRepository,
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
                unboxAnalyticsManager,
                unboxStore,
                fosOutletLandingRepository,
                vnOfferRepository,
                unBoxAnalyticsRepository);
    }
}
