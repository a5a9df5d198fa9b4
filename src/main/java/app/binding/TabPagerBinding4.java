package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tab strip over a pager, plus a nested search app bar binding. It has no
 * bind method here, so callers must build it through the constructor with every view already
 * found.
 */
public final class TabPagerBinding4 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppBarSearchBinding tabContent;
    
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ToolBarBinding toolBar;

    
    public TabPagerBinding4(
            @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull AppBarSearchBinding tabContent,
            @NonNull ViewPager2 viewPager
    ,
        @NonNull ToolBarBinding toolBar) {
        this.toolBar = toolBar;
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
