/*
 * Parcelable request carrying an account accessor, two flags, two optional int arrays and a
 * version. writeToParcel writes them as SafeParcel fields numbered 1 through 6 inside one object
 * header.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValidateAccountRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new ValidateAccountRequestCreator();
    public final AccountAccessor accountAccessor;
    public final boolean saveDefaultAccount;
    public final boolean forceClientFetch;
    @Nullable
    public final int[] optionalIds;
    public final int version;
    @Nullable
    public final int[] extraIds;

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs to fill in
        // the written length. Every field write must come between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        // A reader finds each value by its field number, so these numbers must stay fixed and must
        // not be reused for other values.
        SafeParcelWriter.writeParcelable(out, 1, this.accountAccessor, flags, false);
        SafeParcelWriter.writeBoolean(out, 2, this.saveDefaultAccount);
        SafeParcelWriter.writeBoolean(out, 3, this.forceClientFetch);
        // With false, a null array is left out of the parcel instead of being written as an
        // explicit null.
        SafeParcelWriter.writeIntArray(out, 4, this.optionalIds, false);
        SafeParcelWriter.writeInt(out, 5, this.version);
        SafeParcelWriter.writeIntArray(out, 6, this.extraIds, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public ValidateAccountRequest(@NonNull AccountAccessor accountAccessor, boolean saveDefaultAccount, boolean forceClientFetch, @Nullable int[] optionalIds, int version, @Nullable int[] extraIds) {
        this.accountAccessor = accountAccessor;
        this.saveDefaultAccount = saveDefaultAccount;
        this.forceClientFetch = forceClientFetch;
        this.optionalIds = optionalIds;
        this.version = version;
        this.extraIds = extraIds;
    }
}
