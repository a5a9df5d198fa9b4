/*
 * Binds the join_our_community_new_ux layout: three ConstraintLayout groups, an ImageView, three
 * TextViews and a Button under a ConstraintLayout root. Inflation runs through bind, which
 * requires every one of these children before the constructor stores them. Nothing here sets text,
 * visibility or click handling on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class JoinOurCommunityNewUxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout thLogoLayout;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ConstraintLayout engLayout;

  @NonNull
  public final ConstraintLayout otherLogoLayout;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final TextView tvText3;

  /**
   * Parameters follow the lookup order in bind, not a grouping by type. bind passes them by
   * position, so reordering either side still compiles but silently swaps same-typed views such as
   * tvText4 and tvText2.
   */
  public JoinOurCommunityNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout thLogoLayout,
      @NonNull ImageView imageClose,
      @NonNull ConstraintLayout engLayout,
      @NonNull ConstraintLayout otherLogoLayout,
      @NonNull TextView tvText4,
      @NonNull TextView tvText2,
      @NonNull Button btnGetStarted,
      @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.thLogoLayout = thLogoLayout;
    this.imageClose = imageClose;
    this.engLayout = engLayout;
    this.otherLogoLayout = otherLogoLayout;
    this.tvText4 = tvText4;
    this.tvText2 = tvText2;
    this.btnGetStarted = btnGetStarted;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinOurCommunityNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinOurCommunityNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_our_community_new_ux, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinOurCommunityNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The labeled block is left by break at the first absent child, with id naming it. tv_text4 is
    // looked up before tv_text2 and tv_text3, so if tv_text4 and tv_text3 are both absent, only
    // tv_text4 appears in the message.
    missingId: {
      id = R.id.th_logo_layout;
      ConstraintLayout thLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thLogoLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.eng_layout;
      ConstraintLayout engLayout = ViewBindings.findChildViewById(rootView, id);
      if (engLayout == null) {
        break missingId;
      }

      id = R.id.other_logo_layout;
      ConstraintLayout otherLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLogoLayout == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new JoinOurCommunityNewUxBinding((ConstraintLayout) rootView, thLogoLayout, imageClose, engLayout, otherLogoLayout, tvText4, tvText2, btnGetStarted, tvText3);
    }
    // Resolves the numeric id to its package:type/name text so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
