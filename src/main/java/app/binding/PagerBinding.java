package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Groups an icon, a ViewPager2 and a RecyclerView under one ConstraintLayout. The binding holds
 * references only; the caller must attach adapters and page callbacks.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView recyclerList;

    public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull ViewPager2 pager, @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.pager = pager;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
