/*
 * Each get() checks that the held module is non-null, then returns the object from the static e()
 * of class a. A null result throws NullPointerException with the @Provides message instead of
 * being returned.
 */
package di;

import inject.Provider;

import java.util.Objects;

public final class ConfigManagerProvider implements Provider {
    public final ProviderHolder module;

    public ConfigManagerProvider(ProviderHolder providerHolder) {
        this.module = providerHolder;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(this.module);
        com.google.firebase.perf.config.a initialize = com.google.firebase.perf.config.a.e();
        Objects.requireNonNull(initialize, "Cannot return null from a non-@Nullable @Provides method");
        return initialize;
    }
}
