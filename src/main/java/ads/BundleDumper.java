/*
 * Flattens a Bundle into one string of its values in sorted key order, recursing into nested
 * Bundles.
 */
package ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.zzzv;

import java.util.TreeSet;

@zzzv
public final class BundleDumper {

    public static String dumpBundle(@Nullable Bundle bundle) {
        if (bundle == null) {
            // A null Bundle gives null, not an empty string.
            return null;
        }
        // Sorting makes the output independent of the Bundle's iteration order; keys themselves
        // are not written, so {b:2, a:1} yields "12".
        Iterable<Object> sortedKeys = new TreeSet(bundle.keySet());
        StringBuilder stringBuilder = new StringBuilder();
        for (Object key : sortedKeys) {
            Object value = bundle.get((String) key);
            stringBuilder.append(value == null ? "null" : value instanceof Bundle ? dumpBundle((Bundle) value) : value.toString());
        }
        return stringBuilder.toString();
    }
}
