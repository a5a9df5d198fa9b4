/*
 * Parcelable value holding an optional list of ClientEvent items and an int revision. Equality and
 * hashing both cover these two fields, so two instances with equal lists and the same revision
 * match.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Parcelable list of client events with a revision number.
 */
public final class ClientRequestList extends AbstractSafeParcelable {
	@RecentlyNonNull
	public static final Parcelable.Creator<ClientRequestList> CREATOR = new QuantityClickListener();
	@Nullable
	public final List<ClientEvent> items;
	public final int revision;

	@Override
	public final boolean equals(@Nullable Object obj) {
		if(this == obj) {
			return true;
		}

		if(!(obj instanceof ClientRequestList)) {
			return false;
		}

		ClientRequestList other = ((ClientRequestList)obj);
		// Objects.equal is used so that two null item lists compare equal.
		return com.google.android.gms.common.internal.Objects.equal(this.items, other.items) && (this.revision == other.revision);
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode over the same two fields keeps hashCode consistent with equals. A null
		// items list counts as 0 in its slot.
		Object[] values = new Object[]{this.items, this.revision};
		return Arrays.hashCode(values);
	}

	@Override
	public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
		// Fails fast on a null parcel, before any header is written.
		Objects.requireNonNull(dest, "null reference");
		int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
		// Items go under id 1 and revision under id 2. With writeNull false, a null items list is
		// omitted rather than written, while the int is always written.
		SafeParcelWriter.writeTypedList(dest, 1, this.items, false);
		SafeParcelWriter.writeInt(dest, 2, this.revision);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}

	public ClientRequestList(@Nullable List<ClientEvent> list, int i) {
		this.items = list;
		this.revision = i;
	}
}
