/*
 * Callable that loads a single native ad out of a JSON array by building a child
 * SurveyQuestionAdapter for it. The child takes any listeners and options it lacks from the parent
 * loader and records the requested count and its own index as stats. It is then sent a copy of the
 * parent's request whose extras carry the one ad as JSON under "_ad". call blocks on the child's
 * adFuture and returns the resulting zzou, or null when the index is past the end of the array.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.zzaat;
import com.google.android.gms.internal.zzaau;
import com.google.android.gms.internal.zzafp;
import com.google.android.gms.internal.zzakl;
import com.google.android.gms.internal.zzjj;
import com.google.android.gms.internal.zznu;
import com.google.android.gms.internal.zzou;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdTask implements Callable {
    public SurveyQuestionAdapter loader;
    /**
     * Zero-based position in ads of the ad this task loads.
     */
    public int index;
    public JSONArray ads;
    /**
     * Reported as num_ads_requested; it is passed in separately and not checked against
     * ads.length().
     */
    public int total;
    /**
     * Parent request whose zzcqv parameters are copied into the child's request.
     */
    public zzafp request;

    @Override
    public final Object call() throws Exception {
        Bundle extras;
        // An index at or past the end gives null instead of an exception: with 3 ads, index 3
        // returns null.
        if (this.index >= this.ads.length()) {
            return null;
        }
        // The chosen ad is wrapped alone as {"ads":[ad]}, so the child sees a one-element
        // response.
        JSONArray adArray = new JSONArray();
        adArray.put(this.ads.get(this.index));
        JSONObject adsJson = new JSONObject();
        adsJson.put("ads", adArray);
        Context context = ((RatingAdapter2) this.loader.zzano).context;
        // The child gets the parent's context, ad size, ad unit id, zzanw, version info and zzanr,
        // plus true as the last argument.
        SurveyQuestionAdapter childLoader = new SurveyQuestionAdapter(context, this.loader.zzanr, ((RatingAdapter2) this.loader.zzano).adSize, ((RatingAdapter2) this.loader.zzano).adUnitId, ((AdRequestManager) this.loader).zzanw, ((RatingAdapter2) this.loader.zzano).versionInfo, true);
        // The single-ad loader inherits every listener and option the parent loader was configured with
        SurveyQuestionAdapter surveyQuestionAdapter = this.loader;
        // Each field is copied only when the child's own is null, so anything the child's
        // constructor already set is kept.
        if (((RatingAdapter2) childLoader.zzano).appInstallAdListener == null) {
            ((RatingAdapter2) childLoader.zzano).appInstallAdListener = ((RatingAdapter2) surveyQuestionAdapter.zzano).appInstallAdListener;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).contentAdListener == null) {
            ((RatingAdapter2) childLoader.zzano).contentAdListener = ((RatingAdapter2) surveyQuestionAdapter.zzano).contentAdListener;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).customClickListeners == null) {
            ((RatingAdapter2) childLoader.zzano).customClickListeners = ((RatingAdapter2) surveyQuestionAdapter.zzano).customClickListeners;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).customTemplateAdListeners == null) {
            ((RatingAdapter2) childLoader.zzano).customTemplateAdListeners = ((RatingAdapter2) surveyQuestionAdapter.zzano).customTemplateAdListeners;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).nativeAdOptions == null) {
            ((RatingAdapter2) childLoader.zzano).nativeAdOptions = ((RatingAdapter2) surveyQuestionAdapter.zzano).nativeAdOptions;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).nativeTemplates == null) {
            ((RatingAdapter2) childLoader.zzano).nativeTemplates = ((RatingAdapter2) surveyQuestionAdapter.zzano).nativeTemplates;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).videoOptions == null) {
            ((RatingAdapter2) childLoader.zzano).videoOptions = ((RatingAdapter2) surveyQuestionAdapter.zzano).videoOptions;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).adListener == null) {
            ((RatingAdapter2) childLoader.zzano).adListener = ((RatingAdapter2) surveyQuestionAdapter.zzano).adListener;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).instreamAdListener == null) {
            ((RatingAdapter2) childLoader.zzano).instreamAdListener = ((RatingAdapter2) surveyQuestionAdapter.zzano).instreamAdListener;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).appEventListener == null) {
            ((RatingAdapter2) childLoader.zzano).appEventListener = ((RatingAdapter2) surveyQuestionAdapter.zzano).appEventListener;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).correlator == null) {
            ((RatingAdapter2) childLoader.zzano).correlator = ((RatingAdapter2) surveyQuestionAdapter.zzano).correlator;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).adSize == null) {
            ((RatingAdapter2) childLoader.zzano).adSize = ((RatingAdapter2) surveyQuestionAdapter.zzano).adSize;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).adSizes == null) {
            ((RatingAdapter2) childLoader.zzano).adSizes = ((RatingAdapter2) surveyQuestionAdapter.zzano).adSizes;
        }
        surveyQuestionAdapter = this.loader;
        if (((RatingAdapter2) childLoader.zzano).publisherAdViewOptions == null) {
            ((RatingAdapter2) childLoader.zzano).publisherAdViewOptions = ((RatingAdapter2) surveyQuestionAdapter.zzano).publisherAdViewOptions;
        }
        // prepare runs first, then the parent's zzank goes to zza, and only after that is zzanj
        // read for the stats.
        childLoader.prepare();
        ((AdManagerBase) childLoader).zza(this.loader.zzank);
        zznu adStats = ((AdManagerBase) childLoader).zzanj;
        int i = this.index;
        // Both values are stored as strings: a total of 3 and an index of 1 give "3" and "1".
        adStats.zzf("num_ads_requested", String.valueOf(this.total));
        adStats.zzf("ad_index", String.valueOf(i));
        zzaat requestParams = this.request.zzcqv;
        String adsJsonString = adsJson.toString();
        zzjj adRequest = requestParams.zzcnd;
        // The extras are copied into a new Bundle, or a fresh one is made when they are absent, so
        // adding "_ad" leaves the parent request's extras unchanged.
        if (adRequest.extras != null) {
            extras = new Bundle(adRequest.extras);
        } else {
            extras = new Bundle();
        }
        extras.putString("_ad", adsJsonString);
        // zzjj is rebuilt with every field from the parent except the new extras. The request
        // parameters are then rebuilt field by field, with zzcoa and zzcnf wrapped by zzakl.zzi
        // and the literal 1 in one position.
        adRequest = new zzjj(adRequest.versionCode, adRequest.zzbdf, extras, adRequest.zzbdg, adRequest.zzbdh, adRequest.zzbdi, adRequest.zzbdj, adRequest.zzbdk, adRequest.zzbdl, adRequest.zzbdm, adRequest.zzbdn, adRequest.zzbdo, adRequest.zzbdp, adRequest.zzbdq, adRequest.zzbdr, adRequest.zzbds, adRequest.zzbdt, adRequest.zzbdu);
        ((AdRequestManager) childLoader).zza(new zzaau(requestParams.zzcnc, adRequest, requestParams.zzauc, requestParams.zzatw, requestParams.applicationInfo, requestParams.zzcne, requestParams.zzcng, requestParams.zzcnh, requestParams.zzaty, requestParams.zzcni, requestParams.zzauw, requestParams.zzcns, requestParams.zzcnk, requestParams.zzcnl, requestParams.zzcnm, requestParams.zzcnn, requestParams.zzaxx, requestParams.zzcno, requestParams.zzcnp, requestParams.zzcnq, requestParams.zzcnr, requestParams.zzatv, requestParams.zzauo, requestParams.zzcnu, requestParams.zzcnv, requestParams.zzcob, requestParams.zzcnw, requestParams.zzcnx, requestParams.zzcny, requestParams.zzcnz, zzakl.zzi(requestParams.zzcoa), requestParams.zzcoc, requestParams.zzcdo, requestParams.zzcod, requestParams.zzcoe, requestParams.zzcof, requestParams.zzauq, requestParams.zzcog, requestParams.zzcoh, requestParams.zzcol, zzakl.zzi(requestParams.zzcnf), requestParams.zzaus, requestParams.zzcom, requestParams.zzcon, 1, requestParams.zzcop, requestParams.zzcoq, requestParams.zzcor), ((AdManagerBase) childLoader).zzanj);
        // Blocks until the child's adFuture has a value, then casts it to zzou.
        return (zzou) childLoader.adFuture.get();
    }

    public NativeAdTask(SurveyQuestionAdapter surveyQuestionAdapter, int i, JSONArray jsonArray, int i2, zzafp request) {
        this.loader = surveyQuestionAdapter;
        this.index = i;
        this.ads = jsonArray;
        this.total = i2;
        this.request = request;
    }
}
