package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * Reads a {@link LocationResult} with its list of {@link Location}s from a parcel.
 */
public final class LocationResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.z(parcel);
		List locations = LocationResult.b_3;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			if ((((char) header)) != '\u0001') {
				SafeParcelReader.y(parcel, header);
			} else {
				locations = SafeParcelReader.m(parcel, header, Location.CREATOR);
			}
		}

		SafeParcelReader.n(parcel, end);
		return new LocationResult(locations);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationResult[size];
	}
}
