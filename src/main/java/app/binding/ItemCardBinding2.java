/*
 * Holds a card with a title, icon, action button, divider and two DateRowBinding rows, each row
 * carrying its own arrow, date text and start divider line. Everything is passed to the
 * constructor, and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatButton actionButton;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleText;

  /**
   * leadingRow and trailingRow share a type, so passing them in the wrong order compiles and swaps
   * the two rows.
   */
  @NonNull public final DateRowBinding leadingRow;

  @NonNull public final View dividerView;

  @NonNull public final DateRowBinding trailingRow;

  public ItemCardBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull DateRowBinding leadingRow,
      @NonNull View dividerView, @NonNull DateRowBinding trailingRow) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.leadingRow = leadingRow;
    this.dividerView = dividerView;
    this.trailingRow = trailingRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
