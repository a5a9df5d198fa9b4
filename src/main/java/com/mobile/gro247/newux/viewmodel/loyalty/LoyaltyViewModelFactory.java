/*
 * Builds one of three objects, two view models or a repository, from three raw providers, choosing
 * by a variant set at construction. get() switches on the variant and casts each provider to the
 * type that branch needs, and the provider names match only the variant 0 arguments: in variant 1
 * the providers must yield a RegistrationAPIService, a NewProspectAPIService and an Android
 * Context, and in the default branch a FOSFilterRepository, a FOSLoginRepository and a
 * RegistrationRepository.
 */
package com.mobile.gro247.newux.viewmodel.loyalty;

import javax.inject.Provider;

import android.content.Context;

import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.repos.FOSLoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.fos.FOSFilterRepository;
import com.mobile.gro247.repos.fos.FOSNewProspectRepository;
import com.mobile.gro247.service.network.RegistrationAPIService;
import com.mobile.gro247.service.network.newprospect.NewProspectAPIService;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.fos.AgentFilterViewModel;


public final class LoyaltyViewModelFactory implements Provider<Object> {
  // 0 builds a LauncherScreenViewModelLoyalty, 1 a FOSNewProspectRepository,
  // any other value an AgentFilterViewModel
  public final int variant;

  public final Provider preferencesProvider;

  public final Provider promotionRepositoryProvider;

  public final Provider firebaseAnalyticsManagerProvider;

  public LoyaltyViewModelFactory(Provider preferencesProvider, Provider promotionRepositoryProvider,
      Provider firebaseAnalyticsManagerProvider, int variant) {
    this.variant = variant;
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public Object get() {
    switch (variant) {
      case 0:
        return new LauncherScreenViewModelLoyalty((Preferences) preferencesProvider.get(), (PromotionRepository) promotionRepositoryProvider.get(), (FirebaseAnalyticsManager) firebaseAnalyticsManagerProvider.get());
      case 1:
        // A wrong type from any provider here throws ClassCastException at this call, not when the
        // factory is built.
        return new FOSNewProspectRepository((RegistrationAPIService) preferencesProvider.get(), (NewProspectAPIService) promotionRepositoryProvider.get(), (Context) firebaseAnalyticsManagerProvider.get());
      default:
        // Any variant other than 0 or 1 lands here, so 2 and every other value build an
        // AgentFilterViewModel.
        return new AgentFilterViewModel((FOSFilterRepository) preferencesProvider.get(), (FOSLoginRepository) promotionRepositoryProvider.get(), (RegistrationRepository) firebaseAnalyticsManagerProvider.get());
    }
  }

  /**
   * create pins variant 0 and createAgentFilterViewModel pins 2; variant 1 comes only from calling
   * the constructor with 1.
   */
  public static LoyaltyViewModelFactory create(Provider preferencesProvider,
      Provider promotionRepositoryProvider, Provider firebaseAnalyticsManagerProvider) {
    return new LoyaltyViewModelFactory(preferencesProvider, promotionRepositoryProvider, firebaseAnalyticsManagerProvider, 0);
  }

  public static LoyaltyViewModelFactory createAgentFilterViewModel(Provider preferencesProvider,
      Provider promotionRepositoryProvider, Provider firebaseAnalyticsManagerProvider) {
    return new LoyaltyViewModelFactory(preferencesProvider, promotionRepositoryProvider, firebaseAnalyticsManagerProvider, 2);
  }
}
