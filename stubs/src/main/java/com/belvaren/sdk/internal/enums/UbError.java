// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum UbError {
    FailedComposingUrl("Could not compose the request URL"),
    NetworkUnReachable("No network is reachable");

    private final String errorMessage;

    UbError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
