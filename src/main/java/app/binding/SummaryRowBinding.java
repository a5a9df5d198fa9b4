package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * References to the views of one summary row. The constructor only stores what it is given, so the
 * caller decides where each view comes from.
 */
public final class SummaryRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView totalText;

    public SummaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull AppCompatButton actionButton,
            @NonNull TextView priceText, @NonNull TextView quantityText,
            @NonNull TextView totalText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    /**
     * Returns the same root instance on every call: the one the row was built with.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
