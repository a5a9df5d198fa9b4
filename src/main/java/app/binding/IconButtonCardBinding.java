/*
 * Wraps the icon_button_card layout: a ConstraintLayout root holding an icon, a start button and
 * two text views. inflate builds the tree and passes the child views it finds to the constructor,
 * and both rootView and rootLayout end up pointing at that same root view, which getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconButtonCardBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order (icon before button), so the argument list in
     * inflate must follow this signature rather than the field list.
     */
    public IconButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull AppCompatButton actionButton, @NonNull TextView firstText, @NonNull TextView secondText) {
        // rootLayout and rootView receive the same object, so either field reaches the root.
        this.rootLayout = rootView;
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static IconButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.icon_button_card, null, false);
        // ivBack becomes iconImage, btn_start becomes actionButton, tv_title becomes firstText and
        // tv_sub_title becomes secondText, matching constructor positions two through five.
        return new IconButtonCardBinding((ConstraintLayout) v, ViewBindings.findChildViewById(v, R.id.ivBack),
                ViewBindings.findChildViewById(v, R.id.btn_start), ViewBindings.findChildViewById(v, R.id.tv_title),
                ViewBindings.findChildViewById(v, R.id.tv_sub_title));
    }
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
