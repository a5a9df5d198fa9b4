/*
 * Wraps the inflated fos_visible_principle layout, whose root is a ConstraintLayout, and exposes
 * its child views as fields. inflate inflates the layout and hands the root to bind. bind finds
 * and checks four required views and passes them to the constructor, which looks up the remaining
 * views itself. Some fields name one view twice, so a change made through one name shows through
 * the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class FosVisiblePrincipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final android.widget.TextView principalDetailsTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clOtherPrinciple;

  /** The other principal's input container, under the focus listener's name. */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final RecyclerView rvVisitsPrinciple;
  @NonNull
  public final ConstraintLayout clOthercategories;
  @NonNull
  public final CheckBox checkBoxOtherCategories;
  @NonNull
  public final EditText etOtherVisiblePrinciple, etOtherVisibleCategories;
  @NonNull
  public final TextView mostProminentCategoryTitle, tvVisibleTitle;
  @NonNull
  public final ImageView imageSlNo1, imageSlNo2;

  @NonNull
  public final View remarksContainer;
  @NonNull
  public final EditText remarksInput;

  /**
   * Takes the four views that bind has already checked. Every other field is found here with
   * findViewById on rootView, and nothing checks those results, so a layout without one of those
   * ids leaves that field null.
   */
  public FosVisiblePrincipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryList,
      @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clOtherPrinciple,
      @NonNull RecyclerView rvVisitsPrinciple) {
    this.rootView = rootView;
    this.principalDetailsTitle = rootView.findViewById(R.id.principal_details_title);
    this.rvCategoryList = rvCategoryList;
    this.inputContainer = clOtherPrinciple;
    this.checkBox = checkBox;
    this.clOtherPrinciple = clOtherPrinciple;
    this.rvVisitsPrinciple = rvVisitsPrinciple;
    this.clOthercategories = rootView.findViewById(R.id.clOthercategories);
    this.checkBoxOtherCategories = rootView.findViewById(R.id.check_box_other_categories);
    this.etOtherVisiblePrinciple = rootView.findViewById(R.id.et_other_visible_principle);
    this.etOtherVisibleCategories = rootView.findViewById(R.id.et_other_visible_categories);
    this.mostProminentCategoryTitle = rootView.findViewById(R.id.most_prominent_category_title);
    this.tvVisibleTitle = rootView.findViewById(R.id.tv_visible_title);
    this.imageSlNo1 = rootView.findViewById(R.id.image_sl_no_1);
    this.imageSlNo2 = rootView.findViewById(R.id.image_sl_no_2);

    this.remarksContainer = rootView.findViewById(R.id.remarks_container);
    // remarksInput is the et_other_visible_categories EditText itself, not a separate view. It
    // must stay after the line that sets etOtherVisibleCategories, because reading that final
    // field before it is assigned does not compile.
    this.remarksInput = etOtherVisibleCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FosVisiblePrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FosVisiblePrincipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; parent only supplies layout parameters, and addView below
    // does the attaching. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fos_visible_principle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FosVisiblePrincipleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A check that finds no view breaks out of this labeled block with id still holding that
    // view's id. The order below decides which missing view is reported first, and reaching the
    // return means all four were found.
    missingId: {
      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_other_principle;
      ConstraintLayout clOtherPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPrinciple == null) {
        break missingId;
      }

      id = R.id.rv_visits_principle;
      RecyclerView rvVisitsPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitsPrinciple == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FosVisiblePrincipleBinding((ConstraintLayout) rootView, rvCategoryList, checkBox, clOtherPrinciple, rvVisitsPrinciple);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
