package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a list screen with a divider, an icon, an empty-state text and an included progress
 * binding; only the constructor builds it.
 */
public final class RecyclerListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * This is a nested binding, not a view, so its own root must be reached through that binding.
     */
    @NonNull
    public final ProgressLottieBinding includedItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public RecyclerListBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divider,
            @NonNull AppCompatImageView iconImage,
            @NonNull ProgressLottieBinding includedItem,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
