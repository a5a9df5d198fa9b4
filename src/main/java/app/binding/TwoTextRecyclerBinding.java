/*
 * Holds a ConstraintLayout root, two TextViews and a RecyclerView that the caller passes to the
 * constructor; nothing here inflates or looks up views, and getRoot returns the root layout so it
 * can be attached where the binding is used.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recycler;

  public TwoTextRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
