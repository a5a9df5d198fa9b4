package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gro247.widget.TooltipProgressBar;

/**
 * Root plus content layout, title and progress bar; the constructor takes title before progress
 * bar, unlike the field order.
 */
public final class TooltipProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TooltipProgressBar progressBar;
    @NonNull public final TextView titleText;

    /**
     * Argument order differs from field order; passing two views by position needs care, though
     * the types keep title and bar apart.
     */

    @NonNull
    public final View cardprogress;

    public TooltipProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView titleText, @NonNull TooltipProgressBar progressBar,
        @NonNull View cardprogress) {
        this.cardprogress = cardprogress;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

}
