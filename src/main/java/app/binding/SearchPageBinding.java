/*
 * Binds a collapsing search header whose root is an AppBarLayout. bind checks a fixed sequence of
 * child IDs under the root and, partway through, binds the included search_page_toolbar into a
 * ToolbarSearchBinding. It then checks the remaining root children and builds the object. A
 * missing root child is reported through the root's resources and a missing toolbar child through
 * the toolbar's, each as a NullPointerException naming the first ID not found. getRoot returns the
 * AppBarLayout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gro247.mobileapp.vn.R;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AutoCompleteTextView acSearch;

  /**
   * Looked up under the root by R.id.ac_search_collapse; the lookup of that same ID scoped to the
   * toolbar goes into toolbarSearch instead.
   */
  @NonNull
  public final AutoCompleteTextView acSearchCollapse;

  /**
   * Not a separate child: bind fills it with the root cast to AppBarLayout, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final AppBarLayout appBarLayoutCollapsed;

  @NonNull
  public final AppCompatButton btnChangeLocation;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ConstraintLayout expandedView;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final AppCompatImageView ivBarcodeScanner;

  @NonNull
  public final AppCompatImageView ivCancelSearchTxt;

  @NonNull
  public final AppCompatImageView ivCancelSearchTxtCollapse;

  @NonNull
  public final AppCompatImageView ivVoiceSearch;

  @NonNull
  public final AppCompatImageView ivVoiceSearchCollapsed;

  /**
   * Nested binding for the included toolbar layout, built directly through its constructor inside
   * bind.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarSearch;

  /**
   * Looked up by R.id.toolbar under the root, a different ID from search_page_toolbar, whose view
   * becomes the Toolbar inside toolbarSearch.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewTransparent;

  @NonNull
  public final View viewTransparentCollapse;

  public SearchPageBinding(@NonNull AppBarLayout rootView, @NonNull AutoCompleteTextView acSearch,
      @NonNull AutoCompleteTextView acSearchCollapse,
      @NonNull AppBarLayout appBarLayoutCollapsed, @NonNull AppCompatButton btnChangeLocation,
      @NonNull CardView cvSearch, @NonNull ConstraintLayout expandedView,
      @NonNull ImageView imageViewUser, @NonNull AppCompatImageView ivBarcodeScanner,
      @NonNull AppCompatImageView ivCancelSearchTxt,
      @NonNull AppCompatImageView ivCancelSearchTxtCollapse,
      @NonNull AppCompatImageView ivVoiceSearch,
      @NonNull AppCompatImageView ivVoiceSearchCollapsed,
      @NonNull ToolbarSearchBinding toolbarSearch, @NonNull Toolbar toolbar,
      @NonNull View viewTransparent, @NonNull View viewTransparentCollapse) {
    this.rootView = rootView;
    this.acSearch = acSearch;
    this.acSearchCollapse = acSearchCollapse;
    this.appBarLayoutCollapsed = appBarLayoutCollapsed;
    this.btnChangeLocation = btnChangeLocation;
    this.cvSearch = cvSearch;
    this.expandedView = expandedView;
    this.imageViewUser = imageViewUser;
    this.ivBarcodeScanner = ivBarcodeScanner;
    this.ivCancelSearchTxt = ivCancelSearchTxt;
    this.ivCancelSearchTxtCollapse = ivCancelSearchTxtCollapse;
    this.ivVoiceSearch = ivVoiceSearch;
    this.ivVoiceSearchCollapsed = ivVoiceSearchCollapsed;
    this.toolbarSearch = toolbarSearch;
    this.toolbar = toolbar;
    this.viewTransparent = viewTransparent;
    this.viewTransparentCollapse = viewTransparentCollapse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // At a break out of this block id holds the ID that failed, e.g. R.id.cvSearch when every
    // earlier lookup succeeded but cvSearch did not.
    missingId: {
      id = R.id.ac_search;
      AutoCompleteTextView acSearch = ViewBindings.findChildViewById(rootView, id);
      if (acSearch == null) {
        break missingId;
      }

      id = R.id.ac_search_collapse;
      AutoCompleteTextView acSearchCollapse = ViewBindings.findChildViewById(rootView, id);
      if (acSearchCollapse == null) {
        break missingId;
      }

      // No lookup and no break here, but this throws ClassCastException if the root is not an
      // AppBarLayout.
      AppBarLayout appBarLayoutCollapsed = (AppBarLayout) rootView;

      id = R.id.btn_change_location;
      AppCompatButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      // clCardView, collapsingToolbar, imageViewUserExpanded, ivSearchIcon and
      // ivSearchIconCollapse are required by these checks but never passed to the constructor.
      id = R.id.clCardView;
      ConstraintLayout clCardView = ViewBindings.findChildViewById(rootView, id);
      if (clCardView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      ConstraintLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      ImageView imageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUser == null) {
        break missingId;
      }

      id = R.id.imageViewUserExpanded;
      ImageView imageViewUserExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserExpanded == null) {
        break missingId;
      }

      id = R.id.iv_barcode_scanner;
      AppCompatImageView ivBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_txt;
      AppCompatImageView ivCancelSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSearchTxt == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_txt_collapse;
      AppCompatImageView ivCancelSearchTxtCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSearchTxtCollapse == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchIconCollapse;
      AppCompatImageView ivSearchIconCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIconCollapse == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      AppCompatImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.iv_voice_search_collapsed;
      AppCompatImageView ivVoiceSearchCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearchCollapsed == null) {
        break missingId;
      }

      id = R.id.search_page_toolbar;
      // Held as a plain View so its children can be searched before it is cast to Toolbar further
      // down.
      View searchPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchPageToolbar == null) {
        break missingId;
      }

      // The included toolbar is bound in place; its missing children are reported with its own resources.
      int toolbarChildId;
      // Lookups in this block run against searchPageToolbar rather than the root, so IDs repeated
      // from the root level, such as ac_search_collapse, are resolved within the toolbar here.
      missingToolbarChildId: {
        toolbarChildId = R.id.ac_search_collapse;
        AutoCompleteTextView toolbarAcSearchCollapse =
            ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (toolbarAcSearchCollapse == null) {
          break missingToolbarChildId;
        }

        toolbarChildId = R.id.btn_cancel;
        AppCompatTextView btnCancel = ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (btnCancel == null) {
          break missingToolbarChildId;
        }

        // This cancel view and the search icon found next are checked but not handed to
        // ToolbarSearchBinding.
        toolbarChildId = R.id.iv_cancel_search_txt_collapse;
        AppCompatImageView toolbarIvCancelSearchTxtCollapse =
            ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (toolbarIvCancelSearchTxtCollapse == null) {
          break missingToolbarChildId;
        }

        toolbarChildId = R.id.ivSearchIconCollapse;
        AppCompatImageView toolbarIvSearchIconCollapse =
            ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (toolbarIvSearchIconCollapse == null) {
          break missingToolbarChildId;
        }

        toolbarChildId = R.id.iv_voice_search_collapsed;
        AppCompatImageView toolbarIvVoiceSearchCollapsed =
            ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (toolbarIvVoiceSearchCollapsed == null) {
          break missingToolbarChildId;
        }

        // Cast after the earlier toolbar children are found; a view under search_page_toolbar that
        // is not a Toolbar throws ClassCastException here.
        Toolbar searchToolbar = (Toolbar) searchPageToolbar;

        toolbarChildId = R.id.viewTransparentCollapse;
        View toolbarViewTransparentCollapse =
            ViewBindings.findChildViewById(searchPageToolbar, toolbarChildId);
        if (toolbarViewTransparentCollapse == null) {
          break missingToolbarChildId;
        }

        // searchToolbar is passed in two positions of this constructor call.
        ToolbarSearchBinding binding_searchPageToolbar = new ToolbarSearchBinding(searchToolbar,
            toolbarAcSearchCollapse, btnCancel, toolbarIvVoiceSearchCollapsed, searchToolbar,
            toolbarViewTransparentCollapse);

        // Still inside the toolbar block, but a missing root child breaks to the outer missingId
        // label, skipping the toolbar report, so the message comes from the root's resources with
        // id set to the failing root ID.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.viewTransparent;
        View viewTransparent = ViewBindings.findChildViewById(rootView, id);
        if (viewTransparent == null) {
          break missingId;
        }

        id = R.id.viewTransparentCollapse;
        View viewTransparentCollapse = ViewBindings.findChildViewById(rootView, id);
        if (viewTransparentCollapse == null) {
          break missingId;
        }

        return new SearchPageBinding((AppBarLayout) rootView, acSearch, acSearchCollapse,
            appBarLayoutCollapsed, btnChangeLocation, cvSearch, expandedView, imageViewUser,
            ivBarcodeScanner, ivCancelSearchTxt, ivCancelSearchTxtCollapse, ivVoiceSearch,
            ivVoiceSearchCollapsed, binding_searchPageToolbar, toolbar, viewTransparent,
            viewTransparentCollapse);
      }
      // Reached only when a toolbar child is missing; toolbarChildId then holds that child's ID,
      // e.g. R.id.btn_cancel when only btn_cancel is absent from the toolbar.
      String missingToolbarChild = searchPageToolbar.getResources().getResourceName(toolbarChildId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingToolbarChild));
    }
    // Reached from every break to missingId, including those made from inside the toolbar block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
