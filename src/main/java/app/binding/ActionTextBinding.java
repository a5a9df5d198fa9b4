package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.Button;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root with an action button and a description label. There is no bind method, so the
 * caller looks up the views.
 */
public final class ActionTextBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button btnShopNow;

    @NonNull
    public final TextView tvItemname;

    
    public ActionTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull TextView descriptionText
    ,
        @NonNull Button btnShopNow,
        @NonNull TextView tvItemname) {
        this.btnShopNow = btnShopNow;
        this.tvItemname = tvItemname;
        this.root = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
