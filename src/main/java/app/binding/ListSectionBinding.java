/*
 * Holds the views of a list section with a ConstraintLayout root: an icon, a nested header
 * binding, a title and a RecyclerView. Only the constructor fills it, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final ProgressLottieBinding headerInclude;
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView itemList;

    /**
     * The list is passed before the title, unlike the field order, so callers must follow this
     * parameter order.
     */
    public ListSectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage,
                              @NonNull ProgressLottieBinding headerInclude, @NonNull RecyclerView itemList, @NonNull TextView titleText) {
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @Override @NonNull public final View getRoot() { return rootLayout; }

}
