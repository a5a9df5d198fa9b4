/*
 * Runnable with two roles chosen by constructor. Kind 0 delivers one loaded native ad from a list
 * to the matching listener of a SurveyQuestionAdapter. Kind 1 finishes a wakeful intent for a
 * service once the service reports the start id as handled. The five fields hold different objects
 * per kind, so run casts them back according to kind.
 */
package ads;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.internal.zzakb;
import com.google.android.gms.internal.zzoj;
import com.google.android.gms.internal.zzol;
import com.google.android.gms.internal.zzou;
import com.google.android.gms.measurement.internal.t2_2;
import com.google.android.gms.measurement.internal.t6_2;
import com.google.android.gms.measurement.internal.u6_2;

import java.util.List;

public final class CallbackRunnable implements Runnable {
    /**
     * Set by the constructors: 0 for ad delivery, 1 for the service case; run treats any non-zero
     * value as the service case.
     */
    public final int kind;
    public Object payload;
    public Object origin;
    public int index;
    public Object related;

    public CallbackRunnable(SurveyQuestionAdapter surveyQuestionAdapter, zzou ad, int i, List list) {
        this.kind = 0;
        this.payload = surveyQuestionAdapter;
        this.origin = ad;
        this.index = i;
        this.related = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    Object source;
                    // zzol ads go to the content listener and zzoj ads to the app-install
                    // listener, each only if that listener is set.
                    if ((this.origin instanceof zzol) && ((SurveyQuestionAdapter) this.payload).zzano.contentAdListener != null) {
                        source = this.payload;
                        // zzanm records whether more ads follow this one: in a list of three,
                        // index 2 gives false while indices 0 and 1 give true.
                        boolean hasMore = this.index != ((List) this.related).size() - 1;
                        ((SurveyQuestionAdapter) source).zzanm = hasMore;
                        ((SurveyQuestionAdapter) this.payload).zzano.contentAdListener.zza((zzol) this.origin);
                    } else if ((this.origin instanceof zzoj) && ((SurveyQuestionAdapter) this.payload).zzano.appInstallAdListener != null) {
                        source = this.payload;
                        boolean hasMore = this.index != ((List) this.related).size() - 1;
                        ((SurveyQuestionAdapter) source).zzanm = hasMore;
                        ((SurveyQuestionAdapter) this.payload).zzano.appInstallAdListener.zza((zzoj) this.origin);
                    } else {
                        // With no matching listener for this ad's type, zzc is called with 3 and
                        // the same more-ads flag instead.
                        SurveyQuestionAdapter surveyQuestionAdapter = (SurveyQuestionAdapter) this.payload;
                        int i = this.index;
                        boolean hasMore = false;
                        if (i != ((List) this.related).size() - 1) {
                            hasMore = true;
                        }
                        surveyQuestionAdapter.zzc(3, hasMore);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from a listener is logged and swallowed, so the runnable
                    // still ends normally.
                    zzakb.zzc("Could not call onAppInstallAdLoaded or onContentAdLoaded method", e);
                    return;
                }
            default:
                u6_2 service = (u6_2) this.origin;
                int startId = this.index;
                t2_2 logger = (t2_2) this.related;
                Intent intent = (Intent) this.payload;
                // Only when a(startId) on the service's a field returns true is the completion
                // logged and the intent handed to b; otherwise run does nothing.
                if (((t6_2) service.a).a(startId)) {
                    logger.n.b("Local AppMeasurementService processed last upload request. StartId", startId);
                    service.c().n.a("Completed wakeful intent.");
                    ((t6_2) service.a).b(intent);
                }
                return;
        }
    }

    /**
     * Reuses the ad fields: origin holds the service, index the start id, related the logger and
     * payload the intent.
     */
    public CallbackRunnable(u6_2 service, int startId, t2_2 logger, Intent intent) {
        this.kind = 1;
        this.origin = service;
        this.index = startId;
        this.related = logger;
        this.payload = intent;
    }
}
