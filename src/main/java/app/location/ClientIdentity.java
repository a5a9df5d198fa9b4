/*
 * Immutable parcelable identity made of a package name, a tag and an attribution tag, which
 * ClientIdentityCreator reads back.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated
public final class ClientIdentity extends AbstractSafeParcelable {
	public final static Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();
	public final String attributionTag;
	public final String packageName;
	public final String tag;

	public ClientIdentity(String packageName, String tag, String attributionTag) {
		this.packageName = packageName;
		this.tag = tag;
		this.attributionTag = attributionTag;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Fields go out under ids 1, 2 and 5, the ids the creator switches on. With writeNull
		// false, a null string is left out, so it reads back as the creator's default empty
		// string.
		int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeString(dest, 1, this.tag, false);
		SafeParcelWriter.writeString(dest, 2, this.attributionTag, false);
		SafeParcelWriter.writeString(dest, 5, this.packageName, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}
}
