/*
 * Produces TestAPIModel instances from seven repository and preference providers. Each get() call
 * resolves all seven afresh and hands them positionally to the model constructor. Construction and
 * the static create method only store the providers, so no repository is touched until get() runs.
 */
package com.mobile.gro247.viewmodel.apitest;

import com.mobile.gro247.repos.AccountRepository;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.PromotionRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.utility.preferences.Preferences;
import javax.inject.Provider;

/**
 * Raw Provider implementation: get() returns Object, so callers must cast to TestAPIModel.
 */
public final class TestAPIModelFactory implements Provider {
    public final Provider<PromotionRepository> promotionRepository;

    public final Provider<ProductRepository> productRepository;

    public final Provider<SearchProductRepository> searchProductRepository;

    public final Provider<CartRepository> cartRepository;

    public final Provider<AccountRepository> accountRepository;

    public final Provider<OrderRepository> orderRepository;

    public final Provider<Preferences> preferences;

    /**
     * Parameter order here is the order get() passes values to TestAPIModel, with promotions first
     * and preferences last. A null provider is stored unchecked and fails only when get() calls
     * it.
     */
    public TestAPIModelFactory(Provider<PromotionRepository> promotionRepositoryProvider,
                               Provider<ProductRepository> productRepositoryProvider,
                               Provider<SearchProductRepository> searchProductRepositoryProvider,
                               Provider<CartRepository> cartRepositoryProvider,
                               Provider<AccountRepository> accountRepositoryProvider,
                               Provider<OrderRepository> orderRepositoryProvider,
                               Provider<Preferences> preferencesProvider) {
        this.promotionRepository = promotionRepositoryProvider;
        this.productRepository = productRepositoryProvider;
        this.searchProductRepository = searchProductRepositoryProvider;
        this.cartRepository = cartRepositoryProvider;
        this.accountRepository = accountRepositoryProvider;
        this.orderRepository = orderRepositoryProvider;
        this.preferences = preferencesProvider;
    }
    @Override
    public final Object get() {
        // Each provider is called once per get(), left to right. An exception from, say,
        // cartRepository.get() stops construction after the first three repositories have already
        // been resolved.
        return new TestAPIModel(promotionRepository.get(), productRepository.get(), searchProductRepository.get(), cartRepository.get(), accountRepository.get(), orderRepository.get(), preferences.get());
    }

    /**
     * Static factory that forwards its seven arguments unchanged to the constructor and returns a
     * new instance on each call.
     */
    public static TestAPIModelFactory create(Provider<PromotionRepository> promotionRepositoryProvider,
                                             Provider<ProductRepository> productRepositoryProvider,
                                             Provider<SearchProductRepository> searchProductRepositoryProvider,
                                             Provider<CartRepository> cartRepositoryProvider,
                                             Provider<AccountRepository> accountRepositoryProvider,
                                             Provider<OrderRepository> orderRepositoryProvider,
                                             Provider<Preferences> preferencesProvider){
        return new TestAPIModelFactory(promotionRepositoryProvider, productRepositoryProvider, searchProductRepositoryProvider, cartRepositoryProvider, accountRepositoryProvider, orderRepositoryProvider, preferencesProvider);
    }
}
