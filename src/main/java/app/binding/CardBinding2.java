package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding with an icon, an action button, four texts and a nested progress header binding.
 * There is no bind method, so the caller creates the nested binding and finds every view.
 */
public final class CardBinding2 implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ProgressLottieBinding header;
    @NonNull
    public final TextView footerText;
    
    /**
     * Four TextView parameters sit close together in the argument list. The order titleText,
     * subtitleText, detailText, then footerText after header, must be kept, because swapping them
     * compiles but binds the wrong labels.
     */
    public CardBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, 
            @NonNull AppCompatButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText, 
            @NonNull ProgressLottieBinding header, 
            @NonNull TextView footerText
    ) {
        this.root = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.header = header;
        this.footerText = footerText;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
