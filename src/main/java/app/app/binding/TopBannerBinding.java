package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a banner layout; fields are only assigned here and the constructor checks nothing,
 * so callers must pass non-null views.
 */
public final class TopBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EmptyStateBinding progressLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Builds the binding from views already found; no lookup or inflation happens in this class.
     */

    @NonNull
    public final TabLayout tabLayout;

    public TopBannerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View separatorView,
            @NonNull TextView titleText,
            @NonNull EmptyStateBinding progressLayout,
            @NonNull TextView messageText,
            @NonNull TabLayout tabIndicator,
            @NonNull ViewPager2 viewPager,
        @NonNull TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.messageText = messageText;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root layout is the view to attach to a parent.
        return rootLayout;
    }
}
