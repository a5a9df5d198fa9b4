/*
 * Holds a ConstraintLayout root with a TabLayout, a ViewPager2 and a second ConstraintLayout, each
 * set once through the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerContainerBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * Declared apart from root; whether it is the same view as root depends on what the caller
     * passes.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    
    public TabPagerContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
