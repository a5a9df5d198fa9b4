// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum RecommendationType {
    None(""),
    HomePageTopSeller("TOP_SELLERS"),
    MoreLikeThis("MORE_LIKE_THESE"),
    RecommendedForYou("RECOMMENDED_FOR_YOU"),
    ViewerAlsoViewed("ALSO_VIEWED");

    private final String boxType;

    RecommendationType(String boxType) {
        this.boxType = boxType;
    }

    public String getBoxType() {
        return boxType;
    }
}
