/*
 * Builds a form binding by inflating filter_form with no parent and pulling each child out with
 * findViewById, then exposes the views as final fields. inflate is the entry point; the
 * constructor only stores what it is given, and getRoot returns the top layout. Besides the text
 * inputs, the binding carries two CustomSpinner selectors with their dropdown icons, a second
 * RecyclerView and a free-text notes field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a filter form with text inputs, two autocomplete dropdowns, a list and an empty-state
 * layout, inflated from filter_form.
 */
public final class FilterFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatAutoCompleteTextView categoryDropdown;

    @NonNull
    public final AppCompatEditText quantityInput;

    @NonNull
    public final AppCompatAutoCompleteTextView unitDropdown;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;


    @NonNull
    public final com.mobile.gro247.widget.CustomSpinner spinnerOutletSubType;

    @NonNull
    public final RecyclerView rgRegistrationType;

    @NonNull
    public final com.mobile.gro247.widget.CustomSpinner spinnerOutletType;

    @NonNull
    public final ImageView ivDropdownOutletType;

    @NonNull
    public final ImageView ivDropdownOutletSubType;

    @NonNull
    public final EditText etAdditonalNotes;

    /**
     * Arguments are positional, so the order of the findViewById calls in inflate must match this
     * parameter list one for one. Otherwise views land in the wrong fields, or the implicit casts
     * fail.
     */
    public FilterFormBinding(@NonNull ConstraintLayout root, @NonNull Button submitButton,
                             @NonNull AppCompatEditText nameInput,
                             @NonNull AppCompatAutoCompleteTextView categoryDropdown,
                             @NonNull AppCompatEditText quantityInput,
                             @NonNull AppCompatAutoCompleteTextView unitDropdown,
                             @NonNull ConstraintLayout panel, @NonNull AppCompatImageView iconImage,
                             @NonNull RecyclerView itemList, @NonNull ConstraintLayout emptyState,
                             @NonNull TextView titleText, @NonNull TextView footerText,
        @NonNull com.mobile.gro247.widget.CustomSpinner spinnerOutletSubType,
        @NonNull RecyclerView rgRegistrationType,
        @NonNull com.mobile.gro247.widget.CustomSpinner spinnerOutletType,
        @NonNull ImageView ivDropdownOutletType,
        @NonNull ImageView ivDropdownOutletSubType,
        @NonNull EditText etAdditonalNotes) {
        // The order of these assignments has no effect, because each final field is set exactly
        // once before the constructor returns.
        this.spinnerOutletSubType = spinnerOutletSubType;
        this.rgRegistrationType = rgRegistrationType;
        this.spinnerOutletType = spinnerOutletType;
        this.ivDropdownOutletType = ivDropdownOutletType;
        this.ivDropdownOutletSubType = ivDropdownOutletSubType;
        this.etAdditonalNotes = etAdditonalNotes;
        this.root = root;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.categoryDropdown = categoryDropdown;
        this.quantityInput = quantityInput;
        this.unitDropdown = unitDropdown;
        this.panel = panel;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent with attach false gives a detached view tree. The root's
        // layout_ attributes are not turned into LayoutParams here, so the container that later
        // adds getRoot supplies default ones.
        View root = inflater.inflate(R.layout.filter_form, null, false);
        // The cast requires the layout's top element to be a ConstraintLayout, or a
        // ClassCastException is thrown. findViewById is generic, so each result is cast to the
        // type of the constructor parameter at its position; for example, the view found under
        // R.id.itemList must be a RecyclerView. Each search covers the root and all its
        // descendants.
        return new FilterFormBinding((ConstraintLayout) root, root.findViewById(R.id.submitButton),
                root.findViewById(R.id.nameInput), root.findViewById(R.id.categoryDropdown),
                root.findViewById(R.id.quantityInput), root.findViewById(R.id.unitDropdown),
                root.findViewById(R.id.panel), root.findViewById(R.id.iconImage),
                root.findViewById(R.id.itemList), root.findViewById(R.id.emptyState),
                root.findViewById(R.id.titleText), root.findViewById(R.id.footerText),
                root.findViewById(R.id.spinnerOutletSubType), root.findViewById(R.id.rgRegistrationType),
                root.findViewById(R.id.spinnerOutletType), root.findViewById(R.id.ivDropdownOutletType),
                root.findViewById(R.id.ivDropdownOutletSubType), root.findViewById(R.id.etAdditonalNotes));
    }
}
