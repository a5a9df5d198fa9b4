/*
 * Binds the grow_rewards_header layout, exposing its root ConstraintLayout, a Button and an
 * ImageView as final fields. Either inflate overload builds the view tree and ends in bind. bind
 * looks up the Button first and then the ImageView, and throws NullPointerException naming the
 * first id it cannot find. The root is cast to ConstraintLayout, so a different root type fails
 * with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class GrowRewardsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final ImageView ivBack;

  public GrowRewardsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button joinNowButton,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.joinNowButton = joinNowButton;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grow_rewards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowRewardsHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.join_now_button;
      Button joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      // This runs only after join_now_button was found. If ivBack then fails, id already holds
      // R.id.ivBack, so the exception names ivBack rather than the button.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new GrowRewardsHeaderBinding((ConstraintLayout) rootView, joinNowButton, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
