/*
 * Holds a tab layout, a ViewPager2, a button and a nested SuccessCardBinding together with their
 * ConstraintLayout root. It offers no inflate or bind method, so callers build it through the
 * constructor with views they already hold, and getRoot returns the root as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * A nested binding rather than a single view, so its children are reached through its own
   * fields.
   */
  @NonNull
  public final SuccessCardBinding contentBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull SuccessCardBinding contentBinding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.contentBinding = contentBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
