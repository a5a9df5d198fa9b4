/*
 * Holds typed references to a label, an editable field, an icon and a helper text under a
 * ConstraintLayout root; it is built only through its constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView helperText;

    public EditTextInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
                                 @NonNull AppCompatEditText inputField, @NonNull ImageView iconImage,
                                 @NonNull TextView helperText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.helperText = helperText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
