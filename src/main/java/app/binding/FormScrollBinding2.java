/*
 * Inflates the form_scroll2 layout, whose root is a NestedScrollView, and wraps that root with six
 * of its descendants found by id. Unlike the bind methods in this package, inflate uses plain
 * findViewById with no null check, so every lookup result goes straight into the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.widget.CustomSpinner;

public final class FormScrollBinding2 implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView dropdownIcon;
    @NonNull
    public final CustomSpinner spinnerFirst;
    @NonNull
    public final CustomSpinner spinnerSecond;
    @NonNull
    public final TextInputLayout inputLayout;

    public FormScrollBinding2(
            @NonNull NestedScrollView scrollView,
            @NonNull TextInputEditText emailInput,
            @NonNull ImageView clearIcon,
            @NonNull ImageView dropdownIcon,
            @NonNull CustomSpinner spinnerFirst,
            @NonNull CustomSpinner spinnerSecond,
            @NonNull TextInputLayout inputLayout) {
        this.scrollView = scrollView;
        this.emailInput = emailInput;
        this.clearIcon = clearIcon;
        this.dropdownIcon = dropdownIcon;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }

    /** The PH outlet type step of a new prospect (form_scroll2). */
    @NonNull
    public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.form_scroll2, null, false);
        // Arguments are positional: etAdditonalNotes goes to emailInput, ivDropdownCustomerGroup
        // to clearIcon, ivDropdownOutletSize to dropdownIcon, spinnerCustomerGroup to
        // spinnerFirst, spinnerOutletSize to spinnerSecond and tilNotes to inputLayout.
        // findViewById returns null for an absent id, and @NonNull is not checked at run time, so
        // such a field would hold null.
        return new FormScrollBinding2((NestedScrollView) root, root.findViewById(R.id.etAdditonalNotes),
                root.findViewById(R.id.ivDropdownCustomerGroup), root.findViewById(R.id.ivDropdownOutletSize),
                root.findViewById(R.id.spinnerCustomerGroup), root.findViewById(R.id.spinnerOutletSize), root.findViewById(R.id.tilNotes));
    }
}
