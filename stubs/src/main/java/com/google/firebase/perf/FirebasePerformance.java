// Stand-in for Firebase Performance (not served by any registry here): only the members the app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Where the app's performance manager gets its traces from. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
