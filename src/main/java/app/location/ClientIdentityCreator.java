package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ClientIdentity} from a parcel.
 */
public final class ClientIdentityCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.z(parcel);
		String packageName = "";
		String tag = packageName;
		String attributionTag = tag;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch(((char)header)) {
				case '\u0001': {
					tag = SafeParcelReader.i(parcel, header);
					break;
				}
				case '\u0002': {
					attributionTag = SafeParcelReader.i(parcel, header);
					break;
				}
				case '\u0005': {
					packageName = SafeParcelReader.i(parcel, header);
					break;
				}
				default: {
					SafeParcelReader.y(parcel, header);
					break;
				}
			}
		}

		SafeParcelReader.n(parcel, end);
		return new ClientIdentity(packageName, tag, attributionTag);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ClientIdentity[size];
	}
}
