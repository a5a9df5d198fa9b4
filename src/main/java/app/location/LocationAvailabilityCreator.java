package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

/**
 * Reads a {@link LocationAvailability} from a parcel.
 */
public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        long time = 0L;
        SensorStatus[] statuses = null;
        int firstStatus = 1;
        int secondStatus = 1;
        int availabilityStatus = 1000;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case '\u0001': {
                    firstStatus = SafeParcelReader.u(parcel, header);
                    break;
                }
                case '\u0002': {
                    secondStatus = SafeParcelReader.u(parcel, header);
                    break;
                }
                case '\u0003': {
                    time = SafeParcelReader.w(parcel, header);
                    break;
                }
                case '\u0004': {
                    availabilityStatus = SafeParcelReader.u(parcel, header);
                    break;
                }
                case '\u0005': {
                    statuses = SafeParcelReader.l(parcel, header, SensorStatus.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.y(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.n(parcel, end);
        return new LocationAvailability(availabilityStatus, firstStatus, secondStatus, time, statuses);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
