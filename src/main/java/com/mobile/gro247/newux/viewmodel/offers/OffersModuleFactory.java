/*
 * Serves as one provider type for five unrelated objects, with mode choosing what get builds: a
 * VNPromotionViewModel (0), a LoginRepository (1), a FOSRestOAuthHttpClient (2), a
 * MyBusinessProfileViewModel (3) or a ProductAPIService (any other mode). Every mode takes its
 * first dependency from firstProvider. Modes 0 to 3 also cast secondDependency to a Provider and
 * resolve it. The two-argument constructor sets mode 4 and stores a NetworkConfig in
 * secondDependency, which the default branch does not read; that branch builds the API service
 * from a ServicesFactory alone.
 */
package com.mobile.gro247.newux.viewmodel.offers;

import javax.inject.Provider;

import android.content.Context;

import com.mobile.gro247.di.module.NetworkConfig;
import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.service.impl.auth.AuthSession;
import com.mobile.gro247.service.impl.network.clients.FOSRestOAuthHttpClient;
import com.mobile.gro247.service.network.LoginAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.accountmanagement.MyBusinessProfileViewModel;

import java.util.Objects;

/**
 * Creates, by mode, a VNPromotionViewModel (0), a LoginRepository (1), a FOSRestOAuthHttpClient (2),
 * a MyBusinessProfileViewModel (3) or a ProductAPIService (any other mode).
 */
public final class OffersModuleFactory implements Provider<Object> {
    public final int mode;
    /**
     * Typed Object because it holds a Provider in modes 0 to 3, but a NetworkConfig when set by
     * the two-argument constructor.
     */
    public final Object secondDependency;
    public final Provider firstProvider;

    public OffersModuleFactory(Provider firstProvider, Provider secondDependency, int mode) {
        this.mode = mode;
        this.firstProvider = firstProvider;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        // Modes 0 to 3 each resolve firstProvider before secondDependency. Each cast fails with
        // ClassCastException if a provider supplies a different type from the one the mode
        // expects.
        switch (mode) {
            case 0:
                {
                    Preferences preferences = (Preferences) firstProvider.get();
                    VnOfferRepository repository = (VnOfferRepository) ((Provider) secondDependency).get();
                    return new VNPromotionViewModel(preferences, repository);
                }
            case 1:
                {
                    LoginAPIService service = (LoginAPIService) firstProvider.get();
                    Preferences preferences = (Preferences) ((Provider) secondDependency).get();
                    return new LoginRepository(service, preferences);
                }
            case 2:
                {
                    Context context = (Context) firstProvider.get();
                    AuthSession session = (AuthSession) ((Provider) secondDependency).get();
                    return new FOSRestOAuthHttpClient(context, session);
                }
            case 3:
                {
                    AccountRepository repository = (AccountRepository) firstProvider.get();
                    LoginRepository loginRepository = (LoginRepository) ((Provider) secondDependency).get();
                    return new MyBusinessProfileViewModel(repository, loginRepository);
                }
            default:
                {
                    // ServicesFactory.create takes a Kotlin class object, so the Java class is
                    // converted with getKotlinClass before the call.
                    ProductAPIService service = ((ServicesFactory) firstProvider.get())
                            .create(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ProductAPIService.class));
                    // If the service is null, get throws a NullPointerException with this message
                    // instead of returning null.
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return service;
                }
        }
    }

    /**
     * Fixes mode 4, which falls to the default branch of get.
     */
    public OffersModuleFactory(NetworkConfig config, Provider servicesFactoryProvider) {
        mode = 4;
        this.secondDependency = config;
        this.firstProvider = servicesFactoryProvider;
    }

    public static OffersModuleFactory createVnPromotion(Provider preferencesProvider, Provider vnOfferRepositoryProvider) {
        return new OffersModuleFactory(preferencesProvider, vnOfferRepositoryProvider, 0);
    }

    public static OffersModuleFactory createMyBusinessProfile(Provider repositoryProvider, Provider loginRepositoryProvider) {
        return new OffersModuleFactory(repositoryProvider, loginRepositoryProvider, 3);
    }
}
