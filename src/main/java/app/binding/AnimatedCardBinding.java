/*
 * Gathers the views of a card layout under one ConstraintLayout root: two buttons, a title, a
 * message, a Lottie animation and a ConstraintLayout Group. The class only holds references, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final CardView card;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing it
     * hides or shows several card views at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView titleText;


    /**
     * The title comes before the message in the parameter list, the reverse of the field order; an
     * AppCompatTextView fits either slot, so callers must keep the positions straight.
     */
    public AnimatedCardBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull CardView card,
            @NonNull Group group,
            @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView messageText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.group = group;
        this.animation = animation;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
