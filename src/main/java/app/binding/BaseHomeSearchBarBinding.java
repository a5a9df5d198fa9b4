package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The collapsed search bar inside the older screens' app bar. */
public final class BaseHomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteSuggest;

  @NonNull
  public final View viewTransparentCollapse;

  public BaseHomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteSuggest,
      @NonNull View viewTransparentCollapse) {
    this.rootView = rootView;
    this.autoCompleteSuggest = autoCompleteSuggest;
    this.viewTransparentCollapse = viewTransparentCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeSearchBarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.auto_complete_suggest;
      AutoCompleteTextView autoCompleteSuggest = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSuggest == null) {
        break missingId;
      }

      id = R.id.viewTransparentCollapse;
      View viewTransparentCollapse = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentCollapse == null) {
        break missingId;
      }

      return new BaseHomeSearchBarBinding((ConstraintLayout) rootView, autoCompleteSuggest, viewTransparentCollapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
