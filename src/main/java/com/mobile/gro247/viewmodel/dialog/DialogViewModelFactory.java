package com.mobile.gro247.viewmodel.dialog;

import com.freshchat.consumer.sdk.Freshchat;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.LoginRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.TeamRepository;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Builds a new DialogViewModel each time get() is called. Every dependency is drawn from its own
 * provider at that moment, not when the factory is made.
 */
public final class DialogViewModelFactory implements ka.a {
  public final ka.a<LoginRepository> loginRepositoryProvider;

  public final ka.a<PromotionRepository> promotionRepositoryProvider;

  public final ka.a<Preferences> preferencesProvider;

  public final ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final ka.a<WebEngageUserManager> analyticsProvider;

  public final ka.a<Freshchat> freshchatProvider;

  public final ka.a<TeamRepository> teamRepositoryProvider;

  public DialogViewModelFactory(ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<WebEngageUserManager> analyticsProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<TeamRepository> teamRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.freshchatProvider = freshchatProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public Object get() {
    // Arguments must stay in the constructor's order. Both analytics managers and all repositories
    // are distinct types, so a swap fails to compile, but adding a dependency means changing the
    // constructor, create() and this call together.
    return new DialogViewModel(loginRepositoryProvider.get(), promotionRepositoryProvider.get(), preferencesProvider.get(), firebaseAnalyticsManagerProvider.get(), analyticsProvider.get(), freshchatProvider.get(), teamRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same seven providers as the constructor, in the same order.
   * It adds no checks, so a null provider only fails later when get() dereferences it.
   */
  public static DialogViewModelFactory create(ka.a<LoginRepository> loginRepositoryProvider,
      ka.a<PromotionRepository> promotionRepositoryProvider,
      ka.a<Preferences> preferencesProvider,
      ka.a<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      ka.a<WebEngageUserManager> analyticsProvider, ka.a<Freshchat> freshchatProvider,
      ka.a<TeamRepository> teamRepositoryProvider) {
    return new DialogViewModelFactory(loginRepositoryProvider, promotionRepositoryProvider, preferencesProvider, firebaseAnalyticsManagerProvider, analyticsProvider, freshchatProvider, teamRepositoryProvider);
  }
}
