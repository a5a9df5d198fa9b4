// Stand-in for the search SDK's enums (not served by any registry here): only the constants and members the app uses.
package com.belvaren.sdk.internal.enums;

public enum CategoryType {
    None,
    Path;
}
