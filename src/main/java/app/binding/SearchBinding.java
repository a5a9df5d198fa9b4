/*
 * Holds eight views, a ConstraintLayout root, an image, two containers, three text inputs and a
 * button, each set once through the public constructor, with getRoot returning the root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout inputContainer;
    /**
     * Typed as the AppCompat subclass, while noteInput and nameInput are plain EditText fields.
     */
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final ConstraintLayout textContainer;
    @NonNull
    public final Button submitButton;
    

    @NonNull
    public final EditText nameInput;

    /**
     * nameInput comes last in the parameter list, after submitButton, so positional callers must
     * pass it there; the constructor stores each argument unchanged.
     */
    public SearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout inputContainer,
            @NonNull AppCompatEditText searchInput,
            @NonNull EditText noteInput,
            @NonNull ConstraintLayout textContainer,
            @NonNull Button submitButton
    ,
        @NonNull EditText nameInput) {
        this.nameInput = nameInput;
        this.root = rootView;
        this.icon = icon;
        this.inputContainer = inputContainer;
        this.searchInput = searchInput;
        this.noteInput = noteInput;
        this.textContainer = textContainer;
        this.submitButton = submitButton;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
    
}
