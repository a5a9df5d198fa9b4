/*
 * Inflates the tooltip_progress layout and wraps its ConstraintLayout root together with an inner
 * content layout, a title, a TooltipProgressBar and a cardprogress layout, all found by id. Only
 * the three-argument inflate builds it, and getRoot returns the root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.widget.TooltipProgressBar;

public final class TooltipProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TooltipProgressBar progressBar;
    @NonNull public final TextView titleText;


    @NonNull
    public final ConstraintLayout cardprogress;

    public TooltipProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView titleText, @NonNull TooltipProgressBar progressBar,
        @NonNull ConstraintLayout cardprogress) {
        this.cardprogress = cardprogress;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

    @NonNull
    public static TooltipProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters. Attaching is done by
        // hand below, and only when attachToParent is true and parent is non-null.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.tooltip_progress, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Lookup results go straight into the constructor in its parameter order: contentLayout,
        // titleText, progressBar, then cardprogress.
        return new TooltipProgressBinding(root, ViewBindings.findChildViewById(root, R.id.contentLayout),
                ViewBindings.findChildViewById(root, R.id.titleText), ViewBindings.findChildViewById(root, R.id.progressBar),
                ViewBindings.findChildViewById(root, R.id.cardprogress));
    }
}
