package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is stored. The other constructor arguments are accepted but dropped, so they
 * cannot be read back from this binding.
 */
public final class CardBinding implements ViewBinding {
    @NonNull public final CardView rootView;

    public CardBinding(
            @NonNull CardView rootView,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull ImageView image,
            @NonNull TextView subtitle,
            @NonNull Button button
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
