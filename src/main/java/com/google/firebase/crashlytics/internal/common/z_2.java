/*
 * Records an uncaught exception through the listener, then passes it to the previously installed
 * handler so normal crash handling still runs. The flag e reads true only while a crash is being
 * processed.
 */
package com.google.firebase.crashlytics.internal.common;

import crashgate.CrashGate;
import crashreport.CrashReportController;
import java.util.concurrent.atomic.AtomicBoolean;

public final class z_2 implements Thread.UncaughtExceptionHandler {

    public interface a {
    }

    public final a a;
    public final CrashReportController b;
    public final Thread.UncaughtExceptionHandler c;
    public final AtomicBoolean e;
    public final CrashGate d;

    public z_2(a listener, CrashReportController reportController,
            Thread.UncaughtExceptionHandler defaultHandler, CrashGate crashGate) {
        this.a = listener;
        this.b = reportController;
        this.c = defaultHandler;
        this.e = new AtomicBoolean(false);
        this.d = crashGate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Set before recording and cleared only after the previous handler returns.
        e.set(true);
        try {
            // A null thread or throwable, or a gate asking to skip, bypasses recording but not
            // delegation.
            if (!(thread == null || throwable == null || d.shouldSkip())) {
                // The listener is cast to j_2 below; any other type throws ClassCastException,
                // which the catch swallows.
                a crashListener = this.a;
                CrashReportController reportController = this.b;
                ((j_2) crashListener).a(reportController, thread, throwable);
            }
        } catch (Exception localException) {
            // recording failures must not keep the crash from reaching the previous handler
        } finally {
            c.uncaughtException(thread, throwable);
            e.set(false);
        }
    }
}
