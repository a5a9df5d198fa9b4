/*
 * Binds the app bar layout's views to typed fields so callers reach them without doing their own
 * lookups. bind resolves the four views passed to the constructor, binding the search bar and
 * voice search layouts through their own bind methods. It then fills the remaining public fields
 * and the two nested row holders with BaseHomeScreenBinding.need. A view missing at any step ends
 * binding with a NullPointerException naming its resource id, so a binding that bind returns has
 * every field set.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The older screens' app bar: the search field, the collapsed search bar and the transparent cover. */
public final class BaseHomeAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteText;

  @NonNull
  public final BaseHomeSearchBarBinding searchBar;

  @NonNull
  public final View viewTransparent;

  @NonNull
  public final BaseHomeVoiceSearchBinding layoutVoiceSearch;

  public BaseHomeAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteText,
      @NonNull BaseHomeSearchBarBinding searchBar,
      @NonNull View viewTransparent,
      @NonNull BaseHomeVoiceSearchBinding layoutVoiceSearch) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
    this.searchBar = searchBar;
    this.viewTransparent = viewTransparent;
    this.layoutVoiceSearch = layoutVoiceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeAppbarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the rest, falling to the throw
    // below with id still holding that lookup's id; on success the block returns, so the throw is
    // reached only through a break.
    missingId: {
      id = R.id.auto_complete_text;
      AutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      // The nested layout is bound through its own bind, so a view missing inside it throws from
      // there, naming that inner id rather than search_bar.
      BaseHomeSearchBarBinding searchBar = BaseHomeSearchBarBinding.bind(searchBarView);

      id = R.id.viewTransparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      id = R.id.layout_voice_search;
      View layoutVoiceSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceSearchView == null) {
        break missingId;
      }
      BaseHomeVoiceSearchBinding layoutVoiceSearch = BaseHomeVoiceSearchBinding.bind(layoutVoiceSearchView);

      // The cast needs the root to be a ConstraintLayout, or a ClassCastException is thrown before
      // any of the extra views below is looked up.
      BaseHomeAppbarBinding binding = new BaseHomeAppbarBinding((ConstraintLayout) rootView, autoCompleteText, searchBar, viewTransparent, layoutVoiceSearch);
      // The fields set from here on are not constructor parameters, so they are filled after
      // construction; need throws at once on a missing view, so these lookups never reach the
      // labeled block's throw.
      binding.imageViewUserExpanded = BaseHomeScreenBinding.need(rootView, R.id.imageViewUserExpanded);
      binding.btnChangeLocation = BaseHomeScreenBinding.need(rootView, R.id.btn_change_location);
      binding.ivSearchIcon = BaseHomeScreenBinding.need(rootView, R.id.ivSearchIcon);
      binding.filterLayout = new FilterLayout(BaseHomeScreenBinding.need(rootView, R.id.filterLayout));
      binding.dropdownLayout = new DropdownLayout(BaseHomeScreenBinding.need(rootView, R.id.dropdown_layout));
      binding.tvTitle = BaseHomeScreenBinding.need(rootView, R.id.tvTitle);
      binding.tvPlpTitle = BaseHomeScreenBinding.need(rootView, R.id.tv_plp_title);
      binding.tvPlpSearchCount = BaseHomeScreenBinding.need(rootView, R.id.tv_plp_search_count);
      binding.tvPlpCount = BaseHomeScreenBinding.need(rootView, R.id.tv_plp_count);
      return binding;
    }
    // For example, a missing search_bar is reported by its full resource name, in the form
    // package:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The product list page's parts of the app bar: its title and counts, the sort and filter row and
  // the drop-down row.
  /** The menu icon, which opens the drawer, and the guest's location button. */
  @NonNull public ImageView imageViewUserExpanded;
  @NonNull public View btnChangeLocation;
  @NonNull public ImageView ivSearchIcon;
  @NonNull public FilterLayout filterLayout;
  @NonNull public DropdownLayout dropdownLayout;
  @NonNull public TextView tvTitle;
  @NonNull public TextView tvPlpTitle;
  @NonNull public TextView tvPlpSearchCount;
  @NonNull public TextView tvPlpCount;

  /**
   * Wraps the sort and filter row: its constructor casts the view to ConstraintLayout and resolves
   * four children inside it, throwing on the first one missing.
   */
  public static final class FilterLayout {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View sortButton;
    @NonNull public final View filterButton;
    @NonNull public final Spinner categorySpinner;
    @NonNull public final View filterAnchor;

    FilterLayout(View root) {
      this.root = (ConstraintLayout) root;
      sortButton = BaseHomeScreenBinding.need(root, R.id.sort_button);
      filterButton = BaseHomeScreenBinding.need(root, R.id.filter_button);
      categorySpinner = BaseHomeScreenBinding.need(root, R.id.category_spinner);
      filterAnchor = BaseHomeScreenBinding.need(root, R.id.filter_anchor);
    }
  }

  /**
   * Holds three children of the drop-down row and keeps no reference to the row's own view.
   */
  public static final class DropdownLayout {
    @NonNull public final View dropdownSortButton;
    @NonNull public final View dropdownFilterButton;
    @NonNull public final Spinner dropdownSpinner;

    DropdownLayout(View root) {
      dropdownSortButton = BaseHomeScreenBinding.need(root, R.id.dropdown_sort_button);
      dropdownFilterButton = BaseHomeScreenBinding.need(root, R.id.dropdown_filter_button);
      dropdownSpinner = BaseHomeScreenBinding.need(root, R.id.dropdown_spinner);
    }
  }
}
