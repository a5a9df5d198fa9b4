/*
 * A LifecycleHandler limited to API 26 and later; its constructor ignores its argument and its
 * handle method does nothing.
 */
package app.lifecycle;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(value = Build.VERSION_CODES.O)
public final class VersionedLifecycleHandler implements LifecycleHandler {

    public VersionedLifecycleHandler(int value) {}


    @Override
    public final void handle() {

    }



}
