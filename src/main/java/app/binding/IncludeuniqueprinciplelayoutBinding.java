package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncludeuniqueprinciplelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView countNumberLabel;

  @NonNull
  public final TextView countNumberBar;

  @NonNull
  public final TextView uniqueNameText;

  public IncludeuniqueprinciplelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutView,
      @NonNull TextView countNumberLabel,
      @NonNull TextView countNumberBar,
      @NonNull TextView uniqueNameText) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.countNumberLabel = countNumberLabel;
    this.countNumberBar = countNumberBar;
    this.uniqueNameText = uniqueNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeuniqueprinciplelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeuniqueprinciplelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.includeuniqueprinciplelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeuniqueprinciplelayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.countNumberLabel;
      TextView countNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (countNumberLabel == null) {
        break missingId;
      }

      id = R.id.countNumberBar;
      TextView countNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (countNumberBar == null) {
        break missingId;
      }

      id = R.id.uniqueNameText;
      TextView uniqueNameText = ViewBindings.findChildViewById(rootView, id);
      if (uniqueNameText == null) {
        break missingId;
      }

      return new IncludeuniqueprinciplelayoutBinding((ConstraintLayout) rootView, layoutView, countNumberLabel, countNumberBar, uniqueNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
