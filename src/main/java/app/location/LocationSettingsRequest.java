/*
 * Parcelable settings request made of a list of LocationRequests, the alwaysShow and needBle flags
 * and an optional ClientIdentity. LocationSettingsRequestCreator reads these back from ids 1, 2, 3
 * and 5, falling back to false for missing flags and null otherwise.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A request for location settings covering a list of {@link LocationRequest}s.
 */
public final class LocationSettingsRequest extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
	public final List<LocationRequest> requests;
	public final boolean alwaysShow;
	public final boolean needBle;
	@Nullable
	public ClientIdentity clientIdentity;

	public LocationSettingsRequest(List<LocationRequest> list, boolean alwaysShow, boolean needBle, @Nullable ClientIdentity identity) {
		this.requests = list;
		this.alwaysShow = alwaysShow;
		this.needBle = needBle;
		this.clientIdentity = identity;
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
		// requests must be non-null here, because Collections.unmodifiableList throws
		// NullPointerException on null. The wrapper only stops the writer from changing the list.
		SafeParcelWriter.writeTypedList(dest, 1, Collections.unmodifiableList(this.requests), false);
		SafeParcelWriter.writeBoolean(dest, 2, this.alwaysShow);
		SafeParcelWriter.writeBoolean(dest, 3, this.needBle);
		SafeParcelWriter.writeParcelable(dest, 5, this.clientIdentity, flags, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}
}
