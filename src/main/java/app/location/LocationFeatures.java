/*
 * Table of named features, each at version 1.
 */
package app.location;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature[] FEATURES = new Feature[]{
            new Feature("name_ulr_private", 1L),
            new Feature("name_sleep_segment_request", 1L),
            new Feature("support_context_feature_id", 1L),
            new Feature("get_current_location", 1L),
            new Feature("get_last_activity_feature_id", 1L),
    };

    /**
     * Picks the third entry, support_context_feature_id. Reordering FEATURES changes which feature
     * this constant refers to.
     */
    public static final Feature SUPPORT_CONTEXT_FEATURE = FEATURES[2];
}
