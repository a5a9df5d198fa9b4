/*
 * Holds typed references to the views of the autocomplete_list layout so callers can reach them
 * without their own lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the two included progress layouts in their own
 * ProgressLottieBinding, and passes everything to the constructor. getRoot returns the root
 * ConstraintLayout. Any absent view stops bind with a NullPointerException naming that id, so a
 * binding that exists has every field set.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AutocompleteListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    public final TextView emptyText;

    /**
     * Wraps the included layout found at R.id.includedItem; the views inside it are reached
     * through this nested binding, not as fields of this class.
     */
    @NonNull
    public final ProgressLottieBinding includedItem;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvOutletSearch;

    @NonNull
    public final TextView noSearchResult;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RecyclerView rvRecentSearch;

    @NonNull
    public final EditText acSearchOutlet;

    /**
     * A second nested ProgressLottieBinding, built from R.id.progressLayout in the same way as
     * includedItem.
     */
    @NonNull
    public final ProgressLottieBinding progressLayout;

    @NonNull
    public final TextView tvSearchResult;


    public AutocompleteListBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull AutoCompleteTextView searchInput, @NonNull TextView emptyText,
                                    @NonNull ProgressLottieBinding includedItem, @NonNull RecyclerView suggestionList,
                                    @NonNull RecyclerView resultList, @NonNull TextView countText, @NonNull TextView titleText,
                                    @NonNull View divider,
        @NonNull RecyclerView rvOutletSearch,
        @NonNull TextView noSearchResult,
        @NonNull TextView tvCancel,
        @NonNull RecyclerView rvRecentSearch,
        @NonNull EditText acSearchOutlet,
        @NonNull ProgressLottieBinding progressLayout,
        @NonNull TextView tvSearchResult) {
        // Assignment order has no effect, because each final field is set once from its own
        // parameter.
        this.rvOutletSearch = rvOutletSearch;
        this.noSearchResult = noSearchResult;
        this.tvCancel = tvCancel;
        this.rvRecentSearch = rvRecentSearch;
        this.acSearchOutlet = acSearchOutlet;
        this.progressLayout = progressLayout;
        this.tvSearchResult = tvSearchResult;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.includedItem = includedItem;
        this.suggestionList = suggestionList;
        this.resultList = resultList;
        this.countText = countText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied until the caller
   * adds it to one.
   */
  @NonNull
  public static AutocompleteListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent; here parent only supplies layout params.
    View root = inflater.inflate(com.gro247.mobileapp.vn.R.layout.autocomplete_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-id exception is thrown after the new view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an autocomplete_list tree. It is cast to ConstraintLayout at the
   * end, so a different root type throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static AutocompleteListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was absent.
    int id;
    // Each lookup sets id first, then breaks out of this block on null, which skips the return;
    // control falls to the error path with id still naming the failed view. For example, if
    // searchInput is found but emptyText is not, id equals R.id.emptyText when the break runs, and
    // the message names emptyText.
    missingId: {
      id = com.gro247.mobileapp.vn.R.id.searchInput;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      AutoCompleteTextView searchInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.emptyText;
      TextView emptyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.includedItem;
      View includedItemView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }
      // The included root is checked for null first, so ProgressLottieBinding.bind always receives
      // a real view. Any views it needs inside are checked by that binding, not here.
      ProgressLottieBinding includedItem = ProgressLottieBinding.bind(includedItemView);
      id = com.gro247.mobileapp.vn.R.id.suggestionList;
      RecyclerView suggestionList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.resultList;
      RecyclerView resultList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.countText;
      TextView countText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.rvOutletSearch;
      RecyclerView rvOutletSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvOutletSearch == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.noSearchResult;
      TextView noSearchResult = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.tvCancel;
      TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.acSearchOutlet;
      EditText acSearchOutlet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (acSearchOutlet == null) {
        break missingId;
      }
      id = com.gro247.mobileapp.vn.R.id.progressLayout;
      View progressLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);
      id = com.gro247.mobileapp.vn.R.id.tvSearchResult;
      TextView tvSearchResult = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new AutocompleteListBinding((ConstraintLayout) rootView, searchInput, emptyText, includedItem, suggestionList, resultList, countText, titleText, divider, rvOutletSearch, noSearchResult, tvCancel, rvRecentSearch, acSearchOutlet, progressLayout, tvSearchResult);
    }
    // Turns the numeric id into its resource name so the message is readable; it is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
