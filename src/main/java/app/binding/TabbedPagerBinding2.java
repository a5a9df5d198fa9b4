package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a screen with tabs over a ViewPager2 and one action button; all views are provided
 * by the caller since no bind exists here.
 */
public final class TabbedPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A separate ConstraintLayout from root, so layout changes to the content area do not affect
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button exploreButton;


  public TabbedPagerBinding2(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatButton actionButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull Button exploreButton) {
    this.exploreButton = exploreButton;
    this.root = root;
    this.contentContainer = contentContainer;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
