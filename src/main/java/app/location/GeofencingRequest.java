/*
 * Parcelable geofencing request carrying a list of zzbe geofences, an initial trigger value, a tag
 * and a nullable attribution tag, all fixed at construction. writeToParcel writes them under ids 1
 * to 4 for GuestRegisterSpan, the CREATOR, to read. toString renders the same four fields as text.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.location.zzbe;

import java.util.List;

/**
 * Geofencing request, holding the geofences, the initial trigger, a tag and an attribution tag.
 */
public class GeofencingRequest extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GuestRegisterSpan();
    /**
     * The list reference is stored as passed. Later changes to the caller's list therefore show in
     * this request and in what it writes.
     */
    public final List<zzbe> geofences;
    public final int initialTrigger;
    public final String tag;
    @Nullable
    public final String attributionTag;

    public GeofencingRequest(List<zzbe> geofences, int initialTrigger, String tag, @Nullable String attributionTag) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.attributionTag = attributionTag;
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        // String.valueOf turns a null list into the text null instead of throwing. For example,
        // trigger 1, tag t and no attribution tag give "…, initialTrigger=1, tag=t,
        // attributionTag=null]".
        String valueOf = String.valueOf(geofences);
        int i = initialTrigger;
        String str = tag;
        String str2 = attributionTag;
        StringBuilder sb = new StringBuilder();
        sb.append("GeofencingRequest[geofences=");
        sb.append(valueOf);
        sb.append(", initialTrigger=");
        sb.append(i);
        sb.append(", tag=");
        sb.append(str);
        sb.append(", attributionTag=");
        sb.append(str2);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, this.geofences, false);
        // The trigger is always written, even when it is zero.
        SafeParcelWriter.writeInt(parcel, 2, this.initialTrigger);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        // With writeNull false, a null tag or attribution tag is left out of the parcel entirely.
        SafeParcelWriter.writeString(parcel, 4, this.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
