package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.z(parcel);
		long intervalMillis = 3600000L;
		boolean waitForAccuracy = false;
		long expirationTime = Long.MAX_VALUE;
		float minDisplacement = 0f;
		int maxUpdates = Integer.MAX_VALUE;
		long fastestIntervalMillis = 600000L;
		int priority = 102;
		long maxWaitMillis = 0L;
		boolean fastestIntervalSet = false;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001': {
					priority = SafeParcelReader.u(parcel, header);
					break;
				}
				case '\u0002': {
					intervalMillis = SafeParcelReader.w(parcel, header);
					break;
				}
				case '\u0003': {
					fastestIntervalMillis = SafeParcelReader.w(parcel, header);
					break;
				}
				case '\u0004': {
					fastestIntervalSet = SafeParcelReader.o(parcel, header);
					break;
				}
				case '\u0005': {
					expirationTime = SafeParcelReader.w(parcel, header);
					break;
				}
				case '\u0006': {
					maxUpdates = SafeParcelReader.u(parcel, header);
					break;
				}
				case '\u0007': {
					minDisplacement = SafeParcelReader.r(parcel, header);
					break;
				}
				case '\b': {
					maxWaitMillis = SafeParcelReader.w(parcel, header);
					break;
				}
				case '\t': {
					waitForAccuracy = SafeParcelReader.o(parcel, header);
					break;
				}
				default: {
					SafeParcelReader.y(parcel, header);
					break;
				}
			}
		}

		SafeParcelReader.n(parcel, end);
		return new LocationRequest(priority, intervalMillis, fastestIntervalMillis, fastestIntervalSet, expirationTime, maxUpdates, minDisplacement, maxWaitMillis, waitForAccuracy);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationRequest[size];
	}
}
