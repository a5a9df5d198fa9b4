/*
 * Binds R.layout.title_item, a ConstraintLayout with two TextViews found by R.id.tv_title and
 * R.id.textVal. Both inflate methods end in bind, which checks the title first and the value
 * second and throws naming whichever is missing.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textVal;


    /**
     * The second parameter, tvTitle, goes to the titleText field, and textVal to textVal.
     */
    public TitleItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle
    ,
        @NonNull TextView textVal) {
        this.textVal = textVal;
        this.rootView = rootView;
        this.titleText = tvTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // keeping root as the returned view; attaching, if asked, is the addView below.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }

        TextView textVal = ViewBindings.findChildViewById(rootView, R.id.textVal);
        if (textVal == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textVal)));
        }
        // Reached with both views found; the cast needs the layout root to be a ConstraintLayout.
        return new TitleItemBinding(
                (ConstraintLayout) rootView,
                textView
        , textVal);
    }
}
