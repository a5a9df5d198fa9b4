/*
 * Groups four callbacks behind one constructor: an in-app review launcher, an activity-result
 * handler, a location-settings failure handler and a continuation that releases a CountDownLatch.
 * Each callback casts captured to its own type. Only onActivityResult reads caseId, which it uses
 * to choose between two activities.
 */
package com.google.firebase.crashlytics.internal.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxPH;
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity;
import com.mobile.gro247.view.fos.onboarding.socialmedia.FosSociaMediaActivity;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import app.location.GpsLocationProvider;

public final class l0_2 implements Continuation, OnCompleteListener, OnFailureListener, ActivityResultCallback {
    /**
     * Only the value 3 selects the order-details branch; every other value falls through to the
     * social-media branch.
     */
    public final int caseId;
    public final Object captured;

    public l0_2(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    /**
     * When the request for review info succeeds, this launches the review flow on the place-order
     * activity. reviewManager must already be set. A failed request is ignored.
     */
    @Override
    public final void onComplete(Task task) {
        PlaceOrderActivityNewUxPH activity = (PlaceOrderActivityNewUxPH) captured;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager reviewManager = activity.reviewManager;
            Intrinsics.checkNotNull(reviewManager);
            Task flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(android.support.v4.media.c.a);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (caseId) {
            case 3: {
                OrderDetailsActivity activity = (OrderDetailsActivity) captured;
                ActivityResult activityResult = (ActivityResult) obj;
                if (activityResult != null) {
                    // Result code 1 is passed back with its data and closes this screen. -1, which
                    // is Activity.RESULT_OK, reloads the order details instead. Any other code
                    // does nothing.
                    if (activityResult.getResultCode() == 1) {
                        activity.setResult(1, activityResult.getData());
                        activity.finish();
                    } else if (activityResult.getResultCode() == -1) {
                        activity.getViewModel().fetchOrderDetails(activity.getOrderId());
                    }
                }
                return;
            }
            default: {
                Activity activity = (FosSociaMediaActivity) captured;
                ActivityResult activityResult = (ActivityResult) obj;
                // A null result throws NullPointerException here. Code 1004 is forwarded to the
                // caller, and the activity then finishes.
                if (activityResult.getResultCode() == 1004) {
                    activity.setResult(1004);
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        GpsLocationProvider provider = (GpsLocationProvider) captured;
        ApiException apiException = (ApiException) e;
        // Status 6 is CommonStatusCodes.RESOLUTION_REQUIRED. The provider's context must be an
        // Activity, which opens the settings dialog with request code 108, and any error while
        // doing so is swallowed. A failure that is not an ApiException throws ClassCastException
        // above.
        if (apiException.getStatusCode() == 6) {
            try {
                ((ResolvableApiException) e).startResolutionForResult((Activity) (Context) provider.context, 108);
            } catch (Exception ignored) {
            }
        } else if (apiException.getStatusCode() == 8502) {
            // A duration value of 1 is Toast.LENGTH_LONG.
            Toast.makeText((Context) provider.context,
                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1).show();
        }
    }

    /**
     * Ignores the task and its outcome and only counts down the captured latch, so a thread
     * waiting on it can go on. It returns null.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        ((CountDownLatch) captured).countDown();
        return null;
    }
}
