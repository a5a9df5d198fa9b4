/*
 * Holds direct references to the views of an app bar that has a logo, a search field and a
 * toolbar, so callers can reach them without repeated lookups. The constructor only stores the
 * views it is given; nothing here inflates or searches a layout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarSearchBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final Toolbar toolbar;

  public AppBarSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView logoImage, @NonNull AutoCompleteTextView searchInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
