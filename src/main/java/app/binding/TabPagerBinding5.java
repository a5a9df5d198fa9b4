/*
 * Holds a ConstraintLayout root with an overlay view, two images, an autocomplete input, a tab
 * bar, a ViewPager2 and a nested ProgressLottieBinding. Only a constructor is offered, so the
 * caller must look up these views and bind the included layout itself before building this object;
 * getRoot returns the root passed in.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding5 implements ViewBinding {
    @NonNull
    public final AutoCompleteTextView autoCompleteInput;
    @NonNull
    public final ImageView firstImage;
    /**
     * This is a binding rather than a view, so the children of the included sub-layout are reached
     * through it.
     */
    @NonNull
    public final ProgressLottieBinding includedLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order is overlay, first image, second image, included binding, input, tabs, pager,
     * and the caller must follow it.
     */
    public TabPagerBinding5(@NonNull ConstraintLayout rootView, @NonNull View overlayView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull ProgressLottieBinding includedLayout, @NonNull AutoCompleteTextView autoCompleteInput,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.includedLayout = includedLayout;
        this.autoCompleteInput = autoCompleteInput;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
