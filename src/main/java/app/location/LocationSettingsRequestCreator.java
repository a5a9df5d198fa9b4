package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator
		implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.z(parcel);
		ArrayList requests = null;
		ClientIdentity identity = null;
		boolean needBle = false;
		boolean alwaysShow = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001': {
					requests = SafeParcelReader.m(parcel, header, LocationRequest.CREATOR);
					break;
				}
				case '\u0002': {
					alwaysShow = SafeParcelReader.o(parcel, header);
					break;
				}
				case '\u0003': {
					needBle = SafeParcelReader.o(parcel, header);
					break;
				}
				case '\u0005': {
					identity = SafeParcelReader.h(parcel, header, ClientIdentity.CREATOR);
					break;
				}
				default: {
					SafeParcelReader.y(parcel, header);
					break;
				}
			}
		}
		SafeParcelReader.n(parcel, end);
		return new LocationSettingsRequest(requests, alwaysShow, needBle, identity);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationSettingsRequest[size];
	}
}
