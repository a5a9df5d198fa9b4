package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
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

    @NonNull
    public final Button positiveButton2;


    public CardBinding(
            @NonNull CardView rootView,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull ImageView image,
            @NonNull TextView subtitle,
            @NonNull Button button
    ,
        @NonNull Button positiveButton2) {
        this.positiveButton2 = positiveButton2;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
