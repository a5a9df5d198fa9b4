/*
 * Binds the web_content layout: inflate inflates it without a parent and calls bind, which
 * resolves views with plain findViewById and wraps the progressLayout include in a
 * ProgressLottieBinding. Six slots marked Nullable (dividerTop, dividerBottom, captionText, textA,
 * textB, textC) receive null from bind, so code using them must check before use.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the web content screen layout.
 */
public final class WebContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView titleText;

    /**
     * Nullable, and null whenever the instance comes from bind; the same holds for dividerBottom,
     * captionText, textA, textB and textC.
     */
    @Nullable
    public final View dividerTop;

    @Nullable
    public final View dividerBottom;

    @Nullable
    public final TextView captionText;

    /**
     * Nested ProgressLottieBinding built in bind from the progressLayout view, not a View itself.
     */
    @NonNull
    public final ProgressLottieBinding toolbar;

    @Nullable
    public final TextView textA;

    @Nullable
    public final TextView textB;

    @Nullable
    public final TextView textC;

    /** WebView displaying page content. */
    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView footerText;


    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Fourteen parameters; iconImage and subtitleText follow footerText and are assigned first,
     * which changes nothing since each line copies one parameter into its own final field.
     */
    public WebContentBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton actionButton,
            @NonNull TextView titleText,
            @Nullable View dividerTop,
            @Nullable View dividerBottom,
            @Nullable TextView captionText,
            @NonNull ProgressLottieBinding toolbar,
            @Nullable TextView textA,
            @Nullable TextView textB,
            @Nullable TextView textC,
            @NonNull WebView webView,
            @NonNull TextView footerText
    ,
        @NonNull ImageView iconImage,
        @NonNull TextView subtitleText) {
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.webView = webView;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the view is returned unattached and its root layout_* attributes are
        // not applied to any parent.
        return bind(inflater.inflate(R.layout.web_content, null, false));
    }

    /** The legal content dialog's views; its dividers, caption and text rows are not in this layout. */
    @NonNull
    public static WebContentBinding bind(@NonNull View root) {
        // View.findViewById also matches the root itself, unlike the
        // ViewBindings.findChildViewById used in the other binders, and its generic return type
        // lets each result go straight into a typed parameter. Results are passed on as returned,
        // and the progressLayout view goes directly into ProgressLottieBinding.bind.
        return new WebContentBinding((ConstraintLayout) root, root.findViewById(R.id.actionButton),
                root.findViewById(R.id.titleText), null, null, null,
                ProgressLottieBinding.bind(root.findViewById(R.id.progressLayout)), null, null, null,
                root.findViewById(R.id.webView), root.findViewById(R.id.footerText),
                root.findViewById(R.id.iconImage), root.findViewById(R.id.subtitleText));
    }
}
