/*
 * Builds a DialogViewModel on demand from seven injected providers. The constructor and the static
 * create method only store the providers and do not call them. Each call to get() asks every
 * provider for its value and passes the results to the DialogViewModel constructor in a fixed
 * order, so every call yields a new view model. Whether the dependencies inside it are shared
 * between view models depends on what each provider returns.
 */
package com.mobile.gro247.viewmodel.dialog;

import javax.inject.Provider;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.TeamRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Implements the typed Provider<DialogViewModel>, so get() returns DialogViewModel and callers
 * need no cast, unlike the raw-typed factories in the fos package.
 */
public final class DialogViewModelFactory implements Provider<DialogViewModel> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Supplies a WebEngageUserManager despite its general name, and get() passes it as the fifth
   * constructor argument.
   */
  public final Provider<WebEngageUserManager> analyticsProvider;

  public final Provider<Freshchat> freshchatProvider;

  public final Provider<TeamRepository> teamRepositoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider is accepted here and only
   * fails with a NullPointerException when get() first dereferences it.
   */
  public DialogViewModelFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider, Provider<Freshchat> freshchatProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.freshchatProvider = freshchatProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public DialogViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never called and no view model is built. The argument
    // order must match the DialogViewModel constructor's parameter order.
    return new DialogViewModel(loginRepositoryProvider.get(), promotionRepositoryProvider.get(), preferencesProvider.get(), firebaseAnalyticsManagerProvider.get(), analyticsProvider.get(), freshchatProvider.get(), teamRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order and
   * adding no checks or caching.
   */
  public static DialogViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<WebEngageUserManager> analyticsProvider, Provider<Freshchat> freshchatProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new DialogViewModelFactory(loginRepositoryProvider, promotionRepositoryProvider, preferencesProvider, firebaseAnalyticsManagerProvider, analyticsProvider, freshchatProvider, teamRepositoryProvider);
  }
}
