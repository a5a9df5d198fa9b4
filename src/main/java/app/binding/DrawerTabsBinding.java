/*
 * Wraps the views of R.layout.activity_retailer: a DrawerLayout root with tabs, a pager, a menu
 * list, a user name and a nested toolbar binding. inflate builds the layout with no parent. bind
 * fills the fields with plain findViewById calls, in constructor order. Unlike the labeled-block
 * binds in this package, no missing-ID exception is raised here, so each field holds whatever
 * findViewById returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.CustomMorphingButton;

/**
 * Holds a drawer screen with tabs, a pager, the drawer's menu and a morphing button (the new
 * prospect button).
 */
public final class DrawerTabsBinding implements ViewBinding {
  /**
   * drawer is the root view itself.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final CustomMorphingButton morphButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView fosMenuList;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout navMenuLagout;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomMorphingButton btnNewProspect;

  /**
   * Takes one button and stores it in both morphButton and btnNewProspect, so the two fields
   * always refer to the same view.
   */
  public DrawerTabsBinding(@NonNull DrawerLayout drawer, @NonNull CustomMorphingButton morphButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull RecyclerView fosMenuList,
      @NonNull TextView userName, @NonNull ConstraintLayout navMenuLagout,
      @NonNull ToolBarBinding toolBar) {
    this.drawer = drawer;
    this.morphButton = btnNewProspect = morphButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.fosMenuList = fosMenuList;
    this.userName = userName;
    this.navMenuLagout = navMenuLagout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return drawer;
  }

  @NonNull
  public static DrawerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach leaves the root detached. The caller adds getRoot
    // to its window or container.
    return bind(inflater.inflate(R.layout.activity_retailer, null, false));
  }

  @NonNull
  public static DrawerTabsBinding bind(@NonNull View root) {
    // The root is cast to DrawerLayout, and the button comes from R.id.btnNewProspect. The view
    // found under R.id.toolBar goes straight into ToolBarBinding.bind.
    return new DrawerTabsBinding((DrawerLayout) root, root.findViewById(R.id.btnNewProspect),
        root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager),
        root.findViewById(R.id.fosMenuList), root.findViewById(R.id.userName),
        root.findViewById(R.id.navMenuLagout), ToolBarBinding.bind(root.findViewById(R.id.toolBar)));
  }
}
