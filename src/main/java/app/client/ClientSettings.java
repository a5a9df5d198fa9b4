/*
 * Holds fixed settings for a client: an optional account, requested scopes, per-API option
 * entries, package and class names, and sign-in options. The constructor swaps null scopes, map
 * and sign-in options for empty or default values. It computes allScopes as the union of the
 * requested scopes and each option entry's scopes. Builder fills four fields and builds with no
 * API map and default sign-in options.
 */
package app.client;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import com.google.android.gms.signin.SignInOptions;

public final class ClientSettings {
    public final String className;
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<com.google.android.gms.common.api.a<?>, ApiClientCallbacks> apiOptions;
    @Nullable
    public final View view;
    public final String packageName;
    public final SignInOptions signInOpt;
    public Integer apiVersion;

    public ClientSettings(@Nullable Account account, @NonNull Set set, @NonNull Map map, @NonNull String string, @NonNull String string2, @Nullable SignInOptions signInOptions) {
        this.account = account;
        // The given set is wrapped as an unmodifiable view, not copied, so later changes to the
        // caller's set show through scopes.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        // Unlike scopes, the map is stored as given, without an unmodifiable wrapper.
        this.apiOptions = map == null ? Collections.emptyMap() : map;
        this.view = null;
        this.packageName = string;
        this.className = string2;
        this.signInOpt = signInOptions == null ? SignInOptions.DEFAULT : signInOptions;
        // Example: scopes {A} plus one option entry with {A, B} gives allScopes {A, B}. A null
        // entry in the map throws NullPointerException here.
        HashSet hashSet = new HashSet(this.scopes);
        for (ApiClientCallbacks apiClientCallbacks : this.apiOptions.values()) {
            Objects.requireNonNull(apiClientCallbacks);
            hashSet.addAll(apiClientCallbacks.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String className;

        @NonNull
        public final ClientSettings build() {
            // If scopes was never set it is passed as null and becomes an empty set in the
            // constructor.
            return new ClientSettings(this.account, this.scopes, null, this.packageName, this.className, SignInOptions.DEFAULT);
        }
    }
}
