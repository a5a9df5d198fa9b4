/*
 * Holds one settings object whose type depends on the constructor: a zzafp request, a
 * DataUriBuilder, or the com.crashlytics.settings.json file from a FileStore. zzc and zza each
 * cast it to the type they expect, so each works only on an instance built by the matching
 * constructor.
 */
package ads;

import com.google.android.gms.internal.zzafp;
import com.google.android.gms.internal.zzakg;
import com.google.android.gms.internal.zzakl;
import com.google.android.gms.internal.zzakv;
import com.google.android.gms.internal.zzit;
import com.google.android.gms.internal.zzjc;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import storage.FileStore;

public final class SettingsLoader implements zzakg, zzit {
    public Object settings;

    public SettingsLoader(zzafp request) {
        this.settings = request;
    }

    public SettingsLoader(DataUriBuilder dataUriBuilder) {
        this.settings = dataUriBuilder;
    }

    @Override
    public final zzakv zzc(Object obj) throws JSONException {
        DataUriBuilder mDataUriBuilder = (DataUriBuilder) this.settings;
        JSONObject jsonObject = (JSONObject) obj;
        Objects.requireNonNull(mDataUriBuilder);
        // Only a response whose isSuccessful is true is parsed. Its appSettingsJson goes to
        // AdsRuntime's zzk, and getString throws JSONException when that key is missing. Any other
        // response yields zzakl.zzi(null).
        if (jsonObject.optBoolean("isSuccessful", false)) {
            String string = jsonObject.getString("appSettingsJson");
            return AdsRuntime.instance().zzk(mDataUriBuilder.context, string);
        }
        return zzakl.zzi(null);
    }

    @Override
    public final void zza(zzjc target) {
        target.zzbcw = ((zzafp) this.settings).zzcqv.zzcnq;
    }

    public SettingsLoader(FileStore fileStore) {
        this.settings = fileStore.getFile("com.crashlytics.settings.json");
    }
}
