/*
 * Holds a web view layout's ConstraintLayout root, its WebView and a divider view, filled only
 * through the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding3 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final WebView webView;
    @NonNull public final View divider;

    /**
     * divider comes before webView in the parameter list, unlike the field order.
     */
    public WebViewBinding3(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
                           @NonNull WebView webView, @NonNull TextView titleText) {
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

}
