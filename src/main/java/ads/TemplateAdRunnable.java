/*
 * Runnable that looks up the custom template listener registered for templateId on the loader and
 * hands it the ad's zzcxr as a zzon.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.internal.zzafo;
import com.google.android.gms.internal.zzakb;
import com.google.android.gms.internal.zzon;

public final class TemplateAdRunnable implements Runnable {
    public String templateId;
    public zzafo adData;
    public SurveyQuestionAdapter adLoader;

    public TemplateAdRunnable(SurveyQuestionAdapter surveyQuestionAdapter, String str, zzafo adData) {
        this.adLoader = surveyQuestionAdapter;
        this.templateId = str;
        this.adData = adData;
    }

    @Override
    public final void run() {
        // The listener map has to contain templateId, since the result of get is called directly;
        // a RemoteException from the listener is logged and swallowed.
        try {
            ((RatingAdapter2) this.adLoader.zzano).customTemplateAdListeners.get(this.templateId).zzb((zzon) this.adData.zzcxr);
        } catch (RemoteException e) {
            zzakb.zzc("Could not call onCustomTemplateAdLoadedListener.onCustomTemplateAdLoaded().", e);
        }
    }
}
