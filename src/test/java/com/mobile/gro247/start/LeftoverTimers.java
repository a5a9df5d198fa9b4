package com.mobile.gro247.start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The build's test listener (pom.xml): once a test has ended, cancels every java.util.Timer still
 * running, as Timer.cancel() does. Robolectric never destroys a test's screens, so their timers (the
 * home's banner rotations, the offers hub's ...) would go on posting to the main looper; a post
 * that runs while the next test's application is being set up finds none and throws there.
 */
public final class LeftoverTimers extends RunListener {
    @Override
    public void testFinished(Description description) throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Class<?> type = thread.getClass();
            if (!type.getName().equals("java.util.TimerThread")) {
                continue;
            }
            Field queueField = type.getDeclaredField("queue");
            Field scheduling = type.getDeclaredField("newTasksMayBeScheduled");
            queueField.setAccessible(true);
            scheduling.setAccessible(true);
            Object queue = queueField.get(thread);
            Method clear = queue.getClass().getDeclaredMethod("clear");
            clear.setAccessible(true);
            synchronized (queue) {
                scheduling.setBoolean(thread, false);
                clear.invoke(queue);
                queue.notify();
            }
        }
    }
}
