/*
 * Inflates the select_modify_order layout and keeps its two radio options, their group, two
 * buttons, a message text and the included progress layout in one binding with a ConstraintLayout
 * root. inflate checks each ID in turn inside a labeled block; the first miss breaks out, and the
 * shared id variable names it in the NullPointerException thrown after the block.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RadioDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from btn_cancel in inflate, while secondaryButton comes from btn_next.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * optionOneButton comes from modify_dates and optionTwoButton from modify_quantity; each is
     * looked up on its own, apart from optionGroup.
     */
    @NonNull
    public final RadioButton optionOneButton;

    @NonNull
    public final RadioButton optionTwoButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final EmptyStateBinding progressLayout;

    @NonNull
    public final RadioGroup optionGroup;

    public RadioDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull RadioButton optionOneButton,
            @NonNull RadioButton optionTwoButton,
            @NonNull Button secondaryButton,
            @NonNull TextView messageText,
            @NonNull EmptyStateBinding progressLayout,
            @NonNull RadioGroup optionGroup) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.progressLayout = progressLayout;
        this.optionGroup = optionGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates {@code select_modify_order}: the order number, the two options and the two buttons. */
    @NonNull
    public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the root's layout_ attributes produce
        // no layout parameters until the caller adds it to a parent.
        View rootView = inflater.inflate(R.layout.select_modify_order, null, false);
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.modify_dates;
            RadioButton optionOneButton = ViewBindings.findChildViewById(rootView, id);
            if (optionOneButton == null) {
                break missingId;
            }

            id = R.id.modify_quantity;
            RadioButton optionTwoButton = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoButton == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            // Kept as a plain View here and turned into an EmptyStateBinding only in the return,
            // after every other lookup has passed.
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one; the
            // arguments follow the constructor's order, where two Buttons or two RadioButtons
            // could be swapped without a compile error.
            return new RadioDialogBinding((ConstraintLayout) rootView, primaryButton, optionOneButton,
                    optionTwoButton, secondaryButton, messageText, EmptyStateBinding.bind(progressLayout),
                    optionGroup);
        }
        // Reached only by break. Example: with modify_quantity absent, id is R.id.modify_quantity
        // and the message ends with its package:id/modify_quantity name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
