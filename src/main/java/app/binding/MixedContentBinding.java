package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups five nested bindings under one root. Each nested binding keeps its own root, and those
 * roots are children somewhere inside this root.
 */
public final class MixedContentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final GrowRewardsHeaderBinding headerBinding;
    @NonNull public final LoyaltyStatusBinding contentBinding;
    @NonNull public final ActionCardBinding detailBinding;
    @NonNull public final ProgressLottieBinding toolbarBinding;
    @NonNull public final TabPagerContainerBinding footerBinding;

    /**
     * Takes already built child bindings; nothing here checks that they really sit inside
     * rootView.
     */

    @NonNull
    public final HeaderLayoutBinding headerLayout;

    public MixedContentBinding(@NonNull ConstraintLayout rootView, @NonNull GrowRewardsHeaderBinding headerBinding, @NonNull LoyaltyStatusBinding contentBinding, @NonNull ActionCardBinding detailBinding, @NonNull ProgressLottieBinding toolbarBinding, @NonNull TabPagerContainerBinding footerBinding,
        @NonNull HeaderLayoutBinding headerLayout) {
        this.headerLayout = headerLayout;
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.detailBinding = detailBinding;
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
