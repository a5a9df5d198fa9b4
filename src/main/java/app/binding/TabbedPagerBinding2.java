/*
 * Binds a screen with a tab strip, a ViewPager2, two buttons and an inner container under a
 * ConstraintLayout root. The one-argument inflate forwards to the full inflate with no parent. The
 * full inflate inflates without attaching, adds the view to parent by hand when asked, and passes
 * it to bind. bind looks up each child in turn and throws a NullPointerException naming the first
 * absent id. Code that already holds the inflated view can call bind directly.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class TabbedPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found under id btn_explore; unlike the other views it is a plain Button, not an
   * AppCompatButton.
   */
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

  @NonNull
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to supply layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind needs.
    // With attachToParent true the view is then added to parent, which must therefore not be null.
    View root = inflater.inflate(R.layout.tabbed_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // actionButton is read from id skip, so searching the layout by the field's name will not
      // find it.
      id = R.id.skip;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_explore;
      Button exploreButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreButton == null) {
        break missingId;
      }

      // contentContainer is a descendant found by id and is distinct from the root passed first.
      return new TabbedPagerBinding2((ConstraintLayout) rootView, contentContainer, actionButton,
          tabLayout, viewPager, exploreButton);
    }
    // Turns the id left by the failed check into its resource name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
