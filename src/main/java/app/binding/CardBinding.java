/*
 * Gives typed access to the views of R.layout.card. Both inflate methods lead to bind, which looks
 * up five child views in order. bind then either returns a binding over a CardView root or throws,
 * naming the first missing id. Use the three-argument inflate when the card goes into a parent,
 * since passing the parent lets the inflater build matching layout params.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * The alert card (layout card): header image, title, message, close icon and one button.
 */
public final class CardBinding implements ViewBinding {
    /**
     * bind casts the root to CardView, so the layout root must be a CardView or ClassCastException
     * follows.
     */
    @NonNull public final CardView rootView;

    @NonNull
    public final ImageView dialogCloseIv;

    @NonNull
    public final ImageView dialogImageHeader;

    @NonNull
    public final TextView dialogHeader;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final Button positiveButton2;

    public CardBinding(@NonNull CardView rootView, @NonNull ImageView dialogCloseIv,
            @NonNull ImageView dialogImageHeader, @NonNull TextView dialogHeader,
            @NonNull TextView dialogMessage, @NonNull Button positiveButton2) {
        this.rootView = rootView;
        this.dialogCloseIv = dialogCloseIv;
        this.dialogImageHeader = dialogImageHeader;
        this.dialogHeader = dialogHeader;
        this.dialogMessage = dialogMessage;
        this.positiveButton2 = positiveButton2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false and attaching is done by hand below. This keeps the inflated
        // card as the root, rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: dialog_close_iv, dialog_image_header, dialog_header,
        // dialog_message, positive_button2. A break at any step leaves id on that step's id for
        // the message below.
        missingId: {
            id = R.id.dialog_close_iv;
            ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseIv == null) {
                break missingId;
            }
            id = R.id.dialog_image_header;
            ImageView dialogImageHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageHeader == null) {
                break missingId;
            }
            id = R.id.dialog_header;
            TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }
            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }
            id = R.id.positive_button2;
            Button positiveButton2 = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton2 == null) {
                break missingId;
            }
            return new CardBinding((CardView) rootView, dialogCloseIv, dialogImageHeader,
                    dialogHeader, dialogMessage, positiveButton2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
