package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * A checkable item binding class for a view that implements the ViewBinding interface.
 * This class holds references to the checkbox, number, and title text views within a constraint layout.
 */
public final class CheckableItemBinding implements ViewBinding {
    /**
     * All four fields are final and checked non-null in bind before construction.
     */
    @NonNull
    public final ConstraintLayout rootLayout; // The root layout of the checkable item
    @NonNull
    public final CheckBox itemCheckbox; // The checkbox within the item layout
    @NonNull
    public final TextView itemNumber; // The number text view within the item layout
    @NonNull
    public final TextView itemTitle; // The title text view within the item layout

    public CheckableItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull CheckBox itemCheckbox,
        @NonNull TextView itemNumber,
        @NonNull TextView itemTitle
    ) {
        this.rootLayout = rootLayout;
        this.itemCheckbox = itemCheckbox;
        this.itemNumber = itemNumber;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Looks up each required child by ID; the first one absent stops the search and its ID is
     * reported.
     */
    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks out of this block with id still holding the ID that was
        // not found.
        missingId:
        {
            id = R.id.itemCheckbox;
            CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.itemNumber;
            TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemNumber == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new CheckableItemBinding(rootLayout, itemCheckbox, itemNumber, itemTitle);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
