/*
 * Handles the outcome of a connection attempt built with no extras bundle. Success reports SUCCESS
 * to the client's failure notifier and returns true. Failure sets error code 16 only when local
 * fallback is enabled and the client is using fallback. Otherwise it reports the result and passes
 * it to the client's onConnectionFailed.
 */
package app.client;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class FallbackConnectionTask extends ConnectionResultTask {
    public final GmsClient client;

    @BinderThread
    public FallbackConnectionTask(GmsClient client, int i) {
        super(client, i, null);
        this.client = client;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        if (this.client.enableLocalFallback() && GmsClient.isUsingFallback(this.client)) {
            GmsClient.setErrorCode(this.client, 16);
            return;
        }
        this.client.failureNotifier.report(result);
        this.client.onConnectionFailed(result);
    }

    @Override
    public final boolean onSuccess() {
        this.client.failureNotifier.report(ConnectionResult.SUCCESS);
        return true;
    }
}
