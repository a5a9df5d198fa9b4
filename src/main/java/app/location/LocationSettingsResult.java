/*
 * Parcelable Result pairing a Status with optional LocationSettingsStates. getStatus serves
 * callers through the Result interface, and LocationSettingsResultCreator reads both fields back
 * from ids 1 and 2, leaving any absent one null.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

/**
 * Result of a location settings check: a {@link Status} and, if present, the
 * {@link LocationSettingsStates}.
 */
public final class LocationSettingsResult extends AbstractSafeParcelable implements Result {
	@RecentlyNonNull
	public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();
	public final Status status;
	@Nullable
	public final LocationSettingsStates states;

	public LocationSettingsResult(@RecentlyNonNull Status status, @Nullable LocationSettingsStates states) {
		this.status = status;
		this.states = states;
	}

	@Override
	@RecentlyNonNull
	public final Status getStatus() {
		return this.status;
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
		int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		// Both fields are written as nested parcelables with the caller's flags. With writeNull
		// false, a null states is omitted, so the creator leaves it null on the other side.
		SafeParcelWriter.writeParcelable(parcel, 1, this.status, i, false);
		SafeParcelWriter.writeParcelable(parcel, 2, this.states, i, false);
		SafeParcelWriter.finishObjectHeader(parcel, header);
	}
}
