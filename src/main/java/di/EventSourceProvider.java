/*
 * Returns the EventSource dependency provider kept in the ProviderHolder's authProvider field. It
 * hands back that provider itself rather than an EventSource taken from it, and throws
 * NullPointerException with the @Provides message if the field is null.
 */
package di;

import dependency.DependencyProvider;

import events.EventSource;

import inject.Provider;

import java.util.Objects;

public final class EventSourceProvider implements Provider {
    public final ProviderHolder module;

    public EventSourceProvider(ProviderHolder providerHolder) {
        this.module = providerHolder;
    }

    @Override
    public final Object get() {
        ProviderHolder module = this.module;
        DependencyProvider<EventSource> initialize = module.authProvider;
        Objects.requireNonNull(initialize, "Cannot return null from a non-@Nullable @Provides method");
        return initialize;
    }
}
