/*
 * What get() builds depends on the id fixed at construction. With id 0, di must be a
 * ProviderHolder and the RemoteConfigManager singleton is returned. With any other id, di must be
 * a Provider of an AuthSession, and each call wraps a freshly fetched session in a new
 * FreshchatRestOAuthHttpClient.
 */
package di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.mobile.gro247.service.impl.auth.AuthSession;
import com.mobile.gro247.service.impl.network.clients.FreshchatRestOAuthHttpClient;

import inject.Provider;

import java.util.Objects;

public final class SwitchingProvider implements Provider {
    public final int id;
    public final Object di;

    public SwitchingProvider(Object di, int id) {
        this.id = id;
        this.di = di;
    }

    @Override
    public final Object get() {
        // If di does not match the type that this id expects, the cast below throws
        // ClassCastException.
        if(id == 0) {
            Objects.requireNonNull((ProviderHolder) di);
            RemoteConfigManager initialize = RemoteConfigManager.getInstance();
            Objects.requireNonNull(initialize, "Cannot return null from a non-@Nullable @Provides method");
            return initialize;
        } else {
            AuthSession authSession = (AuthSession) ((Provider) di).get();
            FreshchatRestOAuthHttpClient client = new FreshchatRestOAuthHttpClient(authSession);
            return client;
        }
    }
}
