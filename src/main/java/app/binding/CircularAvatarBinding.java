/*
 * Wraps a ConstraintLayout root and the one CircularImageView it holds, giving callers a typed
 * field for the avatar and the root through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircularAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircularImageView avatar;

    public CircularAvatarBinding(@NonNull ConstraintLayout root, @NonNull CircularImageView avatar) {
        this.root = root;
        this.avatar = avatar;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
