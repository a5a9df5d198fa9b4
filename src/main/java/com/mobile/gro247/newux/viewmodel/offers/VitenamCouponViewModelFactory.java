/*
 * Builds VitenamCouponViewModel instances on demand from three providers, for Preferences,
 * CartRepository and VnOfferRepository. The constructor, or the static create method, stores the
 * providers once in public final fields. Each get call then reads all three and passes their
 * values straight to the view model constructor.
 */
package com.mobile.gro247.newux.viewmodel.offers;

import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.utility.preferences.Preferences;

import javax.inject.Provider;

public final class VitenamCouponViewModelFactory implements Provider<VitenamCouponViewModel> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<VnOfferRepository> vnOfferRepositoryProvider;

  public VitenamCouponViewModelFactory(Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.vnOfferRepositoryProvider = vnOfferRepositoryProvider;
  }

  @Override
  public VitenamCouponViewModel get() {
    // Every call makes a new view model, reading the providers left to right in constructor order.
    // A null provider field surfaces here as a NullPointerException, not at construction.
    return new VitenamCouponViewModel(
        preferencesProvider.get(),
        cartRepositoryProvider.get(),
        vnOfferRepositoryProvider.get());
  }

  public static VitenamCouponViewModelFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<VnOfferRepository> vnOfferRepositoryProvider) {
    return new VitenamCouponViewModelFactory(
        preferencesProvider, cartRepositoryProvider, vnOfferRepositoryProvider);
  }
}
