/*
 * Parcelable set of six booleans recording, for GPS, network and BLE each, whether it is usable
 * and whether it is present. Values are fixed at construction and written under ids 1 to 6 in
 * constructor order, the ids LocationSettingsStatesCreator reads. Any id missing from the parcel
 * reads back as false.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Set of location settings states.
 */
public final class LocationSettingsStates extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();
	public final boolean gpsUsable;
	public final boolean networkUsable;
	public final boolean bleUsable;
	public final boolean gpsPresent;
	public final boolean networkPresent;
	public final boolean blePresent;

	public LocationSettingsStates(boolean gpsUsable, boolean networkUsable, boolean bleUsable, boolean gpsPresent, boolean networkPresent, boolean blePresent) {
		this.gpsUsable = gpsUsable;
		this.networkUsable = networkUsable;
		this.bleUsable = bleUsable;
		this.gpsPresent = gpsPresent;
		this.networkPresent = networkPresent;
		this.blePresent = blePresent;
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
		// Every flag is written unconditionally, so a round trip restores all six. For example,
		// gpsUsable true with the rest false reads back as true followed by five false values.
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeBoolean(parcel, 1, this.gpsUsable);
		SafeParcelWriter.writeBoolean(parcel, 2, this.networkUsable);
		SafeParcelWriter.writeBoolean(parcel, 3, this.bleUsable);
		SafeParcelWriter.writeBoolean(parcel, 4, this.gpsPresent);
		SafeParcelWriter.writeBoolean(parcel, 5, this.networkPresent);
		SafeParcelWriter.writeBoolean(parcel, 6, this.blePresent);
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}
}
