/*
 * Builds AccountSocialMediaViewModel instances on demand from fourteen dependency providers. The
 * constructor and the static create method only store the providers, so nothing is resolved at
 * that point. Each get() call asks every provider for a value, left to right in field order, and
 * passes the results positionally to the view model constructor. One factory can therefore produce
 * many view models. Whether those view models share repositories or managers depends on how the
 * supplied providers are scoped, not on this class.
 */
package com.mobile.gro247.viewmodel.accountmanagement.socialmedia;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;
import performance.PerformanceManager;

/**
 * Implements the raw javax.inject Provider type, so get() is declared to return Object and a
 * caller that needs the view model type must cast the result.
 */
public final class AccountSocialMediaViewModelFactory implements Provider {
    /**
     * Each field holds a provider rather than a resolved dependency, so any work or failure in
     * building a repository or manager is deferred to get(). The fields are public and final: the
     * constructor sets them once, and after that they can be read but not replaced.
     */
    public final Provider<AccountRepository> accountRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<Preferences> preferences;

    public final Provider<CartRepository> cartRepository;

    public final Provider<PromotionRepository> promotionRepository;

    /**
     * Despite its name, this provider supplies the WebEngageUserManager, which fills the sixth
     * argument of the view model constructor.
     */
    public final Provider<WebEngageUserManager> analytics;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    public final Provider<NotificationDatabaseRepository> notificationDatabaseRepository;

    public final Provider<LoginRepository> loginRepository;

    public final Provider<UnBoxSearchRepository> unBoxSearchRepository;

    public final Provider<RegistrationRepository> registrationRepository;

    public final Provider<UnboxAnalyticsManager> unboxAnalyticsManager;

    /**
     * Supplies the PerformanceManager, passed as the thirteenth view model argument, even though
     * the field name does not mention it.
     */
    public final Provider<PerformanceManager> externalSource;

    public final Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepository;

    /**
     * No argument is checked for null. A null provider is stored as given and only fails with a
     * NullPointerException when get() dereferences it. Every parameter has a different generic
     * type, so passing two providers in swapped order does not compile.
     */
    public AccountSocialMediaViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
                                              Provider<SearchProductRepository> searchProductRepositoryProvider,
                                              Provider<Preferences> preferencesProvider,
                                              Provider<CartRepository> cartRepositoryProvider,
                                              Provider<PromotionRepository> promotionRepositoryProvider,
                                              Provider<WebEngageUserManager> analyticsProvider,
                                              Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                              Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                              Provider<LoginRepository> loginRepositoryProvider,
                                              Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                              Provider<RegistrationRepository> registrationRepositoryProvider,
                                              Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                              Provider<PerformanceManager> externalSourceProvider,
                                              Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider) {
        this.accountRepository = accountRepositoryProvider;
        this.searchProductRepository = searchProductRepositoryProvider;
        this.preferences = preferencesProvider;
        this.cartRepository = cartRepositoryProvider;
        this.promotionRepository = promotionRepositoryProvider;
        this.analytics = analyticsProvider;
        this.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider;
        this.notificationDatabaseRepository = notificationDatabaseRepositoryProvider;
        this.loginRepository = loginRepositoryProvider;
        this.unBoxSearchRepository = unBoxSearchRepositoryProvider;
        this.registrationRepository = registrationRepositoryProvider;
        this.unboxAnalyticsManager = unboxAnalyticsManagerProvider;
        this.externalSource = externalSourceProvider;
        this.unBoxAnalyticsRepository = unBoxAnalyticsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so the providers are resolved in field
        // order. If, for example, loginRepository.get() throws, the first eight dependencies have
        // already been obtained, but no view model is built and the exception reaches the caller.
        return new AccountSocialMediaViewModel(accountRepository.get(), searchProductRepository.get(), preferences.get(), cartRepository.get(), promotionRepository.get(), analytics.get(), firebaseAnalyticsManager.get(), notificationDatabaseRepository.get(), loginRepository.get(), unBoxSearchRepository.get(), registrationRepository.get(), unboxAnalyticsManager.get(), externalSource.get(), unBoxAnalyticsRepository.get());
    }

    /**
     * Static equivalent of the constructor with the same parameter order. It adds no checks or
     * caching and returns a new factory on each call.
     */
    public static AccountSocialMediaViewModelFactory create(Provider<AccountRepository> accountRepositoryProvider,
                                                            Provider<SearchProductRepository> searchProductRepositoryProvider,
                                                            Provider<Preferences> preferencesProvider,
                                                            Provider<CartRepository> cartRepositoryProvider,
                                                            Provider<PromotionRepository> promotionRepositoryProvider,
                                                            Provider<WebEngageUserManager> analyticsProvider,
                                                            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
                                                            Provider<NotificationDatabaseRepository> notificationDatabaseRepositoryProvider,
                                                            Provider<LoginRepository> loginRepositoryProvider,
                                                            Provider<UnBoxSearchRepository> unBoxSearchRepositoryProvider,
                                                            Provider<RegistrationRepository> registrationRepository,
                                                            Provider<UnboxAnalyticsManager> unboxAnalyticsManagerProvider,
                                                            Provider<PerformanceManager> externalSourceProvider,
                                                            Provider<UnBoxAnalyticsRepository> unBoxAnalyticsRepositoryProvider){
        return new AccountSocialMediaViewModelFactory(accountRepositoryProvider, searchProductRepositoryProvider, preferencesProvider, cartRepositoryProvider, promotionRepositoryProvider, analyticsProvider, firebaseAnalyticsManagerProvider, notificationDatabaseRepositoryProvider, loginRepositoryProvider, unBoxSearchRepositoryProvider,registrationRepository, unboxAnalyticsManagerProvider, externalSourceProvider,unBoxAnalyticsRepositoryProvider);
    }

}
