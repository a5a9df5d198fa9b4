package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        boolean blePresent = false;
        boolean networkPresent = blePresent;
        boolean gpsPresent = networkPresent;
        boolean bleUsable = gpsPresent;
        boolean networkUsable = bleUsable;
        boolean gpsUsable = networkUsable;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case '\u0001': {
                    gpsUsable = SafeParcelReader.o(parcel, header);
                    break;
                }
                case '\u0002': {
                    networkUsable = SafeParcelReader.o(parcel, header);
                    break;
                }
                case '\u0003': {
                    bleUsable = SafeParcelReader.o(parcel, header);
                    break;
                }
                case '\u0004': {
                    gpsPresent = SafeParcelReader.o(parcel, header);
                    break;
                }
                case '\u0005': {
                    networkPresent = SafeParcelReader.o(parcel, header);
                    break;
                }
                case '\u0006': {
                    blePresent = SafeParcelReader.o(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.y(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.n(parcel, end);
        return new LocationSettingsStates(gpsUsable, networkUsable, bleUsable, gpsPresent, networkPresent, blePresent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
