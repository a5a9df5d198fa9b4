/*
 * Holds typed references to a search toolbar whose root is itself a Toolbar, along with a search
 * input, title, navigation icon, second Toolbar and divider. It has only a constructor, so the
 * caller must find and pass each view. No lookup or presence check happens here.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final Toolbar secondaryToolbar;

  @NonNull
  public final View divider;

  /**
   * Stores each reference as given. rootView and secondaryToolbar are both Toolbars, so swapping
   * them still compiles.
   */
  public ToolbarSearchBinding(@NonNull Toolbar rootView,
      @NonNull AutoCompleteTextView searchInput, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView navIcon, @NonNull Toolbar secondaryToolbar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.navIcon = navIcon;
    this.secondaryToolbar = secondaryToolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
