/*
 * Memoizes availability codes keyed by a client's minimum APK version. resolveAvailability returns
 * 0 at once for clients that do not require Google Play services. Otherwise it uses a cached code,
 * or infers 0 from a higher cached version whose code was 0, or queries
 * GoogleApiAvailabilityLight. Whatever it finds is cached for that version.
 */
package app.client;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Caches availability results per minimum APK version.
 */
public final class GoogleApiAvailabilityCache {
    public GoogleApiAvailabilityLight availability;
    /**
     * Keys are minimum APK versions and values the status codes; get is called with -1 as the
     * missing-entry default.
     */
    public final SparseIntArray cache = new SparseIntArray();

    public GoogleApiAvailabilityCache(@NonNull GoogleApiAvailabilityLight availability) {
        Objects.requireNonNull(availability, "null reference");
        this.availability = availability;
    }

    public final int resolveAvailability(@NonNull Context context, @NonNull com.google.android.gms.common.api.Api.Client client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // Example: with cache {20: 0}, a request for 10 finds 20 > 10 with code 0 and stores {10:
        // 0} without a query. A request for 30 finds no higher key, so it queries and stores the
        // answer.
        int i = this.cache.get(minApkVersion, -1);
        if (i == -1) {
            i = -1;
            for (int index = 0; index < this.cache.size(); index++) {
                int keyAt = this.cache.keyAt(index);
                // A newer cached version that is available also satisfies this one.
                if (keyAt > minApkVersion && this.cache.get(keyAt) == 0) {
                    i = 0;
                    break;
                }
            }
            if (i == -1) {
                i = this.availability.isGooglePlayServicesAvailable(context, minApkVersion);
            }
            this.cache.put(minApkVersion, i);
        }
        return i;
    }
}
