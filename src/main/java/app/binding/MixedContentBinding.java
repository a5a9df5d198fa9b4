/*
 * Builds a screen binding from the mixed_content layout by composing bindings of its sections.
 * Three included layouts are bound through their own bind methods. For two other sections, the
 * child views are found here and passed to the ActionCardBinding and TabPagerContainerBinding
 * constructors. inflate creates the view tree and hands its root to bind, which walks the sections
 * top to bottom in a single labeled block. The first missing id ends the walk and is reported in a
 * NullPointerException; a complete walk returns one object whose getRoot is the ConstraintLayout
 * root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MixedContentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final GrowRewardsHeaderBinding headerBinding;
    @NonNull public final LoyaltyStatusBinding contentBinding;
    @NonNull public final ActionCardBinding detailBinding;
    @NonNull public final ProgressLottieBinding toolbarBinding;
    @NonNull public final TabPagerContainerBinding footerBinding;


    /**
     * A second LoyaltyStatusBinding, separate from contentBinding: it wraps the header_layout
     * view, while contentBinding wraps non_opted_header_layout.
     */
    @NonNull
    public final LoyaltyStatusBinding headerLayout;

    public MixedContentBinding(@NonNull ConstraintLayout rootView, @NonNull GrowRewardsHeaderBinding headerBinding, @NonNull LoyaltyStatusBinding contentBinding, @NonNull ActionCardBinding detailBinding, @NonNull ProgressLottieBinding toolbarBinding, @NonNull TabPagerContainerBinding footerBinding,
        @NonNull LoyaltyStatusBinding headerLayout) {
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

    @NonNull
    public static MixedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MixedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root that bind
        // needs; attaching is done afterwards with addView, and a true attachToParent then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.mixed_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MixedContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each included section is found under the root and null-checked before its nested
            // bind runs, so a missing include is reported here under its own id; this method
            // catches nothing the nested bind throws.
            id = R.id.grow_rewards_header_layout;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            GrowRewardsHeaderBinding headerBinding = GrowRewardsHeaderBinding.bind(headerView);
            id = R.id.non_opted_header_layout;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            LoyaltyStatusBinding contentBinding = LoyaltyStatusBinding.bind(contentView);
            id = R.id.grow_rewards_layout;
            // The detail section's five children are looked up inside detailRoot, not rootView, so
            // a view with the same id elsewhere on the screen cannot be picked up; for example, if
            // back_to_grorewards is absent, the message ends with id/back_to_grorewards.
            ConstraintLayout detailRoot = ViewBindings.findChildViewById(rootView, id);
            if (detailRoot == null) break missingId;
            id = R.id.gro_rewards_layout;
            ConstraintLayout detailContent = ViewBindings.findChildViewById(detailRoot, id);
            if (detailContent == null) break missingId;
            id = R.id.grow_rewards_promo_image;
            AppCompatImageView detailImage = ViewBindings.findChildViewById(detailRoot, id);
            if (detailImage == null) break missingId;
            id = R.id.back_to_grorewards;
            AppCompatButton detailButton = ViewBindings.findChildViewById(detailRoot, id);
            if (detailButton == null) break missingId;
            id = R.id.loyalty_title;
            AppCompatTextView detailTitle = ViewBindings.findChildViewById(detailRoot, id);
            if (detailTitle == null) break missingId;
            id = R.id.loyalty_sub_title;
            AppCompatTextView detailSubtitle = ViewBindings.findChildViewById(detailRoot, id);
            if (detailSubtitle == null) break missingId;
            // ActionCardBinding has no bind of its own, so it is built here from the views just
            // found, in its constructor's parameter order.
            ActionCardBinding detailBinding = new ActionCardBinding(detailRoot, detailContent, detailImage,
                    detailButton, detailTitle, detailSubtitle);
            id = R.id.progress_layout;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missingId;
            ProgressLottieBinding toolbarBinding = ProgressLottieBinding.bind(progressView);
            id = R.id.reward_level_layout;
            // The footer container follows the same pattern as the detail section: the TabLayout,
            // the ViewPager2 and the banner layout are searched under footerRoot only, and then
            // passed to the TabPagerContainerBinding constructor.
            ConstraintLayout footerRoot = ViewBindings.findChildViewById(rootView, id);
            if (footerRoot == null) break missingId;
            id = R.id.navigationTabs;
            TabLayout tabLayout = ViewBindings.findChildViewById(footerRoot, id);
            if (tabLayout == null) break missingId;
            id = R.id.pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(footerRoot, id);
            if (viewPager == null) break missingId;
            id = R.id.monthly_reward_banner_layout;
            ConstraintLayout footerContent = ViewBindings.findChildViewById(footerRoot, id);
            if (footerContent == null) break missingId;
            TabPagerContainerBinding footerBinding = new TabPagerContainerBinding(footerRoot, tabLayout, viewPager, footerContent);
            id = R.id.header_layout;
            View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutView == null) break missingId;
            LoyaltyStatusBinding headerLayout = LoyaltyStatusBinding.bind(headerLayoutView);
            // The root cast happens last, after every section has been found; headerLayout is the
            // constructor's final argument, after footerBinding.
            return new MixedContentBinding((ConstraintLayout) rootView, headerBinding, contentBinding, detailBinding,
                    toolbarBinding, footerBinding, headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
