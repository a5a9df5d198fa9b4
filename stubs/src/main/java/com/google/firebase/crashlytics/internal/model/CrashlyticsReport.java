// Stand-in for Firebase Crashlytics (not served by any registry here): the app only casts to this type.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
