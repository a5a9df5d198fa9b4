package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mobile.gro247.utility.CustomMorphingButton;

/**
 * Holds a drawer screen with tabs, a pager, a list, a morphing button and a nested footer binding.
 */
public final class DrawerTabsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * drawer is a separate field from rootView though both are DrawerLayouts; they may be the same
   * view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TabContentBinding includedFooter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomMorphingButton morphButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * morphButton is the second argument though it is declared near the end; pass arguments in this
   * order.
   */

  @NonNull
  public final RecyclerView fosMenuList;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout navMenuLagout;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final Button btnNewProspect;

  public DrawerTabsBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomMorphingButton morphButton, @NonNull DrawerLayout drawer,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerText, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull TabContentBinding includedFooter,
      @NonNull TextView titleText, @NonNull ViewPager viewPager,
      @NonNull RecyclerView fosMenuList,
      @NonNull TextView userName,
      @NonNull ConstraintLayout navMenuLagout,
      @NonNull ToolBarBinding toolBar,
      @NonNull Button btnNewProspect) {
    this.fosMenuList = fosMenuList;
    this.userName = userName;
    this.navMenuLagout = navMenuLagout;
    this.toolBar = toolBar;
    this.btnNewProspect = btnNewProspect;
    this.rootView = rootView;
    this.drawer = drawer;
    this.footerText = footerText;
    this.includedFooter = includedFooter;
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.morphButton = morphButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
