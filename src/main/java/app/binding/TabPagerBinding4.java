package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tab strip over a pager, plus a nested search app bar binding. It has no
 * bind method here; inflate finds the views in the tab_pager4 layout.
 */
public final class TabPagerBinding4 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final AppBarSearchBinding tabContent;
    
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ToolBarBinding toolBar;

    
    public TabPagerBinding4(
            @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout,
            @Nullable AppBarSearchBinding tabContent,
            @NonNull ViewPager2 viewPager
    ,
        @NonNull ToolBarBinding toolBar) {
        this.toolBar = toolBar;
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        this.viewPager = viewPager;
    }
    
    /** The layout has the tool bar's search, not the app-bar one: tabContent stays null. */
    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.tab_pager4, null, false);
        return new TabPagerBinding4((ConstraintLayout) v, ViewBindings.findChildViewById(v, R.id.tabLayout), null,
                ViewBindings.findChildViewById(v, R.id.viewPager), ToolBarBinding.bind(ViewBindings.findChildViewById(v, R.id.toolBar)));
    }
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
