/*
 * Runnable whose kind picks one of four actions on two untyped fields. Kind 0 delivers an
 * app-install ad to its listener. Kind 1 sets a conditional property described by a Bundle. Kind 2
 * passes a finished task's result to a success callback under that callback's lock. Kind 3 or any
 * other value hands a Bundle to a u_2's f method.
 */
package ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.zzakb;
import com.google.android.gms.internal.zzoj;
import com.google.android.gms.measurement.internal.q5_2;
import com.google.android.gms.measurement.internal.q7_2;
import com.google.android.gms.measurement.internal.r_2;
import com.google.android.play.core.assetpacks.u_2;

import app.client.Preconditions;

import tasks.ListenableTask;
import tasks.SuccessCallbackEntry;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;

    public MultiTaskRunnable(u_2 first, Bundle second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is second, then first, then kind; the other constructor always uses kind 3.
     */
    public MultiTaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    if (((SurveyQuestionAdapter) this.second).zzano.appInstallAdListener != null) {
                        ((SurveyQuestionAdapter) this.second).zzano.appInstallAdListener.zza((zzoj) this.first);
                    }
                    return;
                } catch (RemoteException e) {
                    zzakb.zzc("Could not call OnAppInstallAdLoadedListener.onAppInstallAdLoaded().", e);
                    return;
                }
            case 1:
                q5_2 measurement = (q5_2) this.second;
                Bundle bundle = (Bundle) this.first;
                measurement.e();
                measurement.f();
                // name, origin and value are all required, and Preconditions throws on a missing
                // one before anything is stored.
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                if (measurement.a_4.e()) {
                    // Unlike the clear path, this property keeps its triggered timestamp, its
                    // value and its origin.
                    q7_2 property = new q7_2(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                    r_2 triggeredEvent;
                    r_2 timedOutEvent;
                    r_2 expiredEvent;
                    // All three events are built with timestamp 0; if any p0 call throws
                    // IllegalArgumentException, run returns and the property is not set.
                    try {
                        triggeredEvent = measurement.a_4.y().p0(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0, true);
                        timedOutEvent = measurement.a_4.y().p0(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0, true);
                        expiredEvent = measurement.a_4.y().p0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0, true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // active is passed as false, and the timed-out, triggered and expired events
                    // fill their slots. The bundle's creation time, trigger name, trigger timeout
                    // and time to live go in alongside them.
                    com.google.android.gms.measurement.internal.b conditionalProperty = new com.google.android.gms.measurement.internal.b(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                    measurement.a_4.w().j(conditionalProperty);
                    return;
                }
                measurement.a_4.b().n.a("Conditional property not set since app measurement is disabled");
                return;
            case 2:
                // The lock is held across both the null check and the call, so nothing else
                // holding that lock can change callback in between.
                synchronized (((SuccessCallbackEntry) this.second).lock) {
                    if (((SuccessCallbackEntry) this.second).callback != null) {
                        ((SuccessCallbackEntry) this.second).callback.onSuccess(((ListenableTask) this.first).getResult());
                    }
                }
                return;
            default:
                ((u_2) this.first).f((Bundle) this.second);
                return;
        }
    }
}
