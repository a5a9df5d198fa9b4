/*
 * Builds either a LoyaltyOptOutActivityViewModel or a SmartListItemRepository from three untyped
 * providers, depending on the mode fixed at construction. create fixes mode 0, which gives the
 * view model built from promotion and registration repositories and a WebEngage user manager. Any
 * other mode reuses the same three fields for a smart list API service, an unbox items API service
 * and preferences, so the field names fit mode 0 only.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.optout;

import javax.inject.Provider;

import com.mobile.gro247.analytics.WebEngageUserManager;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.RegistrationRepository;
import com.mobile.gro247.repos.smartlist.SmartListItemRepository;
import com.mobile.gro247.service.network.smartlist.SmartListItemAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService;
import com.mobile.gro247.utility.preferences.Preferences;

/**
 * Factory class to create an instance of LoyaltyOptOutActivityViewModel (mode 0)
 * or of SmartListItemRepository (any other mode).
 */
public  final class LoyaltyOptOutFactory implements Provider<Object> {
  public final int mode;

  public final Provider promotionRepositoryProvider;

  public final Provider registrationRepositoryProvider;

  public final Provider analyticsProvider;

  @Override
  public final Object get() {
    switch (mode) {
      case 0:
        return new LoyaltyOptOutActivityViewModel(
            (PromotionRepository) promotionRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get(),(WebEngageUserManager) analyticsProvider.get());
      default:
        // In this branch the fields are read by position, not by name: the first supplies the
        // SmartListItemAPIService, the second the UnBoxItemsAPIService and the third Preferences.
        // A mismatched provider fails with ClassCastException here.
        return new SmartListItemRepository(
            (SmartListItemAPIService) promotionRepositoryProvider.get(), (UnBoxItemsAPIService) registrationRepositoryProvider.get(),(Preferences) analyticsProvider.get());
    }
  }

  public LoyaltyOptOutFactory(Provider promotionRepositoryProvider,Provider registrationRepositoryProvider, Provider analyticsProvider, int mode) {
    this.mode = mode;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoyaltyOptOutFactory create(
      Provider promotionRepositoryProvider, Provider registrationRepositoryProvider,Provider analyticsProvider) {
    return new LoyaltyOptOutFactory(
        promotionRepositoryProvider, registrationRepositoryProvider, analyticsProvider, 0);
  }
}
