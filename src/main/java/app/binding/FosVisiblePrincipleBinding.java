package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clOtherPrinciple;

  /** The other principal's input container, under the focus listener's name. */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final RecyclerView rvVisitsPrinciple;

  public FosVisiblePrincipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryList,
      @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clOtherPrinciple,
      @NonNull RecyclerView rvVisitsPrinciple) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.inputContainer = clOtherPrinciple;
    this.checkBox = checkBox;
    this.clOtherPrinciple = clOtherPrinciple;
    this.rvVisitsPrinciple = rvVisitsPrinciple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FosVisiblePrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FosVisiblePrincipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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

      return new FosVisiblePrincipleBinding((ConstraintLayout) rootView, rvCategoryList, checkBox, clOtherPrinciple, rvVisitsPrinciple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
