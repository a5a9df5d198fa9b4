// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum AnalyticsActionType {
    CategoryPageHit("categoryPageHit"),
    CategoryPageImpression("categoryPageImpression"),
    Facets("facets"),
    RecommendationWidgetExperienceImpression("experienceImpression"),
    SearchImpression("searchImpression");

    private final String jsonKey;

    AnalyticsActionType(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public String getJsonKey() {
        return jsonKey;
    }
}
