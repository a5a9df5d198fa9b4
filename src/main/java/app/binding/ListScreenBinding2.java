/*
 * Holds the views of a list screen: title, icon, action button, search input, a filter layout, an
 * included progress header and the RecyclerView for the items. All of them arrive through the
 * constructor, which stores them unchecked, and getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleText;

  @NonNull public final AppCompatButton actionButton;

  @NonNull public final AppCompatEditText searchEditText;

  /**
   * A ConstraintLayout container held alongside rootLayout; changing its visibility affects every
   * view it contains.
   */
  @NonNull public final ConstraintLayout filterLayout;

  @NonNull public final ProgressLottieBinding includedHeader;

  /**
   * A RecyclerView shows items only after it is given an adapter and a layout manager; the binding
   * holds just the view.
   */
  @NonNull public final RecyclerView itemList;

  public ListScreenBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatEditText searchEditText, @NonNull ConstraintLayout filterLayout,
      @NonNull ProgressLottieBinding includedHeader, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.filterLayout = filterLayout;
    this.includedHeader = includedHeader;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
