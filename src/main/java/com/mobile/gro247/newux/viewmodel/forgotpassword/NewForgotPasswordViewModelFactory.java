/*
 * Builds a fresh NewForgotPasswordViewModel on each get() call from three typed providers. They
 * are stored at construction and read in the order preferences, promotion repository,
 * forget-password repository.
 */
package com.mobile.gro247.newux.viewmodel.forgotpassword;

import com.mobile.gro247.repos.ForgetPasswordRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;

public final class NewForgotPasswordViewModelFactory implements Provider {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider;

  public NewForgotPasswordViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.forgetPasswordRepositoryProvider = forgetPasswordRepositoryProvider;
  }

  @Override
  public Object get() {
    // Because get() returns Object through the raw Provider interface, the caller must cast. All
    // three providers are queried anew on every call.
    return new NewForgotPasswordViewModel(preferencesProvider.get(), promotionRepositoryProvider.get(), forgetPasswordRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor with the same three providers.
   */
  public static NewForgotPasswordViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    return new NewForgotPasswordViewModelFactory(preferencesProvider, promotionRepositoryProvider, forgetPasswordRepositoryProvider);
  }
}
