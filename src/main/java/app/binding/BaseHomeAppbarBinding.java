package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

      return new BaseHomeAppbarBinding((ConstraintLayout) rootView, autoCompleteText, searchBar, viewTransparent, layoutVoiceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
