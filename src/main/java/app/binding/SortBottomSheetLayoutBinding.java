/*
 * Binds the sort bottom sheet layout: the root ConstraintLayout plus a radio group, one radio
 * button, a close icon and a plain view, each found by id under the root. inflate builds the tree
 * from R.layout.sort_bottom_sheet_layout and delegates to bind, so both entry points apply the
 * same checks and fill the same fields. The holder keeps references only; it sets no listeners and
 * reads no state from the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class SortBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup sortByRadioGroup;

  @NonNull
  public final RadioButton radioMarginPercentage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View horizontalViewNavigation;

  public SortBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup sortByRadioGroup,
      @NonNull RadioButton radioMarginPercentage,
      @NonNull ImageView closeIcon,
      @NonNull View horizontalViewNavigation) {
    this.rootView = rootView;
    this.sortByRadioGroup = sortByRadioGroup;
    this.radioMarginPercentage = radioMarginPercentage;
    this.closeIcon = closeIcon;
    this.horizontalViewNavigation = horizontalViewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment is
    // false here and done separately below, so the value returned is the inflated layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.sort_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.sortByRadioGroup;
      // The found view is taken as a RadioGroup with no type check of its own. A view with this id
      // of another class fails with ClassCastException at this assignment.
      RadioGroup sortByRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortByRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_margin_percentage;
      RadioButton radioMarginPercentage = ViewBindings.findChildViewById(rootView, id);
      if (radioMarginPercentage == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_view_navigation;
      View horizontalViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewNavigation == null) {
        break missingId;
      }

      return new SortBottomSheetLayoutBinding((ConstraintLayout) rootView, sortByRadioGroup, radioMarginPercentage, closeIcon, horizontalViewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
