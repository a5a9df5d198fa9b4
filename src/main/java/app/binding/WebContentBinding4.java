/*
 * Groups a ConstraintLayout root with an image, a WebView and a title text; it has no factory
 * method, so the caller supplies the views in the constructor's order, and getRoot returns that
 * root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding4 implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the same order as the fields: image, web view, title.
     */
    public WebContentBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull WebView webView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.webView = webView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
