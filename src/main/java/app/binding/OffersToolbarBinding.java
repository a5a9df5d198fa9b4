/*
 * Binds an app bar used as the offers toolbar, with back and search icons, the Toolbar and a
 * header title. bind casts the root to AppBarLayout first. It then checks five child IDs in order
 * and throws a NullPointerException naming the first one absent. cl_collapse_smartlist must exist
 * but is not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gro247.mobileapp.vn.R;

public final class OffersToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  public OffersToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with a ClassCastException
    // rather than a missing-ID message.
    AppBarLayout appBar = (AppBarLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is named when several are missing. For example, if both
    // iv_back_smartlist and toolbar_offers are absent, the message names iv_back_smartlist.
    missingId: {
      id = R.id.cl_collapse_smartlist;
      ConstraintLayout clCollapseSmartlist = ViewBindings.findChildViewById(rootView, id);
      if (clCollapseSmartlist == null) {
        break missingId;
      }

      id = R.id.iv_back_smartlist;
      AppCompatImageView ivBackSmartlist = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSmartlist == null) {
        break missingId;
      }

      id = R.id.ivSearchIconCollapse_smartlist;
      AppCompatImageView ivSearchIconCollapseSmartlist = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIconCollapseSmartlist == null) {
        break missingId;
      }

      id = R.id.toolbar_offers;
      Toolbar toolbarOffers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOffers == null) {
        break missingId;
      }

      id = R.id.tv_plp_header_offers;
      AppCompatTextView tvPlpHeaderOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlpHeaderOffers == null) {
        break missingId;
      }

      // iv_back_smartlist becomes backIcon, ivSearchIconCollapse_smartlist becomes searchIcon,
      // toolbar_offers becomes toolbar, and tv_plp_header_offers becomes titleText.
      return new OffersToolbarBinding(appBar, ivBackSmartlist,
          ivSearchIconCollapseSmartlist, toolbarOffers, tvPlpHeaderOffers);
    }
    // The int ID left in id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
