/*
 * Holds the already-found views of a layout with a ConstraintLayout root: a button, an included
 * bar wrapped in its own LimitedPaymentBinding, a title, an image and a RecyclerView. There is no
 * bind or inflate, so callers build it through the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Button button;
    @NonNull public final LimitedPaymentBinding buttonBarInclude;
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final RecyclerView itemList;

    /**
     * The parameter order differs from the field order, with the image, then the list, then the
     * title last, so arguments must follow this order.
     */
    public ButtonListBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button,
                             @NonNull LimitedPaymentBinding buttonBarInclude, @NonNull AppCompatImageView imageView,
                             @NonNull RecyclerView itemList, @NonNull TextView titleText) {
        this.button = button;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.buttonBarInclude = buttonBarInclude;
        this.imageView = imageView;
        this.itemList = itemList;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

}
