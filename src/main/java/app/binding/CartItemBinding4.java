/*
 * Groups the views of a cart item layout: its own check box, image, two texts, inner row layout
 * and RecyclerView, plus three nested bindings for included sub-layouts (footer, action card and
 * header). Only the constructor fills it, and getRoot returns rootLayout, which is a separate
 * object from rowLayout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CartItemBinding4 implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CheckBox checkBox;
    @NonNull public final ActionFooterBinding footerInclude;
    @NonNull public final ImageCardBinding actionInclude;
    @NonNull public final ImageView imageView;
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final ConstraintLayout rowLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final RecyclerView itemList;

    /**
     * Arguments come in a different order from the fields: imageView comes before headerInclude,
     * and actionInclude comes after rowLayout. Several parameters share a type (TextView,
     * ConstraintLayout), so the compiler cannot catch swapped arguments of those types.
     */
    public CartItemBinding4(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox,
                            @NonNull ActionFooterBinding footerInclude, @NonNull ImageView imageView,
                            @NonNull ProgressLottieBinding headerInclude, @NonNull ConstraintLayout rowLayout,
                            @NonNull ImageCardBinding actionInclude, @NonNull TextView titleText, @NonNull TextView subtitleText,
                            @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.footerInclude = footerInclude;
        this.imageView = imageView;
        this.headerInclude = headerInclude;
        this.rowLayout = rowLayout;
        this.actionInclude = actionInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }
}
