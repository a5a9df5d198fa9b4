/*
 * Binds the collapsed search bar's three views: the suggestion field, the transparent collapse
 * view and the close icon. bind resolves them in order and throws a NullPointerException naming
 * the first missing id. ivClose is found along with the others but is set on the binding after
 * construction, as it is not a constructor parameter.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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

  /** Clears the search text. */
  @NonNull
  public ImageView ivClose;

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
    // A failed lookup breaks out with id set to it; all three views must be present before the
    // binding is built.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. ivClose is assigned right after, so a
      // binding made through the constructor alone has it unset.
      BaseHomeSearchBarBinding binding = new BaseHomeSearchBarBinding((ConstraintLayout) rootView, autoCompleteSuggest, viewTransparentCollapse);
      binding.ivClose = ivClose;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
