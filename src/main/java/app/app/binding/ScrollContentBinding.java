/*
 * Wraps one ScrollView as a view binding: the constructor stores it and getRoot returns that same
 * view as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    public ScrollContentBinding(@NonNull ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
