/*
 * Parcelable request naming the service version, package, scopes, account and features a client
 * asks for; writeToParcel delegates to GetServiceRequestCreator. The constructor replaces null
 * arrays with shared empty arrays and a null bundle with a new one. Below versionCode 2 the
 * account comes from calling getAccount on the broker binder as an account accessor, and
 * serviceBroker stays null. From version 2 the given broker and account are stored directly.
 */
package app.client;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GetServiceRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    /**
     * Zero-length arrays have no elements to change, so one instance of each serves every request
     * in place of null.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public final int versionCode;
    public final int apiLevel;
    public int serviceVersion;
    public String packageName;
    @Nullable
    public IBinder serviceBroker;
    @Nullable
    public Account account;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] clientFeatures;
    public Feature[] serverFeatures;
    public boolean useAccount;
    public int authFlags;
    public boolean hasAuthFlag;
    @Nullable
    public String sessionId;

    public GetServiceRequest(int versionCode, int apiLevel, int serviceVersion, String packageName, @Nullable IBinder serviceBroker, Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] clientFeatures, Feature[] serverFeatures, boolean useAccount, int authFlags, boolean after4Type, @Nullable String sessionId) {
        // The parameters are reassigned first, so the field assignments below never store null for
        // these four values.
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        clientFeatures = clientFeatures == null ? EMPTY_FEATURES : clientFeatures;
        serverFeatures = serverFeatures == null ? EMPTY_FEATURES : serverFeatures;
        this.versionCode = versionCode;
        this.apiLevel = apiLevel;
        this.serviceVersion = serviceVersion;
        // An equal name is replaced by the string literal, so the field holds the same String
        // instance as every other use of that literal.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Example: versionCode 1 with a null broker leaves account null and ignores the account
        // argument. versionCode 2 stores both arguments as passed.
        if (versionCode < 2) {
            Account account2 = null;
            if (serviceBroker != null) {
                IAccountAccessor accountAccessor = IAccountAccessor.Stub.asInterface(serviceBroker);
                int helperState = AccountBinderHelper.state;
                if (accountAccessor != null) {
                    // The calling identity is cleared so getAccount runs under this process's
                    // identity. finally restores it even when the call throws.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        account2 = accountAccessor.getAccount();
                    } catch (RemoteException e) {
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            }
            this.account = account2;
        } else {
            this.serviceBroker = serviceBroker;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.clientFeatures = clientFeatures;
        this.serverFeatures = serverFeatures;
        this.useAccount = useAccount;
        this.authFlags = authFlags;
        this.hasAuthFlag = after4Type;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        GetServiceRequestCreator.write(this, parcel, flags);
    }
}
