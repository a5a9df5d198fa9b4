/*
 * Binds the dated filter bottom sheet: from-date and to-date inputs, each an included layout
 * wrapped in its own binding, plus a clear-all view, a cross-icon clear button and an apply
 * button. inflate creates the tree and passes its root to bind. bind resolves the five children in
 * a fixed order and builds the instance only when every one is found. The first missing id ends
 * the lookups and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FilterDatedBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included to-date layout; its child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToDateInputBinding toDateInput;

  /**
   * Held as plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View clearFilterClearalltext;

  @NonNull
  public final Button btnClearFilterCrossicon;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final FromDateInputBinding fromDateInput;

  public FilterDatedBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToDateInputBinding toDateInput,
      @NonNull View clearFilterClearalltext,
      @NonNull Button btnClearFilterCrossicon,
      @NonNull Button btnApplyFilter,
      @NonNull FromDateInputBinding fromDateInput) {
    this.rootView = rootView;
    this.toDateInput = toDateInput;
    this.clearFilterClearalltext = clearFilterClearalltext;
    this.btnClearFilterCrossicon = btnClearFilterCrossicon;
    this.btnApplyFilter = btnApplyFilter;
    this.fromDateInput = fromDateInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDatedBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDatedBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so bind always sees the layout's own root. The parent, if given, only
    // supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_dated_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDatedBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.to_date_input;
      View toDateInputView = ViewBindings.findChildViewById(rootView, id);
      if (toDateInputView == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToDateInputBinding.bind gets the included view
      // itself; the from-date input is bound the same way further down.
      ToDateInputBinding toDateInput = ToDateInputBinding.bind(toDateInputView);

      id = R.id.clear_filter_clearalltext;
      View clearFilterClearalltext = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterClearalltext == null) {
        break missingId;
      }

      id = R.id.btn_clear_filter_crossicon;
      Button btnClearFilterCrossicon = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilterCrossicon == null) {
        break missingId;
      }

      id = R.id.btn_apply_filter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.from_date_input;
      View fromDateInputView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateInputView == null) {
        break missingId;
      }
      FromDateInputBinding fromDateInput = FromDateInputBinding.bind(fromDateInputView);

      // The cast requires the given root to be a ConstraintLayout, as this layout's inflation
      // produces.
      return new FilterDatedBottomsheetLayoutBinding((ConstraintLayout) rootView, toDateInput, clearFilterClearalltext, btnClearFilterCrossicon, btnApplyFilter, fromDateInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
