/*
 * Inflates the modify_delivery_date layout and holds its root ConstraintLayout, action button,
 * included header and RecyclerView in one object. The single factory looks up each required id in
 * turn. It either builds the binding or throws naming the first id it could not find, and getRoot
 * hands back the inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ButtonListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull public final Button actionButton;

  @NonNull public final ProgressLottieBinding includedHeader;

  @NonNull public final RecyclerView itemList;

  public ButtonListBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
      @NonNull ProgressLottieBinding includedHeader, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.includedHeader = includedHeader;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /** Inflates {@code modify_delivery_date}: the list, its button and the progress header. */
  @NonNull
  public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a container, and nothing is
    // attached here; the caller adds the returned root itself.
    View rootView = inflater.inflate(R.layout.modify_delivery_date, null, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.included_header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new ButtonListBinding2((ConstraintLayout) rootView, actionButton,
          ProgressLottieBinding.bind(includedHeader), itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
