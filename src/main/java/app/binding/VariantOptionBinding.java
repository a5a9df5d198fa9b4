/*
 * Binds a ConstraintLayout holding a frame and a radio button. bind casts the root, finds the
 * frame and then the radio button by id, and builds the binding only if both exist; otherwise it
 * throws naming the missing view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class VariantOptionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The root again, since bind passes the same view for both root and contentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RadioButton variantRadio;

    public VariantOptionBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
                                @NonNull FrameLayout frame, @NonNull RadioButton variantRadio) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.frame = frame;
        this.variantRadio = variantRadio;
    }

    @NonNull
    public static VariantOptionBinding bind(@NonNull View view) {
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        int viewId = R.id.frameLayout;
        FrameLayout frame = ViewBindings.findChildViewById(view, R.id.frameLayout);
        if (frame != null) {
            viewId = R.id.variant_value;
            RadioButton variantRadio = ViewBindings.findChildViewById(view, R.id.variant_value);
            if (variantRadio != null) {
                return new VariantOptionBinding(contentLayout, contentLayout, frame, variantRadio);
            }
        }
        // Names R.id.frameLayout if the frame is missing, even when the radio button is missing
        // too, because the second lookup never runs. It names R.id.variant_value only when just
        // the radio button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
