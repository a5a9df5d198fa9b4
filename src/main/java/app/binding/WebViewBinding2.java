/*
 * Inflates the fragment_webview layout and binds its WebView and ProgressBar under a
 * ConstraintLayout root. inflate checks both ids in order and throws NullPointerException naming
 * the first one missing. Otherwise it returns the binding, whose getRoot gives that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class WebViewBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    public WebViewBinding2(
        @NonNull ConstraintLayout rootLayout,
        @NonNull WebView webView,
        @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static WebViewBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // parent supplies layout params only. The root is never attached here, so it has no parent
        // until the caller adds it somewhere.
        View rootView = inflater.inflate(R.layout.fragment_webview, parent, false);
        int id;
        missingId: {
            // The view under webview_container must be a WebView or a subclass, or the implicit
            // cast throws ClassCastException.
            id = R.id.webview_container;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webview_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new WebViewBinding2(
                (ConstraintLayout) rootView,
                webView,
                progressBar
            );
        }

        // Example: if webview_progress is missing, id was set to it before the break, so the
        // message names webview_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
