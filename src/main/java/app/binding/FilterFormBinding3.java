/*
 * Holds the views of the fragment_fos_prospect_visits_principal layout: a check box, an inner
 * container, two edit texts, a list and a title text. inflate builds the layout with no parent and
 * finds each child by id. It passes them to the constructor, reusing the inflated root for both
 * rootView and rootLayout, and getRoot returns that root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;


  public FilterFormBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /** The principals step of a new prospect (fragment_fos_prospect_visits_principal). */
  @NonNull
  public static FilterFormBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
    // Casting the inflate result directly means the layout's top element must be a
    // ConstraintLayout, otherwise a ClassCastException is thrown before any lookup.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_fos_prospect_visits_principal, null, false);
    // Argument order must match the constructor: cl_other_principle becomes container, etCategory
    // becomes firstEditText and et_other_visible_principle becomes secondEditText. Swapping two
    // ids of the same type would still compile but bind the wrong views.
    return new FilterFormBinding3(root, root.findViewById(R.id.checkBox), root.findViewById(R.id.cl_other_principle),
        root.findViewById(R.id.etCategory), root.findViewById(R.id.et_other_visible_principle), root.findViewById(R.id.rv_visits_principle),
        root.findViewById(R.id.tv_other_visible_principle_select_msg), root);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
