/*
 * Runnable whose kind picks one of five actions on two untyped fields. The actions are: deliver a
 * content ad to its listener (0), notify a ListenerHolder's listener (1), clear a conditional
 * property described by a Bundle (2), or queue a runnable on an n7 worker (3). Any other kind runs
 * a task continuation on a finished task and chains the task it returns to a
 * ContinuationCompletion. The constructors decide what goes into first and second, and run casts
 * them back per kind, so the objects given must match the kind.
 */
package ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.zzakb;
import com.google.android.gms.internal.zzol;
import com.google.android.gms.measurement.internal.n7;
import com.google.android.gms.measurement.internal.q5_2;
import com.google.android.gms.measurement.internal.q7_2;
import com.google.android.gms.measurement.internal.r_2;
import com.google.android.gms.tasks.RuntimeExecutionException;

import app.client.Preconditions;

import listeners.ListenerHolder;

import tasks.ContinuationCompletion;
import tasks.DefaultExecutors;
import tasks.ListenableTask;
import tasks.TaskExecutor;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {

    public final int kind;
    public Object first;
    public Object second;

    /**
     * Argument order is second, then first; for kind 2 that means a q5_2 followed by a Bundle.
     */
    public ContinuationRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ContinuationRunnable(ListenerHolder holder, ListenerHolder.Notifier notifier) {
        this.kind = 1;
        this.first = holder;
        this.second = notifier;
    }

    public ContinuationRunnable(n7 first, Runnable runnable) {
        kind = 3;
        this.first = first;
        this.second = runnable;
    }

    @Override
    public final void run() {
        Bundle bundle;
        switch (this.kind) {
            case 0:
                try {
                    // The listener is checked for null first, and a RemoteException it throws is
                    // logged and dropped.
                    if (((SurveyQuestionAdapter) this.second).zzano.contentAdListener != null) {
                        ((SurveyQuestionAdapter) this.second).zzano.contentAdListener.zza((zzol) this.first);
                    }
                    return;
                } catch (RemoteException e) {
                    zzakb.zzc("Could not call OnContentAdLoadedListener.onContentAdLoaded().", e);
                    return;
                }
            case 3:
                n7 worker = (n7) this.first;
                Runnable runnable = (Runnable) this.second;
                // c() and a().e() run before the runnable is queued; the pending list is created
                // on first use, and q() is called after each add.
                worker.c();
                worker = (n7) this.first;
                runnable = (Runnable) this.second;
                worker.a().e();
                if (worker.p == null) {
                    worker.p = new ArrayList();
                }
                worker.p.add(runnable);
                ((n7) this.first).q();
                return;
            case 1:
                ListenerHolder holder = (ListenerHolder) this.first;
                ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.second;
                // With no listener, the notifier is told of the failure instead of being called.
                if (holder.listener == null) {
                    notifier.onNotifyListenerFailed();
                    return;
                }
                try {
                    notifier.notifyListener(holder.listener);
                    return;
                } catch (RuntimeException e) {
                    notifier.onNotifyListenerFailed();
                    throw e;
                }
            case 2:
                q5_2 measurement = (q5_2) this.second;
                bundle = (Bundle) this.first;
                measurement.e();
                measurement.f();
                // The bundle and a non-empty name are required; the Preconditions checks throw
                // before any measurement state is touched.
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                // The clear request is built only when a_4.e() is true; otherwise a log line says
                // the property was not cleared.
                if (measurement.a_4.e()) {
                    // The property carries only the name, with 0 as its timestamp, a null value
                    // and an empty origin.
                    q7_2 property = new q7_2(name, 0, null, "");
                    String appId = bundle.getString("app_id");
                    String expiredEventName = bundle.getString("expired_event_name");
                    Bundle expiredEventParams = bundle.getBundle("expired_event_params");
                    String origin = "";
                    r_2 expiredEvent;
                    try {
                        // If p0 rejects the expired-event data with IllegalArgumentException, run
                        // returns quietly and nothing is cleared.
                        expiredEvent = measurement.a_4.y().p0(appId, expiredEventName, expiredEventParams, origin, bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The property is rebuilt from the bundle's app id, creation time, active
                    // flag, trigger name, trigger timeout and time to live. Origin is empty and
                    // the triggered and timed-out events are null. It is then passed to w().j.
                    com.google.android.gms.measurement.internal.b conditionalProperty = new com.google.android.gms.measurement.internal.b(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    measurement.a_4.w().j(conditionalProperty);
                    return;
                }
                measurement.a_4.b().n.a("Conditional property not cleared since app measurement is disabled");
                return;
            default:
                ListenableTask next;
                // Outcomes are split three ways: a failed source task or a throwing continuation
                // goes to onFailure, and cancellation cancels resultTask instead.
                try {
                    next = ((ContinuationCompletion) this.second).continuation.then(((ListenableTask) this.first).getResult());
                } catch (RuntimeExecutionException e) {
                    // A failed source task surfaces as RuntimeExecutionException; its cause is
                    // unwrapped when it is an Exception, so the completion sees the original
                    // error.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationCompletion) this.second).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationCompletion) this.second).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((ContinuationCompletion) this.second).resultTask.cancel();
                    return;
                } catch (Exception e) {
                    ((ContinuationCompletion) this.second).onFailure(e);
                    return;
                }
                // A continuation has to return a task; null is reported as a NullPointerException
                // failure, not thrown.
                if (next == null) {
                    ((ContinuationCompletion) this.second).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The completion is registered for success, failure and cancellation of the
                // returned task on the default executor, so it is called back for whichever
                // outcome that task reaches.
                TaskExecutor executor = DefaultExecutors.defaultExecutor;
                next.addOnSuccessListener(executor, (ContinuationCompletion) this.second);
                next.addOnFailureListener(executor, (ContinuationCompletion) this.second);
                next.addOnCanceledListener(executor, (ContinuationCompletion) this.second);
                return;
        }
    }
}
