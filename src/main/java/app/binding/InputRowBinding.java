/*
 * Holds final references to a row's button, icon, label, editable field and value text, plus a
 * nested EmptyStateBinding, all under one ConstraintLayout. It has no inflate or bind, so other
 * code must find the views and call the constructor; getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextView valueText;

    /**
     * This field is a nested binding, not a view: its views are reached through its own fields,
     * and its root through includedPanel.getRoot().
     */
    @NonNull
    public final EmptyStateBinding includedPanel;

    public InputRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
                           @NonNull ImageView icon, @NonNull TextView labelText,
                           @NonNull AppCompatEditText inputField, @NonNull TextView valueText,
                           @NonNull EmptyStateBinding includedPanel) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
        this.labelText = labelText;
        this.inputField = inputField;
        this.valueText = valueText;
        this.includedPanel = includedPanel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
