/*
 * Binds tool_bar: ten child views of mixed types under a ConstraintLayout root, among them an
 * appcompat Toolbar, an AutoCompleteTextView and a nested ConstraintLayout. inflate builds the
 * tree and passes it to bind, which resolves the ten ids in a fixed order and only then builds the
 * holder. The binding wires no behaviour: it does not install the Toolbar as an action bar, attach
 * an adapter to the text input or set any listener. Those steps are left to the code holding the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AutoCompleteTextView searchInput;

  /**
   * search, calender and filter are typed as plain View, so a view of any class with those ids
   * passes the lookup. Callers get only View methods on them without a cast.
   */
  @NonNull
  public final View search;

  @NonNull
  public final View calender;

  @NonNull
  public final View filter;

  @NonNull
  public final TextView dayAndWeek;

  @NonNull
  public final TextView dayText;

  /**
   * Typed ConstraintLayout, so the view with id filterLayout must be one. filterCount is looked up
   * under the root by its own id, not through this field.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView filterCount;

  public ToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ImageView ivSearch,
      @NonNull AutoCompleteTextView searchInput,
      @NonNull View search,
      @NonNull View calender,
      @NonNull View filter,
      @NonNull TextView dayAndWeek,
      @NonNull TextView dayText,
      @NonNull ConstraintLayout filterLayout,
      @NonNull TextView filterCount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivSearch = ivSearch;
    this.searchInput = searchInput;
    this.search = search;
    this.calender = calender;
    this.filter = filter;
    this.dayAndWeek = dayAndWeek;
    this.dayText = dayText;
    this.filterLayout = filterLayout;
    this.filterCount = filterCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if only filterCount, the last of the ten, is absent, nine lookups succeed and the
    // tenth breaks out with id equal to R.id.filterCount. The exception names that id, and the
    // nine views already found are discarded.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // The assignment accepts only an AutoCompleteTextView or a subclass, so a view of another
      // class with id searchInput fails with ClassCastException here.
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.calender;
      View calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.dayAndWeek;
      TextView dayAndWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayAndWeek == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      return new ToolBarBinding((ConstraintLayout) rootView, toolbar, ivSearch, searchInput, search, calender, filter, dayAndWeek, dayText, filterLayout, filterCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
