package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsResultCreator
		implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.z(parcel);
		Status status = null;
		LocationSettingsStates states = null;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch(((char)header)) {
				case '\u0001': {
					status = SafeParcelReader.h(parcel, header, Status.CREATOR);
					break;
				}
				case '\u0002': {
					states = SafeParcelReader.h(parcel, header, LocationSettingsStates.CREATOR);
					break;
				}
				default: {
					SafeParcelReader.y(parcel, header);
					break;
				}
			}
		}

		SafeParcelReader.n(parcel, end);
		return new LocationSettingsResult(status, states);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationSettingsResult[size];
	}
}
